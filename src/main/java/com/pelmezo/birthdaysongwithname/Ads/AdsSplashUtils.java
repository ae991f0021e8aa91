// Stand-in for the ad network, which serves no ads here: fetches no settings and calls back at once.
package com.pelmezo.birthdaysongwithname.Ads;

import android.app.Activity;

public class AdsSplashUtils {

    public interface SplashInterface {
        void nextActivity();

        void callNativePreload();
    }

    public AdsSplashUtils(Activity activity, String settingsUrl, SplashInterface callback) {
        callback.callNativePreload();
        callback.nextActivity();
    }
}
