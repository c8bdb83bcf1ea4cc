/*
 * Keeps user settings in the package-named preferences. The OTP setting and the allow-config-OTP
 * flag are encrypted with the device fingerprint and the SC code from TrueToken. The language code
 * is kept in plain text, and a not-now notification flag is encrypted without the SC code. The
 * language also chooses which of two fixed file identifiers the money-drop image URLs end in.
 * Instances come from the public constructor or the cached getInstance, and all share one file.
 */
package kh.com.truemoney.truemoneymobile.localstore.sharepreference;

import android.content.Context;
import android.content.SharedPreferences;

import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.utils.TrueSecurity;

public class TrueSetting {
    /**
     * Created on the first getInstance call with that call's context, then reused afterwards.
     */
    private static TrueSetting mInstance;

    private SharedPreferences sharedPrefer;

    private SharedPreferences.Editor editor;

    private Context context;

    public TrueSetting(Context context) {
        this.context = context;
        String packagename = context.getPackageName();
        sharedPrefer = context.getSharedPreferences(packagename, Context.MODE_PRIVATE);
    }

    public static TrueSetting getInstance(Context context){
        if (mInstance == null){
            mInstance = new TrueSetting(context);
        }
        return mInstance;
    }

    public void revokeProfile(){
        // Each clear() empties the entire package-named file before the remove runs, so this wipes
        // tokens, the device id, KYC values and everything else stored there, not just the three
        // keys named.
        sharedPrefer.edit().clear().remove("otpsetting").commit();
        sharedPrefer.edit().clear().remove("isAllowConfigOtp").commit();
        sharedPrefer.edit().clear().remove("language").commit();
    }

    public String getOtpSetting(){
        String otpsetting = "";
        try{
            Crypt myCrypt = Crypt.shared();
            // Decryption uses the same fingerprint and SC code as saveOtp; if it throws, the empty
            // default is returned.
            otpsetting = myCrypt.decrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), sharedPrefer.getString("otpsetting", ""));
        }catch (Exception e){
            e.toString();
        }
        return otpsetting;
    }

    public Boolean saveOtp(String otp){
        // Empty input returns false and writes nothing; after this check true is returned even
        // when encryption threw and no value was put.
        if (!otp.isEmpty()){
            editor = sharedPrefer.edit();
            try{
                Crypt myCrypt = Crypt.shared();
                editor.putString("otpsetting", myCrypt.encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), otp));
            }catch (Exception e){
                e.toString();
            }
            editor.commit();
            return true;
        }
        return false;
    }

    public String getIsAllowConfigOtp() {
        String isAllowConfigOtp = "";
        try{
            Crypt myCrypt = Crypt.shared();
            isAllowConfigOtp = myCrypt.decrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), sharedPrefer.getString("isAllowConfigOtp", ""));
        }catch (Exception e){
            e.toString();
        }
        return isAllowConfigOtp;
    }

    public Boolean saveIsAllowConfigOtp(String isAllowConfigOtp){
        if(!isAllowConfigOtp.isEmpty()){
            editor = sharedPrefer.edit();
            try{
                Crypt myCrypt = Crypt.shared();
                editor.putString("isAllowConfigOtp", myCrypt.encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), isAllowConfigOtp));
            }catch (Exception e){
                e.toString();
            }
            editor.commit();
            return  true;
        }
        return  false;
    }

    public String getLanguage() {

        // Stored unencrypted, unlike the OTP values; defaults to en when never saved or
        // unreadable.
        String lang = "en";
        try{
            lang=sharedPrefer.getString("language", "en");
        }catch (Exception e){

        }

        return lang;
    }
    
    public Boolean isLanguageEnglish(){
        // Case is ignored, so EN also matches; any other code, km included, counts as not English.
        return getLanguage().equalsIgnoreCase("en");
    }
    public boolean isKhmerLanguage(){
        return getLanguage().equalsIgnoreCase("km");
    }

    public String getMoneyDropBackgroundUrl(){
        // Example: with language km this returns the base URL, then /file-gateway/internal/files/,
        // then the second identifier; only en picks the first.
        String urlBackground = this.context.getString(R.string.api_base_url_img) + "/file-gateway/internal/files/";
        if (isLanguageEnglish()) {
            return urlBackground + "1d8e428f-f95d-4dfa-9e22-1b6d10a37908";
        } else {
            return urlBackground + "250fa8a2-0b3d-4bd3-886c-035a46b2f64c";
        }
    }

    public String getMoneyDropImageUrl(){
        // Same language rule as getMoneyDropBackgroundUrl, with its own pair of file identifiers.
        String urlImage = context.getString(R.string.api_base_url_img) + "/file-gateway/internal/files/";
        if (isLanguageEnglish()) {
            return urlImage + "7307c051-e5c1-4925-a360-ac097338502a";
        } else {
            return urlImage + "e10af5ee-7a80-412c-aa6a-232513a2cfef";
        }
    }

    public Boolean saveLanguage(String lang){
        // Empty input is rejected with false, so the language cannot be cleared through this
        // method.
        if (!lang.isEmpty()){
            editor = sharedPrefer.edit();
            try{
                editor.putString("language", lang);
            }catch (Exception e){
                e.toString();
            }
            editor.commit();
            return true;
        }
        return false;
    }

    public String getIsOnceClickNotNowNotification() {
        String isOnceClickNotNowNotification = null;
        try {
            Crypt myCrypt = Crypt.shared();
            // Passes an empty string where the OTP getters pass the SC code, matching
            // saveIsOnceClickNotNowNotification; the result is null, not empty text, when
            // decryption throws.
            isOnceClickNotNowNotification = myCrypt.decrypt(TrueSecurity.getFingerprint(context), "", sharedPrefer.getString("isOnceClickNotNowNotification", ""));
        } catch (Exception e) {
            e.toString();
        }
        return isOnceClickNotNowNotification;
    }

    public void saveIsOnceClickNotNowNotification(Boolean isOnceClickNotNowNotification) {
            editor = sharedPrefer.edit();
            try {
                Crypt myCrypt = Crypt.shared();
                // Stores the Boolean as the text true or false; a null argument throws inside the
                // try and nothing is written.
                editor.putString("isOnceClickNotNowNotification", myCrypt.encrypt(TrueSecurity.getFingerprint(context), "", isOnceClickNotNowNotification.toString())).commit();
            } catch (Exception e) {
                e.toString();
            }

    }
}
