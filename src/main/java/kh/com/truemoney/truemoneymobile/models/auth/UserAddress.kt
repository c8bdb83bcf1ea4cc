/*
 * Wraps an optional current address, read from the current_address JSON key.
 */
package kh.com.truemoney.truemoneymobile.models.auth

import com.google.gson.annotations.SerializedName

data class UserAddress(
  @SerializedName("current_address")
  val currentAddress: Profile.CurrentAddress? = null,
)
