/*
 * Binding for the launcher screen, holding two frames, the masker view and the skip button. It has
 * no click setter, so listeners go on the fields directly.
 */
package com.seldelix.new_edit_draw_260128_1842.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLauncherBinding extends ViewDataBinding {
    public final FrameLayout conBg;
    public final FrameLayout container;
    public final View masker;
    public final TextView skipBtn;

    protected ActivityLauncherBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout conBg, FrameLayout container, View masker, TextView skipBtn) {
        super(bindingComponent, root, localFieldCount);
        this.conBg = conBg;
        this.container = container;
        this.masker = masker;
        this.skipBtn = skipBtn;
    }
}
