/*
 * Sends analytics for the wallet app to Braze: custom events with property sets, and profile
 * attributes on the current Braze user. Every method is static and stateless. Each builds a fresh
 * BrazeProperties and, where it needs profile data, a new TrueProfile read from the context. Most
 * methods log the event first, then call changeUser with the stored user id, then write a shared
 * block of attributes such as user type, phone, a UTC "Last login" stamp, KYC level, email and
 * names. The only state they share is the Braze singleton and the stored profile.
 */
package kh.com.truemoney.truemoneymobile.service.braze;

import android.content.Context;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.StringNullChecker;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;

/**
 * Holds only constants and static methods, so calls from different screens depend on nothing but
 * the Braze instance and the stored profile they read.
 */
public class BrazeAppEventHelper {
    /**
     * Property name for the stored user id, used by the cX_Tag_Master_KH methods and by the
     * app-open error event.
     */
    private static final String USER_ID = "user_id";
    /**
     * Event name that logOpenAppError reports under; ERROR_CODE and ERROR_MESSAGE below are its
     * property names.
     */
    private static final String APPOPEN_ERROR = "AppOpen_error";
    private static final String ERROR_CODE = "errorCode";
    private static final String ERROR_MESSAGE = "errorMessage";

    /**
     * Logs the event with one caller-supplied property and nothing else; unlike the
     * cX_Tag_Master_KH variants it reads nothing from the stored profile and sends no user id.
     */
    public static void CXTagMasterKH(Context context,String event,String key,String value){
        BrazeProperties properties = new BrazeProperties();
        properties.addProperty(key,value);

        Braze.getInstance(context).logCustomEvent(event,properties);
    }

    /**
     * Two-property form of CXTagMasterKH; both pairs go in as given, so if keySub equals keys both
     * adds target the same property name, and keys is the later one.
     */
    public static void CXTagMasterKHs(Context context,String event,String keySub,String valueSub,String keys,String values){
        BrazeProperties properties = new BrazeProperties();
        properties.addProperty(keySub,valueSub);
        properties.addProperty(keys,values);

        Braze.getInstance(context).logCustomEvent(event,properties);
    }

    /**
     * Attaches only the stored user id under user_id; TrueProfile is built on each call, so it
     * reflects whatever id is stored at that moment.
     */
    public static void cX_Tag_Master_KH(Context context,String event){
        BrazeProperties properties = new BrazeProperties();
        properties.addProperty(USER_ID,new TrueProfile(context).getUserId());
        Braze.getInstance(context).logCustomEvent(event,properties);
    }
    /**
     * user_id is added before the caller pair, so a caller key of "user_id" is the later of the
     * two adds for that name.
     */
    public static void cX_Tag_Master_KH_sub(Context context,String event,String key,String value){
        BrazeProperties properties = new BrazeProperties();
        properties.addProperty(USER_ID,new TrueProfile(context).getUserId());
        properties.addProperty(key,value);
        Braze.getInstance(context).logCustomEvent(event,properties);
    }

    /**
     * Same as cX_Tag_Master_KH_sub with a second caller pair; adds happen in the order user_id,
     * keySub, keys.
     */
    public static void cX_Tag_Master_KH_subs(Context context,String event,String keySub,String valueSub,String keys,String values){
        BrazeProperties properties = new BrazeProperties();
        properties.addProperty(USER_ID,new TrueProfile(context).getUserId());
        properties.addProperty(keySub,valueSub);
        properties.addProperty(keys,values);

        Braze.getInstance(context).logCustomEvent(event,properties);
    }

    /**
     * Logs the fixed event name with a null properties argument, so the event carries no
     * properties at all.
     */
    public static void logCompletKYC(Context context) {
        BrazeProperties properties = new BrazeProperties();
        Braze.getInstance(context).logCustomEvent("CompletKYC",null);
    }

