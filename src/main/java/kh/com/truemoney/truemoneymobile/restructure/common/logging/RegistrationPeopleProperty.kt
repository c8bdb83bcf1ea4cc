/*
 * Describes registration user properties as Gson-serializable data. Each value is written under
 * the JSON key in its @SerializedName, which can differ from the Kotlin name in spacing and case,
 * such as "Created date" for createdDate. The class also implements CustomMixPanelPeopleProperty.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

/**
 * The first five fields must always be supplied. The utm and tag fields, plain and activate_
 * prefixed, default to null. A Gson instance without serializeNulls leaves null fields out of its
 * output.
 */
data class RegistrationPeopleProperty(

    @SerializedName("Created date")
    val createdDate: String,

    @SerializedName("Signup channel")
    val signupChannel: String,

    @SerializedName("referrer_user_id")
    val referrerUserId: String,

    @SerializedName("unique_reference")
    val uniqueReference: String,

    @SerializedName("User ID")
    val userId: String,

    @SerializedName("utm_source")
    val utmSource: String? = null,

    @SerializedName("utm_medium")
    val utmMedium: String? = null,

    @SerializedName("utm_campaign")
    val utmCampaign: String? = null,

    @SerializedName("tags")
    val tags: String? = null,

    @SerializedName("activate_utm_source")
    val activateUtmSource: String? = null,

    @SerializedName("activate_utm_medium")
    val activateUtmMedium: String? = null,

    @SerializedName("activate_utm_campaign")
    val activateUtmCampaign: String? = null,

    @SerializedName("activate_tags")
    val activateTags: String? = null
): CustomMixPanelPeopleProperty
