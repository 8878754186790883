/*
 * Backs a page that mirrors and updates the ad manager's personalized-recommendation flag through
 * a switch and routes taps on its rows to feedback, about, agreement, privacy and
 * personal-information screens. initView sets up the view state, and bindEvent sends binding
 * clicks to onClickCallback, which chooses a destination by view id. Each resume is reported to
 * the ad manager under the MAIN_MY key.
 */
package com.seldelix.new_edit_draw_260128_1842.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.nber.flztx.R;
import com.seldelix.new_edit_draw_260128_1842.common.App;
import com.seldelix.new_edit_draw_260128_1842.databinding.FraMainMyBinding;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.infolist.PersonalInformationListActivity;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.infolist.PersonalInformationListShareActivity;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.AdPage;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.JumpPermissionManagement;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        MyMainFragment fragment = new MyMainFragment();
        return fragment;
    }
    

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.txIcp.setText(App.UNDEFINED_VALUE);
        boolean isOpen = AdManager.getInstance().isPersonalizedRecommend(getActivity());
        // The switch is set before its listener is attached, so loading the saved value does not
        // write it straight back through setPersonalizedRecommend.
        binding.stGxh.setChecked(isOpen);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle saves the new state at once through the ad manager, with no
                // confirmation step.
                AdManager.getInstance().setPersonalizedRecommend(getActivity(), isChecked);
            }
        });
        // While this row stays GONE it cannot be tapped, so the ll_yinsi_setting case below is not
        // reached from this layout state.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the agreement and privacy cases assign this Intent; the other cases go through
        // skipAct or a helper, and ids not listed do nothing.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us://关于我们
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_tiaokuan://用户协议
                // Agreement and privacy open the same activity; the type extra, taken from the
                // PRIVACY enum constant's name, picks which document it shows, and each case
                // passes its URL under its own key.
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "一起彩");
                intent.putExtra("app_terms", App.TERMS_URL);
                startActivity(intent);
                break;
            case R.id.ll_yinsi_setting://隐私设置
                new JumpPermissionManagement(getActivity()).jumpPermissionPage();
                break;
            case R.id.ll_mine_yinsi://隐私协议
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "一起彩");
                // Unlike the agreement case, the privacy case also passes the channel value.
                intent.putExtra("channelType", App.CHANNEL);
                intent.putExtra("app_privacy", App.PRIVACY_URL);
                startActivity(intent);
                break;
            case R.id.ll_personal_information_list:
                skipAct(PersonalInformationListActivity.class);
                break;
            case R.id.ll_personal_information_list_share:
                skipAct(PersonalInformationListShareActivity.class);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance().onPageResume(getActivity(), AdPage.MAIN_MY);
    }
}
