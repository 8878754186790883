/*
 * Resolves all eleven views by id and fans one click listener out to nine of them.
 */
package com.seldelix.new_edit_draw_260128_1842.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.nber.flztx.R;

public class FraMain01BindingImpl extends FraMain01Binding {
    public FraMain01BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.container5),
                root.findViewById(R.id.ic_teach1),
                root.findViewById(R.id.ic_teach2),
                root.findViewById(R.id.ic_type1),
                root.findViewById(R.id.ic_type2),
                root.findViewById(R.id.ic_type3),
                root.findViewById(R.id.ic_type4),
                root.findViewById(R.id.ic_type5),
                root.findViewById(R.id.ic_type6),
                root.findViewById(R.id.rv),
                root.findViewById(R.id.see_more));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // A temporary array lets a single loop set the listener. A null entry from a missing id
        // throws NullPointerException part-way, which leaves the remaining views unwired. For
        // example, a null icType3 leaves icType4 to icType6 without a listener.
        for (View view : new View[]{seeMore, icTeach1, icTeach2, icType1, icType2, icType3, icType4, icType5,
                icType6}) {
            view.setOnClickListener(onClickListener);
        }
    }
}
