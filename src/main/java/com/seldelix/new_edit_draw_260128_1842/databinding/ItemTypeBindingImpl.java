/*
 * Looks up the iv and tv_title ids in the item's root view and passes them up.
 */
package com.seldelix.new_edit_draw_260128_1842.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.nber.flztx.R;

public class ItemTypeBindingImpl extends ItemTypeBinding {
    public ItemTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.iv),
                root.findViewById(R.id.tv_title));
    }
}
