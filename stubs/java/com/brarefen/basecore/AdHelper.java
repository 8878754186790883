// Stand-in for the maker's ad and splash SDK (com.brarefen.basecore): an ad service that is not
// available here, so this plain stand-in shows no ads and lets every gated action go straight on.
package com.brarefen.basecore;

import android.app.Activity;
import android.view.ViewGroup;

/** The SDK's placement helper for detail screens; ads show nothing, gated actions run at once. */
public class AdHelper {
    private static final AdHelper INSTANCE = new AdHelper();

    public interface AdCallback {
        void onAdFinished();
    }

    public static AdHelper getInstance() {
        return INSTANCE;
    }

    public void showInterstitialAd(Activity activity) {
    }

    public void showBannerAd(Activity activity, ViewGroup container) {
    }

    public void runAfterAd(Activity activity, AdCallback callback) {
        if (callback != null) {
            callback.onAdFinished();
        }
    }
}
