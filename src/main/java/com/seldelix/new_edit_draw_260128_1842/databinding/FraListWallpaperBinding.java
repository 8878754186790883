/*
 * Holds the single RecyclerView of a wallpaper list layout. The class declares no click hook, so
 * no listener is wired through this binding.
 */
package com.seldelix.new_edit_draw_260128_1842.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraListWallpaperBinding extends ViewDataBinding {
    public final RecyclerView rv;

    protected FraListWallpaperBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView rv) {
        super(bindingComponent, root, localFieldCount);
        this.rv = rv;
    }
}
