package com.seldelix.new_edit_draw_260128_1842.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.nber.flztx.R;

/**
 * Binds layout/activity_image_show.xml (root tag "layout/activity_image_show_0").
 */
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
        mOnClickListener = onClickListener;
        icYl.setOnClickListener(onClickListener);
        icSave.setOnClickListener(onClickListener);
        icSave2.setOnClickListener(onClickListener);
        icShare.setOnClickListener(onClickListener);
        ivTitleBack.setOnClickListener(onClickListener);
    }
}
