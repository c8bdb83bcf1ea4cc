/*
 * Stores the signed-in user's profile, balances, limits and app flags in one private
 * SharedPreferences file named after the app's package, and reads them back. Most string values go
 * through Crypt.shared() on the way in and out, keyed by TrueSecurity.getFingerprint and, for most
 * keys, TrueToken's SC code. Some flags, URLs, limits and JSON blobs are stored as plain strings
 * or booleans. Each setter takes a fresh editor into the shared editor field, puts one key and
 * writes it with apply or commit, and each getter reads straight from the preferences object.
 * Encryption and decryption errors are caught inside each method, so callers get a fallback value
 * rather than an exception.
 */
package kh.com.truemoney.truemoneymobile.localstore.sharepreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.models.ProfileModel;
import kh.com.truemoney.truemoneymobile.models.auth.PostLoad;
import kh.com.truemoney.truemoneymobile.utils.TrueSecurity;

/**
 * Each instance holds only a context and a handle to the package-named preference file. Android
 * hands back the same SharedPreferences object for the same name within a process, so separate
 * instances see each other's writes at once.
 */
public class TrueProfile {
        private Context context;
        private SharedPreferences sharedPrefer;
        /**
         * Reassigned by every setter through sharedPrefer.edit() before any put. It carries no
         * pending changes from one call to the next, so code added here must start with a fresh
         * edit() rather than reuse whatever is left in this field.
         */
        private SharedPreferences.Editor editor;

    public TrueProfile(Context c) {
            context = c;
            // MODE_PRIVATE keeps the file readable only by this app. Because the file name is the
            // package name, every key below shares one namespace, so a new key must not reuse an
            // existing key string.
            sharedPrefer = c.getSharedPreferences(context.getPackageName(),
                    Context.MODE_PRIVATE);
    }

