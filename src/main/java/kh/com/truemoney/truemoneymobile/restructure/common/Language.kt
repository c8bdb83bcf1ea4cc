package kh.com.truemoney.truemoneymobile.restructure.common

/**
 * Supported languages, each with the key LanguageHelper compares against the saved setting.
 */
enum class Language(val rawKey: String) {
    English("en"),
    Khmer("km")
}
