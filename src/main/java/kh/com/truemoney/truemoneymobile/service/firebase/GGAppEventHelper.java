/*
 * Sends Firebase Analytics events built from caller-supplied string key/value pairs. Each method
 * gets the FirebaseAnalytics instance for the given Context, fills a fresh Bundle and calls
 * logEvent once, so no state is kept between calls and they can be called in any order. The
 * cX_Tag_Master_KH methods first put the stored user id from TrueProfile under the "user_id" key
 * and then add the caller's pairs, while the CXTagMasterKH methods send only the caller's pairs.
 * logOpenAppError builds a fixed "AppOpen_error" event with a placeholder id and a length-bounded
 * message, and the last two methods log events with no parameters.
 */
package kh.com.truemoney.truemoneymobile.service.firebase;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import kh.com.truemoney.truemoneymobile.helper.StringNullChecker;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;

public class GGAppEventHelper {
    /**
     * Parameter key "user_id"; the value put under it is always TrueProfile.getUserId(), or the
     * text "Null" in logOpenAppError.
     */
    private final static String INIT_PHONE_NUMBER = "user_id";
    /**
     * Fixed event name, used only by logOpenAppError.
     */
    private final static String APPOPEN_ERROR = "AppOpen_error";
    private final static String ERROR_CODE = "errorCode";
    private final static String ERROR_MESSAGE = "errorMessage";

