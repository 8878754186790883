/*
 * Binding for the article detail screen. It holds the container, the included title bar's own
 * binding and the content layout, plus a click setter that subclasses wire.
 */
package com.seldelix.new_edit_draw_260128_1842.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityArticleDetailBinding extends ViewDataBinding {
    public final FrameLayout container;
    /**
     * A nested binding, so the title bar's views are reached through it.
     */
    public final LayoutTitleBinding include;
    public final LinearLayout llContent;

    protected ActivityArticleDetailBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout container, LayoutTitleBinding include, LinearLayout llContent) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.include = include;
        this.llContent = llContent;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