    /**
     * Logs eventType with every infoMap entry as a property, switches Braze to the stored user id,
     * then updates that user: a fixed profile block when isNotLogin is true, otherwise the infoMap
     * entries again as user attributes. isNotLogin is unboxed in the if, so a null Boolean throws
     * NullPointerException, and infoMap must be non-null for the loop.
     */
    public static void logEventBraze(Context context,String eventType,HashMap<String,String> buttonTitle,HashMap<String,String> infoMap,Boolean isNotLogin) {
        String userId = new TrueProfile(context).getUserId();
        String phone = new TrueProfile(context).getphonenumber();
        String KycLevel = new TrueProfile(context).getKycLevel();
        BrazeProperties properties = new BrazeProperties();
        // An empty infoMap gives an event with no properties, and the method still goes on to
        // changeUser and the attribute writes.
        for (Map.Entry<String,String> boolean1:infoMap.entrySet()){
            properties.addProperty(boolean1.getKey(),boolean1.getValue());
        }
        // The event is logged before changeUser, so it is recorded against whichever user Braze
        // had current at this point, which need not be userId.
        Braze.getInstance(context).logCustomEvent(eventType,properties);
        // From here on getCurrentUser refers to the user just set, so the attribute writes below
        // land on the stored profile's user.
        Braze.getInstance(context).changeUser(userId);
        if (isNotLogin){
            // Pattern is year-month-day, a literal T, then 24-hour hours:minutes:seconds with no
            // zone suffix; pinning UTC and Locale.US keeps the text independent of the device's
            // zone and digit style.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("User type", "Customer");
            // Reads the phone again through a new TrueProfile rather than the phone local above;
            // both come from the same stored profile.
            Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("$phone", new TrueProfile(context).getphonenumber());
            Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("Classification", "Customer");
            // "Last login" is set to the current time on every call through this branch, so any
            // logged-out event refreshes it.
            Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("Last login", format.format(new Date()));
            Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("User ID", userId);
            Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("KYC level", KycLevel);
        }else {
            // In the logged-in branch infoMap doubles as the attribute source: each key becomes a
            // user attribute name with the same value the event received.
            for (Map.Entry<String,String> boolean1:infoMap.entrySet()){
                Braze.getInstance(context).getCurrentUser().setCustomUserAttribute(boolean1.getKey(), boolean1.getValue());
            }
        }
    }

    /**
     * Banner-open event carrying the banner title, both balances, the KYC flag, app version and
     * KYC level, followed by the shared profile sync: changeUser to the stored id, fixed
     * attributes, a UTC login stamp, email, phone and names.
     */
    public static void logEventOpenBanner(Context context,String event,String title) {
        TrueProfile profile = new TrueProfile(context);
        // True whenever the stored KYC level is anything but "1", compared ignoring case; "2"
        // gives true, "1" gives false. The level must be non-null, because equalsIgnoreCase is
        // called on it.
        Boolean isKyce = (!(profile.getKycLevel()).equalsIgnoreCase("1")) ? true : false;
        BrazeProperties properties = new BrazeProperties();
        properties.addProperty("Promotion name/Banner title",title);
        // Balances are sent exactly as TrueProfile returns them; nothing here converts or formats
        // them.
        properties.addProperty("Balance KHR",profile.getBalKHR());
        properties.addProperty("Balance USD",profile.getBalUSD());
        properties.addProperty("is KYC",isKyce);
        // App version comes from MobilePhone at call time, so events record the build that logged
        // them.
        properties.addProperty("Wallet app version", MobilePhone.VersionName());
        properties.addProperty("KYC level", profile.getKycLevel());
        Braze.getInstance(context).logCustomEvent(event,properties);
        // Same ordering as logEventBraze: the event goes under the previous current user, then
        // Braze switches, then the attributes go to the switched user.
        Braze.getInstance(context).changeUser(profile.getUserId());

        // A new SimpleDateFormat per call keeps each call independent; that class holds mutable
        // state and is not thread-safe, so sharing one instance would need synchronization.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("User type", "Customer");
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("$phone", profile.getphonenumber());
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("Classification", "Customer");
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("Last login", format.format(new Date()));
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("KYC level", profile.getKycLevel());
        // The built-in email, phone and name fields are set alongside the custom "$phone"
        // attribute, and both phone writes use the same stored number.
        Braze.getInstance(context).getCurrentUser().setEmail(profile.getEmial());
        Braze.getInstance(context).getCurrentUser().setPhoneNumber(profile.getphonenumber());
        Braze.getInstance(context).getCurrentUser().setFirstName(profile.getFirstName());
        Braze.getInstance(context).getCurrentUser().setLastName(profile.getLastName());
    }

