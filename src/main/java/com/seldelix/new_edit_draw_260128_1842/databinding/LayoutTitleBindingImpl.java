package com.seldelix.new_edit_draw_260128_1842.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.nber.flztx.R;

/**
 * Binds layout/layout_title.xml (root tag "layout/layout_title_0").
 */
public class LayoutTitleBindingImpl extends LayoutTitleBinding {
    public LayoutTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.iv_title_back),
                root.findViewById(R.id.tv_title));
    }

    @Override
    public void setTitleStr(String titleStr) {
        mTitleStr = titleStr;
        tvTitle.setText(titleStr);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        ivTitleBack.setOnClickListener(onClickListener);
    }
}
