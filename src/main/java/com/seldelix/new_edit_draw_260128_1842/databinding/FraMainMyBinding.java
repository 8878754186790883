/*
 * Holds the personal tab's rows: seven LinearLayout entries, a SwitchCompat and a TextView. The
 * seven rows share one click listener, so each row's action depends on the view that onClick
 * receives. The switch and the text view are left for the caller to handle directly.
 */
package com.seldelix.new_edit_draw_260128_1842.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class FraMainMyBinding extends ViewDataBinding {
    public final LinearLayout llMineAboutUs;
    public final LinearLayout llMineMessage;
    public final LinearLayout llMineTiaokuan;
    public final LinearLayout llMineYinsi;
    public final LinearLayout llPersonalInformationList;
    public final LinearLayout llPersonalInformationListShare;
    public final LinearLayout llYinsiSetting;
    /**
     * This switch gets no listener from setOnClickListener. A change to its checked state is not
     * reported through that hook.
     */
    public final SwitchCompat stGxh;
    /**
     * This text view is also outside the click fan-out.
     */
    public final TextView txIcp;

    protected FraMainMyBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout llMineAboutUs, LinearLayout llMineMessage, LinearLayout llMineTiaokuan,
            LinearLayout llMineYinsi, LinearLayout llPersonalInformationList,
            LinearLayout llPersonalInformationListShare, LinearLayout llYinsiSetting,
            SwitchCompat stGxh, TextView txIcp) {
        super(bindingComponent, root, localFieldCount);
        this.llMineAboutUs = llMineAboutUs;
        this.llMineMessage = llMineMessage;
        this.llMineTiaokuan = llMineTiaokuan;
        this.llMineYinsi = llMineYinsi;
        this.llPersonalInformationList = llPersonalInformationList;
        this.llPersonalInformationListShare = llPersonalInformationListShare;
        this.llYinsiSetting = llYinsiSetting;
        this.stGxh = stGxh;
        this.txIcp = txIcp;
    }

    /**
     * The implementation sets the listener on all seven LinearLayout rows and on nothing else.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
