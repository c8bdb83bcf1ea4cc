/*
 * Keeps the access token and its expiry in the app's private SharedPreferences file, named after
 * the package, so they outlive the process. Getters return 0 and an empty string when nothing has
 * been saved.
 */
package kh.com.truemoney.truesdkrequest;

import android.content.Context;
import android.content.SharedPreferences;

public class TrueNote {

    private SharedPreferences sharedPrefer;
    private SharedPreferences.Editor editor;
    private Context context;

    public TrueNote(Context context) {
        this.context = context;
        sharedPrefer = this.context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public Long getExpires() {
        return sharedPrefer.getLong("expiresins", 0);
    }

    public String getaccess_token() {
        return sharedPrefer.getString("access_tokens", "");
    }

    public void saveExpires(long expires) {

        editor = sharedPrefer.edit();

        editor = sharedPrefer.edit();
        editor.putLong("expiresins", expires);
        // apply writes to disk in the background, but reads through this preferences object see
        // the new value at once.
        editor.apply();
    }

    public void saveaccess_token(String accesstoken) {

        editor = sharedPrefer.edit();

        editor = sharedPrefer.edit();
        editor.putString("access_tokens", accesstoken);
        editor.apply();
    }
}
