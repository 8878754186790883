/*
 * Application that keeps a static reference to itself and a list of live activities. Lifecycle
 * callbacks update the list as each activity is created and destroyed, and exit finishes every
 * activity in it.
 */
package com.brarefen.common.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class VTBApplication extends Application {
    private static VTBApplication sInstance;
    /**
     * Kept in creation order. Only the lifecycle callbacks, which run on the main thread, and exit
     * touch it.
     */
    private final List<Activity> mActivities = new ArrayList<>();

    public static VTBApplication getInstance() {
        // Null until onCreate has run.
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                mActivities.add(activity);
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                mActivities.remove(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }
        });
    }

    /** Starts the SDKs that may run only after the user has agreed to the privacy terms. */
    public void initThirdSdk() {
    }

    public void exit() {
        // Iterates over a copy, because finishing leads to onActivityDestroyed removing entries
        // from mActivities.
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
    }
}