    /**
     * Reads the stored ciphertext, or an empty string when the key is absent, and decrypts it with
     * the same fingerprint and SC code arguments that saveKycLevel uses. Any exception from the
     * two helpers or from decryption makes the method return an empty string.
     */
    public String getKycLevel() {
        try {
            return Crypt.shared().decrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), sharedPrefer.getString("kyclevel", ""));
        } catch (Exception e) {
            e.toString();
        }
        return "";
    }

    /**
     * If encryption throws, putString never runs but apply still commits an editor with no
     * changes. The previously stored occupation therefore stays in place instead of being cleared.
     */
    public void saveOccupation(String occ) {
        editor = sharedPrefer.edit();
        try {
            editor.putString("occupation", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), occ));
        } catch (Exception e) {
            e.toString();
        }
        // apply updates the in-memory map immediately and writes to disk in the background. A
        // getter called right after this returns the new value, even before the disk write
        // finishes.
        editor.apply();
    }

    /**
     * The value is written under the key "swithchange", which is spelled differently from the
     * method and parameter, so any reader must use that exact key string.
     */
    public void saveSwithchang(String swithchang) {
        editor = sharedPrefer.edit();
        try {
            editor.putString("swithchange", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), swithchang));
        } catch (Exception e) {
            e.toString();
        }
        editor.apply();
    }

    /**
     * Pairs with saveOccupation: both use the "occupation" key and the same fingerprint and SC
     * code arguments. A value that fails to decrypt comes back as an empty string.
     */
    public String getOccupation() {
        try {
            return Crypt.shared().decrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), sharedPrefer.getString("occupation", ""));
        } catch (Exception e) {
            e.toString();
        }
        return "";
    }

    /**
     * Counterpart of getKycLevel. On an encryption failure the old KYC level is kept, because the
     * empty editor is still applied.
     */
    public void saveKycLevel(String kyclevel) {
        editor = sharedPrefer.edit();
        try {
            editor.putString("kyclevel", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), kyclevel));
        } catch (Exception e) {
            e.toString();
        }
        editor.apply();
    }

    /**
     * Stores the plate code as plain text, with no encryption, so getPlatecode can read it without
     * Crypt.
     */
    public void savePlatecode(String input) {
        editor = sharedPrefer.edit();
        editor = sharedPrefer.edit();
        try {
            editor.putString("Platecode", input);
        } catch (Exception e) {
            e.toString();
        }
        // commit writes synchronously on the calling thread and returns a success flag, which this
        // method does not pass on to its caller.
        editor.commit();
    }

    public String getPlatecode() {
        return sharedPrefer.getString("Platecode", "");
    }


    /**
     * The JSON text is stored unencrypted exactly as given. getJsonProfile returns an empty string
     * until this has been called, so a caller that parses the result has to handle that case.
     */
    public void saveJsonProfile(String value) {
        editor = sharedPrefer.edit();
        editor.putString("jsonProfile", value);
        editor.apply();
    }

    /**
     * Same plain-text pattern as saveJsonProfile, under the separate "jsonBal" key.
     */
    public void saveJsonBal(String value) {
        editor = sharedPrefer.edit();
        editor.putString("jsonBal", value);
        editor.apply();
    }

    public String getJsonProfile() {
        return sharedPrefer.getString("jsonProfile", "");
    }

    public String getJsonBal() {
        return sharedPrefer.getString("jsonBal", "");
    }

    /**
     * The idcard argument is encrypted and stored under the "userid" key, which getUserId reads
     * back.
     */
    public void saveUserId(String idcard) {
        editor = sharedPrefer.edit();
        try {
            editor.putString("userid", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), idcard));
        } catch (Exception e) {
            e.toString();
        }
        editor.apply();
    }

    public String getUserId() {
        try {
            return Crypt.shared().decrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), sharedPrefer.getString("userid", ""));
        } catch (Exception e) {
            e.toString();
        }
        return "";
    }

    /**
     * If encryption fails, the existing first name is left as it was; nothing is removed.
     */
    public void saveFirstName(String firstname) {
        editor = sharedPrefer.edit();
        try {
            editor.putString("firstname", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), firstname));
        } catch (Exception e) {
            e.toString();
        }
        editor.apply();
    }

    public String getFirstName() {
        try {
            return Crypt.shared().decrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), sharedPrefer.getString("firstname", ""));
        } catch (Exception e) {
            e.toString();
        }
        return "";
    }

    public void saveLastName(String lastname) {
        editor = sharedPrefer.edit();
        try {
            editor.putString("lastname", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), lastname));
        } catch (Exception e) {
            e.toString();
        }
        editor.apply();
    }

    public String getLastName() {
        try {
            return Crypt.shared().decrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), sharedPrefer.getString("lastname", ""));
        } catch (Exception e) {
            e.toString();
        }
        return "";
    }

    /**
     * When the key is absent, the plain default "0" is handed to decrypt as if it were ciphertext.
     * If that call throws, the catch returns "0", so a caller always gets "0" or a decrypted
     * value, never an empty string from the fallback.
     */
    public String getTimeVcm() {
        try {
            return Crypt.shared().decrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), sharedPrefer.getString("TimeVcm", "0"));
        } catch (Exception e) {
            e.toString();
        }
        return "0";
    }

    /**
     * Encrypts the TimeVcm text with the same fingerprint and SC code arguments that getTimeVcm
     * passes to decrypt.
     */
    public void saveTimeVcm(String TimeVcm) {
        editor = sharedPrefer.edit();
        try {
            editor.putString("TimeVcm", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), TimeVcm));
        } catch (Exception e) {
            e.toString();
        }
        editor.apply();
    }

    /**
     * Stored under "userAccountId"; revokeProfile removes this key.
     */
    public void saveUserAccountId(String userAccountId) {
        editor = sharedPrefer.edit();
        try {
            editor.putString("userAccountId", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), userAccountId));
        } catch (Exception e) {
            e.toString();
        }
        editor.apply();
    }

    public String getuserAccountId() {
        try {
            return Crypt.shared().decrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), sharedPrefer.getString("userAccountId", ""));
        } catch (Exception e) {
            e.toString();
        }
        return "";
    }

    /**
     * Uses commit rather than apply, so the encrypted full name is on disk before the method
     * returns.
     */
    public void setfullName(String fullName) {
        editor = sharedPrefer.edit();
        try {
            editor.putString("fullName", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), fullName));
        } catch (Exception e) {
            e.toString();
        }
        editor.commit();
    }

    /**
     * The local starts as an empty string, so a decryption failure returns "" rather than null.
     */
    public String getfullName() {
        String fullName = "";
        try {
            fullName = Crypt.shared().decrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), sharedPrefer.getString("fullName", ""));
        } catch (Exception e) {
            e.toString();
        }

        return fullName;
    }


    /**
     * Stored under "phoneNumber"; revokeProfile removes this key too.
     */
    public void setPhonenumber(String phone) {
        editor = sharedPrefer.edit();
        try {
            editor.putString("phoneNumber", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), phone));
        } catch (Exception e) {
            e.toString();
        }
        editor.apply();
    }

    public String getphonenumber() {
        String phonenumber = "";
        try {
            phonenumber = Crypt.shared().decrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), sharedPrefer.getString("phoneNumber", ""));
        } catch (Exception ex) {
            ex.toString();
        }
        return phonenumber;
    }

    /**
     * Balances are kept as encrypted strings. No number formatting or parsing happens here, so the
     * caller decides the format.
     */
    public void saveBalKHR(String balKHR) {
        editor = sharedPrefer.edit();
        try {
            editor.putString("balkhr", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), balKHR));
        } catch (Exception e) {
            e.toString();
        }
        editor.apply();
    }

    public void saveBalUSD(String balUSD) {
        editor = sharedPrefer.edit();
        try {
            editor.putString("balusd", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), balUSD));
        } catch (Exception e) {
            e.toString();
        }
        editor.apply();
    }

    /**
     * Stored under "postbalusd", the USD counterpart of the "postbalkhr" key written by
     * savePostBalKHR through saveEncrypted.
     */
    public void savePostBalUSD(String postbalusd) {
        editor = sharedPrefer.edit();
        try {
            editor.putString("postbalusd", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), postbalusd));
        } catch (Exception e) {
            e.toString();
        }
        editor.apply();
    }

    /**
     * Blocked balances have their own keys, "blockbalancekhr" and "blockbalanceusd", separate from
     * the plain balances saved by saveBalKHR and saveBalUSD.
     */
    public void saveBlockBalKHR(String blockBalKHR) {
        editor = sharedPrefer.edit();
        try {
            editor.putString("blockbalancekhr", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), blockBalKHR));
        } catch (Exception e) {
            e.toString();
        }
        editor.apply();
    }

    public void saveBlockBalUSD(String blockBalUSD) {
        editor = sharedPrefer.edit();
        try {
            editor.putString("blockbalanceusd", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), blockBalUSD));
        } catch (Exception e) {
            e.toString();
        }
        editor.apply();
    }

    /**
     * Calls toString on the Boolean, so the stored plaintext is "true" or "false". A null argument
     * throws a NullPointerException inside the try, which is caught, so nothing is stored.
     */
    public void savePreview(Boolean preview) {
        editor = sharedPrefer.edit();
        try {

            editor.putString("preview", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), preview.toString()));
        } catch (Exception e) {
            e.toString();
        }
        editor.apply();
    }

    /**
     * Stored as a plain boolean. A null Boolean is unboxed outside any try, so the
     * NullPointerException reaches the caller.
     */
    public void savefreevmc(Boolean freevmc) {
        editor = sharedPrefer.edit();
        editor.putBoolean("freevmc", freevmc);
        editor.apply();
    }

    /**
     * Defaults to true when the flag has never been saved.
     */
    public Boolean getfreevmc() {
        return sharedPrefer.getBoolean("freevmc", true);
    }

    public void saveEmail(String email) {
        editor = sharedPrefer.edit();
        try {
            editor.putString("email", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), email));
        } catch (Exception e) {
            e.toString();
        }
        editor.apply();
    }

    /**
     * getDisplayCurrency falls back to "USD" when this has never been called.
     */
    public void saveDisplayCurrency(String displayCur) {
        editor = sharedPrefer.edit();
        try {
            editor.putString("displaycurrency", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), displayCur));
        } catch (Exception e) {
            e.toString();
        }
        editor.apply();
    }

    /**
     * The user and admin stop-card flags use separate plain boolean keys. Each reads back as false
     * until it is first saved.
     */
    public void savestopcardvcmbyuser(boolean savestopcardvcmbyuser) {
        editor = sharedPrefer.edit();
        editor.putBoolean("savestopcardvcmbyuser", savestopcardvcmbyuser);
        editor.apply();
    }

    public void savestopcardvcmbyadmin(boolean savestopcardvcmbyadmin) {
        editor = sharedPrefer.edit();
        editor.putBoolean("savestopcardvcmbyadmin", savestopcardvcmbyadmin);
        editor.apply();
    }

    public boolean getstopcardvcmbyuser() {
        return sharedPrefer.getBoolean("savestopcardvcmbyuser", false);
    }

    public boolean getstopcardvcmbyadmin() {
        return sharedPrefer.getBoolean("savestopcardvcmbyadmin", false);
    }

    /**
     * Plain-text storage under the key "saveidcardvcm", which is the exact string getidcardvcm
     * reads.
     */
    public void saveidcardvcm(String idcardvcm) {
        editor = sharedPrefer.edit();
        editor.putString("saveidcardvcm", idcardvcm);
        editor.apply();
    }

    public String getidcardvcm() {
        return sharedPrefer.getString("saveidcardvcm", "");
    }

    public void saveSetSteps(String setSteps) {
        editor = sharedPrefer.edit();
        editor.putString("setSteps", setSteps);
        editor.apply();
    }

    /**
     * Defaults to "confirm" when no step has been saved.
     */
    public String getSetSteps() {
        return sharedPrefer.getString("setSteps", "confirm");
    }

    public void saveListMap(String listMap) {
        editor = sharedPrefer.edit();
        editor.putString("saveListMap", listMap);
        editor.apply();
    }

    public String getListMap() {
        return sharedPrefer.getString("saveListMap", "");
    }

    public void saveDateMaps(String dateMap) {
        editor = sharedPrefer.edit();
        editor.putString("saveDateMaps", dateMap);
        editor.apply();
    }

    public String getDateMaps() {
        return sharedPrefer.getString("saveDateMaps", "");
    }

    /**
     * Gson serialises the whole list to one JSON array string, and commit writes it synchronously.
     * Any exception, including one from serialisation, is swallowed, so the old list stays stored.
     */
    public void saveListBank(ArrayList<PostLoad.Bank> banks) {
        try {
            editor = sharedPrefer.edit();
            Gson gson = new Gson();
            editor.putString("listBank", gson.toJson(banks)).commit();
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson builds
     * PostLoad.Bank objects instead of generic maps. When nothing has been saved, the empty
     * default JSON makes Gson return null rather than a list, so callers must handle null. An
     * empty list is returned only when parsing throws.
     */
    public ArrayList<PostLoad.Bank> getListBank() {
        ArrayList<PostLoad.Bank> banks;
        try {
            Gson gson = new Gson();
            String json = sharedPrefer.getString("listBank", "");
            Type type = new TypeToken<ArrayList<PostLoad.Bank>>() {
            }.getType();
            banks = gson.fromJson(json, type);
        } catch (Exception e) {
            banks = new ArrayList<>();
            e.toString();
        }
        return banks;
    }

    /**
     * Each removal is committed synchronously on its own editor, one key after another in the
     * order listed, so the changes are on disk before the method returns.
     */
    public void revokeProfile() {
        sharedPrefer.edit().clear().remove("cardId").commit();
        sharedPrefer.edit().clear().remove("phoneNumber").commit();
        sharedPrefer.edit().clear().remove("userAccountId").commit();
        sharedPrefer.edit().clear().remove("fullName").commit();
        sharedPrefer.edit().clear().remove("isDownloadNotificationList").commit();
        sharedPrefer.edit().clear().remove("idslide").commit();
        sharedPrefer.edit().clear().remove("finger").commit();
        sharedPrefer.edit().clear().remove("account_name").commit();
        sharedPrefer.edit().clear().remove("correlation_id").commit();
        sharedPrefer.edit().clear().remove("jti").commit();
    }


    /**
     * Returns true whether or not encryption succeeded, so the result does not tell the caller
     * that the value was stored.
     */
    public boolean saveIdSlide(String idslide) {
        editor = sharedPrefer.edit();
        try {
            editor.putString("idslide", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), idslide));
        } catch (Exception e) {
            e.toString();
        }
        editor.apply();
        return true;
    }

    /**
     * Reads the same "idslide" key that saveIdSlide writes and revokeProfile removes. It returns
     * "" on any failure.
     */
    public String getIdslide() {
        String idslide = "";
        try {
            idslide = Crypt.shared().decrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), sharedPrefer.getString("idslide", ""));
        } catch (Exception e) {
            e.toString();
        }
        return idslide;
    }

    /**
     * Builds a new ProfileModel on every call and fills only its idslide field. If decryption
     * throws, setIdslide is never called.
     */
    public ProfileModel getProfile() {
        ProfileModel profileModel = new ProfileModel();
        try {
            profileModel.setIdslide(Crypt.shared().decrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), sharedPrefer.getString("idslide", "")));
        } catch (Exception e) {
            e.toString();
        }
        return profileModel;
    }

    /** The counterpart of getProfile: only idslide is kept. */
    public void saveProfile(ProfileModel profileModel) {
        saveIdSlide(profileModel.getIdslide());
    }

    /**
     * Shared helper behind the upgrade-message, accountClassifyId, postbalkhr and eye setters. It
     * has the same keep-old-value-on-failure behaviour as the hand-written encrypted setters.
     */
    private void saveEncrypted(String key, String value) {
        editor = sharedPrefer.edit();
        try {
            editor.putString(key, Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), value));
        } catch (Exception e) {
            e.toString();
        }
        editor.apply();
    }

    public void saveupgrademessageEn(String value) {
        saveEncrypted("upgrademessageEn", value);
    }

    public void saveupgrademessageKh(String value) {
        saveEncrypted("upgrademessageKh", value);
    }

    public void saveupgradeMessagetitleEn(String value) {
        saveEncrypted("upgradeMessagetitleEn", value);
    }

    public void saveupgradeMessagetitleKh(String value) {
        saveEncrypted("upgradeMessagetitleKh", value);
    }

    public void saveupgradeerror(String value) {
        saveEncrypted("upgradeerror", value);
    }

    /**
     * Reads the key written by saveupgradeerror through saveEncrypted, with matching fingerprint
     * and SC code arguments.
     */
    public String getupgradeerror() {
        try {
            return Crypt.shared().decrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), sharedPrefer.getString("upgradeerror", ""));
        } catch (Exception e) {
            e.toString();
        }
        return "";
    }

    public void saveaccountClassifyId(String value) {
        saveEncrypted("accountClassifyId", value);
    }

    public void savePostBalKHR(String value) {
        saveEncrypted("postbalkhr", value);
    }

    public void saveEye(String value) {
        saveEncrypted("eye", value);
    }

    /**
     * Plain string written by saveFromLogin. Returns "" when it has never been saved.
     */
    public String getFromLogin() {
        return sharedPrefer.getString("fromLogin", "");
    }

    /**
     * Passes an empty string as Crypt's second argument instead of TrueToken's SC code, and
     * getAccountName does the same. The two must stay matched if either changes. commit makes the
     * write synchronous.
     */
    public void saveAccountName(String accountName) {
        try {
            editor = sharedPrefer.edit();
            editor.putString("account_name", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), "", accountName)).commit();
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Unlike most getters here, this returns null, not "", when reading or decrypting throws, so
     * callers must check for null.
     */
    public String getAccountName() {
        try {
            String s = sharedPrefer.getString("account_name", "");
            return Crypt.shared().decrypt(TrueSecurity.getFingerprint(context), "", s);

        } catch (Exception e) {
            e.toString();
        }
        return null;
    }

    public String getInviterCode() {
        return sharedPrefer.getString("inviterCode", "");
    }

    public void saveInviterCode(String inviterCode) {
        editor = sharedPrefer.edit();
        editor.putString("inviterCode", inviterCode);
        editor.apply();
    }

    /**
     * Uses the same empty-string second argument as saveAccountName, and getMenuList decrypts with
     * that same argument.
     */
    public void saveMenuList(String menuJson) {
        editor = sharedPrefer.edit();
        try {
            editor.putString("menulist", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), "", menuJson));
        } catch (Exception e) {
            e.toString();
        }
        editor.apply();
    }

    /**
     * Returns the decrypted menu JSON, or "" when nothing is stored or decryption fails.
     */
    public String getMenuList() {
        try {
            return Crypt.shared().decrypt(TrueSecurity.getFingerprint(context), "", sharedPrefer.getString("menulist", ""));

        } catch (Exception e) {
            e.toString();
        }
        return "";
    }

    /**
     * Reads the "blockbalancekhr" key written by saveBlockBalKHR, with the same SC code argument.
     */
    public String getBlockBalKHR() {
        String balKHR = "";
        try {
            balKHR = Crypt.shared().decrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), sharedPrefer.getString("blockbalancekhr", ""));
        } catch (Exception e) {
            e.toString();
        }
        return balKHR;
    }

    public String getBlockBalUSD() {
        String balUSD = "";
        try {
            balUSD = Crypt.shared().decrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), sharedPrefer.getString("blockbalanceusd", ""));
        } catch (Exception e) {
            e.toString();
        }
        return balUSD;
    }


    /**
     * Returns "" when the balance is missing or cannot be decrypted. A caller that converts it to
     * a number has to handle that empty string.
     */
    public String getBalKHR() {
        String balKHR = "";
        try {
            balKHR = Crypt.shared().decrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), sharedPrefer.getString("balkhr", ""));
        } catch (Exception e) {
            e.toString();
        }
        return balKHR;
    }

    public String getBalUSD() {
        String balUSD = "";
        try {
            balUSD = Crypt.shared().decrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), sharedPrefer.getString("balusd", ""));
        } catch (Exception e) {
            e.toString();
        }
        return balUSD;
    }

    /**
     * Reads the "email" key written by saveEmail and returns "" on failure.
     */
    public String getEmial() {
        String email = "";
        try {
            email = Crypt.shared().decrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), sharedPrefer.getString("email", ""));
        } catch (Exception e) {
            e.toString();
        }
        return email;
    }

    /**
     * "USD" is used twice: as the raw value handed to decrypt when the key is absent, and as the
     * result kept when decryption throws.
     */
    public String getDisplayCurrency() {
        String displaycurrency = "USD";
        try {
            displaycurrency = Crypt.shared().decrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), sharedPrefer.getString("displaycurrency", "USD"));
        } catch (Exception e) {
            e.toString();
        }
        return displaycurrency;
    }

    /**
     * An absent key hands the plain text "true" to decrypt. If that throws, the method returns ""
     * instead of "true", so a caller testing for "true" treats the failure as false.
     */
    public String getPreview() {
        String preview = "";
        try {
            preview = Crypt.shared().decrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), sharedPrefer.getString("preview", "true"));
        } catch (Exception e) {
            e.toString();
        }
        return preview;
    }

    /**
     * Latitude and longitude are stored separately as encrypted strings, under
     * "userlocationlatitude" and "userlocationlongitude".
     */
    public void saveUserLocationLatitude(String userLocationLatitude) {
        editor = sharedPrefer.edit();
        try {
            editor.putString("userlocationlatitude", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), userLocationLatitude));
        } catch (Exception e) {
            e.toString();
        }
        editor.apply();
    }

    public String getUserLocationLatitude() {
        String LocationLatitude = "";
        try {
            LocationLatitude = Crypt.shared().decrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), sharedPrefer.getString("userlocationlatitude", ""));
        } catch (Exception e) {
            e.toString();
        }
        return LocationLatitude;
    }

    public void saveUserLocationLongitude(String userLocationLongitude) {
        editor = sharedPrefer.edit();
        try {
            editor.putString("userlocationlongitude", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), userLocationLongitude));
        } catch (Exception e) {
            e.toString();
        }
        editor.apply();
    }

    public String getUserLocationLongitude() {
        String LocationLongitude = "";
        try {
            LocationLongitude = Crypt.shared().decrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), sharedPrefer.getString("userlocationlongitude", ""));
        } catch (Exception e) {
            e.toString();
        }
        return LocationLongitude;
    }

    /**
     * The keepMeLoggedIn argument is stored in plain text under "fromLogin", which getFromLogin
     * reads.
     */
    public void saveFromLogin(String keepMeLoggedIn) {
        editor = sharedPrefer.edit();
        editor.putString("fromLogin", keepMeLoggedIn);
        editor.apply();
    }


    /**
     * Plain-text storage; gettmvmc returns "" until this is called.
     */
    public void savetmvmc(String tmvmc) {
        editor = sharedPrefer.edit();
        editor.putString("tmvmc", tmvmc);
        editor.apply();
    }

    public String gettmvmc() {
        return sharedPrefer.getString("tmvmc", "");
    }

    /**
     * A null Boolean is unboxed by putBoolean outside any try, so it throws to the caller.
     */
    public void saveisAllowDelete(Boolean isallow) {
        editor = sharedPrefer.edit();
        editor.putBoolean("isAllowDelete", isallow);
        editor.apply();
    }

    public boolean getisAllowDelete() {
        return sharedPrefer.getBoolean("isAllowDelete", false);
    }

    /**
     * Despite its name, this is a setter. It stores the given string under "isUpdate", and
     * getisUpdate returns "no" until this has been called.
     */
    public void isUpdate(String isUpdate) {
        editor = sharedPrefer.edit();
        editor.putString("isUpdate", isUpdate);
        editor.apply();
    }

    public String getisUpdate() {
        return sharedPrefer.getString("isUpdate", "no");
    }

    /**
     * A setter in the same pattern as isUpdate. getisForce defaults to "no".
     */
    public void isForce(String isForce) {
        editor = sharedPrefer.edit();
        editor.putString("isForce", isForce);
        editor.apply();
    }

    public String getisForce() {
        return sharedPrefer.getString("isForce", "no");
    }

    /**
     * Stored under "disablenotification". The getter defaults to false, meaning notifications stay
     * enabled until this flag is saved.
     */
    public void saveisDisableNotification(boolean isAllowDisableNoti) {
        editor = sharedPrefer.edit();
        editor.putBoolean("disablenotification", isAllowDisableNoti);
        editor.apply();
    }

    public boolean getDisableNotification() {
        return sharedPrefer.getBoolean("disablenotification", false);
    }

    /**
     * Limits are stored as plain strings. The level-one limits and the base limits default to "",
     * so a caller that parses them as numbers must handle the empty string.
     */
    public void setLimitAmountVmcKycLevelOne(String amoutVmc) {
        editor = sharedPrefer.edit();
        editor.putString("maximum_amount_level_1", amoutVmc);
        editor.apply();
    }

    public String getLimitAmountVmcKycLevelOne() {
        return sharedPrefer.getString("maximum_amount_level_1", "");
    }

    /**
     * Stored under "amountonOneVCM", separate from the level-one key "maximum_amount_level_1".
     */
    public void setLimitAmountVmc(String amoutVmc) {
        editor = sharedPrefer.edit();
        editor.putString("amountonOneVCM", amoutVmc);
        editor.apply();
    }

    public String getLimitAmountVmc() {
        return sharedPrefer.getString("amountonOneVCM", "");
    }


    public void setLimitTransactionVmcKycLevelOne(String timeTransactionVmc) {
        editor = sharedPrefer.edit();
        editor.putString("maximum_tran_level_1", timeTransactionVmc);
        editor.apply();
    }

    public String getLimitTransactionVmcKycLevelOne() {
        return sharedPrefer.getString("maximum_tran_level_1", "");
    }

    /**
     * Stored under "mixtransactionVCM". getLimitTransactionVmc returns "" until this is called.
     */
    public void setLimitTransactionVmc(String timeTransactionVmc) {
        editor = sharedPrefer.edit();
        editor.putString("mixtransactionVCM", timeTransactionVmc);
        editor.apply();
    }

    public String getLimitTransactionVmc() {
        return sharedPrefer.getString("mixtransactionVCM", "");
    }


    public void setLimitAmountVmcKycLevelTwo(String amoutVmc) {
        editor = sharedPrefer.edit();
        editor.putString("amountonOneVCMall", amoutVmc);
        editor.apply();
    }

    /**
     * Unlike the other limit getters, the level-two amount has a built-in default of "1000" when
     * it has never been saved.
     */
    public String getLimitAmountVmcKycLevelTwo() {
        return sharedPrefer.getString("amountonOneVCMall", "1000");
    }

    public void setLimitTransactionVmcKycLevelTwo(String timeTransactionVmc) {
        editor = sharedPrefer.edit();
        editor.putString("mixtransactionVCMall", timeTransactionVmc);
        editor.apply();
    }

    /**
     * The level-two transaction limit defaults to "10" when it has never been saved.
     */
    public String getLimitTransactionVmcKycLevelTwo() {
        return sharedPrefer.getString("mixtransactionVCMall", "10");
    }


    /**
     * Defaults to "18" until save_eligible_customer_age stores a value.
     */
    public String get_eligible_customer_age() {
        return sharedPrefer.getString("eligible_customer_age", "18");
    }

    public void save_eligible_customer_age(String age) {
        editor = sharedPrefer.edit();
        editor.putString("eligible_customer_age", age);
        editor.apply();
    }

    /**
     * Uses the empty-string second argument for Crypt, like the account name and menu list, and
     * getIsboardingVanndaMode decrypts with that same argument.
     */
    public void saveIsboardingVanndaMode(String boarding) {
        editor = sharedPrefer.edit();
        try {
            editor.putString("isBoardingVanndaMode", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), "", boarding));
        } catch (Exception e) {
            e.toString();
        }
        editor.apply();
    }

    public String getIsboardingVanndaMode() {
        String s = "";
        try {
            s = Crypt.shared().decrypt(TrueSecurity.getFingerprint(context), "", sharedPrefer.getString("isBoardingVanndaMode", ""));
        } catch (Exception e) {
            e.toString();
        }
        return s;
    }

    public void saveIsEnableVanndaMode(String enable) {
        editor = sharedPrefer.edit();
        try {
            editor.putString("isEnableVanndaMode", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), "", enable));
        } catch (Exception e) {
            e.toString();
        }
        editor.apply();
    }


    /**
     * The local named cardId holds the decrypted "isEnableVanndaMode" value, not a card id. It
     * returns "" on failure.
     */
    public String getIsEnableVanndaMode() {
        String cardId = "";
        try {
            cardId = Crypt.shared().decrypt(TrueSecurity.getFingerprint(context), "", sharedPrefer.getString("isEnableVanndaMode", ""));
        } catch (Exception e) {
            e.toString();
        }

        return cardId;
    }

    /**
     * Decrypts the "cardId" key with the SC code argument. revokeProfile removes this key.
     */
    public String getcardId() {
        String cardId = "";
        try {
            cardId = Crypt.shared().decrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), sharedPrefer.getString("cardId", ""));
        } catch (Exception e) {
            e.toString();
        }
        return cardId;
    }


    /**
     * Returns true whether or not the encrypted value was stored.
     */
    public boolean savefinger(String finger) {
        editor = sharedPrefer.edit();
        try {
            editor.putString("finger", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), finger));
        } catch (Exception e) {
            e.toString();
        }
        editor.apply();
        return true;
    }

    /**
     * A setter that writes the encrypted argument under "havefinger", a key separate from the
     * "finger" key written by savefinger.
     */
    public void havefinger(String havefinger) {
        editor = sharedPrefer.edit();
        try {
            editor.putString("havefinger", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), havefinger));
        } catch (Exception e) {
            e.toString();
        }
        editor.apply();
    }

    /**
     * Reads the "finger" key written by savefinger. The local named cardId holds that decrypted
     * value.
     */
    public String getfinger() {
        String cardId = "";
        try {
            cardId = Crypt.shared().decrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), sharedPrefer.getString("finger", ""));
        } catch (Exception e) {
            e.toString();
        }
        return cardId;
    }

    /**
     * Decrypts with the empty-string second argument, matching saveKHQR, and returns "" on
     * failure.
     */
    public String getKHQR(){
        String khqr= "";
        try {
            khqr= Crypt.shared().decrypt(TrueSecurity.getFingerprint(context),"", sharedPrefer.getString("khqr", ""));
        } catch (Exception e) {
            e.toString();
        }
        return  khqr;
    }

    public void saveKHQR(String s){
        editor = sharedPrefer.edit();
        try {
            editor.putString("khqr", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), "", s));
        } catch (Exception e) {
            e.toString();
        }
        editor.apply();
    }

    /**
     * Setter stored in plain text under "kyc_vmc"; getkyc_vmc returns "" until it is called.
     */
    public void kyc_vmc(String kyc) {
        editor = sharedPrefer.edit();
        editor.putString("kyc_vmc", kyc);
        editor.apply();
    }

    public String getkyc_vmc() {
        return sharedPrefer.getString("kyc_vmc", "");
    }

    /**
     * Setter stored in plain text under "kycstatus_vmc", a key separate from "kyc_vmc".
     */
    public void kycstatus_vmc(String kycstatus) {
        editor = sharedPrefer.edit();
        editor.putString("kycstatus_vmc", kycstatus);
        editor.apply();
    }

    public String getkycstatus_vmc() {
        return sharedPrefer.getString("kycstatus_vmc", "");
    }
    /**
     * Reads the "titleMission" key written by saveMissionTitle and returns "" on failure.
     */
    public String getMissionTitle(){
        String missionTitle = "";
        try {
            missionTitle = Crypt.shared().decrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), sharedPrefer.getString("titleMission", ""));
        } catch (Exception e) {
            e.toString();
        }

        return missionTitle;
    }

    public void saveMissionTitle(String s) {
        editor = sharedPrefer.edit();
        try {
            editor.putString("titleMission", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), s));
        } catch (Exception e) {
            e.toString();
        }
        editor.apply();
    }

    /**
     * Encrypted with the same fingerprint and SC code arguments that getNationality uses to
     * decrypt.
     */
    public void saveNationality(String s) {
        editor = sharedPrefer.edit();
        try {
            editor.putString("nationality", Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), s));
        } catch (Exception e) {
            e.toString();
        }
        editor.apply();
    }

    public String getNationality(){
        String nationality = "";
        try {
            nationality = Crypt.shared().decrypt(TrueSecurity.getFingerprint(context), TrueToken.newInstance(context).getSCCode(), sharedPrefer.getString("nationality", ""));
        } catch (Exception e) {
            e.toString();
        }
        return nationality;
    }

    /**
     * The maxInterestRate argument is stored under "vanndaMode" through a two-argument Crypt
     * overload that takes only the fingerprint. getVanndaMode must use the matching two-argument
     * decrypt. The method returns true whether or not encryption succeeded.
     */
    public boolean saveVanndaMode(String maxInterestRate){
        editor = sharedPrefer.edit();
        try {
            editor.putString("vanndaMode",
                    Crypt.shared().encrypt(TrueSecurity.getFingerprint(context), maxInterestRate));
        } catch (Exception e) {
            e.toString();
        }

        editor.apply();
        return true;
    }

    /**
     * The local named profile holds the decrypted "vanndaMode" value. It is "" when the key is
     * absent or decryption fails.
     */
    public String getVanndaMode() {

        String profile = "";
        try {
            profile = Crypt.shared().decrypt(TrueSecurity.getFingerprint(context), sharedPrefer.getString("vanndaMode", ""));

        } catch (Exception e) {
            e.toString();
        }
        return profile;

    }

    /**
     * The URL is stored in plain text, and getcoverage_url returns "" until it is saved.
     */
    public void savecoverage_url(String coverage_url){
        editor = sharedPrefer.edit();
        editor.putString("coverage_url",
                coverage_url);
        editor.apply();

    }

    public String getcoverage_url(){
        return sharedPrefer.getString("coverage_url", "");
    }

    /**
     * Same plain-text pattern as savecoverage_url, under the "claim_url" key.
     */
    public void saveclaim_url(String claim_url){
        editor = sharedPrefer.edit();
        editor.putString("claim_url",
                claim_url);
        editor.apply();

    }

    public String getclaim_url(){
        return sharedPrefer.getString("claim_url", "");
    }
}
