/*
 * Looks up the list by id, binds the included title layout separately, and sends clicks to its
 * back view.
 */
package com.seldelix.new_edit_draw_260128_1842.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.nber.flztx.R;

public class ActivityUserPersonalInformationDetailBindingImpl extends ActivityUserPersonalInformationDetailBinding {
    public ActivityUserPersonalInformationDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                DataBindingUtil.bind(root.findViewById(R.id.include)),
                root.findViewById(R.id.rv));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // LayoutTitleBindingImpl puts the listener on ivTitleBack alone. Nothing else in this
        // layout receives it.
        include.setOnClickListener(onClickListener);
    }
}
