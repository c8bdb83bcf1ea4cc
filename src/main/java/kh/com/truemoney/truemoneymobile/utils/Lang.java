package kh.com.truemoney.truemoneymobile.utils;

import android.content.Context;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;

public class Lang {

    /**
     * The English text when the saved language is English, otherwise the Khmer one.
     */
    public static String translate(Context context, String en, String kh) {
        return new TrueSetting(context).isLanguageEnglish() ? en : kh;
    }
}