    /**
     * Logs eventName with exactly one parameter and no user id, so the caller must pass any
     * identifying key itself.
     */
    public static void CXTagMasterKH(Context context, String eventName, String key1, String value1) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        params.putString(key1, value1);
        mFirebaseAnalytics.logEvent(eventName, params);
    }

    public static void CXTagMasterKHs(Context context, String eventName, String key1, String value1, String key2, String value2) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        params.putString(key1, value1);
        params.putString(key2, value2);
        mFirebaseAnalytics.logEvent(eventName, params);
    }

    /**
     * Copies every map entry into the Bundle in the map's iteration order; an empty map logs the
     * event with an empty parameter set, and a null map throws when entrySet is called.
     */
    public static void CXTagMasterKHForEach(Context context, String eventName, Map<String, String> values) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            params.putString(entry.getKey(), entry.getValue());
        }
        mFirebaseAnalytics.logEvent(eventName, params);
    }

    /**
     * Logs an event named contentType whose only parameter is the stored user id.
     */
    public static void cX_Tag_Master_KH(Context context, String contentType) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        TrueProfile trueProfile = new TrueProfile(context);
        params.putString(INIT_PHONE_NUMBER, trueProfile.getUserId());
        mFirebaseAnalytics.logEvent(contentType, params);
    }

    public static void cX_Tag_Master_KH_sub(Context context, String eventName, String key1, String value1) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        TrueProfile trueProfile = new TrueProfile(context);
        params.putString(INIT_PHONE_NUMBER, trueProfile.getUserId());
        // Put after the user id, so a caller passing key1 "user_id" replaces the profile id with
        // value1, because a Bundle keeps only the last value for each key.
        params.putString(key1, value1);
        mFirebaseAnalytics.logEvent(eventName, params);
    }

    public static void cX_Tag_Master_KH_subs(Context context, String eventName, String key1, String value1, String key2, String value2) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        TrueProfile trueProfile = new TrueProfile(context);
        params.putString(INIT_PHONE_NUMBER, trueProfile.getUserId());
        params.putString(key1, value1);
        params.putString(key2, value2);
        mFirebaseAnalytics.logEvent(eventName, params);
    }

    /**
     * Sends three caller pairs plus the user id, which is the same behaviour as
     * cX_Tag_Master_KH_four.
     */
    public static void cX_Tag_Master_KH_sub_2(Context context, String eventName, String key1, String value1, String key2, String value2, String key3, String value3) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        TrueProfile trueProfile = new TrueProfile(context);
        params.putString(INIT_PHONE_NUMBER, trueProfile.getUserId());
        params.putString(key1, value1);
        params.putString(key2, value2);
        params.putString(key3, value3);
        mFirebaseAnalytics.logEvent(eventName, params);
    }

    /**
     * Sends four caller pairs plus the user id, which is the same behaviour as
     * cX_Tag_Master_KH_five.
     */
    public static void cX_Tag_Master_KH_sub_3(Context context, String eventName, String key1, String value1, String key2, String value2, String key3, String value3,
                                              String key4,
                                              String value4) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        TrueProfile trueProfile = new TrueProfile(context);
        params.putString(INIT_PHONE_NUMBER, trueProfile.getUserId());

        params.putString(key1, value1);
        params.putString(key2, value2);
        params.putString(key3, value3);
        params.putString(key4, value4);
        mFirebaseAnalytics.logEvent(eventName, params);
    }

    public static void cX_Tag_Master_KH_four(Context context, String eventName, String key1, String value1, String key2, String value2, String key3, String value3) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        TrueProfile trueProfile = new TrueProfile(context);
        params.putString(INIT_PHONE_NUMBER, trueProfile.getUserId());

        params.putString(key1, value1);
        params.putString(key2, value2);
        params.putString(key3, value3);
        mFirebaseAnalytics.logEvent(eventName, params);
    }

    public static void cX_Tag_Master_KH_five(Context context, String eventName, String key1, String value1, String key2, String value2, String key3, String value3,
                                             String key4,
                                             String value4) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        TrueProfile trueProfile = new TrueProfile(context);
        params.putString(INIT_PHONE_NUMBER, trueProfile.getUserId());

        params.putString(key1, value1);
        params.putString(key2, value2);
        params.putString(key3, value3);
        params.putString(key4, value4);
        mFirebaseAnalytics.logEvent(eventName, params);
    }


    public static void cX_Tag_Master_KH_five_kyc(Context context, String eventName, String key1, String value1, String key2, String value2, String key3, String value3,
                                                 String key4,
                                                 String value4) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        TrueProfile trueProfile = new TrueProfile(context);
        params.putString(INIT_PHONE_NUMBER, trueProfile.getUserId());

        // Adds the profile's KYC level under the key "KYC level" ahead of the caller's four pairs,
        // so a caller key equal to "KYC level" overwrites it.
        params.putString("KYC level", new TrueProfile(context).getKycLevel());
        params.putString(key1, value1);
        params.putString(key2, value2);
        params.putString(key3, value3);
        params.putString(key4, value4);
        mFirebaseAnalytics.logEvent(eventName, params);
    }

    public static void logOpenAppError(Context context, String errorCode, String errorMessage) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();

        TrueProfile trueProfile = new TrueProfile(context);
        String uId = trueProfile.getUserId();
        // An empty or missing id is sent as the literal string "Null", so the user id parameter is
        // present on every event this method logs.
        if(StringNullChecker.isNullOrEmpty(uId))
        {
            params.putString(INIT_PHONE_NUMBER, "Null");
        }
        else
        {
            params.putString(INIT_PHONE_NUMBER, uId);
        }
        params.putString(ERROR_CODE, errorCode);
        // Messages of 100 or more characters are cut to their first 99, because the substring end
        // index is exclusive. For example, a 150-character message is sent as characters 0 to 98.
        // errorMessage must not be null, because its length is read.
        if(errorMessage.length()>=100)
        {
            params.putString(ERROR_MESSAGE, errorMessage.substring(0,99));
        }
        else
        {
            params.putString(ERROR_MESSAGE, errorMessage);
        }

        mFirebaseAnalytics.logEvent(APPOPEN_ERROR, params);
    }

    /**
     * Uses marchantName itself as the event name and attaches no parameters.
     */
    public static void trackingEventPublicKeyPinning(Context context,String marchantName){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.logEvent(marchantName, null);
    }
    /**
     * Logs the fixed event "CompletKYC" with no parameters.
     */
    public static void logCompletKYC(Context context) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.logEvent("CompletKYC", null);
    }
}
