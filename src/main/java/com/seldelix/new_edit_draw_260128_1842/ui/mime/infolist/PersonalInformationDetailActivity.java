/*
 * Shows the detail table for one information name. start() passes the name as EXTRA_NAME. initView
 * reads it back, uses it as the title and lists PersonalInformationData.detailList(name), whose
 * first row is the column header. The title bar's back icon finishes the activity.
 */
package com.seldelix.new_edit_draw_260128_1842.ui.mime.infolist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nber.flztx.R;
import com.seldelix.new_edit_draw_260128_1842.databinding.ActivityUserPersonalInformationDetailBinding;
import com.seldelix.new_edit_draw_260128_1842.ui.adapter.PersonalInformationDetailAdapter;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

public class PersonalInformationDetailActivity extends BaseActivity<ActivityUserPersonalInformationDetailBinding, BasePresenter> {
    public static final String EXTRA_NAME = "name";

    /**
     * This is the way into this screen: the name given here both picks the detail rows and becomes
     * the title.
     */
    public static void start(Context context, String name) {
        Intent intent = new Intent(context, PersonalInformationDetailActivity.class);
        intent.putExtra(EXTRA_NAME, name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_detail);
    }

    @Override
    public void initView() {
        String name = getIntent().getStringExtra(EXTRA_NAME);
        // Without the extra, the title falls back to a string resource. The list then holds only
        // the header row, because detailList(null) matches no row.
        binding.include.setTitleStr(name == null ? getString(R.string.ui_info_detail_title) : name);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The detail list is built once here and is never refreshed while the screen is open.
        binding.rv.setAdapter(new PersonalInformationDetailAdapter(mContext, PersonalInformationData.detailList(name), R.layout.item_personal_information_detail));
    }

    @Override
    public void bindEvent() {
        // Sends clicks from the bound layout to onClickCallback, where only the back icon is acted
        // on.
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
