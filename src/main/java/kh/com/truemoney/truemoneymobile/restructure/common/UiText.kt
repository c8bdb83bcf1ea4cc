/*
 * Holds UI text either as an English/Khmer string pair or as a string resource with format
 * arguments, resolved by asString. Passing a Language forces that language, and null uses the
 * English value or the context's current locale.
 */
package kh.com.truemoney.truemoneymobile.restructure.common

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.StringRes
import java.util.Locale

sealed class UiText {
    data class DynamicString(val value: String, val valueKh: String) : UiText()
    class StringResource(@StringRes val resId: Int, vararg val args: Any) : UiText()

    fun asString(context: Context, language: Language? = null): String {
        return when (this) {
            is DynamicString -> {
                when (language) {
                    null -> value
                    Language.English -> value
                    Language.Khmer -> valueKh
                }
            }
            is StringResource -> {
                if (language == null) {
                    context.getString(resId, *args)
                } else {
                    // A copied configuration with the chosen locale gives a context whose
                    // resources load that language, and the original context is left unchanged.
                    val configuration = Configuration(context.resources.configuration)
                    configuration.setLocale(Locale(language.rawKey))
                    context.createConfigurationContext(configuration).getString(resId, *args)
                }
            }
        }
    }
}
