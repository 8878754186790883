/*
 * Exposes a detail screen's RecyclerView and its embedded title bar binding. An abstract hook
 * forwards a click listener to that title bar.
 */
package com.seldelix.new_edit_draw_260128_1842.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityUserPersonalInformationDetailBinding extends ViewDataBinding {
    public final LayoutTitleBinding include;
    public final RecyclerView rv;

    protected ActivityUserPersonalInformationDetailBinding(Object bindingComponent, View root, int localFieldCount,
            LayoutTitleBinding include, RecyclerView rv) {
        super(bindingComponent, root, localFieldCount);
        this.include = include;
        this.rv = rv;
    }

    /**
     * The implementation passes the listener straight to include, so rows in rv are not wired by
     * this call.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
