/*
 * Keeps authentication data in the package-named preferences and exposes the access token and SC
 * code to the request layer through AppToken. The access token, expiry, OTP reference, refresh
 * token and correlation id are each encrypted with a key made by hashing the NDK key with itself.
 * Each is read back with the same derivation. The SC code is stored as a MAC of the caller's code
 * over the device fingerprint, and jti is kept in plain text. Every save method taking a
 * TokenModel also overwrites jti, so the last save decides it.
 */
package kh.com.truemoney.truemoneymobile.localstore.sharepreference;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.security.GeneralSecurityException;
import java.util.Date;

import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.models.TokenModel;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truemoneymobile.utils.TrueSecurity;
import kh.com.truemoney.truesdkrequest.requester.AppToken;

public class TrueToken implements AppToken {

    /**
     * Created by the first newInstance call with that call's context; other stores call
     * newInstance, so they share this instance.
     */
    private static TrueToken mInstance;

    private final SharedPreferences sharedPref;

    private final Context context;

    /**
     * One editor is reused by every save; each save commits before returning, so no edits linger
     * between calls.
     */
    private final SharedPreferences.Editor editor;

    public TrueToken(Context context){
        this.context = context;
        sharedPref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        editor = sharedPref.edit();
    }

    public static TrueToken newInstance(Context context) {
        if (mInstance == null){
            mInstance = new TrueToken(context);
        }
        return mInstance;
    }
 
    public void revokeToken(){
       // Removes only the access token; the refresh token, expiry, SC code and jti stay.
       sharedPref.edit().remove("access_token").commit();
    }

    public String getSCCode() throws GeneralSecurityException {
        String scToken = "";
        try {
            // Returns the MAC written by saveSCCode, not the original code, or empty text when
            // none was saved.
            scToken = sharedPref.getString("sc_code", "");
        }catch (Exception e){
            e.toString();
        }

        return scToken;
    }

    public boolean saveSCCode(String scCode) throws GeneralSecurityException {
        if (!scCode.isEmpty()){
            String token = null;
            try {
                // If hashing throws, token stays null and putString with null removes any earlier
                // sc_code, yet the method still returns true.
                token = Crypt.shared().hashMac(scCode, TrueSecurity.getFingerprint(context));
            }catch (Exception e){
                e.toString();
            }
            editor.putString("sc_code", token);
            editor.commit();
            return true;
        }
        return false;
    }

    public String getAccessToken() throws GeneralSecurityException {
        String accessToken = "";
        try {
            // The key is derived afresh on each call by hashing the NDK key with itself, so reads
            // and writes agree as long as that NDK key is unchanged.
            String accessTokenKey = Crypt.shared().hashMac(NDK.getInstance().getKey(), NDK.getInstance().getKey());
            // An absent entry reaches decrypt as an empty string; any exception leaves the empty
            // default.
            accessToken = Crypt.shared().decrypt(NDK.getInstance().getKey(), accessTokenKey, sharedPref.getString("access_token", ""));
        }catch (Exception e){
            e.toString();
        }
        return accessToken;
    }

    public Boolean saveToken(TokenModel token) throws GeneralSecurityException {
        if (token != null){

            String accessToken = null;
            String accessTokenKey = null;
            try {
                accessTokenKey = Crypt.shared().hashMac(NDK.getInstance().getKey(), NDK.getInstance().getKey());
                // If encryption throws, accessToken stays null and the putString below removes the
                // stored token, while jti is still updated and true returned.
                accessToken = Crypt.shared().encrypt(NDK.getInstance().getKey(), accessTokenKey, token.getAccess_token());
            }catch (Exception e){
                e.toString();
            }
            editor.putString("access_token", accessToken);
            editor.putString("jti", token.getJti());
            editor.commit();
                return true;
        }
        return false;
    }

