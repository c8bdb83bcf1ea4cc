package kh.com.truemoney.truemoneymobile.utils;

import android.content.Context;
import android.provider.Settings;

import java.security.SignatureException;

import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;

/**
 * Device-bound keys for the stored values and the legacy requests.
 */
public class TrueSecurity {

    /** The device key: HMAC-SHA256 (hex) of the device's ANDROID_ID under the NDK key. */
    public static String getFingerprint(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            return Crypt.shared().hashMac(String.valueOf(androidId), NDK.getInstance().getKey());
        } catch (SignatureException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stored SC code (see TrueToken.getSCCode), or "" when it cannot be read. */
    public static String getSC(Context context) {
        try {
            return TrueToken.newInstance(context).getSCCode();
        } catch (Exception e) {
            return "";
        }
    }
}
