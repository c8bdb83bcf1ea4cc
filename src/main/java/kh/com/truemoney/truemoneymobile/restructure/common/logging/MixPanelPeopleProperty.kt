/*
 * Five required user fields, all strings, with no Gson key annotations.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

data class MixPanelPeopleProperty(
    val userType: String,
    val phone: String,
    val lastLogin: String,
    val userId: String,
    val kycLevel: String
)