    /**
     * Stores an access token given as text, encrypted as saveToken does.
     */
    public void setAccessToken(String accessToken) {
        try {
            String accessTokenKey = Crypt.shared().hashMac(NDK.getInstance().getKey(), NDK.getInstance().getKey());
            editor.putString("access_token", Crypt.shared().encrypt(NDK.getInstance().getKey(), accessTokenKey, accessToken));
            editor.commit();
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Stores the expiry of a token lasting expiresIn seconds, as saveToken_expires_in does.
     */
    public void setExpiresIn(String expiresIn) {
        try {
            // Example: at 1000 seconds since the epoch with expiresIn 3600, this stores the text
            // 4600; a non-numeric expiresIn throws NumberFormatException and nothing is written.
            String minute = (int) ((new Date().getTime() / 1000) + Integer.parseInt(expiresIn)) + "";
            String minuteKey = Crypt.shared().hashMac(NDK.getInstance().getKey(), NDK.getInstance().getKey());
            editor.putString("token_expires_in", Crypt.shared().encrypt(NDK.getInstance().getKey(), minuteKey, minute));
            editor.commit();
        } catch (Exception e) {
            e.toString();
        }
    }

    public Boolean saveOtpref(TokenModel token) throws GeneralSecurityException {
        if (token != null){
            String otpref = null;
            String otprefKey = null;
            try {
                otprefKey = Crypt.shared().hashMac(NDK.getInstance().getKey(), NDK.getInstance().getKey());
                otpref = Crypt.shared().encrypt(NDK.getInstance().getKey(), otprefKey, token.getOtp_ref());
            }catch (Exception e){
                e.toString();
            }
            editor.putString("save_otpref", otpref);
            editor.putString("jti", token.getJti());
            editor.commit();

            return true;
        }
        return false;
    }

    public String getOtpref() throws GeneralSecurityException {
        String otpref = "";
        try {
            String otprefKey = Crypt.shared().hashMac(NDK.getInstance().getKey(), NDK.getInstance().getKey());
            otpref = Crypt.shared().decrypt(NDK.getInstance().getKey(), otprefKey, sharedPref.getString("save_otpref", ""));
        }catch (Exception e){
            e.toString();
            // Showing the toast needs a thread with a Looper, so call this from the main thread;
            // elsewhere Toast.makeText throws out of this catch.
            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
        }
        return otpref;
    }

    public Boolean saveToken_expires_in(TokenModel token) throws GeneralSecurityException {
        if (token != null){
            String minute = null;
            String minuteKey = null;
            try {
                // Example: now at 1000 seconds with expires_in 300 gives 1300, kept as the text
                // 1300 before encryption; getToken_expires_in returns that text once decrypted.
                long mnt = (new Date().getTime()/1000) + Integer.parseInt(token.getExpires_in());
                minute = (int) mnt + "";
                minuteKey = Crypt.shared().hashMac(NDK.getInstance().getKey(), NDK.getInstance().getKey());
                minute = Crypt.shared().encrypt(NDK.getInstance().getKey(), minuteKey, minute);
            }catch (Exception e){
                e.toString();
                // Any failure, including a non-numeric expires_in, writes null, which removes
                // token_expires_in, while jti is still updated and true returned.
                minute = null;
            }
            editor.putString("token_expires_in", minute);
            editor.putString("jti", token.getJti());
            editor.commit();
                return true;
        }
        return false;
    }

    public String getToken_expires_in() throws GeneralSecurityException {
        // Both the fallback and the missing-entry default are the four-letter text null rather
        // than an empty string, so a failed decrypt returns that text.
        String minute = "null";
        try {
            String minuteKey = Crypt.shared().hashMac(NDK.getInstance().getKey(), NDK.getInstance().getKey());
            minute = Crypt.shared().decrypt(NDK.getInstance().getKey(), minuteKey, sharedPref.getString("token_expires_in", "null"));
        }catch (Exception e){
            e.toString();
        }
        return minute;
    }

    public Boolean saveRefreshToken(TokenModel refreshToken) throws GeneralSecurityException {
        if (refreshToken != null){
            String refresh = null;
            String refreshKey = null;
            try {
                refreshKey = Crypt.shared().hashMac(NDK.getInstance().getKey(), NDK.getInstance().getKey());
                refresh = Crypt.shared().encrypt(NDK.getInstance().getKey(), refreshKey, refreshToken.getRefresh_token());
            }catch (Exception e){
                e.toString();
            }
            // As in saveToken, a failed encryption leaves refresh null and removes the stored
            // refresh token while still returning true.
            editor.putString("refresh_token", refresh);
            editor.putString("jti", refreshToken.getJti());
            editor.commit();

            return true;
        }
        return false;
    }

    public String getRefreshToken() throws GeneralSecurityException {
        String refresh = "";
        try {
            String refreshKey = Crypt.shared().hashMac(NDK.getInstance().getKey(), NDK.getInstance().getKey());
            refresh = Crypt.shared().decrypt(NDK.getInstance().getKey(), refreshKey, sharedPref.getString("refresh_token", ""));
        }catch (Exception e){
            e.toString();
        }
        return refresh;
    }

    public Boolean saveCorrelationId(TokenModel refreshToken) throws GeneralSecurityException {
        if (refreshToken != null){
            String refresh = null;
            String refreshKey = null;
            try {
                refreshKey = Crypt.shared().hashMac(NDK.getInstance().getKey(), NDK.getInstance().getKey());
                refresh = Crypt.shared().encrypt(NDK.getInstance().getKey(), refreshKey, refreshToken.getCorrelationId());
            }catch (Exception e){
                e.toString();
            }
            // Stored under correlation_id with the same derived key as the other token fields.
            editor.putString("correlation_id", refresh);
            editor.putString("jti", refreshToken.getJti());
            editor.commit();

            return true;
        }
        return false;
    }

    public String getCorrelationId() throws GeneralSecurityException {
        String refresh = "";
        try {
            String refreshKey = Crypt.shared().hashMac(NDK.getInstance().getKey(), NDK.getInstance().getKey());
            refresh = Crypt.shared().decrypt(NDK.getInstance().getKey(), refreshKey, sharedPref.getString("correlation_id", ""));
        }catch (Exception e){
            e.toString();
            try {
                // Toast.makeText throws a RuntimeException on a thread without a Looper; this
                // guard keeps such a failure from escaping, and the empty default is returned.
                Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
            }
            catch (RuntimeException r) {
                r.toString();
            }
        }
        return refresh;
    }

    @NonNull
    @Override
    public String retrieveAccessToken() {
        try {
            // Adapts the checked-exception getter to AppToken by rethrowing as unchecked;
            // getAccessToken catches failures inside its own body and returns empty text instead.
            return getAccessToken();
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }

    @NonNull
    @Override
    public String retrieveSCCode() {
        try {
            // getSCCode reads plain text only, so this returns the stored MAC or empty text.
            return getSCCode();
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }
}
