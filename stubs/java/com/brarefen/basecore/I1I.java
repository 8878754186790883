// Stand-in for the maker's ad and splash SDK (com.brarefen.basecore): an ad service that is not
// available here, so this plain stand-in shows no ads and lets every gated action go straight on.
package com.brarefen.basecore;

import android.app.Activity;
import android.view.ViewGroup;

/** The SDK's placement helper under the names the app calls; ads show nothing, gated actions run at once. */
public class I1I {
    private static final I1I INSTANCE = new I1I();

    public interface Lu4e281u4e281u4e28I {
        void IL1Iii();
    }

    public static I1I I丨L() {
        return INSTANCE;
    }

    public void ILL(Activity activity) {
    }

    public void Ll丨1(Activity activity, ViewGroup container) {
    }

    public void lIi丨I(Activity activity, Lu4e281u4e281u4e28I callback) {
        if (callback != null) {
            callback.IL1Iii();
        }
    }
}
