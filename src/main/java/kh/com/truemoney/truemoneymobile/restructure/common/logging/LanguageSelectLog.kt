/*
 * Carries the selected language string as a single-field log payload.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

data class LanguageSelectLog(
    val language: String
)
