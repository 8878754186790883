/*
 * A dialog that back and outside touches cannot close, with two text links and yes and no buttons,
 * each routed to its own callback.
 */
package com.brarefen.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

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
        // Uses the same no-title, transparent, full-width window as ConfirmDialog.
        ConfirmDialog.setUp(this, R.layout.common_dialog_permissions);
        // The two links leave the dialog open. Only btn_yes and btn_no dismiss it, before their
        // callback runs.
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
