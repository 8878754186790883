/*
 * Fills six text views in each row, tv_p_01 to tv_p_06, from the text1 to text6 getters of the
 * PersonalInformationEntity at that position.
 */
package com.seldelix.new_edit_draw_260128_1842.ui.adapter;

import android.content.Context;

import com.nber.flztx.R;
import com.seldelix.new_edit_draw_260128_1842.entitys.PersonalInformationEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class PersonalInformationAdapter extends BaseRecylerAdapter<PersonalInformationEntity> {
    public PersonalInformationAdapter(Context context, List<PersonalInformationEntity> datas, int holderLayout) {
        super(context, datas, holderLayout);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int pos) {
        // The list is indexed again for each field. mDatas comes from the base adapter and must
        // hold an item at pos, or get throws.
        holder.setText(R.id.tv_p_01,mDatas.get(pos).getText1());
        holder.setText(R.id.tv_p_02,mDatas.get(pos).getText2());
        holder.setText(R.id.tv_p_03,mDatas.get(pos).getText3());
        holder.setText(R.id.tv_p_04,mDatas.get(pos).getText4());
        holder.setText(R.id.tv_p_05,mDatas.get(pos).getText5());
        holder.setText(R.id.tv_p_06,mDatas.get(pos).getText6());

    }
}
