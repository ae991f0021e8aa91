/*
 * Full-screen language picker with a single-column list of 18 languages, a native ad and a done
 * button. getAllData fills languageList, which the adapter shares. A row click reaches
 * onClickItem, which remembers the model in globalLanguage and redraws the list. Done saves the
 * choice through BOOKER_SpManager, applies it with setLocale, and then opens MainActivity or
 * PrefIntroScreen depending on SplashActivity.checknback. That same static flag also controls
 * whether the back button shows and what back does. onCreate starts two ad loaders: a preload of
 * the intro native ad and a load into this screen's own ad slot.
 */
package com.pelmezo.birthdaysongwithname.Languages;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.birthdaysongwithname.Ads.AdsNativeSmallUtils;
import com.pelmezo.birthdaysongwithname.Ads.AdsPreloadUtils;
import com.pelmezo.birthdaysongwithname.Ads.AdsVariable;
import com.pelmezo.birthdaysongwithname.HelperResizer;
import com.pelmezo.birthdaysongwithname.MainActivity;
import com.pelmezo.birthdaysongwithname.R;
import com.pelmezo.birthdaysongwithname.SplashActivity;
import com.pelmezo.birthdaysongwithname.databinding.ActivityMainNewBinding;

import java.util.ArrayList;
import java.util.List;

public class LanguageSelectorScreen extends BaseActivity implements LanguageAdapter_new.OnClickItemListener {
    RecyclerView recyclerView;
    ImageView backBtnAll,done;
    ActivityMainNewBinding binding;

    ConstraintLayout constraintLayout3;
    private long mLastClickTime = 0;
    Context context1;
    int From = -1;

    List<LanguageModel_new> languageList = new ArrayList<>();
    Resources resourcesLang;
    String selectedCode = "en";
    LanguageAdapter_new adapter;
    /**
     * Stays null until a row is clicked; the done button takes a separate branch while it is still
     * null.
     */
    private LanguageModel_new globalLanguage = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        backBtnAll = findViewById(R.id.back_btn_all);
        done = findViewById(R.id.done);
        constraintLayout3 = findViewById(R.id.constraintLayout3);

        recyclerView = findViewById(R.id.recyclerView);

        // Reads the "from" extra, or -1 when the intent carries none.
        From = getIntent().getIntExtra("from", -1);

        // The back button is made visible only when checknback is 1; otherwise it keeps its layout
        // visibility.
        if (SplashActivity.checknback == 1) {
            backBtnAll.setVisibility(View.VISIBLE);
        }

        backBtnAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // A span count of 1 gives one row per language.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Creates the loader for the intro native ad and stores it in a static AdsVariable field
        // that any class can read. Loading starts immediately.
        AdsVariable.adsPreloadUtilsintro = new AdsPreloadUtils(LanguageSelectorScreen.this);
        AdsVariable.adsPreloadUtilsintro.callPreloadSmallNative(AdsVariable.native_intro_high);

        // Fills languageList before the adapter that shares it is created further down.
        getAllData();


        AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(LanguageSelectorScreen.this);

