/*
 * About screen filled from the package manager. The icon and label come from this app's
 * ApplicationInfo, and the version name comes from its PackageInfo.
 */
package com.brarefen.common.baseUi;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nber.flztx.R;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_about);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        ImageView ivIcon = findViewById(R.id.iv_icon);
        TextView tvName = findViewById(R.id.tv_app_name);
        TextView tvVersion = findViewById(R.id.tv_version);

        PackageManager pm = getPackageManager();
        ApplicationInfo appInfo = getApplicationInfo();
        ivIcon.setImageDrawable(pm.getApplicationIcon(appInfo));
        tvName.setText(pm.getApplicationLabel(appInfo));
        // Stays empty when versionName is null, so the label then ends in a bare V. Otherwise the
        // version name follows the V directly.
        String versionName = "";
        try {
            PackageInfo info = pm.getPackageInfo(getPackageName(), 0);
            if (info.versionName != null) {
                versionName = info.versionName;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // Our own package is always known.
        }
        tvVersion.setText("版本号：V" + versionName);
    }
}
