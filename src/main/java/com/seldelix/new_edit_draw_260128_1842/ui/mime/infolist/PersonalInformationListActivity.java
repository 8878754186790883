/*
 * Lists what information is collected, using PersonalInformationData.collectList, and opens the
 * detail page for a tapped row. The tapped row's first text field, its information name, is handed
 * to PersonalInformationDetailActivity.start, where it selects the detail rows. The adapter is
 * kept as a field because initView creates it and bindEvent later attaches the tap handler to it.
 */
package com.seldelix.new_edit_draw_260128_1842.ui.mime.infolist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nber.flztx.R;
import com.seldelix.new_edit_draw_260128_1842.databinding.ActivityUserPersonalInformationListBinding;
import com.seldelix.new_edit_draw_260128_1842.ui.adapter.PersonalInformationAdapter;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

public class PersonalInformationListActivity extends BaseActivity<ActivityUserPersonalInformationListBinding, BasePresenter> {
    private PersonalInformationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_list);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr(getString(R.string.ui_info_list_title));
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PersonalInformationAdapter(mContext, PersonalInformationData.collectList(), R.layout.item_personal_information);
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
        adapter.setOnItemClickLitener((view, position, item) -> {
            // Row 0 is the header.
            if (position > 0) {
                // getText1 is the row's first table cell, which equals one of the names used in
                // the detail table, so each data row opens a detail list with rows.
                PersonalInformationDetailActivity.start(mContext, item.getText1());
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        // Only the title bar's back icon is handled; every other click is ignored.
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
