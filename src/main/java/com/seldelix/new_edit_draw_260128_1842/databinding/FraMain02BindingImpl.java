/*
 * Resolves eight views by id and sets one shared click listener on five of them.
 */
package com.seldelix.new_edit_draw_260128_1842.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.nber.flztx.R;

public class FraMain02BindingImpl extends FraMain02Binding {
    public FraMain02BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.container),
                root.findViewById(R.id.ic_type1),
                root.findViewById(R.id.ic_type2),
                root.findViewById(R.id.ic_type3),
                root.findViewById(R.id.rv1),
                root.findViewById(R.id.rv2),
                root.findViewById(R.id.see_more),
                root.findViewById(R.id.see_more2));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // The loop sets the listener in array order. If any id is missing, a null entry throws
        // NullPointerException. The views after it, for example icType1 to icType3 when seeMore2
        // is null, stay unwired.
        for (View view : new View[]{seeMore, seeMore2, icType1, icType2, icType3}) {
            view.setOnClickListener(onClickListener);
        }
    }
}
