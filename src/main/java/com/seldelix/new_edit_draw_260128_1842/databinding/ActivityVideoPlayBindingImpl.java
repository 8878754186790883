/*
 * Resolves the back, player and title views by id, then routes clicks to the back view.
 */
package com.seldelix.new_edit_draw_260128_1842.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.nber.flztx.R;

public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding {
    public ActivityVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.iv_back),
                root.findViewById(R.id.player),
                root.findViewById(R.id.tv_title));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // If iv_back is missing from the layout, ivBack is null and this call throws
        // NullPointerException.
        ivBack.setOnClickListener(onClickListener);
    }
}
