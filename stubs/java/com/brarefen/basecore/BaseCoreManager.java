// Stand-in for the maker's ad and splash SDK (com.brarefen.basecore): an ad service that is not
// available here, so this plain stand-in shows no ads and lets every gated action go straight on.
package com.brarefen.basecore;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class BaseCoreManager {
    private static final BaseCoreManager INSTANCE = new BaseCoreManager();

    public interface InitCallback {
        void onInitComplete();
    }

    public interface SplashCallback {
        void onFinish();
    }

    public static BaseCoreManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String channel, InitCallback callback) {
        if (callback != null) {
            callback.onInitComplete();
        }
    }

    public void showSplash(Activity activity, ViewGroup container, View skipBtn, SplashCallback callback) {
        if (callback != null) {
            callback.onFinish();
        }
    }

    public boolean isShowing() {
        return false;
    }

    public void onMainCreate(Activity activity) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void show(Activity activity) {
    }

    public void showByType(Activity activity, ShowType type) {
    }
}
