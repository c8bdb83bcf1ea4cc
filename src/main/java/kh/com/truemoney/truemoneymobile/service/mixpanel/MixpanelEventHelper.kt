/*
 * Sends analytics events and user-profile (people) properties to Mixpanel for the wallet's
 * signed-in user. Each public method gets the shared MixpanelAPI instance with a token from NDK,
 * reads identity and account data from TrueProfile, identifies the user, tracks one event with a
 * JSONObject of properties, then writes people properties. The people properties are user type,
 * phone, a UTC "Last login" stamp, user ID and KYC level, or caller-chosen ones. The init-track
 * variants prefill the event with balances, limits, KYC status, entry point and app version before
 * adding caller properties. The Vannda variants also derive an Age people property from the stored
 * profile JSON through the private getAge helper, and the class itself holds no fields.
 */
package kh.com.truemoney.truemoneymobile.service.mixpanel

import android.content.Context
import android.os.Build
import com.mixpanel.android.mpmetrics.MixpanelAPI
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import kh.com.truemoney.truemoneymobile.helper.FormatDate
import kh.com.truemoney.truemoneymobile.helper.MobilePhone
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.utils.NDK
import org.json.JSONException
import org.json.JSONObject

class MixpanelEventHelper {

    /**
     * Turns a dd/MM/yyyy birth date into whole years of age as a string, returning "0" when the
     * text does not parse. Example: birth year 1990 and current year 2024 give 34; if today's day
     * of year is 61 and the birthday's is 167, the birthday is still ahead and the result is 33.
     */
    private fun getAge(dob: String): String {
        var age: Int
        // This pattern must match the output pattern the Vannda methods pass to
        // FormatDate.formateDateTime, or every age comes out "0".
        val dateFormat = SimpleDateFormat("dd/MM/yyyy")
        var date: Date? = null
        try {
            date = dateFormat.parse(dob)
        } catch (e: ParseException) {
            // The parse failure is swallowed; date stays null and the check below returns "0".
            e.toString()
        }

        if (date == null) return "0"

        val dob2 = Calendar.getInstance()
        val today = Calendar.getInstance()

        dob2.time = date

        val year = dob2[Calendar.YEAR]
        val month = dob2[Calendar.MONTH]
        val day = dob2[Calendar.DAY_OF_MONTH]

        // Calls Calendar.set(year, month, day) with the values just read from the same calendar,
        // so the date fields are unchanged.
        dob2[year, month] = day

        age = today[Calendar.YEAR] - dob2[Calendar.YEAR]

        // Birthday not reached yet this year
        if (today[Calendar.DAY_OF_YEAR] < dob2[Calendar.DAY_OF_YEAR]) {
            age--
        }

        return age.toString()

    }

    /**
     * Tracks eventName with the caller's properties exactly as given, with no profile fields
     * added. When isUseDefaultPeopleProperties is true the fixed default people properties are
     * written and peopleProperties is ignored. When it is false only peopleProperties is written,
     * and a null map writes nothing.
     */
    fun logMixPanelEvent(
        context: Context,
        eventName: String,
        properties: JSONObject,
        peopleProperties: HashMap<String, String>?,
        isUseDefaultPeopleProperties: Boolean = true
    ) {
        val mixpanel: MixpanelAPI = MixpanelAPI.getInstance(
            context,
            NDK.getInstance().mixpanelToken,
            false
        )
        val userId = TrueProfile(context).userId
        val phoneNumber = TrueProfile(context).getphonenumber()
        val kycLevel = TrueProfile(context).kycLevel
        // Identify runs before track so the event is recorded under userId rather than an
        // anonymous id.
        mixpanel.people.identify(userId)
        mixpanel.identify(userId)
        mixpanel.track(eventName, properties)
        mixpanel.identify(userId)

        if (isUseDefaultPeopleProperties) {
            mixpanel.people.set("User type", "Customer")
            mixpanel.people.set("\$Phone", phoneNumber)

            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            // The formatter is set to UTC, so the stamp does not shift with the device time zone.
            mixpanel.people.set("Last login", simpleDateFormat.format(Date()))
            mixpanel.people.set("User ID", userId)
            mixpanel.people.set("KYC level", kycLevel)
        } else {
            peopleProperties?.let {
                peopleProperties.entries.forEach { (title, value) ->
                    mixpanel.people.set(title, value)
                }
            }
        }

        mixpanel.people.identify(userId)

    }

