/*
 * Two-page intro screen reached from the language picker, with a banner ad at the bottom and a
 * preload of a small native ad. The pages are ScreenItem objects built from string and drawable
 * resources. IntroViewPagerAdapter draws them in a ViewPager that is tied to tabIndicator. The tab
 * listener follows page changes, whether from swipes or from the next button, and swaps the
 * indicator image and switches between the next and get-started buttons. Get started opens
 * MainActivity, sets firstrun to false and ends this screen.
 */
package com.pelmezo.birthdaysongwithname.Languages;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelmezo.birthdaysongwithname.Ads.AdsBannerUtils;
import com.pelmezo.birthdaysongwithname.Ads.AdsPreloadUtils;
import com.pelmezo.birthdaysongwithname.Ads.AdsVariable;
import com.pelmezo.birthdaysongwithname.HelperResizer;
import com.pelmezo.birthdaysongwithname.MainActivity;
import com.pelmezo.birthdaysongwithname.R;
import com.pelmezo.birthdaysongwithname.databinding.ActivityIntroScreenBinding;

import java.util.ArrayList;
import java.util.List;

public class PrefIntroScreen extends BaseActivity {
    String permissions[] = {android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
    ImageView indicatorImg;
    TextView nextText;
    TextView btnGetStarted;
    TabLayout tabIndicator;
    TextView tvSkip;
    /**
     * Holds the page index while the next button works out the following page.
     */
    int position = 0;
    Animation btnAnim;
    ConstraintLayout btnNext;
    Context context;
    SharedPreferences prefs;
    private ViewPager screenPager;
    IntroViewPagerAdapter introViewPagerAdapter;

    ActivityIntroScreenBinding binding;

    /**
     * Returns false both when there is no active network and when the active one is not connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIntroScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        indicatorImg = findViewById(R.id.indicator_img);
        nextText = findViewById(R.id.next_text);
        btnGetStarted = findViewById(R.id.btn_get_started);
        tabIndicator = findViewById(R.id.tab_indicator);
        btnNext = findViewById(R.id.btn_next);
        context = this;
        // Preferences file named after the package. The "firstrun" flag is written to it.
        prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        // There are exactly two pages. The tab listener's image choices and its size - 1 and size
        // - 2 checks depend on this count.
        final List<ScreenItem> mList = new ArrayList<>();
        mList.add(new ScreenItem(getString(R.string.guidance_screen1_head_text), getString(R.string.just_type_the_name_of_the_birthday_person_and_create_a_beautiful_musical_birthday_song_with_his_her_name_and_wish_birthdays_to_your_favorite_ones_in_a_different_way_with_special_birthday_wishes_in_name_of_birthday_song), R.drawable.intro_logo_1));
        mList.add(new ScreenItem(getString(R.string.guidance_screen2_head_text), getString(R.string.wish_birthday_uniquely_by_using_a_name_featuring_a_song_you_can_create_a_song_with_a_custom_name_you_can_easily_open_the_created_song_and_share_it_easily_with_your_best_one_and_wish_him_her_on_his_her_special_day_it_s_easy_to_create_an_amazing_song_share_it_and_wish_a_wonderful_day_with_it), R.drawable.intro_logo_2));


        AdsBannerUtils utils = new AdsBannerUtils(PrefIntroScreen.this);
        // nextActivity shows the banner only while a network is available and hides the block
        // otherwise. loadToFail hides the banner, the placeholder and the container alike.
        utils.callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_intro, PrefIntroScreen.this, new AdsBannerUtils.AdsInterface() {
            @Override
            public void nextActivity() {
                if (isNetworkAvailable()) {
                    binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
                    binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                } else {
                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                    binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                }
            }

            @Override
            public void loadToFail() {
                binding.mainbanner.getRoot().setVisibility(View.GONE);
                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                binding.mainbanner.adViewContainer.setVisibility(View.GONE);

            }
        });


        screenPager = findViewById(R.id.screen_viewpager);
        introViewPagerAdapter = new IntroViewPagerAdapter(this, mList);
        // The adapter is set before setupWithViewPager, so the tab indicator is built with one tab
        // per page.
        screenPager.setAdapter(introViewPagerAdapter);

        setSize();

        // Starts a small native preload with AdsVariable.native_main_high and keeps the loader in
        // a static AdsVariable field.
        AdsVariable.adsPreloadUtilsmain = new AdsPreloadUtils(PrefIntroScreen.this);
        AdsVariable.adsPreloadUtilsmain.callPreloadSmallNative(AdsVariable.native_main_high);

        tabIndicator.setupWithViewPager(screenPager);

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From page 0 of 2: position becomes 1, the pager moves there, and since 1 equals
                // size - 1 the last-page buttons are shown at once. From the last page, position
                // can reach 2. ViewPager clamps setCurrentItem to the last page, and the equality
                // test below then fails, so nothing else changes.
                position = screenPager.getCurrentItem();
                if (position < mList.size()) {
                    position++;
                    screenPager.setCurrentItem(position);
                }
                if (position == mList.size() - 1) {
                    loadLastScreen();
                }
            }
        });
        // Fires only on later selection changes, not for tab 0 being selected during setup, so the
        // first page keeps the views' starting state until the selection changes.
        tabIndicator.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.i("TAG1212", "onTabSelected: " + tab.getPosition());
                // Indicator images exist only for pages 0 and 1.
                if (tab.getPosition() == 0) {
                    indicatorImg.setImageResource(R.drawable.intro_page_1);
                } else if (tab.getPosition() == 1) {
                    indicatorImg.setImageResource(R.drawable.intro_page_2);
                }

                if (tab.getPosition() == mList.size() - 1) {
                    loadLastScreen();
                }
                // With two pages this is page 0: going back to it shows next again and hides get
                // started. Both this branch and loadLastScreen leave tabIndicator invisible.
                if (tab.getPosition() == mList.size() - 2) {
                    btnNext.setVisibility(View.VISIBLE);
                    btnGetStarted.setVisibility(View.INVISIBLE);
                    tabIndicator.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        btnGetStarted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                // commit writes firstrun synchronously before finish, so the flag is stored even
                // though this activity ends immediately.
                prefs.edit().putBoolean("firstrun", false).commit();
                finish();


            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setSize() {

        HelperResizer.getheightandwidth(this);

        HelperResizer.setSize( indicatorImg, 104, 40, true);

    }

    private void hideNavigationBar() {
        getWindow().getDecorView().setSystemUiVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    private void loadLastScreen() {
        // Sets the last-page state: next hidden, get started shown, tabs hidden.
        btnNext.setVisibility(View.INVISIBLE);
        btnGetStarted.setVisibility(View.VISIBLE);
        tabIndicator.setVisibility(View.INVISIBLE);
        btnGetStarted.setAnimation(btnAnim);
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }

}
