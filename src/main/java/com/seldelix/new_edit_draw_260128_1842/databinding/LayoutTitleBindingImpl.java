/*
 * Resolves the back and title views by id, writes titles into tvTitle and sends clicks to the back
 * view.
 */
package com.seldelix.new_edit_draw_260128_1842.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.nber.flztx.R;

public class LayoutTitleBindingImpl extends LayoutTitleBinding {
    public LayoutTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.iv_title_back),
                root.findViewById(R.id.tv_title));
    }

    @Override
    public void setTitleStr(String titleStr) {
        // Replaces any earlier text. TextView shows a null titleStr as empty text.
        tvTitle.setText(titleStr);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Only the back view is wired, so every screen binding that delegates through include gets
        // this behaviour.
        ivTitleBack.setOnClickListener(onClickListener);
    }
}
