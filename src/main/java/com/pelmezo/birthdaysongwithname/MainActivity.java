/*
 * Shows the home menu: the layout is inflated through its binding, resized to the screen, and each
 * button is wired to the screen or dialog it opens. A native ad block is shown with a shimmer
 * placeholder and removed again when the ad request reports failure. Back and the exit button both
 * lead to exit_Activity instead of closing the app.
 */
package com.pelmezo.birthdaysongwithname;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelmezo.birthdaysongwithname.Ads.AdsNativeSmallUtils;
import com.pelmezo.birthdaysongwithname.Ads.AdsVariable;
import com.pelmezo.birthdaysongwithname.Languages.BaseActivity;
import com.pelmezo.birthdaysongwithname.Languages.LanguageSelectorScreen;
import com.pelmezo.birthdaysongwithname.databinding.ActivityMainBinding;

/**
 * Main screen: start a song, open saved creations, privacy, rating, language and exit.
 */
public class MainActivity extends BaseActivity {
    ActivityMainBinding binding;
    public static int mainAdFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs after setContentView; HelperResizer.setSize rewrites the layout params each view
        // already has.
        setSize();

        binding.start.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, CreateSong.class)));
        binding.myCreation.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, MyCreation.class)));
        binding.privacy.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, privacy.class)));
        binding.rate.setOnClickListener(v -> new rate_activity(MainActivity.this, null).show());
        binding.langbt.setOnClickListener(v -> {
            // The shared flag is set before startActivity, so it already holds 1 when the language
            // screen is created.
            SplashActivity.checknback = 1;
            startActivity(new Intent(MainActivity.this, LanguageSelectorScreen.class));
        });
        binding.exit.setOnClickListener(v -> onBackPressed());

        AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(MainActivity.this);
        binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
        // The shimmer runs as a placeholder until the ad callback decides what stays visible.
        binding.mainNative.shimmerEffect.startShimmer();
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        // With the AdsNativeSmallUtils shown, this call reports loadToFail at once, so the whole
        // block is hidden again before the first frame.
        adsNativeSmallUtils.callAdMobNative(AdsVariable.adsPreloadUtilsmain, binding.mainNative.nativeView1.flNativeAds,
                AdsVariable.native_main_high, MainActivity.this, new AdsNativeSmallUtils.AdsInterface() {
                    @Override
                    public void nextActivity() {
                        binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                        binding.mainNative.shimmerEffect.setVisibility(View.GONE);
                    }

                    @Override
                    public void loadToFail() {
                        binding.mainNative.getRoot().setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // super is never called, so this screen stays open and exit_Activity decides whether the
        // app closes.
        startActivity(new Intent(MainActivity.this, exit_Activity.class));
    }

    public void setSize() {
        // Widths scale from a 1080 design width and heights from 1920 unless sameRatio is set: on
        // a 720x1280 screen the logo becomes 720*706/1080 = 470 by 1280*749/1920 = 499 px, and the
        // 120x120 round buttons become 80x80.
        HelperResizer.getheightandwidth(MainActivity.this);
        HelperResizer.setSize(binding.logo, 706, 749, false);
        HelperResizer.setSize(binding.start, 946, 184, false);
        HelperResizer.setSize(binding.myCreation, 946, 184, false);
        HelperResizer.setSize(binding.langbt, 120, 120, true);
        HelperResizer.setSize(binding.privacy, 120, 120, true);
        HelperResizer.setSize(binding.rate, 120, 120, true);
    }
}
