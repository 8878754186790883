/*
 * Looks up five views by id and fans one click listener out to the three text entries.
 */
package com.seldelix.new_edit_draw_260128_1842.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.nber.flztx.R;

public class FraMain03BindingImpl extends FraMain03Binding {
    public FraMain03BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.container),
                root.findViewById(R.id.ic_mb),
                root.findViewById(R.id.ic_tp),
                root.findViewById(R.id.ic_zdy),
                root.findViewById(R.id.rv));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // If an id is absent, a null entry throws NullPointerException here. For instance, a null
        // icTp leaves icMb without a listener.
        for (View view : new View[]{icZdy, icTp, icMb}) {
            view.setOnClickListener(onClickListener);
        }
    }
}