    /**
     * Builds the event from profile data, then copies every propertyMap entry into it as a nested
     * JSONObject. JSONObject.put replaces existing keys, so a map key such as "KYC level"
     * overrides the profile value.
     */
    fun mixpanelInitTrack(
        context: Context,
        eventName: String,
        propertyMap: HashMap<String, JSONObject>,
        from: String? = null
    ) {

        val mixpanel = MixpanelAPI.getInstance(context, NDK.getInstance().mixpanelToken, false)
        val profile = TrueProfile(context)
        val props = JSONObject()
        val kyc: String = profile.kycLevel
        val userId: String = profile.userId
        mixpanel.people.identify(userId)
        mixpanel.identify(userId)
        var isKyc: Boolean
        // "is KYC" is true for every KYC level except the string "1".
        isKyc = kyc != "1"
        try {
            props.put("Balance KHR", profile.balKHR)
            props.put("Balance USD", profile.balUSD)
            props.put("Max Amount", profile.limitAmountVmc)
            props.put("Max Transaction", profile.limitTransactionVmc)
            props.put("is KYC", isKyc)
            from?.let {
                props.put("Entry point", from)
            }
            props.put("Wallet app version", MobilePhone.VersionName())
            props.put("KYC level", profile.kycLevel)
        } catch (e: JSONException) {
            e.toString()
        }

        propertyMap.keys.forEach { key ->
            props.put(key, propertyMap[key])
        }

        mixpanel.track(eventName, props)
        mixpanel.identify(userId)
        mixpanel.people.set("User type", "Customer")
        mixpanel.people.set("\$Phone", profile.getphonenumber())
        val simpleDateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss",
            Locale.US
        )
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        mixpanel.people.set("Last login", simpleDateFormat.format(Date()))
        mixpanel.people["User ID"] = userId
        mixpanel.people["KYC level"] = profile.kycLevel
        mixpanel.people.identify(userId)

    }


    /**
     * Same flow as the single key/value mixpanelInitTrack, but for KYC users it also sets an Age
     * people property from date_of_birth in the stored profile JSON. If the converted birth date
     * is not dd/MM/yyyy text, getAge turns it into "0".
     */
    fun mixpanelInitTrackVannda(context: Context, eventName: String, key: String, value: String, from: String? = null) {

        val mixpanel = MixpanelAPI.getInstance(context, NDK.getInstance().mixpanelToken, false)
        val profile = TrueProfile(context)


        val props = JSONObject()

        val kyc: String = profile.kycLevel
        val userId: String = profile.userId
        mixpanel.people.identify(userId)
        mixpanel.identify(userId)
        var isKyc: Boolean
        isKyc = kyc != "1"
        try {
           props.put("Balance KHR", profile.balKHR)
            props.put("Balance USD", profile.balUSD)
            props.put("Max Amount", profile.limitAmountVmc)
           props.put("Max Transaction", profile.limitTransactionVmc)
          props.put("is KYC", isKyc)
            if(from!=null){
               props.put("Entry point", from)
            }
            props.put("Wallet app version", MobilePhone.VersionName())
            props.put("KYC level", profile.kycLevel)
        } catch (e: JSONException) {
            e.toString()
        }

        // This is put after the base properties, so a key equal to one of them replaces its value.
        props.put(key, value)

        mixpanel.track(eventName, props)
        mixpanel.identify(userId)

        // Age is only attempted when isKyc is true, so users at level "1" never get it set here.
        if (isKyc) try {
            val profileObject = JSONObject(TrueProfile(context).jsonProfile)
            val formatDate = FormatDate()
            // getString throws JSONException when the profile JSON has no date_of_birth key, and
            // the jsonProfile parse above throws on malformed text. Both are caught below, and
            // Age is then left unset.
            if (!profileObject.getString("date_of_birth").isNullOrEmpty()) {
                // date_of_birth is read in the yyyy-MM-dd'T'HH:mm:ss'Z' layout and converted to
                // dd/MM/yyyy, the only pattern getAge parses.
                val age = getAge(
                    formatDate.formateDateTime(
                        profileObject.getString("date_of_birth"),
                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        "dd/MM/yyyy"
                    )
                )
                mixpanel.people.set("Age", age)
            }
        } catch (e: JSONException) {
            e.toString()
        }

        mixpanel.people.set("User type", "Customer")
        mixpanel.people.set("\$Phone", profile.getphonenumber())
        val simpleDateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss",
            Locale.US
        )
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        mixpanel.people.set("Last login", simpleDateFormat.format(Date()))
        mixpanel.people["User ID"] = userId
        mixpanel.people["KYC level"] = profile.kycLevel
        mixpanel.people.identify(userId)
    }


    /**
     * Same as mixpanelInitTrackVannda, plus the OS release sent in the event as os_version and
     * written to the OS and os_version people properties.
     */
    fun mixpanelInitTrackVanndaFailActivation(context: Context, eventName: String, key: String, value: String, from: String? = null) {

        val mixpanel = MixpanelAPI.getInstance(context, NDK.getInstance().mixpanelToken, false)
        val profile = TrueProfile(context)


        val props = JSONObject()

        val kyc: String = profile.kycLevel
        val userId: String = profile.userId
        mixpanel.people.identify(userId)
        mixpanel.identify(userId)
        var isKyc: Boolean
        isKyc = kyc != "1"
        try {
            props.put("Balance KHR", profile.balKHR)
            props.put("Balance USD", profile.balUSD)
            props.put("Max Amount", profile.limitAmountVmc)
            props.put("Max Transaction", profile.limitTransactionVmc)
            props.put("is KYC", isKyc)
            if(from!=null){
                props.put("Entry point", from)
            }
            props.put("Wallet app version", MobilePhone.VersionName())
            props.put("KYC level", profile.kycLevel)
        } catch (e: JSONException) {
            e.toString()
        }

        props.put(key, value)

        // This is added after the caller's key, so it overrides a caller key named os_version.
        props.put("os_version", Build.VERSION.RELEASE)

        mixpanel.track(eventName, props)
        mixpanel.identify(userId)

        if (isKyc) try {
            val profileObject = JSONObject(TrueProfile(context).jsonProfile)
            val formatDate = FormatDate()
            if (!profileObject.getString("date_of_birth").isNullOrEmpty()) {
                val age = getAge(
                    formatDate.formateDateTime(
                        profileObject.getString("date_of_birth"),
                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        "dd/MM/yyyy"
                    )
                )
                mixpanel.people.set("Age", age)
            }
        } catch (e: JSONException) {
            e.toString()
        }

        mixpanel.people.set("User type", "Customer")
        mixpanel.people.set("\$Phone", profile.getphonenumber())
        mixpanel.people.set("OS", "Android")
        mixpanel.people.set("os_version", Build.VERSION.RELEASE)
        val simpleDateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss",
            Locale.US
        )
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        mixpanel.people.set("Last login", simpleDateFormat.format(Date()))
        mixpanel.people["User ID"] = userId
        mixpanel.people["KYC level"] = profile.kycLevel
        mixpanel.people.identify(userId)
    }


    /**
     * Declares JSONException for Java callers because the props.put call outside the try is
     * unguarded. The event carries the profile properties plus one key/value pair, and no Age is
     * computed.
     */
    @Throws(JSONException::class)
    fun mixpanelInitTrack(context: Context, eventName: String, key: String, value: String, from: String? = null) {

        val mixpanel = MixpanelAPI.getInstance(context, NDK.getInstance().mixpanelToken, false)
        val profile = TrueProfile(context)


        val props = JSONObject()
        val kyc: String = profile.kycLevel
        val userId: String = profile.userId
        mixpanel.people.identify(userId)
        mixpanel.identify(userId)
        var isKyc: Boolean
        isKyc = kyc != "1"
        try {
            props.put("Balance KHR", profile.balKHR)
            props.put("Balance USD", profile.balUSD)
            props.put("Max Amount", profile.limitAmountVmc)
            props.put("Max Transaction", profile.limitTransactionVmc)
            props.put("is KYC", isKyc)
            if(from!=null){
                props.put("Entry point", from)
            }
            props.put("Wallet app version", MobilePhone.VersionName())
            props.put("KYC level", profile.kycLevel)
        } catch (e: JSONException) {
            e.toString()
        }

        props.put(key, value)

        mixpanel.track(eventName, props)
        mixpanel.identify(userId)
        mixpanel.people.set("User type", "Customer")
        mixpanel.people.set("\$Phone", profile.getphonenumber())
        val simpleDateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss",
            Locale.US
        )
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        mixpanel.people["Last login"] = simpleDateFormat.format(Date())
        mixpanel.people["User ID"] = userId
        mixpanel.people["KYC level"] = profile.kycLevel
        mixpanel.people.identify(userId)

    }

}
