/*
 * Binds only the first four text fields of a PersonalInformationEntity to tv_p_01 to tv_p_04.
 * text5 and text6 are never read here, so the row layout needs just those four views.
 */
package com.seldelix.new_edit_draw_260128_1842.ui.adapter;

import android.content.Context;

import com.nber.flztx.R;
import com.seldelix.new_edit_draw_260128_1842.entitys.PersonalInformationEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class PersonalInformationDetailAdapter extends BaseRecylerAdapter<PersonalInformationEntity> {
    public PersonalInformationDetailAdapter(Context context, List<PersonalInformationEntity> datas, int holderLayout) {
        super(context, datas, holderLayout);
    }


    @Override
    public void convert(MyRecylerViewHolder holder, int pos) {
        // The mapping is positional: text1 goes to tv_p_01, text2 to tv_p_02, and so on.
        holder.setText(R.id.tv_p_01,mDatas.get(pos).getText1());
        holder.setText(R.id.tv_p_02,mDatas.get(pos).getText2());
        holder.setText(R.id.tv_p_03,mDatas.get(pos).getText3());
        holder.setText(R.id.tv_p_04,mDatas.get(pos).getText4());
    }
}
