/*
 * A dialog with an optional title, a message, and confirm and cancel buttons that reports the
 * choice to a listener. Button clicks dismiss first, then answer. Back or an outside touch, when
 * allowed, cancels the dialog and reaches answer(false) through the cancel listener. setUp holds
 * the window styling that PermissionsDialog shares.
 */
package com.brarefen.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.nber.flztx.R;

public class ConfirmDialog extends Dialog {
    private final String title;
    private final String message;
    private final OnDialogClickListener listener;
    /**
     * Set on the first answer and never cleared, so a dialog shown again stays silent.
     */
    private boolean answered;

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }

    public ConfirmDialog(Context context, String title, String message, OnDialogClickListener listener) {
        super(context);
        this.title = title;
        this.message = message;
        this.listener = listener;
        // Only cancel() triggers this listener. The buttons' dismiss does not, so a click yields
        // one answer even without the flag.
        setOnCancelListener(dialog -> answer(false));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(this, R.layout.common_dialog_confirm);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvMessage = findViewById(R.id.tv_message);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        tvMessage.setText(message);
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            dismiss();
            answer(true);
        });
        findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dismiss();
            answer(false);
        });
    }

    static void setUp(Dialog dialog, int layoutId) {
        // Must come before setContentView, because a window rejects feature requests once content
        // is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent background leaves the layout's own shape visible, at full width and
            // content height.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Delivers one answer only, whichever way the dialog closes first. */
    private void answer(boolean confirmed) {
        if (answered || listener == null) {
            return;
        }
        answered = true;
        if (confirmed) {
            listener.confirm();
        } else {
            listener.cancel();
        }
    }
}
