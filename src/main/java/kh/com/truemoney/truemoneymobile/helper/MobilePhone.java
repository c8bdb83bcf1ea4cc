/*
 * Static device helpers: a readable model name, a persisted device identifier, active SIM carrier
 * names, keyboard hiding, fixed build and version strings, and right padding. getIMEI stores its
 * identifier through TrueDeviceID, so the first call decides what later calls return.
 */
package kh.com.truemoney.truemoneymobile.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueDeviceID;

public class MobilePhone {

    public static String getDeviceModel() {

        String manufacturer = Build.MANUFACTURER;

        String model = Build.MODEL;
        // startsWith is case-sensitive; when the model already begins with the manufacturer the
        // brand is not repeated, otherwise manufacturer "google" and model "Pixel 5" give "Google
        // Pixel 5".
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }

    }

    /**
     * Uppercases the first letter at the start and after each whitespace, leaving other characters
     * as they are; a non-letter does not clear the flag, so "2nd go" becomes "2Nd Go".
     */
    private static String capitalize(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] arr = s.toCharArray();
        boolean capitalizeNext = true;

        String phrase = "";
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c);
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase += c;
        }

        return phrase;
    }

    public static String getIMEI(Context context)
    {
        String valueFinal;
        TrueDeviceID truemiDeviceID = new TrueDeviceID(context);
        String osver = Build.VERSION.RELEASE;

        // First run: builds the identifier from the platform ANDROID_ID, pads it to 44 characters
        // with "0" and stores it, so later calls take the else branch.
        if(truemiDeviceID.getDeviceId().isEmpty())
        {
            String andID = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            String valueCal = "0000000000000000000";
            String valueOut = "Android."+andID+"-"+valueCal;
            String valueOutFinal = padRight(valueOut,44,"0");
            truemiDeviceID.saveDeviceId(valueOutFinal);
            valueFinal = valueOutFinal;
        }
        else
        {
        // A stored value lacking "Android" or "android" is returned with the prefix added, but the
        // prefixed form is not saved back.
        if(truemiDeviceID.getDeviceId().contains("Android") || truemiDeviceID.getDeviceId().contains("android")) {
            valueFinal = truemiDeviceID.getDeviceId();
        }
        else
            valueFinal = "Android."+truemiDeviceID.getDeviceId();
        }
        return valueFinal;
    }

    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        // The window token comes from the focused view, so nothing is hidden when no view has
        // focus.
        if(activity.getCurrentFocus()!=null) {
            inputMethodManager.hideSoftInputFromWindow(
                    activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    public static String Builde()
    {
        return String.valueOf(787);
    }

    public static String VersionName()
    {
        return "12.18.1";
    }

    public static ArrayList<String> getOperatorName(Context context)
    {
        ArrayList<String> telcosim = new ArrayList<>();
        // API 22 and above yield one entry per active subscription, possibly none; older versions
        // yield exactly one entry from getSimOperator.
        if (Build.VERSION.SDK_INT >= 22) {
            SubscriptionManager subManager = SubscriptionManager.from(context);
            List<SubscriptionInfo> subList = subManager.getActiveSubscriptionInfoList();
            // The list is null when no SIM is active
            if (subList != null) {
            for(SubscriptionInfo info : subList) {
                try {
                    String aa;
                    // String.valueOf turns a null carrier name into "null", which isNullOrEmpty
                    // also rejects, so that case falls back to the numeric SIM operator code.
                    if(StringNullChecker.isNullOrEmpty(String.valueOf(info.getCarrierName())))
                    {
                        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                       aa = tm.getSimOperator();
                       telcosim.add(aa);
                    }
                    else {

                        telcosim.add(String.valueOf(info.getCarrierName()));
                        aa = info.getSimSlotIndex() + " " + info.getCarrierName().toString();
                    }
                } catch (Exception e) {
                    // A failure for one subscription adds the literal "null" and the loop moves on
                    // to the next.
                    telcosim.add("null");
                    String a = e.toString();
                }

            }
            }
        }
        else {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            telcosim.add(tm.getSimOperator());
        }
        return telcosim;
    }

    public static String padRight(String s, int n, String character)
    {
        // Left-justifies s in a field of n spaces, then replaces every space, including any inside
        // s, with character: padRight("a b", 5, "0") gives "a0b00". Longer input is not cut.
        return String.format("%-"+n+"s", s).replace(" ", character);
    }
}
