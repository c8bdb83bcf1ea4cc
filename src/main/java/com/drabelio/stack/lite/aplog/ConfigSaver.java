/*
 * Persists the log environment (app id and log url) and the device and user ids in one private
 * SharedPreferences file, so they outlive the process. Each save writes synchronously, and each
 * getter yields an empty string for a key never saved.
 */
package com.drabelio.stack.lite.aplog;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigSaver {

    public static final String DEVICE_ID = "d_id";
    public static final String USER_ID = "u_id";
    private final String APP_ID = "app_id";
    private final String LOG_URL = "log_url";

    private SharedPreferences mSharedPreferences;

    public ConfigSaver(Context context){
        mSharedPreferences = context.getSharedPreferences("drabelio_config_saver", Context.MODE_PRIVATE);
    }


    public String getAppId(){
        return mSharedPreferences.getString(APP_ID,"");
    }

    public String getDeviceId(){
        return mSharedPreferences.getString(DEVICE_ID,"");
    }

    public String getLogUrl(){
        return mSharedPreferences.getString(LOG_URL,"");
    }

    public String getUserId(){
        return mSharedPreferences.getString(USER_ID,"");
    }


    public void saveDeviceId(String deviceId){
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(DEVICE_ID,deviceId);
        // commit writes to disk before returning, so a read right after sees the value; its
        // success flag is ignored.
        editor.commit();
    }

    public void saveEnvironment(String appId,String logUrl){
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(APP_ID,appId);
        editor.putString(LOG_URL,logUrl);
        // Both keys go in one edit, so a single commit stores the app id and url together.
        editor.commit();
    }

    public void saveUserId(String userId){
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(USER_ID,userId);
        editor.commit();
    }


}
