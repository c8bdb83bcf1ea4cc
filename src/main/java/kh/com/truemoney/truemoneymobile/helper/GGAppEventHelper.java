/*
 * Sends Firebase Analytics events and Crashlytics exceptions, with one static method per event
 * shape. Each analytics call gets the instance from the passed Context, fills a fresh Bundle with
 * string, double or boolean parameters, and logs it under a fixed or caller-given event name. The
 * cX_Tag_Master_KH family and the promotion, TrueInviter and app-open methods also read the stored
 * phone number through a new TrueProfile and add it under initiator_phone_number. The class keeps
 * no state of its own, so its methods need no call order.
 */
package kh.com.truemoney.truemoneymobile.helper;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;

public class GGAppEventHelper {

    // Event@Param
    private final static String PROMOTION_NAME = "promotionName";
    /**
     * Key under which the phone-tagged methods put the number read from TrueProfile. A caller key
     * equal to this string is put later in the same bundle, so it replaces that number.
     */
    private final static String INIT_PHONE_NUMBER = "initiator_phone_number";
    private final static String SOURCE = "source";
    private final static String ERROR_CODE = "errorCode";
    /**
     * Key for the error text, which logTrueInviterError and logOpenAppError cut below 100
     * characters before storing.
     */
    private final static String ERROR_MESSAGE = "errorMessage";

    // Event@Name
    private final static String HOME_PROMOTIONBANNERDETAIL_CLICK = "home_promotionBannerDetail_click";
    /**
     * These fixed TrueInviter event names are used only by the TrueInviter methods below; the
     * generic methods take their event name from the caller instead.
     */
    private final static String TRUEINVITER_ENABLE_CLICK = "trueinviter_enable_click";
    private final static String TRUEINVITER_TC_POPUP_AGREE_CLICK = "trueinviter_tcPopup_agree_click";
    private final static String TRUEINVITER_TC_POPUP_DISAGREE_CLICK = "trueinviter_tcPopup_disagree_click";
    private final static String TRUEINVITER_SUCCESS = "trueinviter_success";
    private final static String TRUEINVITER_ERROR = "trueinviter_error";
    private final static String TRUEINVITER_SHARE = "trueinviter_share";
    private final static String APPOPEN_ERROR = "AppOpen_error";

    /**
     * Logs a Register event with the given method under register_method; a null method is still
     * put, since Bundle accepts null string values.
     */
    public static void logRegister(Context context, String regi_method){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("register_method",regi_method);
        mFirebaseAnalytics.logEvent("Register",bundle);
    }

    /**
     * Records a non-fatal exception through the default FirebaseCrashlytics instance, which is why
     * this method needs no Context.
     */
    public static void logException(Exception exception){
        FirebaseCrashlytics.getInstance().recordException(exception);
    }

    /**
     * Passing null instead of a Bundle logs CompletKYC with no parameters at all.
     */
    public static void logCompletKYC(Context context){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.logEvent("CompletKYC", null);
    }

    /**
     * The amount goes in as a double under value, and the four strings go in as text. Each key is
     * set independently, so the order of the puts does not matter.
     */
    public static void logPTU(Context context, String type, double value, String source, String medium, String campaign){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        bundle.putString("source",source);
        bundle.putString("medium",medium);
        bundle.putString("campaign",campaign);
        bundle.putDouble("value",value);
        mFirebaseAnalytics.logEvent("PTU",bundle);
    }

    /**
     * is_truecard is stored as a boolean parameter rather than as text, next to the double amount.
     */
    public static void logMoneyTransfer(Context context, boolean is_truecard, double value){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_truecard",is_truecard);
        bundle.putDouble("value",value);
        mFirebaseAnalytics.logEvent("MoneyTransfer",bundle);
    }

    /**
     * logBillPayment, logQR and logMajorTicketing share one shape: a single name string plus a
     * double under value. They differ only in that key and in the event name.
     */
    public static void logBillPayment(Context context, String biller_name, double value){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("biller_name",biller_name);
        bundle.putDouble("value",value);
        mFirebaseAnalytics.logEvent("BillPayment",bundle);
    }

    public static void logQR(Context context, String shop_name, double value){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("shop_name",shop_name);
        bundle.putDouble("value",value);
        mFirebaseAnalytics.logEvent("QR",bundle);
    }

    public static void logMajorTicketing(Context context, String cinema_name, double value){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("cinema_name",cinema_name);
        bundle.putDouble("value",value);
        mFirebaseAnalytics.logEvent("MajorTicketing",bundle);
    }


    /**
     * Logs a caller-named event with one caller-chosen key and value and without the phone number;
     * nothing here checks the names against Firebase naming rules.
     */
    public static void CXTagMasterKH(Context context,String event,String key,String value){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString(key,value);
        mFirebaseAnalytics.logEvent(event, bundle);
    }

