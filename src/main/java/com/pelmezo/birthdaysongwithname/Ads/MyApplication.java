// Stand-in for the ad network's application class, which serves no ads here.
package com.pelmezo.birthdaysongwithname.Ads;

import android.app.Application;

public class MyApplication extends Application {
    /**
     * Set while the share sheet is open; MyCreation resets it on return.
     */
    public static boolean needToShow;
}
