/*
 * Picks one of two caller-supplied strings by the stored language setting: "en" in any letter case
 * returns english, and every other value, including null, returns khmer.
 */
package kh.com.truemoney.truemoneymobile.helper;

import android.content.Context;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;

/**
 * Helper to translate string by get local data
 */
public class TranslateHelper {

    public static String translateHelper(Context context, String english, String khmer) {
        TrueSetting trueSetting;
        String languageToLoad;
        trueSetting = new TrueSetting(context);
        languageToLoad = trueSetting.getLanguage();
        return "en".equalsIgnoreCase(languageToLoad) ? english : khmer;
    }
}
