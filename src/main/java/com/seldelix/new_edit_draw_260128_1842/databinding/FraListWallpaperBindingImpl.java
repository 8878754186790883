/*
 * Looks up rv by id in the inflated root and passes it up with a local field count of 0.
 */
package com.seldelix.new_edit_draw_260128_1842.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.nber.flztx.R;

public class FraListWallpaperBindingImpl extends FraListWallpaperBinding {
    public FraListWallpaperBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.rv));
    }
}
