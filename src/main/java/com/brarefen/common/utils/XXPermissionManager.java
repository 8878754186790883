/*
 * Asks for a set of runtime permissions, optionally after a confirm dialog, and reports one
 * boolean to a listener. The public entry answers at once when every permission is already held.
 * When showPopup is false it goes straight to request; otherwise the dialog's confirm starts the
 * request and its cancel counts as a refusal. request registers a one-off launcher on the
 * activity's result registry and launches it. The result callback unregisters that launcher, then
 * either answers true or goes through refused, which may show a toast before answering false.
 * NEXT_KEY gives each registration its own key.
 */
package com.brarefen.common.utils;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarefen.common.widget.dialog.ConfirmDialog;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** Runtime permissions behind a confirm popup; the listener hears whether all were granted. */
public class XXPermissionManager {
    /**
     * Counting up from zero keeps keys distinct, so overlapping requests never share a launcher.
     */
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    public interface PermissionListener {
        void requestResult(boolean allGranted);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean showPopup, boolean cancelable,
            String title, String message, boolean showPrompt, String prompt, PermissionListener listener,
            String... permissions) {
        // A fragment that is not attached to an activity gives null here, which ends in a false
        // answer.
        requestPersmissionsOnConfirmPopupPrompt(fragment == null ? null : fragment.getActivity(), showPopup, cancelable,
                title, message, showPrompt, prompt, listener, permissions);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(FragmentActivity activity, boolean showPopup, boolean cancelable,
            String title, String message, boolean showPrompt, String prompt, PermissionListener listener,
            String... permissions) {
        // A null activity answers false. With null or empty permissions, or all of them granted,
        // the answer is true and nothing is shown.
        if (activity == null || isGranted(activity, permissions)) {
            answer(listener, activity != null);
        } else if (!showPopup) {
            request(activity, showPrompt, prompt, listener, permissions);
        } else {
            ConfirmDialog dialog = new ConfirmDialog(activity, title, message, new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    request(activity, showPrompt, prompt, listener, permissions);
                }

                @Override
                public void cancel() {
                    refused(showPrompt, prompt, listener);
                }
            });
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            // A finishing activity never shows the dialog, so in that case the listener gets no
            // answer.
            if (!activity.isFinishing()) {
                dialog.show();
            }
        }
    }

    private static boolean isGranted(FragmentActivity activity, String[] permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    private static void request(FragmentActivity activity, boolean showPrompt, String prompt,
            PermissionListener listener, String[] permissions) {
        // The holder lets the callback reach the launcher that register returns, which does not
        // yet exist when the lambda is built.
        final AtomicReference<ActivityResultLauncher<String[]>> holder = new AtomicReference<>();
        String key = "XXPermissionManager#" + NEXT_KEY.getAndIncrement();
        holder.set(activity.getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    if (holder.get() != null) {
                        holder.get().unregister();
                    }
                    // An empty or null result counts as refused. Otherwise each requested name
                    // must map to TRUE, and the loop stops at the first one that does not.
                    boolean allGranted = result != null && !result.isEmpty();
                    for (int i = 0; allGranted && i < permissions.length; i++) {
                        allGranted = Boolean.TRUE.equals(result.get(permissions[i]));
                    }
                    if (allGranted) {
                        answer(listener, true);
                    } else {
                        refused(showPrompt, prompt, listener);
                    }
                }));
        holder.get().launch(permissions);
    }

    private static void refused(boolean showPrompt, String prompt, PermissionListener listener) {
        if (showPrompt && !TextUtils.isEmpty(prompt)) {
            ToastUtils.showShort(prompt);
        }
        answer(listener, false);
    }

    private static void answer(PermissionListener listener, boolean allGranted) {
        if (listener != null) {
            listener.requestResult(allGranted);
        }
    }
}
