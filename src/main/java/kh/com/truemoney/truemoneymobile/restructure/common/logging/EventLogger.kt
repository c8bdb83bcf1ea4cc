/*
 * Sends analytics events to Mixpanel, Firebase Analytics, the Facebook app-events logger and Braze
 * through one facade. Every public log overload ends in the list version, which visits each
 * distinct platform and hands the event to that platform's inner logger. Each inner logger turns
 * the event data, serialized with toJSONObject, into its SDK's format and adds the user id,
 * balances and KYC level from a TrueProfile. Mixpanel and Braze also re-identify the user on every
 * event, and Facebook only records purchases whose amount text parses to a number.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import android.content.Context
import android.os.Bundle

import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppDateFormatter
import kh.com.truemoney.truemoneymobile.utils.NDK

import org.json.JSONObject

/**
 * Building an EventLogger creates all four platform loggers at once, so every SDK instance is
 * fetched even if only one platform is used. The trueProfile argument reaches only the Braze
 * logger.
 */
class EventLogger(context: Context, trueProfile: TrueProfile, appDateFormatter: AppDateFormatter) {

    private val mixPanelLogger: MixPanelEventLogger = MixPanelEventLogger(context)
    private val firebaseLogger = FirebaseEventLogger(context)
    private val facebookLogger = FacebookEventLogger(context)
    private val brazeLogger = BrazeEventLogger(context, trueProfile, appDateFormatter)

    // Produces no output; only evaluates the values that would be logged.
    private fun internalLog(
        event: LogEvent<*>,
        logPlatform: LogPlatform, data: String, additionalData: String? = null
    ) {
        logPlatform::class.java.superclass.simpleName
        event.key
        additionalData?.let {
            "Additional data: $it"
        }
    }

    inner class MixPanelEventLogger constructor(context: Context) {
        private val mixpanelToken = NDK.getInstance().getMixpanelToken()
        private val mixPanel = MixpanelAPI.getInstance(context, mixpanelToken, false)
        /**
         * This is its own TrueProfile built from the context, not the one passed to EventLogger.
         */
        private val trueProfile = TrueProfile(context)

        /**
         * Writes the wallet fields into target in place and returns the same object, replacing any
         * event-data keys with the same names. "is KYC" is true for any level not starting with
         * "1": "2" gives true and "1" gives false.
         */
        private fun applyDefaultProperties(target: JSONObject): JSONObject {
            return target.apply {
                put("Balance KHR", trueProfile.getBalKHR())
                put("Balance USD", trueProfile.getBalUSD())
                put("is KYC", !trueProfile.getKycLevel().startsWith("1"))
                put("Wallet app version", "12.18.1")
                put("KYC level", trueProfile.getKycLevel())
            }
        }

        /**
         * Custom properties, when present, are serialized through Gson as they are. Otherwise a
         * default Customer record is built from the profile, stamped with the current UTC time in
         * yyyy-MM-dd'T'HH:mm:ss form.
         */
        private fun getMixpanelPeopleProperties(logPlatform: LogPlatform.Mixpanel): JSONObject {
            return if (logPlatform.customPeopleProperties != null)
                JSONObject(Gson().toJson(logPlatform.customPeopleProperties))
            else {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val currentDateandTime: String = sdf.format(Date())
                val mobileNumber = trueProfile.getphonenumber()
                val wallet_id = trueProfile.getUserId()
                val kycLevel = trueProfile.getKycLevel()
                MixPanelPeopleProperty("Customer", mobileNumber, currentDateandTime, wallet_id, kycLevel)
                    .toJSONObject()
            }
        }

        /**
         * identify runs before people.set so that the properties are stored against this wallet
         * id.
         */
        private fun setPeopleProperties(properties: JSONObject, wallet_id: String) {
            mixPanel.identify(wallet_id)
            mixPanel.people.set(properties)
        }

        /**
         * Each tracked event first refreshes the user's people properties and only then sends the
         * event itself.
         */
        fun log(logEvent: LogEvent<*>, platform: LogPlatform.Mixpanel) {
            val data = logEvent.data

            val mixpanelProp = data.toJSONObject()
            val mixpanelPeopleProperties = getMixpanelPeopleProperties(platform)
            val wallet_id = trueProfile.getUserId()
            setPeopleProperties(mixpanelPeopleProperties, wallet_id)

            if (platform.withDefaultProperties)
                applyDefaultProperties(mixpanelProp)

            mixPanel.track(logEvent.key, mixpanelProp)
            internalLog(logEvent, platform, mixpanelProp.toString())
        }

        /**
         * Updates people properties without tracking an event, by passing a Mixpanel platform
         * built from property through getMixpanelPeopleProperties.
         */
        fun logPeopleProperty(property: CustomMixPanelPeopleProperty) {
            val mixpanelPeopleProperties = getMixpanelPeopleProperties(
                LogPlatform.Mixpanel(property)
            )
            val wallet_id = trueProfile.getUserId()
            setPeopleProperties(mixpanelPeopleProperties, wallet_id)
        }
    }

