/*
 * Holds a main tab's FrameLayout, three clickable text entries and a RecyclerView. The text
 * entries share one click listener set through the abstract hook.
 */
package com.seldelix.new_edit_draw_260128_1842.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraMain03Binding extends ViewDataBinding {
    public final FrameLayout container;
    public final TextView icMb;
    public final TextView icTp;
    public final TextView icZdy;
    public final RecyclerView rv;

    protected FraMain03Binding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout container, TextView icMb, TextView icTp, TextView icZdy, RecyclerView rv) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icMb = icMb;
        this.icTp = icTp;
        this.icZdy = icZdy;
        this.rv = rv;
    }

    /**
     * The implementation registers the same listener on icZdy, icTp and icMb. The container and rv
     * get none.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
