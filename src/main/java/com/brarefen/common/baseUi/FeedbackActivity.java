/*
 * Feedback screen that posts the trimmed text as form field content to FEEDBACK_URL through
 * ApiWrapper. Because that url starts with SERVER_HOST, the content.server override in resolveUrl
 * applies to it. The submit button stays disabled while a request is in flight and is re-enabled
 * only on failure. Success shows a toast and closes the screen.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.api.ApiWrapper;
import com.brarefen.common.utils.ToastUtils;
import com.nber.flztx.R;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class FeedbackActivity extends AppCompatActivity {
    private static final String FEEDBACK_URL = "https://resource.example/feedback";

    private EditText etFeedback;
    private TextView btnSubmit;
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_feedback);
        etFeedback = findViewById(R.id.et_feedback);
        btnSubmit = findViewById(R.id.btn_submit);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        btnSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        // Null text counts as empty, and trimming means whitespace-only input is also rejected
        // before any request.
        String content = etFeedback.getText() == null ? "" : etFeedback.getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        // One request at a time.
        btnSubmit.setEnabled(false);
        Map<String, String> fields = new HashMap<>();
        fields.put("content", content);
        // Runs on the io scheduler, with callbacks on the main thread where they change the button
        // and may finish the screen.
        disposable = ApiWrapper.getInstance().commonRequest_post_form(FEEDBACK_URL, fields)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (isSuccess(result)) {
                        ToastUtils.showShort("提交成功");
                        finish();
                    } else {
                        failed();
                    }
                }, throwable -> failed());
    }

    /**
     * Re-enables the button so the user can retry.
     */
    private void failed() {
        btnSubmit.setEnabled(true);
        ToastUtils.showShort("提交失败");
    }

    /**
     * Gson parses the body into a map with double numbers, so a code of 10000 arrives as 10000.0
     * and passes through intValue. A string code must equal 10000. A body that is not a map, or
     * has no code, counts as success.
     */
    private static boolean isSuccess(Object result) {
        Object code = result instanceof Map ? ((Map<?, ?>) result).get("code") : null;
        if (code instanceof Number) {
            return ((Number) code).intValue() == 10000;
        }
        return code == null || "10000".equals(code.toString());
    }

    @Override
    protected void onDestroy() {
        // Disposing drops a pending response, so its callbacks never touch the button or finish a
        // destroyed screen.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
