// Stand-in for the maker's ad and splash SDK (com.brarefen.basecore): an ad service that is not
// available here, so this plain stand-in shows no ads and lets every gated action go straight on.
package com.brarefen.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class AdManager {
    private static final String PREFS = "basecore_ad";
    private static final String KEY_PERSONALIZED = "personalized_recommend";
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void showBannerAd(Activity activity, ViewGroup container) {
    }

    public void showNativeAd(Activity activity, ViewGroup container) {
    }

    public void onPageResume(Activity activity, AdPage page) {
    }

    public boolean isPersonalizedRecommend(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalizedRecommend(Context context, boolean open) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_PERSONALIZED, open).apply();
    }
}
