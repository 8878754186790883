/*
 * Exposes a list screen's RecyclerView, a FrameLayout container and the embedded title bar
 * binding. An abstract hook passes a click listener down to the title bar.
 */
package com.seldelix.new_edit_draw_260128_1842.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTypeListBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final LayoutTitleBinding include;
    public final RecyclerView rv;

    protected ActivityTypeListBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout container, LayoutTitleBinding include, RecyclerView rv) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.include = include;
        this.rv = rv;
    }

    /**
     * The implementation hands the listener to include only, so the container and the list stay
     * without one.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
