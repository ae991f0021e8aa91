// Stand-in for the ad network, which serves no ads here: there is nothing to preload.
package com.pelmezo.birthdaysongwithname.Ads;

import android.content.Context;

public class AdsPreloadUtils {

    public AdsPreloadUtils(Context context) {
    }

    public void callPreloadSmallNative(String id) {
    }
}
