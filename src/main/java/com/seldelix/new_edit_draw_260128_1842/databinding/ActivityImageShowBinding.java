/*
 * Binding for the image display screen. It holds five text views used as buttons, the frame
 * icYlImg, the image img1, and a click setter that subclasses wire.
 */
package com.seldelix.new_edit_draw_260128_1842.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityImageShowBinding extends ViewDataBinding {
    public final TextView icSave;
    public final TextView icSave2;
    public final TextView icShare;
    public final TextView icYl;
    public final FrameLayout icYlImg;
    public final ImageView img1;
    public final TextView ivTitleBack;

    /**
     * Fields are assigned in parameter order, so constructor arguments must follow the same order.
     */
    protected ActivityImageShowBinding(Object bindingComponent, View root, int localFieldCount,
            TextView icSave, TextView icSave2, TextView icShare, TextView icYl,
            FrameLayout icYlImg, ImageView img1, TextView ivTitleBack) {
        super(bindingComponent, root, localFieldCount);
        this.icSave = icSave;
        this.icSave2 = icSave2;
        this.icShare = icShare;
        this.icYl = icYl;
        this.icYlImg = icYlImg;
        this.img1 = img1;
        this.ivTitleBack = ivTitleBack;
    }

    /**
     * Implementations decide which of the held views get the listener.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
