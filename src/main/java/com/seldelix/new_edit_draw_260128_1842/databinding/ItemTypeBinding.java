/*
 * Holds an item layout's ImageView and title TextView, with no click hook, for callers to fill per
 * item.
 */
package com.seldelix.new_edit_draw_260128_1842.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTypeBinding extends ViewDataBinding {
    public final ImageView iv;
    public final TextView tvTitle;

    protected ItemTypeBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView iv, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.iv = iv;
        this.tvTitle = tvTitle;
    }
}
