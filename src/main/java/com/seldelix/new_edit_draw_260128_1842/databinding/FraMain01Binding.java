/*
 * Holds the first main tab's views: a FrameLayout, two teach entries, six type entries, a
 * RecyclerView and a see-more link. A single listener is shared across nine clickable text views.
 * Any per-view behaviour therefore has to depend on the view that onClick receives.
 */
package com.seldelix.new_edit_draw_260128_1842.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraMain01Binding extends ViewDataBinding {
    /**
     * This container and rv are the two views that setOnClickListener leaves alone.
     */
    public final FrameLayout container5;
    public final TextView icTeach1;
    public final TextView icTeach2;
    public final TextView icType1;
    public final TextView icType2;
    public final TextView icType3;
    public final TextView icType4;
    public final TextView icType5;
    public final TextView icType6;
    public final RecyclerView rv;
    public final TextView seeMore;

    protected FraMain01Binding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout container5, TextView icTeach1, TextView icTeach2, TextView icType1,
            TextView icType2, TextView icType3, TextView icType4, TextView icType5,
            TextView icType6, RecyclerView rv, TextView seeMore) {
        super(bindingComponent, root, localFieldCount);
        this.container5 = container5;
        this.icTeach1 = icTeach1;
        this.icTeach2 = icTeach2;
        this.icType1 = icType1;
        this.icType2 = icType2;
        this.icType3 = icType3;
        this.icType4 = icType4;
        this.icType5 = icType5;
        this.icType6 = icType6;
        this.rv = rv;
        this.seeMore = seeMore;
    }

    /**
     * The implementation registers one listener on seeMore, both teach views and all six type
     * views.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