    /**
     * Bank-transfer event with five properties taken from the arguments, then the shared profile
     * sync plus two transfer attributes, tranDate and lastC, which are written without
     * reformatting.
     */
    public static void logEventPerformBankTransfer(Context context,String event,String transId,String MobileNumber,String TAmouunt,String Currency,String Method,String tranDate,String lastC) {
        TrueProfile profile = new TrueProfile(context);
        Boolean isKyce = (!(profile.getKycLevel()).equalsIgnoreCase("1")) ? true : false;
        BrazeProperties properties = new BrazeProperties();
        properties.addProperty("Transaction ID",transId);
        // The value passed as MobileNumber is what goes out under "Bank name".
        properties.addProperty("Bank name",MobileNumber);
        properties.addProperty("Transfer Amount",TAmouunt);
        properties.addProperty("Trxn Currency",Currency);
        properties.addProperty("Method",Method);
        Braze.getInstance(context).logCustomEvent(event,properties);
        Braze.getInstance(context).changeUser(profile.getUserId());

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // tranDate is stored as given, so its format is whatever the caller supplies, unlike "Last
        // login", which uses the UTC pattern built above.
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("Last Bank Transfer date", tranDate);
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("Last Currency Used", lastC);
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("User type", "Customer");
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("$phone", profile.getphonenumber());
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("Classification", "Customer");
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("Last login", format.format(new Date()));
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("KYC level", profile.getKycLevel());
        Braze.getInstance(context).getCurrentUser().setEmail(profile.getEmial());
        Braze.getInstance(context).getCurrentUser().setPhoneNumber(profile.getphonenumber());
        Braze.getInstance(context).getCurrentUser().setFirstName(profile.getFirstName());
        Braze.getInstance(context).getCurrentUser().setLastName(profile.getLastName());
    }

    /**
     * Bill-payment counterpart of the bank-transfer method with biller labels: MobileNumber is
     * sent as "Biller Name" and Method as "Biller ID".
     */
    public static void logEventPerformBillpay(Context context,String event,String transId,String MobileNumber,String TAmouunt,String Currency,String Method,String tranDate,String lastC) {
        TrueProfile profile = new TrueProfile(context);
        Boolean isKyce = (!(profile.getKycLevel()).equalsIgnoreCase("1")) ? true : false;
        BrazeProperties properties = new BrazeProperties();
        properties.addProperty("Transaction ID",transId);
        properties.addProperty("Biller Name",MobileNumber);
        properties.addProperty("Trxn Amount",TAmouunt);
        properties.addProperty("Trxn Currency",Currency);
        properties.addProperty("Biller ID",Method);
        Braze.getInstance(context).logCustomEvent(event,properties);
        Braze.getInstance(context).changeUser(profile.getUserId());

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Each flow keeps its own last-date attribute, but all of them write "Last Currency Used",
        // so the most recent transfer, bill pay or top-up decides its value.
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("Last Bill Pay date", tranDate);
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("Last Currency Used", lastC);
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("User type", "Customer");
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("$phone", profile.getphonenumber());
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("Classification", "Customer");
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("Last login", format.format(new Date()));
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("KYC level", profile.getKycLevel());
        Braze.getInstance(context).getCurrentUser().setEmail(profile.getEmial());
        Braze.getInstance(context).getCurrentUser().setPhoneNumber(profile.getphonenumber());
        Braze.getInstance(context).getCurrentUser().setFirstName(profile.getFirstName());
        Braze.getInstance(context).getCurrentUser().setLastName(profile.getLastName());
    }

    /**
     * Account-closure event: the reason plus the same balance, KYC flag, version and level
     * properties as the banner event, then the shared profile sync.
     */
    public static void logEventPerformCloseAccountSuccess(Context context,String event,String reasons) {
        TrueProfile profile = new TrueProfile(context);
        Boolean isKyce = (!(profile.getKycLevel()).equalsIgnoreCase("1")) ? true : false;
        BrazeProperties properties = new BrazeProperties();
        properties.addProperty("Reason",reasons);
        properties.addProperty("Balance KHR",profile.getBalKHR());
        properties.addProperty("Balance USD",profile.getBalUSD());
        properties.addProperty("is KYC",isKyce);
        properties.addProperty("Wallet app version",MobilePhone.VersionName());
        properties.addProperty("KYC level", profile.getKycLevel());
        // Balances are read from the stored profile at call time, so they reflect whatever was
        // saved before the closure call.
        Braze.getInstance(context).logCustomEvent(event,properties);
        Braze.getInstance(context).changeUser(profile.getUserId());

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("User type", "Customer");
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("$phone", profile.getphonenumber());
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("Classification", "Customer");
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("Last login", format.format(new Date()));
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("KYC level", profile.getKycLevel());
        Braze.getInstance(context).getCurrentUser().setEmail(profile.getEmial());
        Braze.getInstance(context).getCurrentUser().setPhoneNumber(profile.getphonenumber());
        Braze.getInstance(context).getCurrentUser().setFirstName(profile.getFirstName());
        Braze.getInstance(context).getCurrentUser().setLastName(profile.getLastName());
    }