    inner class FirebaseEventLogger constructor(context: Context) {
        private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        private val trueProfile = TrueProfile(context)

        /**
         * user_id is written first, then every top-level JSON key as text through optString, so
         * numbers and nested objects arrive as strings. A data field named user_id replaces the
         * profile id.
         */
        private fun getProperty(event: LogEvent<*>): Bundle {
            val parameters = Bundle()
            parameters.putString("user_id", trueProfile.getUserId())
            val res = event.data.toJSONObject()
            res.keys().forEach { propertyName ->
                parameters.putString(propertyName, res.optString(propertyName))
            }
            return parameters
        }

        fun log(event: LogEvent<*>, platform: LogPlatform.Firebase) {
            // keyAction, when set, renames the event for Firebase only.
            val name = platform.keyAction ?: event.key
            val dataToSend = getProperty(event)
            firebaseAnalytics.logEvent(name, dataToSend)
        }
    }

    inner class FacebookEventLogger constructor(context: Context) {

        private val logger = AppEventsLogger.newLogger(context)
        /**
         * Multiplier for USD amounts, so 12.5 is sent as 1250.0.
         */
        private val USD_CONSTANT = 100

        private fun getParameters(data: FacebookEventLog): Bundle {
            val facebookEventProperty = Bundle()
            facebookEventProperty.putString("fb_content", data.contents)
            data.contentType?.let { facebookEventProperty.putString("fb_content_type", it) }
            return facebookEventProperty
        }

        /**
         * Strips the currency code, commas and outer spaces, then parses a double. "USD 1,200.50"
         * with "USD" gives 120050.0, and other currencies stay unscaled. A parse failure is
         * printed and becomes null.
         */
        private fun makeANumber(num: String, currency: String): BigDecimal? {
            var number: BigDecimal?
            try {
                val currencyRemoved = num.replace(currency, "").replace(",", "").trim()
                number = when (currency) {
                    "USD" -> BigDecimal.valueOf(currencyRemoved.toDouble()*USD_CONSTANT)
                    else -> BigDecimal.valueOf(currencyRemoved.toDouble())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                number = null
            }
            return number
        }


        /**
         * An unparsable amount ends the call silently, and data.currency must be a valid ISO 4217
         * code or Currency.getInstance throws.
         */
        fun log(data: FacebookEventLog) {
            val total = makeANumber(data.dataValue.orEmpty(), data.currency.orEmpty()) ?: return
            val facebookEventProperty = getParameters(data)
            logger.logPurchase(total, Currency.getInstance(data.currency), facebookEventProperty)
        }

        fun logCustom(event: LogEvent<*>) {
            // Only the event key is sent; the event's data is not attached.
            logger.logEvent(event.key)
        }

        /**
         * Expects the code and the amount separated by one space once commas are removed. "KHR
         * 4,000" gives (4000.0, "KHR") and "USD 2.5" gives (250.0, "USD"). Fewer than two parts,
         * or an amount that does not parse, gives null.
         */
        private fun makeANumber(num: String): Pair<BigDecimal?, String?>? {
            return try {
                val currencies = num.replace(",", "").split(" ")
                val currency = currencies.getOrNull(0) ?: return null
                val amount = currencies.getOrNull(1) ?: return null

                when (currency) {
                    "USD" -> Pair(BigDecimal.valueOf(amount.toDouble()*USD_CONSTANT),currency)
                    else -> Pair(BigDecimal.valueOf(amount.toDouble()),currency)
                }
            } catch (e: Exception) {
                e.toString()
                null
            }
        }

        /**
         * Reads the purchase total from the "total" field of the JSON text in data. A null type or
         * data, or a total that cannot be split and parsed, ends the call without logging. Here
         * type fills fb_content and contents fills fb_content_type.
         */
        fun log(type: String?, contents: String?, data: String?) {
            if (type == null) return
            if (data == null) return

            val js = JSONObject(data)
            val total = js.optString("total") ?: return
            val (number, currency) = makeANumber(total) ?: return
            if (number == null || currency == null) return
            val properties = Bundle().apply { putString("fb_content", type) }
            contents?.let { properties.putString("fb_content_type", it) }
            logger.logPurchase(number, Currency.getInstance(currency), properties)
        }
    }

    inner class BrazeEventLogger constructor(
        context: Context,
        private val trueProfile: TrueProfile,
        private val appDateFormatter: AppDateFormatter
    ) {
        private val brazeLogger = Braze.getInstance(context)

        /**
         * Switches Braze to the profile's user id before setting attributes. If currentUser is
         * null, no attributes are written.
         */
        private fun trackUserProperty() {
            brazeLogger.changeUser(trueProfile.getUserId())
            brazeLogger.currentUser?.run {
                setCustomUserAttribute("User type", "Customer")
                setCustomUserAttribute("\$phone", "12.18.1")
                setCustomUserAttribute("Classification", "Customer")
                setCustomUserAttribute(
                    "Last login",
                    appDateFormatter.getCurrentDateTime(AppDateFormatter.AppDateFormat.Server(true))
                )
                val kycLevel = trueProfile.getKycLevel()
                setCustomUserAttribute("KYC level", kycLevel)
                setEmail(trueProfile.getEmial())
                setPhoneNumber(trueProfile.getphonenumber())
                setFirstName(trueProfile.getFirstName())
                setLastName(trueProfile.getLastName())
            }
        }

        /**
         * Sends the same wallet fields as Mixpanel's defaults, but none of the event's own data.
         * The user attributes are refreshed after the event is logged.
         */
        fun log(event: LogEvent<*>) {
            val logEventProperty = BrazeProperties().apply {
                addProperty("Balance KHR", trueProfile.getBalKHR())
                addProperty("Balance USD", trueProfile.getBalUSD())
                addProperty("is KYC", !trueProfile.getKycLevel().startsWith("1"))
                addProperty("Wallet app version", "12.18.1")
                addProperty("KYC level", trueProfile.getKycLevel())
            }
            brazeLogger.logCustomEvent(
                event.key,
                logEventProperty
            )
            trackUserProperty()
        }


    }

    /**
     * These two overloads call the Facebook purchase loggers directly, bypassing the platform
     * list.
     */
    fun logFacebookData(data: FacebookEventLog) {
        facebookLogger.log(data)
    }

    fun logFacebookEvent(event: LogEvent<*>) {
        facebookLogger.logCustom(event)
    }

    fun logUserProperty(property: CustomMixPanelPeopleProperty) {
        mixPanelLogger.logPeopleProperty(property)
    }

    fun logFacebookData(type: String?, contents: String?, data: String?) {
        facebookLogger.log(type, contents, data)
    }

    /**
     * The vararg and single-platform overloads both funnel into the list version.
     */
    fun log(event: LogEvent<*>, vararg platforms: LogPlatform) {
        log(event, platforms.toList())
    }

    fun log(event: LogEvent<*>, platform: LogPlatform) {
        log(event, listOf(platform))
    }

    fun log(event: LogEvent<*>, platforms: List<LogPlatform>) {
        // toSet drops equal platforms, so a repeated platform is sent only once, in the order it
        // first appears.
        platforms.toSet().forEach {
            // Facebook is reached only when event.data is a FacebookEventLog; any other payload is
            // skipped without error.
            when (it) {
                is LogPlatform.Mixpanel -> {
                    mixPanelLogger.log(event, it)
                }
                is LogPlatform.Firebase -> {
                    firebaseLogger.log(event, it)
                }
                is LogPlatform.Facebook -> {
                    (event.data as? FacebookEventLog)?.let(facebookLogger::log)
                }
                is LogPlatform.Braze -> {
                    brazeLogger.log(event)
                }
            }
        }
    }
}
