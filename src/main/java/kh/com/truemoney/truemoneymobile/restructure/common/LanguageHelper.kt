package kh.com.truemoney.truemoneymobile.restructure.common

import android.content.Context
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting

/**
 * Simple language helper for getting current language key
 */
class LanguageHelper(private val context: Context) {
    
    /**
     * TrueSetting is only constructed on first use.
     */
    private val trueSetting: TrueSetting by lazy { TrueSetting(context) }
    
    /**
     * Returns 'KH' for Khmer, 'EN' for English
     */
    fun getLanguageKey(): String {
        // Any stored value other than "en", in any case, is treated as Khmer.
        return if (trueSetting.language.equals("en", true)) "EN" else "KH"
    }

    /**
     * Returns 'KHM' for Khmer, 'EN' for English
     */
    fun getLanguageKeyApi(): String {
        // Same test as getLanguageKey, but the Khmer key sent to the API is "KHM", not "KH".
        return if (trueSetting.language.equals("en", true)) "EN" else "KHM"
    }
    
    /**
     * Get translation based on language preference
     */
    fun getTranslation(en: String, kh: String): String {
        return if (trueSetting.language.equals("en", true)) en else kh
    }

    /**
     * Check if current language is English
     */
    fun isEnglishLanguage(): Boolean {
        return trueSetting.language.equals(Language.English.rawKey, true)
    }
}
