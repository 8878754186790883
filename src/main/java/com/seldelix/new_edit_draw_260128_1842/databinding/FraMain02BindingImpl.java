package com.seldelix.new_edit_draw_260128_1842.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.nber.flztx.R;

/**
 * Binds layout/fra_main_02.xml (root tag "layout/fra_main_02_0").
 */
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
        mOnClickListener = onClickListener;
        seeMore.setOnClickListener(onClickListener);
        seeMore2.setOnClickListener(onClickListener);
        icType1.setOnClickListener(onClickListener);
        icType2.setOnClickListener(onClickListener);
        icType3.setOnClickListener(onClickListener);
    }
}
