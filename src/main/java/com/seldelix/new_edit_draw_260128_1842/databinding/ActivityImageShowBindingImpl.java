/*
 * Fills the image display binding by looking each view up in the root by id, in the order the base
 * constructor expects.
 */
package com.seldelix.new_edit_draw_260128_1842.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.nber.flztx.R;

public class ActivityImageShowBindingImpl extends ActivityImageShowBinding {
    public ActivityImageShowBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.ic_save),
                root.findViewById(R.id.ic_save2),
                root.findViewById(R.id.ic_share),
                root.findViewById(R.id.ic_yl),
                root.findViewById(R.id.ic_yl_img),
                root.findViewById(R.id.img1),
                root.findViewById(R.id.iv_title_back));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // One listener serves all five text views, so it must tell them apart by view id. icYlImg
        // and img1 are not given it.
        for (View view : new View[]{icYl, icSave, icSave2, icShare, ivTitleBack}) {
            view.setOnClickListener(onClickListener);
        }
    }
}
