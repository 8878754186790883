/*
 * Fills the launcher binding by looking up each of the four views in the root by id. No variables
 * are bound, so the local field count is 0.
 */
package com.seldelix.new_edit_draw_260128_1842.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.nber.flztx.R;

public class ActivityLauncherBindingImpl extends ActivityLauncherBinding {
    public ActivityLauncherBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.con_bg),
                root.findViewById(R.id.container),
                root.findViewById(R.id.masker),
                root.findViewById(R.id.skip_btn));
    }
}
