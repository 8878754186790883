/*
 * Opens the system settings page for this app's details, built from the activity's package name,
 * so the user can change the app's permissions there.
 */
package com.brarefen.common.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class JumpPermissionManagement {
    private final Activity activity;

    public JumpPermissionManagement(Activity activity) {
        this.activity = activity;
    }

    public void jumpPermissionPage() {
        // A null activity makes the call a no-op, since the intent needs its package name.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Some systems lack the details page: fall back to the settings home.
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
