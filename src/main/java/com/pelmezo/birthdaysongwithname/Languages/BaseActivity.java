/*
 * Gives every screen that extends it the language stored in preferences, applied while the base
 * context is attached so resources load in that language from the start; setLocale instead changes
 * the default locale and a given context's resource configuration afterwards.
 */
package com.pelmezo.birthdaysongwithname.Languages;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Applies the stored language code to every screen that extends it.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Opened here because attachBaseContext runs before onCreate; an unset code reads as "en".
        BOOKER_SpManager.initializingSharedPreference(newBase);
        Configuration config = new Configuration(newBase.getResources().getConfiguration());
        config.setLocale(new Locale(BOOKER_SpManager.getLanguageCodeSnip()));
        super.attachBaseContext(newBase.createConfigurationContext(config));
    }

    public void setLocale(Context context, String code) {
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
