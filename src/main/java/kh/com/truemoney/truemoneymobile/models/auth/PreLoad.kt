/*
 * Describes the preload response that Gson fills by matching field names to JSON keys, since no
 * SerializedName annotations appear here. PreLoadData bundles occupations, version check, device
 * binding, account status, settings, a banner, money drop and app icon, each nullable except the
 * occupation list. Most switches arrive as String values rather than Boolean, so readers compare
 * text. Account state nests three deep: AccountStatusDetail to its data, then KycStatus, then
 * Message.
 */
package kh.com.truemoney.truemoneymobile.models.auth

import java.util.ArrayList
import kh.com.truemoney.truemoneymobile.models.Status
import kh.com.truemoney.truemoneymobile.restructure.common.model.MoneyDrop

object PreLoad{
    class PreLoadResponse {
        val data: PreLoadData? = null
        val status: Status? = null
    }

    class PreLoadData {
        /**
         * Starts as an empty list, so it stays empty rather than null when the key is absent.
         */
        val occupation: ArrayList<Occupation> = ArrayList()
        val checkVersion: CheckVersion? = null
         val customerDevice: CustomerDevice? = null
        val accountStatusDetail: AccountStatusDetail? = null
        val otherSetting : OtherSetting? = null
        /**
         * Typed like the AdsBanner inside CheckVersion: Gson fills no entries of a JSONObject.
         */
        val adsBanner: AdsBanner? = null
        val moneyDrop: MoneyDrop? = null
        val appIcon: AppIcon? = null
    }

    class Occupation {
        val name: String? = null
        val nameLocal: String? = null
    }

    class CheckVersion {
        /**
         * These flags are strings, not Booleans, so callers must compare their text.
         */
        val isUpdate: String? = null
        val isForce: String? = null
        val isAllowRootDevice: String? = null
        val newVersion: String? = null
        val updateMsg: UpdateMsg? = null
        val rootMsg: RootMsg? = null
        /**
         * Separate from PreLoadData.adsBanner, though both use the AdsBanner type.
         */
        val adsBanner: AdsBanner? = null
    }

    class RootMsg {
        val code: String? = null
        val message: String? = null
        val messageKh: String? = null
    }

    class UpdateMsg {
        val title: String? = null
        val titleKh: String? = null
        val message: String? = null
        val messageKh: String? = null
    }

    class AdsBanner {
        val interval: String? = null
        val imageLink: String? = null
    }

    class CustomerDevice {
        /**
         * Snake-case name mirrors the JSON key directly.
         */
        val is_bound: String? = null
    }

    class OtherSetting {
        val contactUsNumber: String? = null
        val contactUsLabelEn: String? = null
        val contactUsLabelKh: String? = null
        val isEnableEkycZolos: String? = null
        val isEnabledKHQRDualCurrency: String? = null
        val isEnableBakongLinkAccount: String? = null
    }

    class AppIcon{
        val iconName: IconNameModel? = null
        /**
         * Nullable Boolean, so an absent key leaves it null rather than false.
         */
        val isEnabled: Boolean?=null
    }

    class IconNameModel {
        val android : String? = null
        val ios : String? = null
    }

    class AccountStatusDetail {
        val data: AccountStatusDetailData? = null
    }

    class AccountStatusDetailData {
        /**
         * Defaults to false when the response omits it.
         */
        val isSuspended : Boolean = false
        val kycStatus: KycStatus? = null
    }

    class KycStatus {
        /**
         * Defaults to false when the key is absent.
         */
        val isRejectKyc : Boolean = false
        val message: Message? = null
        val rejectedRemark : String? = null
    }

    class Message {
        val code: String? = null
        val title: String? = null
        val titleKh: String? = null
        val message: String? = null
        val messageKh: String? = null
        val suspendedReason : String? = null
    }
}
