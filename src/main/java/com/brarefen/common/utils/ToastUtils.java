/*
 * Shows a short toast through the application context, from any thread.
 */
package com.brarefen.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.brarefen.common.base.VTBApplication;

public class ToastUtils {

    public static void showShort(final String msg) {
        if (TextUtils.isEmpty(msg) || VTBApplication.getInstance() == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(VTBApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
        } else {
            // Off the main thread the call is reposted to the main looper, where the repeated call
            // takes the direct branch.
            new Handler(Looper.getMainLooper()).post(() -> showShort(msg));
        }
    }
}
