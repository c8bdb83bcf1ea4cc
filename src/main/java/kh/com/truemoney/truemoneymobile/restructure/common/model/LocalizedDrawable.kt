/*
 * Picks an English or Khmer drawable resource id by the saved app language.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

import android.content.Context
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting

data class LocalizedDrawable(
    val en: Int? = null,
    val km: Int? = null
) {
    fun getLocalized(context: Context): Int? {
        val isKhmer = TrueSetting(context).language == "km"
        // Khmer uses km and falls back to en when km is null; the result may still be null.
        return if (isKhmer) km ?: en else en
    }
}