    /**
     * Top-up event with transaction id, amount, currency, method, operator name and receiver
     * phone, then the profile sync plus "Last Top-up date" and "Last Currency Used".
     */
    public static void logEventPerformPTU(Context context,String event,String transId,String SelfTopUp,String TAmouunt,String Currency,String Method,String OperatoName,String tranDate,String lastCurrency,String receiverPhone) {
        TrueProfile profile = new TrueProfile(context);
        Boolean isKyce = (!(profile.getKycLevel()).equalsIgnoreCase("1")) ? true : false;
        BrazeProperties properties = new BrazeProperties();
        properties.addProperty("Transaction ID",transId);
        properties.addProperty("Self TopUp","");
        properties.addProperty("Topup Amount",TAmouunt);
        properties.addProperty("Trxn Currency",Currency);
        properties.addProperty("Method",Method);
        properties.addProperty("Operator name",OperatoName);
        // Receiver phone is sent as a property only; the user's own phone attributes still come
        // from the stored profile below.
        properties.addProperty("Receiver phone number",receiverPhone);
        Braze.getInstance(context).logCustomEvent(event,properties);
        Braze.getInstance(context).changeUser(profile.getUserId());

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("Last Top-up date", tranDate);
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("Last Currency Used", lastCurrency);
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("User type", "Customer");
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("$phone", profile.getphonenumber());
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("Classification", "Customer");
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("Last login", format.format(new Date()));
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("KYC level", profile.getKycLevel());
        Braze.getInstance(context).getCurrentUser().setEmail(profile.getEmial());
        Braze.getInstance(context).getCurrentUser().setPhoneNumber(profile.getphonenumber());
        Braze.getInstance(context).getCurrentUser().setFirstName(profile.getFirstName());
        Braze.getInstance(context).getCurrentUser().setLastName(profile.getLastName());
    }

    /**
     * Money-transfer event with fixed properties plus one caller-chosen pair, then the profile
     * sync with "Last Money transfer" and "Last Currency Used".
     */
    public static void logEventPerformTransaction(Context context,String event,String transId,String is12,String TAmouunt,String Currency,String SendTo,String key,String value,String tranDate,String lastC,String method) {
        TrueProfile profile = new TrueProfile(context);
        Boolean isKyce = (!(profile.getKycLevel()).equalsIgnoreCase("1")) ? true : false;
        BrazeProperties properties = new BrazeProperties();
        properties.addProperty("Transaction ID",transId);
        properties.addProperty("is currency conversion","");
        properties.addProperty("Trxn Amount",TAmouunt);
        properties.addProperty("Trxn Currency",Currency);
        properties.addProperty("Send To", SendTo);
        properties.addProperty("Method", method);
        // The caller pair is the last property added, so a key equal to one of the fixed names
        // above is the later add for that name.
        properties.addProperty(key, value);
        Braze.getInstance(context).logCustomEvent(event,properties);
        Braze.getInstance(context).changeUser(profile.getUserId());

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // tranDate is written verbatim, like the other flows' date attributes.
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("Last Money transfer", tranDate);
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("Last Currency Used", lastC);
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("User type", "Customer");
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("$phone", profile.getphonenumber());
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("Classification", "Customer");
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("Last login", format.format(new Date()));
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("KYC level", profile.getKycLevel());
        Braze.getInstance(context).getCurrentUser().setEmail(profile.getEmial());
        Braze.getInstance(context).getCurrentUser().setPhoneNumber(profile.getphonenumber());
        Braze.getInstance(context).getCurrentUser().setFirstName(profile.getFirstName());
        Braze.getInstance(context).getCurrentUser().setLastName(profile.getLastName());
    }

