/*
 * Holds a main tab's FrameLayout, a TabLayout and a ViewPager2. It declares the same click hook as
 * the other main tabs.
 */
package com.seldelix.new_edit_draw_260128_1842.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public abstract class FraMain04Binding extends ViewDataBinding {
    public final FrameLayout container;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    protected FraMain04Binding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout container, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * The implementation of this hook attaches the listener to no view.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
