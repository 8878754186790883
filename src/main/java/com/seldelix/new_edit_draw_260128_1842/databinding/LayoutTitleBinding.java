/*
 * Binds a reusable title bar: a back view and a title text view. Abstract setters let callers set
 * the text and wire the back click. Screen bindings reach it through their include field.
 */
package com.seldelix.new_edit_draw_260128_1842.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutTitleBinding extends ViewDataBinding {
    public final TextView ivTitleBack;
    public final TextView tvTitle;

    protected LayoutTitleBinding(Object bindingComponent, View root, int localFieldCount,
            TextView ivTitleBack, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivTitleBack = ivTitleBack;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations write the string into tvTitle.
     */
    public abstract void setTitleStr(String titleStr);

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
