/*
 * Sends analytics events through the Facebook App Events SDK. Each public method builds a fresh
 * AppEventsLogger from the given context, fills a Bundle with its parameters and logs one standard
 * or custom event, so no state is kept between calls. Methods that carry a monetary value either
 * pass the amount as the event's value-to-sum directly or route through logValueEvent, which adds
 * the currency to the Bundle first.
 */
package kh.com.truemoney.truemoneymobile.helper;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;

public class FBAppEventHelper {

    public static void logAddToCardEvents(Context context, String transactionID) {
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        Bundle params = new Bundle();
        // The transaction ID travels under the "fb_level" key, and the currency is fixed at "USD".
        // No value-to-sum is sent, unlike the logAddToCardEvent overload further down.
        params.putString("fb_level",transactionID);
        params.putString("fb_currency", "USD");
        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, params);
    }

    public static void logCompleted_registration(Context context, String registrationMethod) {
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        Bundle params = new Bundle();
        // Only the registration method is attached; the event has no value-to-sum.
        params.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, registrationMethod);
        logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params);
    }

    public static void addPaymentinfo(Context context, String transactionID) {
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        Bundle params = new Bundle();
        params.putString("fb_level",transactionID);
        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_PAYMENT_INFO, params);
    }

    /**
     * The success flag is sent as an int, true as 1 and false as 0, using the SDK's standard
     * success parameter.
     */
    public static void logCompletedTutorialEvent(Context context, String content, String transactionID, boolean success) {
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, transactionID);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, content);
        params.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, success ? 1 : 0);
        logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_TUTORIAL, params);
    }

    public static void logAchieveLevelEvent(Context context, String transactionID) {
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        Bundle params = new Bundle();
        // Uses the same "fb_level" key as the add-to-cart and payment-info events, carrying the
        // transaction ID string.
        params.putString("fb_level",transactionID);
        logger.logEvent(AppEventsConstants.EVENT_NAME_ACHIEVED_LEVEL, params);
    }

    public static void logInitiatedCheckoutEvent(Context context, String contentData, String contentId, String currency, double amount){
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentData);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, contentId);
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);
        // The amount goes in as the event's value-to-sum, and the currency string is stored under
        // the standard currency parameter.
        logger.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, amount, params);
    }

    //kycupload_great_success
    public static void logSuccessUplodKycEvent(Context context) {
        // Logs a custom event name with neither parameters nor a value.
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        logger.logEvent("kycupload_great_success");
    }


    public static void logPurchasedEvent(Context context, String currency, double amount){
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);
        // Same effect as logValueEvent with a fresh Bundle, written out inline.
        logger.logEvent(AppEventsConstants.EVENT_NAME_PURCHASED, amount, params);
    }

    public static void logViewContentEvent(Context context, String currency, double amount) {
        logValueEvent(context, AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, currency, amount, new Bundle());
    }

    public static void logAddToCardEvent(Context context, String currency, double amount) {
        // Unlike logAddToCardEvents, this records an amount and currency but no transaction ID.
        // Each of these one-liners passes a new Bundle, so the currency that logValueEvent inserts
        // never carries over between calls.
        logValueEvent(context, AppEventsConstants.EVENT_NAME_ADDED_TO_CART, currency, amount, new Bundle());
    }

    public static void logAddToWishlistEvent(Context context, String currency, double amount) {
        logValueEvent(context, AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, currency, amount, new Bundle());
    }

    public static void logSpentCredits(Context context, String currency, double amount) {
        logValueEvent(context, AppEventsConstants.EVENT_NAME_SPENT_CREDITS, currency, amount, new Bundle());
    }

    public static void logEVENT_NAME_PURCHASED(Context context, String currency, String content, double amount, String contentType) {
        Bundle params = new Bundle();
        // Content and content type are put in first; logValueEvent then adds the currency into the
        // same Bundle before logging.
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, content);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType);
        logValueEvent(context, AppEventsConstants.EVENT_NAME_PURCHASED, currency, amount, params);
    }

    /** The amount is the event's value to sum, tagged with the currency (put into the given params). */
    private static void logValueEvent(Context context, String eventName, String currency, double amount, Bundle params) {
        // This writes into the caller's Bundle, so a Bundle reused across calls keeps the currency
        // key set.
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);
        AppEventsLogger.newLogger(context).logEvent(eventName, amount, params);
    }
}
