/*
 * Keeps the notification list as one encrypted JSON string under the NOTIFICATION_LIST key, going
 * through the encrypting put and get of SharedPreferencesFileHelper.
 */
package kh.com.truemoney.truemoneymobile.localstore.sharepreference;

import android.content.Context;

import org.json.JSONObject;

public class NotificationStore {
    
    public final Context context;
    
    public NotificationStore(Context context) { this.context = context; }
    
    public JSONObject getNotificationList() {
        String notiData = new SharedPreferencesFileHelper(context).getStringSharedPreference(
            SharedPreferencesFileHelper.NOTIFICATION_LIST
        );
        try {
            // An empty string, which the decrypting getter returns on failure, makes the
            // JSONObject constructor throw, so callers get null instead of an empty object.
            JSONObject response = new JSONObject(notiData);
            return response;
        } catch (Exception e) {
            return null;
        }
    }
    
    public void revokeNotification() {
        SharedPreferencesFileHelper.newInstance(context).putStringSharedPreference(
            SharedPreferencesFileHelper.NOTIFICATION_LIST, "");
    }
    
    public void saveNotification(String str) {
        new SharedPreferencesFileHelper(context).putStringSharedPreference(
            SharedPreferencesFileHelper.NOTIFICATION_LIST, str);
    }
    
}
