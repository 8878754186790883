/*
 * Resolves the container, tab layout and pager by id. Its click hook has an empty body.
 */
package com.seldelix.new_edit_draw_260128_1842.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.nber.flztx.R;

public class FraMain04BindingImpl extends FraMain04Binding {
    public FraMain04BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.container),
                root.findViewById(R.id.tabLayout),
                root.findViewById(R.id.viewPager));
    }

    /**
     * Does nothing, so a listener passed here is dropped and none of the three views becomes
     * clickable through this binding.
     */
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
    }
}
