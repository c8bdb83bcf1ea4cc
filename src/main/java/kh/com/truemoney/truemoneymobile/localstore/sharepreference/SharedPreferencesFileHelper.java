/*
 * Wraps the package-named SharedPreferences file with typed getters and setters keyed by the
 * constants below. String values come in two forms. putStringSharedPreference and
 * getStringSharedPreference encrypt and decrypt through Crypt with the device fingerprint and the
 * SC code stored by TrueToken. The overloads taking a flag, and putStringSharedPreferences, store
 * text as is, so a value must be read with the form that wrote it. Recent biller filters are
 * stored as Gson JSON. Instances come from the constructor or from the cached newInstance, and
 * both read the same file.
 */
package kh.com.truemoney.truemoneymobile.localstore.sharepreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.model.BillerModel;
import kh.com.truemoney.truemoneymobile.utils.TrueSecurity;

public class SharedPreferencesFileHelper {
    /**
     * ******************************************************
     * Preference keys
     **************************************************** */
    public static final String BADGE_ICON = "badge_count_num";
    public static final String NOTIFICATION_LIST = "notification_list";
    public static final String MESSAGE_ROOT = "message_root";
    public static final String MESSAGE_ROOT_KH = "message_root_kh";
    public static final String IS_HAVE_LUCKY_BAG = "is_have_lucky_bag";
    public static final String IS_ALLOW_ROOT_DEVICE = "is_alow_root_device";
    public static final String SAVE_ADS = "save_ads";
    public static final String SAVE_AGENT_MAP = "save_agent_map";
    public static final String IS_MAP_TAB = "is_map_tab";
    public static final String IS_RESTRICT_NAME = "is_restrict_name";
    public static final String IS_DOWNLOADED_NOTIFICATION = "isDownloadNotification";
    public static final String IS_ONCE_SHOW_REJECT_DIALOG = "isOnceShowRejectDialog";
    public static final String IS_UPLOAD_KYC_FROM_POPUP = "isUploadKycFromPopup";
    public static final String RECENT_SEARCH = "recent_filter";
    public static final String DELETE_NOTI = "delete_noti";
    /**
     * ******************************************************
     * Get Instance
     **************************************************** */
    private static SharedPreferencesFileHelper mInstance = null;
    /**
     * The shared preferences.
     */
    private final SharedPreferences mSettings;
    /**
     * The shared preferences editor.
     */
    private final SharedPreferences.Editor mEditor;
    
    /**
     * Supplies the device fingerprint and the TrueToken lookup on every encrypted read and write.
     */
    private final Context mContext;
    
    public SharedPreferencesFileHelper(Context context) {
        // Each construction deletes any file named preferFileName.xml in the app's shared_prefs
        // directory; the preferences opened below use the package name as their file name instead.
        String xmlFilePath = context.getApplicationContext()
                .getFilesDir()
                .getParent() + "/shared_prefs/" + "preferFileName" + ".xml";
        File xmlFile = new File(xmlFilePath);
        if (xmlFile.exists()) {
            xmlFile.delete();
        }
        
        mContext = context;
        mSettings = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // One editor is kept for the life of the instance; every setter commits or applies right
        // after its put, so no edit is left pending between calls.
        mEditor = mSettings.edit();
    }
    
    public static SharedPreferencesFileHelper newInstance(Context context) {
        // The first caller's context is kept; later calls get that same instance whatever context
        // they pass.
        if (mInstance == null) {
            mInstance = new SharedPreferencesFileHelper(context);
        }
        
        return mInstance;
    }
    
    /**
     * Gets the boolean shared preference.
     *
     * @param key the key
     * @return the boolean shared preference
     */
    public boolean getBooleanSharedPreference(String key) {
        return mSettings.getBoolean(key, false);
    }
    
    /**
     * Gets the int shared preference.
     *
     * @param key the key
     * @return the int shared preference
     */
    public int getIntSharedPreference(String key) {
        return mSettings.getInt(key, 0);
    }
    
    public List<BillerModel> getRecentFilter() {
        Gson gson = new Gson();
        
        // With nothing saved json is null, and Gson returns null for null input, so callers must
        // handle a null list.
        String json = mSettings.getString(RECENT_SEARCH, null);
        Type type = new BillerListTypeToken().getType();
        
        return gson.fromJson(json, type);
    }

    public String getStringSharedPreference(String key) {
        try {
            String value = mSettings.getString(key, null);
            Crypt myCrypt = Crypt.shared();
            // If decryption or the SC-code lookup throws, the catch returns an empty string.
            return myCrypt.decrypt(TrueSecurity.getFingerprint(mContext), TrueToken.newInstance(mContext).getSCCode(), value);

        }catch (Exception e){
            e.toString();
            return "";
        }
    }

    public void putBooleanSharedPreference(String key, boolean value) {
        mEditor.putBoolean(key, value);
        mEditor.commit();
    }

    public void putIntSharedPreference(String key, int value) {
        mEditor.putInt(key, value);
        mEditor.commit();
    }

    public String putStringSharedPreference(String key, String value) {
        try {
            Crypt myCrypt = Crypt.shared();
            // If encryption throws, nothing is put, but commit still runs and the key is returned
            // as if it were saved.
            mEditor.putString(key, myCrypt.encrypt(TrueSecurity.getFingerprint(mContext), TrueToken.newInstance(mContext).getSCCode(), value));
        }catch (Exception e){
            e.toString();
        }
        mEditor.commit();
        return key;
    }

    public void putStringSharedPreferences(String key, String value) {
        // Stores the text unencrypted; read it back with getStringSharedPreference(key, flag), not
        // with the one-argument getter.
        mEditor.putString(key, value);
        mEditor.commit();
    }

    public void removeKeySharedPreferences(String key) {
        mEditor.remove(key);
        // apply writes asynchronously, unlike the commit used by most other setters here.
        mEditor.apply();
    }
    
    public void saveRecentFilter(List<BillerModel> list) {
        Gson gson = new Gson();
        // The whole list is serialized, so saving replaces the previous list rather than merging
        // with it.
        String json = gson.toJson(list);
        mEditor.putString(RECENT_SEARCH, json);
        mEditor.apply();
    }
    
    public boolean getBooleanSharedPreference(String key, Boolean defaultValue) {
        return mSettings.getBoolean(key, defaultValue);
    }
    
    public String getStringSharedPreference(String key, boolean isBefore) {
        // Returns the stored text without decryption, or null when the key is absent, since null
        // is the default passed.
        String value = "";
        try {
            value = mSettings.getString(key, null);
        }catch (Exception e){
            e.toString();
        }
        return value;
    }

    public String putStringSharedPreference(String key, String value, boolean isBefore) {
        try {
            // Stores the value without encryption, pairing with the flagged getter above.
            mEditor.putString(key, value);
        }catch (Exception e){
            e.toString();
        }
        mEditor.commit();
        return key;
    }
}
