/*
 * Picks an English or Khmer string by the saved app language.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

import android.content.Context
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting

data class LocalizedString(
    val en: String? = null,
    val km: String? = null
) {
    fun getLocalized(context: Context): String {
        val isKhmer = TrueSetting(context).language == "km"
        // Khmer uses km, then en; any null left over becomes an empty string.
        return (if (isKhmer) km ?: en else en)
            ?: ""
    }
}