    /**
     * Logs the event with the five profile-derived properties (two balances, KYC flag, app
     * version, level) and no caller data, then runs the shared profile sync; the One, Two and
     * Threes variants add one to three caller pairs to this same set.
     */
    public static void logTenProperties(Context context,String event){
        TrueProfile profile = new TrueProfile(context);
        // Same rule as elsewhere: any level other than "1" gives true, and the level must be
        // non-null.
        Boolean isKyco = (!(profile.getKycLevel()).equalsIgnoreCase("1")) ? true : false;
        BrazeProperties properties = new BrazeProperties();
        properties.addProperty("Balance KHR",profile.getBalKHR());
        properties.addProperty("Balance USD",profile.getBalUSD());
        properties.addProperty("is KYC",isKyco);
        properties.addProperty("Wallet app version", MobilePhone.VersionName());
        properties.addProperty("KYC level", profile.getKycLevel());
        Braze.getInstance(context).logCustomEvent(event,properties);
        // changeUser uses the stored id read when this call began; if no id is stored, what Braze
        // does with it is decided by the Braze library.
        Braze.getInstance(context).changeUser(profile.getUserId());

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("User type", "Customer");
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("$phone", profile.getphonenumber());
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("Classification", "Customer");
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("Last login", format.format(new Date()));
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("KYC level", profile.getKycLevel());
        Braze.getInstance(context).getCurrentUser().setEmail(profile.getEmial());
        Braze.getInstance(context).getCurrentUser().setPhoneNumber(profile.getphonenumber());
        Braze.getInstance(context).getCurrentUser().setFirstName(profile.getFirstName());
        Braze.getInstance(context).getCurrentUser().setLastName(profile.getLastName());
    }

    /**
     * The caller pair is added first, before the fixed properties, so a key such as "Balance KHR"
     * is followed by the fixed add of that name.
     */
    public static void logTenPropertiesOne(Context context,String event,String key,String value){
        TrueProfile profile = new TrueProfile(context);
        Boolean isKyco = (!(profile.getKycLevel()).equalsIgnoreCase("1")) ? true : false;
        BrazeProperties properties = new BrazeProperties();
        properties.addProperty(key,value);
        properties.addProperty("Balance KHR",profile.getBalKHR());
        properties.addProperty("Balance USD",profile.getBalUSD());
        properties.addProperty("is KYC",isKyco);
        properties.addProperty("Wallet app version", MobilePhone.VersionName());
        properties.addProperty("KYC level", profile.getKycLevel());
        Braze.getInstance(context).logCustomEvent(event,properties);
        Braze.getInstance(context).changeUser(profile.getUserId());

        // Same UTC timestamp as the other profile syncs, so "Last login" is refreshed by every
        // tracked screen that routes through these methods.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("User type", "Customer");
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("$phone", profile.getphonenumber());
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("Classification", "Customer");
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("Last login", format.format(new Date()));
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("KYC level", profile.getKycLevel());
        Braze.getInstance(context).getCurrentUser().setEmail(profile.getEmial());
        Braze.getInstance(context).getCurrentUser().setPhoneNumber(profile.getphonenumber());
        Braze.getInstance(context).getCurrentUser().setFirstName(profile.getFirstName());
        Braze.getInstance(context).getCurrentUser().setLastName(profile.getLastName());
    }

    /**
     * key/value is added both before and after the fixed properties with the same value each time;
     * key1/value1 is added last.
     */
    public static void logTenPropertiesTwo(Context context,String event,String key,String value,String key1,String value1){
        TrueProfile profile = new TrueProfile(context);
        Boolean isKyco = (!(profile.getKycLevel()).equalsIgnoreCase("1")) ? true : false;
        BrazeProperties properties = new BrazeProperties();
        properties.addProperty(key,value);
        properties.addProperty("Balance KHR",profile.getBalKHR());
        properties.addProperty("Balance USD",profile.getBalUSD());
        properties.addProperty("is KYC",isKyco);
        properties.addProperty("Wallet app version", MobilePhone.VersionName());
        properties.addProperty("KYC level", profile.getKycLevel());
        properties.addProperty(key,value);
        properties.addProperty(key1,value1);
        Braze.getInstance(context).logCustomEvent(event,properties);
        Braze.getInstance(context).changeUser(profile.getUserId());

        // From here on the method matches the other profile syncs; only the event properties above
        // differ.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("User type", "Customer");
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("$phone", profile.getphonenumber());
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("Classification", "Customer");
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("Last login", format.format(new Date()));
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("KYC level", profile.getKycLevel());
        Braze.getInstance(context).getCurrentUser().setEmail(profile.getEmial());
        Braze.getInstance(context).getCurrentUser().setPhoneNumber(profile.getphonenumber());
        Braze.getInstance(context).getCurrentUser().setFirstName(profile.getFirstName());
        Braze.getInstance(context).getCurrentUser().setLastName(profile.getLastName());
    }

