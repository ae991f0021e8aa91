package com.pelmezo.birthdaysongwithname.Languages;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static front for the preferences file named after the package; call
 * initializingSharedPreference before the getters and setters.
 */
public class BOOKER_SpManager {
    static SharedPreferences sharedPreferences;

    public static void initializingSharedPreference(Context context) {
        sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static boolean getLanguageSelected() {
        return sharedPreferences.getBoolean("language_selected", false);
    }

    public static void setLanguageSelected(boolean selected) {
        sharedPreferences.edit().putBoolean("language_selected", selected).apply();
    }

    public static String getLanguageCodeSnip() {
        return sharedPreferences.getString("language_code_snip", "en");
    }

    public static void setLanguageCodeSnip(String code) {
        sharedPreferences.edit().putString("language_code_snip", code).apply();
    }

    /**
     * Stores the language's display name, e.g. "Spanish (Española)".
     */
    public static void setLanguageCode(String name) {
        sharedPreferences.edit().putString("language_code", name).apply();
    }

    /**
     * True once PrefIntroScreen's Get Started wrote "firstrun" as false.
     */
    public static boolean getGuideCompleted() {
        return !sharedPreferences.getBoolean("firstrun", true);
    }
}
