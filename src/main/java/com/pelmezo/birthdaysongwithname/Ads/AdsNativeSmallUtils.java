// Stand-in for the ad network, which serves no ads here: every native ad request fails.
package com.pelmezo.birthdaysongwithname.Ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

public class AdsNativeSmallUtils {

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }

    public AdsNativeSmallUtils(Context context) {
    }

    public void callAdMobNative(AdsPreloadUtils preload, FrameLayout container, String id, Activity activity, AdsInterface callback) {
        callback.loadToFail();
    }

    /**
     * White rounded rectangle behind the ad block.
     */
    public GradientDrawable getRoundRectForBg() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(20);
        return drawable;
    }
}
