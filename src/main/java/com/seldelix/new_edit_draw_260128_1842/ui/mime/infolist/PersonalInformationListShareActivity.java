/*
 * Lists the third parties that receive information, using PersonalInformationData.shareList, with
 * its first row as the column header. Unlike the collection list, these rows have no tap handler,
 * so there is no detail page. The only action is the back icon, which finishes the activity.
 */
package com.seldelix.new_edit_draw_260128_1842.ui.mime.infolist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nber.flztx.R;
import com.seldelix.new_edit_draw_260128_1842.databinding.ActivityUserPersonalInformationListShareBinding;
import com.seldelix.new_edit_draw_260128_1842.ui.adapter.PersonalInformationAdapter;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

public class PersonalInformationListShareActivity extends BaseActivity<ActivityUserPersonalInformationListShareBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_list_share);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr(getString(R.string.ui_info_share_title));
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Uses the same adapter and row layout as the collection list; only the data differs.
        binding.rv.setAdapter(new PersonalInformationAdapter(mContext, PersonalInformationData.shareList(), R.layout.item_personal_information));
    }

    @Override
    public void bindEvent() {
        // Clicks reach onClickCallback, which acts only on the back icon.
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
