/*
 * Groups the Gson-mapped models of a signed-in user's profile under one object. ProfileData is the
 * root. It holds a Kyc record with three identity slots and a UserAddress whose CurrentAddress
 * formats itself for display. Most fields have private setters and null or empty defaults, so
 * their values come only from JSON deserialization and readers must handle absent ones. Review
 * state comes from the identity statuses combined with an integer kept in shared preferences.
 */
package kh.com.truemoney.truemoneymobile.models.auth

import android.content.Context

import com.google.gson.annotations.SerializedName

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.app.AppController
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper
import kh.com.truemoney.truemoneymobile.utils.extension.getTranslateString

object Profile {

  class ProfileData {

    val kyc = Kyc()
    val address: UserAddress = UserAddress()

    @SerializedName("primary_mobile_number")
    val mobileNumber: String = ""

    val customer_classification_id: Int = 0

    /** get Id of Profile */
    var id: Int? = null
      private set

    /** get Unique Reference of Profile */
    var unique_reference: String? = null
      private set

    /** get Nationality of Profile */
    var nationality: String? = null
      private set

    /** get Date of Birth of Profile */
    var date_of_birth: String? = null
      private set

    /** get Occupation of Profile */
    var occupation: String? = null
      private set

    /** get local Occupation of Profile */
    var occupation_local: String? = null
      private set

    var first_name: String? = null
      private set

    var last_name: String? = null
      private set

    var email: String? = null
      private set

    /** check KYC is expired or not */
    val isKYCExpired: Boolean
      get() = kyc.is_expired == true

    /**
     * Puts the last name before the first name, with one space between them.
     */
    fun getFullName() = "$last_name $first_name"

    /**
     * Reports a pending review when any identity upload or the instant eKYC ticket is in its
     * uploaded state.
     */
    fun checkIsUnderReview(context: Context): Boolean {
      val primary = kyc.primary_identity.status
      val secondary = kyc.secondary_identity.status
      val tertiary = kyc.tertiary_identity.status
      val uploadKycStatus = ManualKYCStatus.Uploaded.statusKey
      // The three identity statuses are checked first, so shared preferences are read only when
      // none of them equals the manual uploaded key.
      if (primary == uploadKycStatus ||
        secondary == uploadKycStatus ||
        tertiary == uploadKycStatus
      ) {
        return true
      }

      // Reads the stored "eKycTicketStatus" integer and compares it with the instant KYC uploaded
      // key.
      val ticketStatus =
        SharedPreferencesFileHelper(context).getIntSharedPreference("eKycTicketStatus")
      if (ticketStatus == InstantKYCStatus.Uploaded.statusKey)
        return true

      return false
    }
  }

  class Kyc {

    var level: Int? = null
      private set

    /** Secondary Identity Status if it has a type, else Primary Identity Status */
    val status: Int
      get() {
        // A non-null secondary type picks the secondary status even when that status is null. With
        // a type and no status the result is 0. With no type the result is the primary status, or
        // 0.
        return if (secondary_identity.type != null)
          secondary_identity.status ?: 0
        else
          primary_identity.status ?: 0
      }

    val level_2: Int
      get() {
        // A missing level reads as 0.
        return level ?: 0
      }

    val primary_identity: PrimaryIdentity = PrimaryIdentity()
    val secondary_identity: SecondryIdentity = SecondryIdentity()

    /**
     * The tertiary slot reuses the PrimaryIdentity shape of status, type and identity_id.
     */
    val tertiary_identity: PrimaryIdentity = PrimaryIdentity()

    var alert_message: AlertAnnouncementMessage? = null
      private set

    var is_expired: Boolean? = null
      private set

    @SerializedName("wallet_type")
    val walletType: WalletType? = null

    @SerializedName("enable_periodic_risk_scoring")
    val enablePeriodicRiskScoring: Boolean? = null

  }

  class CurrentAddress {

    var address: String? = null
      private set

    var address_local: String? = null
      private set

    var district: String? = null
      private set

    var district_local: String? = null
      private set

    var province: String? = null
      private set

    var province_local: String? = null
      private set

    var country: String? = null
      private set

    var country_local: String? = null
      private set

    var commune: String? = null
      private set

    var commune_local: String? = null
      private set

    /**
     * Builds one comma-joined line from the plain fields and one from the _local fields, and
     * passes both to getTranslateString. The country is appended only when it is non-null.
     */
    fun address(): String {
      // Address, district and province must all be present. Otherwise the cambodia string resource
      // from the application instance is returned.
      return if (address != null && district != null && province != null) {
        if (country != null) {
          getTranslateString("$address, $district, $province, $country",
            "$address_local, $district_local, $province_local, $country_local"
          )
        } else {
          getTranslateString("$address, $district, $province",
            "$address_local, $district_local, $province_local"
          )
        }
      } else {
        AppController.getInstance().getString(R.string.cambodia)
      }
    }
  }

  /**
   * This shape is shared by the primary and tertiary identities. checkIsUnderReview compares its
   * status with the KYC status keys.
   */
  class PrimaryIdentity {

    /** Primary Identity Status */
    var status: Int? = null
      private set

    /** Type of Primary Identity */
    var type: String? = null
      private set

    /** Primary Identity ID */
    var identity_id: String? = null
      private set
  }

  class SecondryIdentity {

    /** Secondary Identity Status */
    var status: Int? = null
      private set

    /** Type of Secondary Identity */
    var type: String? = null
      private set

    /** Secondary Identity ID */
    var identity_id: String? = null
      private set
  }

  /**
   * An alert attached to the KYC record. appLink is its only nullable field.
   */
  data class AlertAnnouncementMessage(
    @SerializedName("image_url")
    val imageUrl: String,

    val content: String,
    val contentKh: String,

    @SerializedName("app_link")
    val appLink: String?
  )

  /**
   * The wallet type, read from the wallet_type key of the KYC record.
   */
  data class WalletType(
    val name: String,
    val nameKh: String,
    val key: String
  )
}
