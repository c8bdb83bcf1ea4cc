/*
 * Carries a single nullable code that is null by default.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

data class RegisterInviteCodeLog(val code : String? = null)
