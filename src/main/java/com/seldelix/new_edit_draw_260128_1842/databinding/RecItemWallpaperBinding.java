/*
 * Holds a wallpaper item's type label and image view, with no click hook.
 */
package com.seldelix.new_edit_draw_260128_1842.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RecItemWallpaperBinding extends ViewDataBinding {
    public final TextView type;
    public final ImageView wallImg;

    protected RecItemWallpaperBinding(Object bindingComponent, View root, int localFieldCount,
            TextView type, ImageView wallImg) {
        super(bindingComponent, root, localFieldCount);
        this.type = type;
        this.wallImg = wallImg;
    }
}
