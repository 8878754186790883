/*
 * Gates app start on privacy consent, then hands off to the main screen. onCreate sets up the
 * layout and presenter, then runs the consent check. If consent was never stored, a dialog offers
 * the agreement and privacy pages, plus accept and decline. Once consent exists, the presenter's
 * enterApp is called. The toMain view callback initializes BaseCoreManager with the app channel,
 * and only after that init completes shows the splash, which finishes into MainActivity. While the
 * splash shows, touches on the mask view are consumed.
 */
package com.seldelix.new_edit_draw_260128_1842.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.nber.flztx.R;
import com.seldelix.new_edit_draw_260128_1842.common.App;
import com.seldelix.new_edit_draw_260128_1842.databinding.ActivityLauncherBinding;
import com.seldelix.new_edit_draw_260128_1842.ui.mime.main.MainActivity;
import com.seldelix.new_edit_draw_260128_1842.utils.VTBStringUtils;
import com.brarefen.basecore.BaseCoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.VTBApplication;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.common.widget.dialog.PermissionsDialog;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    /**
     * 权限检查
     */
    private void permissionsCheck() {
        // The stored flag is only written by the dialog's accept button in this code, so every
        // launch before a first acceptance shows the dialog again.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.enterApp();
        }
    }

    private void showPermissionsDialog() {


        Dialog permissionsDialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // Both document buttons open the same activity, and the type extra picks the
                // agreement or privacy text; only the privacy page also gets the channel.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Co.");
                intent.putExtra("replayAppName", "一起彩");
                intent.putExtra("app_terms", App.TERMS_URL);
                LauncherActivity.this.startActivity(intent);
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Co.");
                intent.putExtra("replayAppName", "一起彩");
                intent.putExtra("channelType", App.CHANNEL);
                intent.putExtra("app_privacy", App.PRIVACY_URL);
                LauncherActivity.this.startActivity(intent);
            }

            @Override
            public void onYes() {
                // Third-party SDKs are initialized only after the user accepts, before the
                // presenter is asked to enter the app.
                VTBApplication.getInstance().initThirdSdk(); //初始化第三方sdk
                presenter.enterApp();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Declining calls the application's exit instead of continuing into the app.
                VTBApplication.getInstance().exit();

            }
        });
        // Skips the dialog if the activity is already finishing, since a dialog cannot be attached
        // to a window that is going away.
        if (!mContext.isFinishing()) {
            permissionsDialog.show();
        }
    }

    private void start() {


        // The callback fires once the splash is done; MainActivity is started and this activity is
        // finished, so Back does not return to the launcher.
        BaseCoreManager.getInstance().showSplash(this, binding.container, binding.skipBtn, new BaseCoreManager.SplashCallback() {
            @Override
            public void onFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();

            }
        });
    }

    @Override
    public void initView() {
        Drawable drawable = VTBStringUtils.getImageByName(mContext, "aa_bg_launch");
        // If no drawable resolves for that name, the layout's own background stays.
        if (drawable != null) {
            binding.conBg.setBackground(drawable);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck, which calls presenter.enterApp right
        // away when consent is already stored.
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    @Override
    public void bindEvent() {
        // 展示期间拦截遮罩上的触摸事件
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch while the splash is showing, so it does not
                // reach views under the mask; otherwise the event passes through.
                if (BaseCoreManager.getInstance().isShowing()) return true;
                return false;
            }
        });
    }


    @Override
    public void onClickCallback(View view) {


    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void toMain() {
        // start() runs only from the init callback, so the splash is never shown before
        // BaseCoreManager reports that init is complete.
        BaseCoreManager.getInstance().init(this, App.CHANNEL, new BaseCoreManager.InitCallback() {
            @Override
            public void onInitComplete() {
                start();
            }
        });
    }


}
