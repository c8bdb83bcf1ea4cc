/*
 * Reads and writes user and session values in the app's private SharedPreferences file, which is
 * named after the package. Most setters encrypt with Crypt, keyed by the device fingerprint from
 * TrueSecurity plus the SC code from a new TrueToken (setDeviceid passes the fingerprint alone).
 * Each setter then puts the result on one shared editor and applies it. Most getters return the
 * stored text exactly as written. The access-token and SC-code getters instead decrypt with
 * EncryptorAndDecryptor and NDK's old fingerprint, while getAccessToken and setAccessToken use
 * Crypt with a key derived from the NDK key. A key that was never written reads as the empty
 * string.
 */
package kh.com.truemoney.truemoneymobile.localstore.sharepreference;

import android.content.Context;
import android.content.SharedPreferences;

import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.utils.EncryptorAndDecryptor;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truemoneymobile.utils.TrueSecurity;

public class MigrationSharePrefereceData {
    private SharedPreferences sharedPrefer;
    /**
     * One editor, created in the constructor, is shared by every setter. Each setter calls apply
     * right after its put, so the write is queued for disk without blocking the caller.
     */
    private SharedPreferences.Editor editor;
    private Context context;

    public MigrationSharePrefereceData(Context context) {
        this.context = context;
        // MODE_PRIVATE limits the file to this app. The package name is used as the file name, so
        // other code that opens the same name sees the same keys.
        sharedPrefer = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        editor = sharedPrefer.edit();
    }

    public String getDeviceid() {
        // Returns the stored text without decrypting it, or "" if setDeviceid has never written
        // it.
        return sharedPrefer.getString("deviceid", "");
    }

    public void setDeviceid(String value) {
        try {
            // This setter uses the two-argument encrypt, which takes the fingerprint but no SC
            // code, unlike the other setters.
            editor.putString("deviceid", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), value));
        } catch (Exception e) {
            // If fingerprinting or encryption throws, the put is skipped but apply still runs, so
            // the key keeps whatever value it held before.
            e.printStackTrace();
        }

        editor.apply();
    }

    public String getSwithchange() {
        return sharedPrefer.getString("swithchange", "");
    }

    public void setSwithchange(String value) {
        try {
            // The SC code is read through a new TrueToken on every call and is passed to encrypt
            // together with the fingerprint.
            editor.putString("swithchange", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
    }

    public String getAccountClassifyId() {
        // This getter and the ones that follow return the stored ciphertext unchanged, with "" as
        // the default for a key that is absent.
        return sharedPrefer.getString("accountClassifyId", "");
    }

    public void setAccountClassifyId(String value) {
        try {
            editor.putString("accountClassifyId", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
    }

    public String getCardId() {
        return sharedPrefer.getString("cardId", "");
    }

    public void setCardId(String value) {
        try {
            editor.putString("cardId", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
    }

    public String getPhoneNumber() {
        return sharedPrefer.getString("phoneNumber", "");
    }

    public void setPhoneNumber(String value) {
        try {
            editor.putString("phoneNumber", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
    }

    public String getUserAccountId() {
        return sharedPrefer.getString("userAccountId", "");
    }

    public void setUserAccountId(String value) {
        try {
            editor.putString("userAccountId", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
    }

    public String getFullName() {
        return sharedPrefer.getString("fullName", "");
    }

    public void setFullName(String value) {
        try {
            editor.putString("fullName", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
    }

    public String getAccountTypeId() {
        return sharedPrefer.getString("accountTypeId", "");
    }

    public void setAccountTypeId(String value) {
        try {
            editor.putString("accountTypeId", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
    }

    public String getAccountType() {
        return sharedPrefer.getString("accountType", "");
    }

    public void setAccountType(String value) {
        try {
            editor.putString("accountType", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
    }

    public String getAccountTypeKh() {
        return sharedPrefer.getString("accountTypeKh", "");
    }

    public void setAccountTypeKh(String value) {
        try {
            editor.putString("accountTypeKh", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
    }

    public String getIdslide() {
        return sharedPrefer.getString("idslide", "");
    }

    public void setIdslide(String value) {
        try {
            editor.putString("idslide", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
    }

    public String getFinger() {
        return sharedPrefer.getString("finger", "");
    }

    public void setFinger(String value) {
        try {
            editor.putString("finger", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
    }

    public String getHavefinger() {
        return sharedPrefer.getString("havefinger", "");
    }

    public void setHavefinger(String value) {
        try {
            editor.putString("havefinger", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
    }

    public String getOtpsetting() {
        return sharedPrefer.getString("otpsetting", "");
    }

    public void setOtpsetting(String value) {
        try {
            editor.putString("otpsetting", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
    }

    public String getIsAllowConfigOtp() {
        return sharedPrefer.getString("isAllowConfigOtp", "");
    }

    public void setIsAllowConfigOtp(String value) {
        try {
            editor.putString("isAllowConfigOtp", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
    }

    public String getLanguage() {
        return sharedPrefer.getString("language", "");
    }

    public void setLanguage(String value) {
        try {
            editor.putString("language", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
    }

    public String getAccess_token() {
        try {
            // Reads "access_token" and decrypts it with EncryptorAndDecryptor under NDK's old
            // fingerprint. Any exception, including one thrown for a missing key's "" default,
            // falls through to the empty return below.
            return EncryptorAndDecryptor.decrypt(NDK.getInstance().getOldFingerprint(), sharedPrefer.getString("access_token", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty result covers both a token that is absent and one that cannot be decrypted, so
        // callers cannot tell these cases apart.
        return "";
    }

    public void setAccess_token(String value) {
        try {
            // Writes the same "access_token" key as setAccessToken, so whichever of the two
            // setters ran last decides the stored value.
            editor.putString("access_token", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
    }

    public String getSc_code() {
        try {
            // Uses the same old-fingerprint decryption as getAccess_token and returns "" on any
            // failure.
            return EncryptorAndDecryptor.decrypt(NDK.getInstance().getOldFingerprint(), sharedPrefer.getString("sc_code", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public void setSc_code(String value) {
        try {
            // Stores the result of Crypt.hashMac over the value and the fingerprint, not a
            // Crypt.encrypt ciphertext as the other setters do.
            editor.putString("sc_code", Crypt.shared().hashMac(value, TrueSecurity.getFingerprint(context)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
    }

    /**
     * Reads the same "access_token" key as getAccess_token, but uses Crypt with the fingerprint and
     * the self-MAC'd NDK key, as setAccessToken does.
     */
    public String getAccessToken() {
        try {
            // The key is derived again on every call. It must stay identical to the derivation in
            // setAccessToken, because both methods pass it in the same key position.
            String key = Crypt.shared().hashMac(NDK.getInstance().getKey(), NDK.getInstance().getKey());
            return Crypt.shared().decrypt(TrueSecurity.getFingerprint(context), key, sharedPrefer.getString("access_token", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the NDK key, the fingerprint or the decryption throws. It returns the same
        // "" as an absent token.
        return "";
    }

    public void setAccessToken(String value) {
        try {
            // The key is derived exactly as in getAccessToken, so a change here must also be made
            // there.
            String key = Crypt.shared().hashMac(NDK.getInstance().getKey(), NDK.getInstance().getKey());
            // Overwrites the same "access_token" entry that setAccess_token writes.
            editor.putString("access_token", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), key, value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
    }
}
