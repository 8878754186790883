/*
 * Builds and shows a ConfirmDialog, skipping show only for a finishing activity; any other context
 * always shows. The dialog is returned either way.
 */
package com.brarefen.common.widget.dialog;

import android.app.Activity;
import android.content.Context;

public class DialogUtil {

    public static ConfirmDialog showConfirmRreceiptDialog(Context context, String title, String message,
            ConfirmDialog.OnDialogClickListener listener) {
        ConfirmDialog dialog = new ConfirmDialog(context, title, message, listener);
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
}
