/*
 * Shows a terms or privacy document that is fetched as text from a URL passed in the intent.
 * onCreate picks the kind from the "type" extra, sets the title and passes the matching URL extra
 * to loadDocument. loadDocument fetches on an IO thread and delivers the text to showDocument on
 * the main thread. showDocument fills the {company} and {app} placeholders from extras and renders
 * the result as HTML only when a tag is found. The pending request is kept in disposable and
 * disposed in onDestroy.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.api.ApiWrapper;
import com.nber.flztx.R;

import java.util.regex.Pattern;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Agreement or privacy policy. Extras: "type", "app_terms" / "app_privacy", "replayCompanyName" / "replayAppName". */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {
    /**
     * Matches an opening or closing tag whose name starts with a letter, so "</p>" or "<br/>"
     * count, while "a < b" or "<3>" do not.
     */
    private static final Pattern HTML_TAG = Pattern.compile("<(/?[a-zA-Z][a-zA-Z0-9]*)[^>]*>");

    public enum PRIVACY {
        agreement, privacy
    }

    private TextView tvContent;
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_privacy);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        TextView tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);

        PRIVACY type = PRIVACY.agreement;
        String typeName = getIntent().getStringExtra("type");
        if (typeName != null) {
            try {
                // valueOf matches names exactly, so only "agreement" and "privacy" in that case
                // are accepted.
                type = PRIVACY.valueOf(typeName);
            } catch (IllegalArgumentException ignored) {
                // Unknown names fall back to the agreement.
            }
        }
        boolean privacy = type == PRIVACY.privacy;
        tvTitle.setText(privacy ? "隐私政策" : "用户协议");
        loadDocument(getIntent().getStringExtra(privacy ? "app_privacy" : "app_terms"));
    }

    private void loadDocument(String url) {
        if (TextUtils.isEmpty(url)) {
            tvContent.setText("内容地址缺失");
            return;
        }
        tvContent.setText("加载中…");
        // Stored so onDestroy can dispose it. An error of any kind replaces the loading text with
        // the network failure text.
        disposable = ApiWrapper.getInstance().commonRequest_get_text(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showDocument, throwable -> tvContent.setText("加载失败，请检查网络后重试"));
    }

    private void showDocument(String text) {
        String doc = nonNull(text).replace("{company}", nonNull(getIntent().getStringExtra("replayCompanyName")))
                .replace("{app}", nonNull(getIntent().getStringExtra("replayAppName")));
        if (HTML_TAG.matcher(doc).find()) {
            tvContent.setText(Html.fromHtml(doc, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvContent.setText(doc);
        }
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
