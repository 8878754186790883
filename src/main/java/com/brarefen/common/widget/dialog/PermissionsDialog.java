package com.brarefen.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.nber.flztx.R;

public class PermissionsDialog extends Dialog {
    private final Callback callback;

    public interface Callback {
        void onXieyi();

        void onYinsi();

        void onYes();

        void onNo();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog_permissions);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.tv_xieyi).setOnClickListener(v -> {
            if (callback != null) callback.onXieyi();
        });
        findViewById(R.id.tv_yinsi).setOnClickListener(v -> {
            if (callback != null) callback.onYinsi();
        });
        findViewById(R.id.btn_yes).setOnClickListener(v -> {
            dismiss();
            if (callback != null) callback.onYes();
        });
        findViewById(R.id.btn_no).setOnClickListener(v -> {
            dismiss();
            if (callback != null) callback.onNo();
        });
    }
}
