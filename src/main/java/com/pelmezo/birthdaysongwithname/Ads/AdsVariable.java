// Stand-in for the ad network, which serves no ads here: these ids are placeholders.
package com.pelmezo.birthdaysongwithname.Ads;

public class AdsVariable {
    public static String banner_music_mycreation = "banner";
    public static String banner_intro = "banner";
    public static String native_lang_high = "native";
    public static String native_main_high = "native";
    public static String native_intro_high = "native";
    public static String full_Splash_Activity = "0";

    public static AdsPreloadUtils adsPreloadUtilsLanguage, adsPreloadUtilsmain, adsPreloadUtilsintro;
}
