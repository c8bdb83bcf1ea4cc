/*
 * Sends analytics events and user-profile properties to Mixpanel. getInstance must be called
 * first: it stores a MixpanelAPI, built from the context and the token returned by NDK, in the
 * static mixpanelApi field that the tracking methods read, and returns a new wrapper with no state
 * of its own. Each tracking method fills a JSONObject of event properties, sets the distinct ID
 * with identify and tracks the event, and some also set people-profile properties under the same
 * ID.
 */
package kh.com.truemoney.truemoneymobile.mixpanel;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import kh.com.truemoney.truemoneymobile.utils.NDK;

import org.json.JSONException;
import org.json.JSONObject;

public class MixpanelClass {

    /**
     * Shared by every wrapper and replaced on each getInstance call; it stays null until the first
     * call, so a tracking method called earlier throws a NullPointerException.
     */
    public static MixpanelAPI mixpanelApi;

    private MixpanelClass() {

    }

    public static MixpanelClass getInstance(Context context) {
        mixpanelApi = MixpanelAPI.getInstance(context, NDK.getInstance().getMixpanelToken(), false);
        return new MixpanelClass();
    }

    /**
     * Reads trackkey[1] to trackkey[3] and peopleKey[0] to peopleKey[1], so trackkey needs at
     * least four elements and peopleKey at least two, or an ArrayIndexOutOfBoundsException is
     * thrown. The event is tracked before identify runs, so only the profile calls below use the
     * mobile number as the distinct ID.
     */
    public void mixpanelInit(Context context, String eventName, String[] trackkey, String slideId, String slideTitle, int payUsd, String[] peopleKey, String mobile) {
        JSONObject props = new JSONObject();
        try {
            props.put(trackkey[1], mobile);
            props.put(trackkey[2], payUsd);
            props.put(trackkey[3], slideTitle);
        } catch (JSONException exp) {
            exp.toString();
        }

        mixpanelApi.track(eventName, props);

        mixpanelApi.identify(mobile);
        // getDistinctId now returns the ID just passed to identify, so the profile updates below
        // go to that same user.
        mixpanelApi.getPeople().identify(mixpanelApi.getDistinctId());
        mixpanelApi.getPeople().set(peopleKey[0], mobile);
        mixpanelApi.getPeople().set(peopleKey[1], payUsd);
    }

    public void chooseLangauge(Context context, String langs) {
        // Reading the device ID and SIM serial needs the phone-state permission; without it these
        // calls throw a SecurityException.
        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // Device identifier built from the IMEI, SIM serial and Android ID
        final String tmDevice, tmSerial, androidId;
        // Prefixing with "" turns a null result into the text "null", so the hashCode calls below
        // never meet a null.
        tmDevice = "" + tm.getDeviceId();
        tmSerial = "" + tm.getSimSerialNumber();
        androidId = "" + android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);

        // Each hashCode is a 32-bit int: the Android ID hash, sign-extended, becomes the high 64
        // bits, and the low 64 bits take the device ID hash in their upper half, ORed with the
        // sign-extended SIM serial hash. The same three inputs always give the same UUID string.
        UUID deviceUuid = new UUID(androidId.hashCode(), ((long)tmDevice.hashCode() << 32) | tmSerial.hashCode());
        String uniqueId = deviceUuid.toString();

        JSONObject props = new JSONObject();
        try {
            props.put("Language", langs);
        } catch (JSONException exp) {
            exp.toString();
        }

        // The derived UUID becomes the distinct ID before tracking, so this event is tied to the
        // device rather than to an account.
        mixpanelApi.identify(uniqueId);
        mixpanelApi.track("First Choose language", props);

    }

    public void welcomepage(Context context, String langs) {
        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // Device identifier built from the IMEI, SIM serial and Android ID
        final String tmDevice, tmSerial, androidId;
        tmDevice = "" + tm.getDeviceId();
        tmSerial = "" + tm.getSimSerialNumber();
        androidId = "" + android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);

        UUID deviceUuid = new UUID(androidId.hashCode(), ((long)tmDevice.hashCode() << 32) | tmSerial.hashCode());
        String uniqueId = deviceUuid.toString();

        JSONObject props = new JSONObject();
        try {
            props.put("Skip", langs);


        } catch (JSONException exp) {
            exp.toString();
        }

        // Built the same way as in chooseLangauge, so both events share one distinct ID on the
        // same device and SIM.
        mixpanelApi.identify(uniqueId);
        mixpanelApi.track("Welcome Page", props);

    }



    public void clickSlide(Context context, String slideTitle, String customerAccountID) {

        Date date = new Date();
        SimpleDateFormat simpleDateFormat;
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date now = new Date();
        // Current time shifted back by seven hours
        now.setTime(date.getTime() - ((7 * 60 * 1000) * 60));

        String lastBuyTime = simpleDateFormat.format(now);

        JSONObject props = new JSONObject();
        try {
            props.put("Slide Title", slideTitle);
            props.put("Customer Account ID", customerAccountID);

        } catch (JSONException exp) {
            exp.toString();
        }

        mixpanelApi.identify(customerAccountID);
        mixpanelApi.getPeople().identify(mixpanelApi.getDistinctId());
        mixpanelApi.getPeople().set("Last Click Slide Date", lastBuyTime);
        mixpanelApi.getPeople().set("Last Click Slide Title", slideTitle);
        mixpanelApi.track("Click Slide", props);

    }


    /**
     * Same flow as clickSlide, but also stores the account ID itself as a profile property.
     */
    public  void clikeTrueMoneyLocation(Context context, String location, String customerAccountID) {

        Date date = new Date();
        SimpleDateFormat simpleDateFormat;
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date now = new Date();
        // Current time shifted back by seven hours
        now.setTime(date.getTime() - ((7 * 60 * 1000) * 60));

        String lastBuyTime = simpleDateFormat.format(now);

        JSONObject props = new JSONObject();
        try {
            props.put("Click", location);
            props.put("Customer Account ID", customerAccountID);

        } catch (JSONException exp) {
            exp.toString();
        }

        mixpanelApi.identify(customerAccountID);
        mixpanelApi.getPeople().identify(mixpanelApi.getDistinctId());
        mixpanelApi.getPeople().set("Customer Account ID", customerAccountID);
        mixpanelApi.getPeople().set("Last Click Location Date", lastBuyTime);
        mixpanelApi.track("Click TrueMoney location", props);

    }
    public  void inAppsms(Context context) {

    }

}