        // The shimmer placeholder runs and the ad block stays shown until one of the two callbacks
        // below replaces or hides it.
        binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());

        binding.mainNative.shimmerEffect.startShimmer();
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);

        // Loads through the loader held in AdsVariable.adsPreloadUtilsLanguage, which this screen
        // does not assign itself.
        adsNativeSmallUtils.callAdMobNative(
                AdsVariable.adsPreloadUtilsLanguage
                , binding.mainNative.nativeView1.flNativeAds
                , AdsVariable.native_lang_high
                , LanguageSelectorScreen.this
                , new AdsNativeSmallUtils.AdsInterface() {
                    @Override
                    public void nextActivity() {

                        // Ad loaded: show the ad frame and remove the placeholder.
                        binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                        binding.mainNative.shimmerEffect.setVisibility(View.GONE);

                    }

                    @Override
                    public void loadToFail() {
                        // Load failed: hide the whole ad block, placeholder included.
                        binding.mainNative.getRoot().setVisibility(View.GONE);

                    }
                }
        );
        // This activity is passed as the click listener, so row clicks arrive in onClickItem.
        adapter = new LanguageAdapter_new(languageList, LanguageSelectorScreen.this, this);
        recyclerView.setAdapter(adapter);

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A row was clicked: save the choice and apply it.
                if (globalLanguage != null) {
                    BOOKER_SpManager.initializingSharedPreference(LanguageSelectorScreen.this);

                    // setLocale comes from BaseActivity and takes the language code, for example
                    // "hi" for the Hindi row.
                    setLocale(LanguageSelectorScreen.this,globalLanguage.lan_code);

                    // setLanguageCode receives the display name, while setLanguageCodeSnip
                    // receives the code. The adapter matches rows against the snip value, so
                    // swapping the two would stop preselection.
                    BOOKER_SpManager.setLanguageCode(globalLanguage.lan_name);
                    BOOKER_SpManager.setLanguageCodeSnip(globalLanguage.lan_code);
                    BOOKER_SpManager.setLanguageSelected(true);

                    // With checknback at 1, this screen stays in the back stack under
                    // MainActivity. Otherwise it finishes, so pressing back from the intro does
                    // not return here.
                    if (SplashActivity.checknback == 1) {
                        startActivity(new Intent(LanguageSelectorScreen.this, MainActivity.class));
                    } else {
                        startActivity(new Intent(LanguageSelectorScreen.this, PrefIntroScreen.class));
                        finish();
                    }

                }else {
                    // No row was clicked: mark the language step as done and write the stored code
                    // back unchanged, keeping whatever code was saved before.
                    BOOKER_SpManager.initializingSharedPreference(LanguageSelectorScreen.this);
                    BOOKER_SpManager.setLanguageSelected(true);
                    BOOKER_SpManager.setLanguageCodeSnip(BOOKER_SpManager.getLanguageCodeSnip());

                    if (SplashActivity.checknback == 1) {
                        startActivity(new Intent(LanguageSelectorScreen.this, MainActivity.class));
                    } else {
                        startActivity(new Intent(LanguageSelectorScreen.this, PrefIntroScreen.class));
                        finish();
                    }
                }

            }
        });

        resize();
    }

    /**
     * List order is display order. Each code here is compared in the adapter with the code saved
     * by setLanguageCodeSnip, so a stored code only preselects a row if it appears in this list.
     */
    private void getAllData() {
        languageList.add(new LanguageModel_new("en", "English (Default)", false, R.drawable.english));
        languageList.add(new LanguageModel_new("es", "Spanish (Española)", false, R.drawable.spanish));
        languageList.add(new LanguageModel_new("pt", "Portuguese (Português)", false, R.drawable.portuguese));
        languageList.add(new LanguageModel_new("hi", "Hindi (हिंदी)", false, R.drawable.hindi));
        languageList.add(new LanguageModel_new("zh", "Chinese (中文)", false, R.drawable.chinese));
        languageList.add(new LanguageModel_new("fr", "French (Français)", false, R.drawable.french));
        languageList.add(new LanguageModel_new("it", "Italian (Italiano)", false, R.drawable.italian));
        languageList.add(new LanguageModel_new("de", "German (Deutsch)", false, R.drawable.german));
        languageList.add(new LanguageModel_new("nl", "Dutch (Nederlands)", false, R.drawable.dutch));
        languageList.add(new LanguageModel_new("pa", "Punjabi (ਪੰਜਾਬੀ)", false, R.drawable.punjabi));
        languageList.add(new LanguageModel_new("ko", "Korean (한국인)", false, R.drawable.korean));
        languageList.add(new LanguageModel_new("ru", "Russian (Русский)", false, R.drawable.russian));
        languageList.add(new LanguageModel_new("vi", "Vietnamese (Tiếng Việt)", false, R.drawable.vietnamese));
        languageList.add(new LanguageModel_new("in", "Indonesian (Indonesia)", false, R.drawable.indonesian));
        languageList.add(new LanguageModel_new("ja", "Japanese (日本)", false, R.drawable.japanese));
        languageList.add(new LanguageModel_new("tr", "Turkish (Türkçe)", false, R.drawable.turkish));
        languageList.add(new LanguageModel_new("th", "Thai (ไทย)", false, R.drawable.thai));
        languageList.add(new LanguageModel_new("ms", "Malaysian (Malaysia)", false, R.drawable.malaysian));


    }

    private void resize() {
        HelperResizer.getwidth(this);
        HelperResizer.getHeight(this);

        HelperResizer.setSize(constraintLayout3, 1080, 150, true);
        HelperResizer.setSize(done, 50, 50, true);
        HelperResizer.setSize(backBtnAll, 62, 41, true);

    }

    @Override
    public void onBackPressed() {
        // With checknback at 1, back opens MainActivity without finishing this screen. Otherwise
        // finishAffinity closes this activity together with the activities below it in the task
        // that share its affinity.
        if (SplashActivity.checknback == 1) {
            startActivity(new Intent(LanguageSelectorScreen.this, MainActivity.class));
        } else {
            finishAffinity();
        }
    }
    @Override
    public void onClickItem(LanguageModel_new language) {
        globalLanguage = language;
        adapter.notifyDataSetChanged();
    }
}
