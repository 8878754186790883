/*
 * Resolves nine views by id and sets one shared click listener on the seven row layouts.
 */
package com.seldelix.new_edit_draw_260128_1842.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.nber.flztx.R;

public class FraMainMyBindingImpl extends FraMainMyBinding {
    public FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.ll_mine_about_us),
                root.findViewById(R.id.ll_mine_message),
                root.findViewById(R.id.ll_mine_tiaokuan),
                root.findViewById(R.id.ll_mine_yinsi),
                root.findViewById(R.id.ll_personal_information_list),
                root.findViewById(R.id.ll_personal_information_list_share),
                root.findViewById(R.id.ll_yinsi_setting),
                root.findViewById(R.id.st_gxh),
                root.findViewById(R.id.tx_icp));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // The array order differs from the field order; it only changes the order in which
        // listeners are set. A missing id throws NullPointerException at its entry, and the rows
        // after it stay unwired.
        for (View view : new View[]{llMineMessage, llMineAboutUs, llMineTiaokuan, llYinsiSetting,
                llMineYinsi, llPersonalInformationList, llPersonalInformationListShare}) {
            view.setOnClickListener(onClickListener);
        }
    }
}
