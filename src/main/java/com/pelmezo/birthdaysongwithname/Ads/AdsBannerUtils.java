// Stand-in for the ad network, which serves no ads here: every banner request fails.
package com.pelmezo.birthdaysongwithname.Ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

public class AdsBannerUtils {

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }

    public AdsBannerUtils(Context context) {
    }

    public void callAdMobBanner(FrameLayout container, String id, Activity activity, AdsInterface callback) {
        callback.loadToFail();
    }
}
