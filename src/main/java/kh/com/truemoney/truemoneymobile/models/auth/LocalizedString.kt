/*
 * Holds an English and a Khmer text and returns one by the language saved in TrueSetting: "km"
 * takes Khmer and falls back to English, any other language takes English, and a null result
 * becomes an empty string.
 */
package kh.com.truemoney.truemoneymobile.models.auth

import android.content.Context

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting

data class LocalizedString(
    val en: String? = null,
    val km: String? = null
) {
    fun getLocalized(context: Context): String {
        return (if (TrueSetting(context).getLanguage() == "km") {
            km ?: en
        } else {
            en
        }).orEmpty()
    }
}
