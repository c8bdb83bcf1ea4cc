/*
 * Persists two integers, a KYC level and a KYC status, in the preferences file named after the app
 * package, which the other stores in this package also use. Getters return 0 when a value was
 * never saved or reading fails. Setters write with apply.
 */
package kh.com.truemoney.truemoneymobile.localstore.sharepreference;

import android.content.Context;
import android.content.SharedPreferences;

public class KYCStatus {

    private SharedPreferences sharedPrefer;

    private SharedPreferences.Editor editor;

    private Context context;
    public KYCStatus(Context context){
        this.context = context;
        String packagename = context.getPackageName();
        sharedPrefer = context.getSharedPreferences(packagename, Context.MODE_PRIVATE);
    }

    public int getKYCLevel() {
        try {
            // getInt throws ClassCastException if the key holds a non-int value; that lands in the
            // catch and the method returns 0.
            return sharedPrefer.getInt("level", 0);
        }catch (Exception e){
            e.toString();
        }
        return 0;
    }
    public int getKYCStatus() {
        try {
            return sharedPrefer.getInt("status", 0);
        }catch (Exception e){
            e.toString();
        }
        return 0;
    }

    public void saveKYCLevel(int level){
        editor = sharedPrefer.edit();
        try{
            editor.putInt("level", level);
        }catch (Exception e){
            e.toString();
        }
        // apply returns before the write reaches disk, but the in-memory value is visible to the
        // getters immediately.
        editor.apply();
    }
    public void saveKYCStatus(int status){
        editor = sharedPrefer.edit();
        try{
            editor.putInt("status", status);
        }catch (Exception e){
            e.toString();
        }
        editor.apply();
    }

}