    /**
     * All three caller pairs come after the fixed properties, the opposite order from
     * logTenPropertiesOne, so here the caller keys are the later adds.
     */
    public static void logTenPropertiesThrees(Context context,String event,String key,String value,String key1,String value1,String key2,String value2){
        TrueProfile profile = new TrueProfile(context);
        Boolean isKyco = (!(profile.getKycLevel()).equalsIgnoreCase("1")) ? true : false;
        BrazeProperties properties = new BrazeProperties();
        properties.addProperty("Balance KHR",profile.getBalKHR());
        properties.addProperty("Balance USD",profile.getBalUSD());
        properties.addProperty("is KYC",isKyco);
        properties.addProperty("Wallet app version", MobilePhone.VersionName());
        properties.addProperty("KYC level", profile.getKycLevel());
        properties.addProperty(key,value);
        properties.addProperty(key1,value1);
        properties.addProperty(key2,value2);
        Braze.getInstance(context).logCustomEvent(event,properties);
        Braze.getInstance(context).changeUser(profile.getUserId());

        // Shared profile-sync block; changing the attribute names here without changing the copies
        // in the other methods would split one Braze attribute into two.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("User type", "Customer");
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("$phone", profile.getphonenumber());
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("Classification", "Customer");
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("Last login", format.format(new Date()));
        Braze.getInstance(context).getCurrentUser().setCustomUserAttribute("KYC level", profile.getKycLevel());
        Braze.getInstance(context).getCurrentUser().setEmail(profile.getEmial());
        Braze.getInstance(context).getCurrentUser().setPhoneNumber(profile.getphonenumber());
        Braze.getInstance(context).getCurrentUser().setFirstName(profile.getFirstName());
        Braze.getInstance(context).getCurrentUser().setLastName(profile.getLastName());
    }

    /**
     * Logs the event with a null properties argument, so it carries no properties and does not
     * touch the current user.
     */
    public static void trackingEventPublicKeyPinning(Context context,String event){
        BrazeProperties properties = new BrazeProperties();
        Braze.getInstance(context).logCustomEvent(event,null);
    }

    /**
     * Reports an app-open failure under AppOpen_error with the user id, the message (shortened if
     * long) and the code. Unlike most methods here it neither calls changeUser nor sets user
     * attributes.
     */
    public static void logOpenAppError(Context context, String errorCode, String errorMessage) {
        String userId = new TrueProfile(context).getUserId();
        BrazeProperties properties = new BrazeProperties();
        // Both a null and an empty stored id end up as a null user_id value, so the event always
        // has the key.
        if (StringNullChecker.isNullOrEmpty(userId)){
            properties.addProperty(USER_ID, null);
        }else {
            properties.addProperty(USER_ID, userId);
        }
        // Messages of 100 characters or more are cut by substring(0,99) to their first 99
        // characters: a 150-character message sends 99, a 100-character one also sends 99, and a
        // 99-character one passes whole. errorMessage must be non-null, because length() is called
        // on it.
        if (errorMessage.length() >= 100){
            properties.addProperty(ERROR_MESSAGE,errorMessage.substring(0,99));
        }else{
            properties.addProperty(ERROR_MESSAGE,errorMessage);
        }
        // errorCode is added as given, with no null or length check.
        properties.addProperty(ERROR_CODE,errorCode);
        // The event is logged under whatever user Braze currently has, since this method does not
        // switch users first.
        Braze.getInstance(context).logCustomEvent(APPOPEN_ERROR,properties);
    }
}
