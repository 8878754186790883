/*
 * Binds the landscape main layout by reusing the parent constructor's id lookups unchanged, with
 * no overrides or extra views.
 */
package com.seldelix.new_edit_draw_260128_1842.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout-land/activity_main has the same ids as layout/activity_main. */
public class ActivityMainBindingLandImpl extends ActivityMainBindingImpl {
    public ActivityMainBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
