/*
 * Wraps a single option string for logging, with no custom serialized key.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

data class UserONFXLog(
    val option: String
)
