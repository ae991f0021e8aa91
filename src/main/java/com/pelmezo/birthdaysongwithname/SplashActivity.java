/*
 * Shows an animated loader, then hands control to AdsSplashUtils, giving it a settings address and
 * two callbacks. callNativePreload starts loading a small native ad for whichever screen will
 * follow. nextActivity chooses a fixed delay, and next then routes by the saved language flag.
 * Both the preload and the route read the same BOOKER_SpManager flags, so they agree on which
 * screen comes next.
 */
package com.pelmezo.birthdaysongwithname;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelmezo.birthdaysongwithname.Ads.AdsPreloadUtils;
import com.pelmezo.birthdaysongwithname.Ads.AdsSplashUtils;
import com.pelmezo.birthdaysongwithname.Ads.AdsVariable;
import com.pelmezo.birthdaysongwithname.Languages.BOOKER_SpManager;
import com.pelmezo.birthdaysongwithname.Languages.BaseActivity;
import com.pelmezo.birthdaysongwithname.Languages.LanguageSelectorScreen;

public class SplashActivity extends BaseActivity {
    ImageView gif;
    AdsSplashUtils adsSplashUtils;

    public static int checknback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        gif = findViewById(R.id.gif);
        Glide.with(SplashActivity.this).load(R.drawable.loader).into(gif);
        setSize();

        // AdsSplashUtils receives this activity, a settings address and the callback object, and
        // it decides when to call each callback.
        adsSplashUtils = new AdsSplashUtils(this, "https://ads-config.example/settings_V9.txt", new AdsSplashUtils.SplashInterface() {
            @Override
            public void nextActivity() {
                nextactivity();
            }

            @Override
            public void callNativePreload() {
                // The shared preferences are initialized before the flags are read, here and again
                // in next.
                BOOKER_SpManager.initializingSharedPreference(SplashActivity.this);
                // Without a saved language the language screen's native ad is preloaded. Both
                // remaining branches preload the main screen's native ad, whatever the guide flag
                // holds.
                if (!BOOKER_SpManager.getLanguageSelected()) {
                    AdsVariable.adsPreloadUtilsLanguage = new AdsPreloadUtils(SplashActivity.this);
                    AdsVariable.adsPreloadUtilsLanguage.callPreloadSmallNative(AdsVariable.native_lang_high);
                }else if (BOOKER_SpManager.getGuideCompleted()) {
                    AdsVariable.adsPreloadUtilsmain = new AdsPreloadUtils(SplashActivity.this);
                    AdsVariable.adsPreloadUtilsmain.callPreloadSmallNative(AdsVariable.native_main_high);
                }
                else {
                    AdsVariable.adsPreloadUtilsmain = new AdsPreloadUtils(SplashActivity.this);
                    AdsVariable.adsPreloadUtilsmain.callPreloadSmallNative(AdsVariable.native_main_high);

                }
            }

        });
    }


    private void nextactivity() {
        // When the setting equals "11" (case ignored) the move always waits 3000 ms. Otherwise it
        // happens at once when online and after 3000 ms when offline.
        if (AdsVariable.full_Splash_Activity.equalsIgnoreCase("11")) {
            new Handler().postDelayed(() -> next(), 3000);

        } else {
            if (isNetworkAvailable()) {
                next();
            } else {
                new Handler().postDelayed(() -> next(), 3000);
            }

        }
    }

    private void next() {
        // The screen switch is posted to the UI thread, so next can be called from any thread.
        runOnUiThread(() -> {
            BOOKER_SpManager.initializingSharedPreference(SplashActivity.this);
            if (!BOOKER_SpManager.getLanguageSelected()) {
                // The language screen gets from=1. Unlike the two MainActivity branches, this
                // branch does not call finish.
                startActivity(new Intent(SplashActivity.this, LanguageSelectorScreen.class).putExtra("from", 1));
            }else if (BOOKER_SpManager.getGuideCompleted()) {
                // mainAdFlag is set to 1 before MainActivity starts. MyCreationAdapter sets it
                // back to 0 on delete and share taps.
                MainActivity.mainAdFlag=1;
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
            else  {
                MainActivity.mainAdFlag=1;
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        });

    }

    /**
     * Returns true only with an active network that reports itself connected, and false when there
     * is none.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager
                cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * getheightandwidth runs before the logo and loader sizes are set.
     */
    public void setSize() {
        HelperResizer.getheightandwidth(SplashActivity.this);
        HelperResizer.setSize(findViewById(R.id.logo), 706, 749, false);
        HelperResizer.setSize(findViewById(R.id.gif), 300, 300, false);
    }
}