    /**
     * Works like CXTagMasterKH with two pairs. If key2 equals key, value2 overwrites value,
     * because a Bundle keeps one entry per key.
     */
    public static void CXTagMasterKHs(Context context,String event,String key,String value,String key2,String value2){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString(key,value);
        bundle.putString(key2, value2);
        mFirebaseAnalytics.logEvent(event, bundle);
    }


    /**
     * Logs the caller's event name with no parameters.
     */
    public static void trackingEventPublicKeyPinning(Context context, String eventName){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.logEvent(eventName, null);
    }

    /**
     * Logs the caller's event with only the stored phone number, read through a TrueProfile built
     * for this call. Whatever getphonenumber returns is put unchanged, unlike logOpenAppError,
     * which substitutes a placeholder.
     */
    public static void cX_Tag_Master_KH(Context context,String eventName){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        TrueProfile trueProfile = new TrueProfile(context);
        String phoneNumber = trueProfile.getphonenumber();
        Bundle bundle = new Bundle();
        bundle.putString(INIT_PHONE_NUMBER,phoneNumber);
        mFirebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Adds the error code under errorCode next to the phone number; no error message is sent.
     */
    public static void cX_Tag_Master_KH_eorre(Context context,String eventName,String errorCode){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        TrueProfile trueProfile = new TrueProfile(context);
        String phoneNumber = trueProfile.getphonenumber();
        Bundle bundle = new Bundle();
        bundle.putString(INIT_PHONE_NUMBER,phoneNumber);
        bundle.putString(ERROR_CODE,errorCode);
        mFirebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * The caller's pair is put after the phone number, so passing initiator_phone_number as key
     * replaces the stored number with value.
     */
    public static void cX_Tag_Master_KH_sub(Context context,String eventName,String key,String value){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        TrueProfile trueProfile = new TrueProfile(context);
        String phoneNumber = trueProfile.getphonenumber();
        Bundle bundle = new Bundle();
        bundle.putString(INIT_PHONE_NUMBER,phoneNumber);
        bundle.putString(key,value);
        mFirebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Puts three caller pairs after the phone number, and later puts win on repeated keys. For
     * example, if key3 equals key, only value3 remains under that key.
     */
    public static void cX_Tag_Master_KH_sub_2(Context context,String eventName,String key,String value,String key2,String value2,String key3,String value3){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        TrueProfile trueProfile = new TrueProfile(context);
        String phoneNumber = trueProfile.getphonenumber();
        Bundle bundle = new Bundle();
        bundle.putString(INIT_PHONE_NUMBER,phoneNumber);
        bundle.putString(key,value);
        bundle.putString(key2, value2);
        bundle.putString(key3, value3);
        mFirebaseAnalytics.logEvent(eventName, bundle);
    }
    /**
     * Puts two caller pairs after the phone number; a repeated key keeps only its last value.
     */
    public static void cX_Tag_Master_KH_subs(Context context,String eventName,String key1,String value1,String key2,String value2){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        TrueProfile trueProfile = new TrueProfile(context);
        String phoneNumber = trueProfile.getphonenumber();
        Bundle bundle = new Bundle();
        bundle.putString(INIT_PHONE_NUMBER,phoneNumber);
        bundle.putString(key1,value1);
        bundle.putString(key2,value2);
        mFirebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Builds the same bundle layout as cX_Tag_Master_KH_sub_2: the phone number, then three caller
     * pairs.
     */
    public static void cX_Tag_Master_KH_four(Context context,String eventName,String key,String value,String key2,String value2,String key3,String value3){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        TrueProfile trueProfile = new TrueProfile(context);
        String phoneNumber = trueProfile.getphonenumber();
        Bundle bundle = new Bundle();
        bundle.putString(INIT_PHONE_NUMBER,phoneNumber);
        bundle.putString(key,value);
        bundle.putString(key2, value2);
        bundle.putString(key3, value3);
        mFirebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Puts four caller pairs after the phone number, giving five parameters when all keys differ.
     */
    public static void cX_Tag_Master_KH_five(Context context,String eventName,String key,String value,String key2,String value2,String key3,String value3,String key4,String value4){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        TrueProfile trueProfile = new TrueProfile(context);
        String phoneNumber = trueProfile.getphonenumber();
        Bundle bundle = new Bundle();
        bundle.putString(INIT_PHONE_NUMBER,phoneNumber);
        bundle.putString(key,value);
        bundle.putString(key2, value2);
        bundle.putString(key3, value3);
        bundle.putString(key4, value4);
        mFirebaseAnalytics.logEvent(eventName, bundle);
    }

    //.................................Promotion...............................................//
    public static void logOnClickPromotionDetailScreen(Context context, String text){
        // The promotion name is put before the phone number here, but the order has no effect
        // because both keys are fixed and distinct.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString(PROMOTION_NAME,text);
        TrueProfile trueProfile = new TrueProfile(context);
        String phoneNumber = trueProfile.getphonenumber();
        bundle.putString(INIT_PHONE_NUMBER,phoneNumber);
        mFirebaseAnalytics.logEvent(HOME_PROMOTIONBANNERDETAIL_CLICK, bundle);
    }

    //................................TrueInviter..............................................//
    public static void logTrueInviterEnableClick(Context context, String text){
        // The caller's text is stored under source, next to the phone number.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString(SOURCE, text);
        TrueProfile trueProfile = new TrueProfile(context);
        String phoneNumber = trueProfile.getphonenumber();
        bundle.putString(INIT_PHONE_NUMBER,phoneNumber);
        mFirebaseAnalytics.logEvent(TRUEINVITER_ENABLE_CLICK, bundle);
    }

    /**
     * The agree, disagree, success and share events carry only the phone number and differ only in
     * their fixed event name.
     */
    public static void logTrueInviterTermConditionPopupAgreeClick(Context context){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        TrueProfile trueProfile = new TrueProfile(context);
        String phoneNumber = trueProfile.getphonenumber();
        bundle.putString(INIT_PHONE_NUMBER,phoneNumber);
        mFirebaseAnalytics.logEvent(TRUEINVITER_TC_POPUP_AGREE_CLICK, bundle);
    }

    public static void logTrueInviterTermConditionPopupDisagreeClick(Context context){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        TrueProfile trueProfile = new TrueProfile(context);
        String phoneNumber = trueProfile.getphonenumber();
        bundle.putString(INIT_PHONE_NUMBER,phoneNumber);
        mFirebaseAnalytics.logEvent(TRUEINVITER_TC_POPUP_DISAGREE_CLICK, bundle);
    }

    public static void logTrueInviterSuccess(Context context){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        TrueProfile trueProfile = new TrueProfile(context);
        String phoneNumber = trueProfile.getphonenumber();
        bundle.putString(INIT_PHONE_NUMBER,phoneNumber);
        mFirebaseAnalytics.logEvent(TRUEINVITER_SUCCESS, bundle);
    }

    public static void logTrueInviterError(Context context, String errorCode, String errorMessage){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        TrueProfile trueProfile = new TrueProfile(context);
        String phoneNumber = trueProfile.getphonenumber();
        bundle.putString(INIT_PHONE_NUMBER,phoneNumber);
        bundle.putString(ERROR_CODE,errorCode);
        // Messages of 100 or more characters are cut to their first 99, because the substring end
        // index is exclusive. For example, a 150- or 100-character message logs 99 characters,
        // while a 99-character message logs whole. A null message throws NullPointerException
        // here, before anything is logged.
        if(errorMessage.length() >= 100){
            bundle.putString(ERROR_MESSAGE,errorMessage.substring(0,99));
        }
        else{
            bundle.putString(ERROR_MESSAGE,errorMessage);
        }
        mFirebaseAnalytics.logEvent(TRUEINVITER_ERROR, bundle);
    }

    public static void logTrueInviterShare(Context context){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        TrueProfile trueProfile = new TrueProfile(context);
        String phoneNumber = trueProfile.getphonenumber();
        bundle.putString(INIT_PHONE_NUMBER,phoneNumber);
        mFirebaseAnalytics.logEvent(TRUEINVITER_SHARE, bundle);
    }

    //.................................OpenAppError............................................//
    public static void logOpenAppError(Context context, String errorCode, String errorMessage){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        TrueProfile trueProfile = new TrueProfile(context);
        String phoneNumber = trueProfile.getphonenumber();
        // When StringNullChecker.isNullOrEmpty accepts the number, the literal text Null is sent
        // instead, so this event never carries a missing or empty initiator_phone_number.
        if(StringNullChecker.isNullOrEmpty(phoneNumber)){
            bundle.putString(INIT_PHONE_NUMBER,"Null");
        }else{
            bundle.putString(INIT_PHONE_NUMBER,phoneNumber);
        }
        bundle.putString(ERROR_CODE,errorCode);
        // Applies the same cut as logTrueInviterError: a message of 100 or more characters keeps
        // only its first 99.
        if(errorMessage.length() >= 100){
            bundle.putString(ERROR_MESSAGE,errorMessage.substring(0,99));
        }
        else{
            bundle.putString(ERROR_MESSAGE,errorMessage);
        }
        mFirebaseAnalytics.logEvent(APPOPEN_ERROR, bundle);
    }
}
