/*
 * Holds the second main tab's views: a FrameLayout, three type entries, two RecyclerViews and two
 * see-more links. A single listener is shared by five text views. Which action runs therefore
 * depends on the view that onClick receives.
 */
package com.seldelix.new_edit_draw_260128_1842.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraMain02Binding extends ViewDataBinding {
    public final FrameLayout container;
    public final TextView icType1;
    public final TextView icType2;
    public final TextView icType3;
    /**
     * Two separate lists. Neither receives the click listener, so any item clicks need their own
     * wiring.
     */
    public final RecyclerView rv1;
    public final RecyclerView rv2;
    public final TextView seeMore;
    public final TextView seeMore2;

    protected FraMain02Binding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout container, TextView icType1, TextView icType2, TextView icType3,
            RecyclerView rv1, RecyclerView rv2, TextView seeMore, TextView seeMore2) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icType1 = icType1;
        this.icType2 = icType2;
        this.icType3 = icType3;
        this.rv1 = rv1;
        this.rv2 = rv2;
        this.seeMore = seeMore;
        this.seeMore2 = seeMore2;
    }

    /**
     * The implementation gives one listener to seeMore, seeMore2 and the three type views, and to
     * nothing else.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
