/*
 * Stores one device identifier, encrypted, under the key deviceid in the shared package-named
 * preferences. Unlike the other encrypted stores, it calls Crypt with the device fingerprint alone
 * and no SC code, so it does not depend on TrueToken.
 */
package kh.com.truemoney.truemoneymobile.localstore.sharepreference;

import android.content.Context;
import android.content.SharedPreferences;

import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.utils.TrueSecurity;

public class TrueDeviceID {
    private SharedPreferences sharedPrefer;

    private SharedPreferences.Editor editor;

    private Context context;
    public TrueDeviceID(Context context){
        this.context = context;
        String packagename = context.getPackageName();
        sharedPrefer = context.getSharedPreferences(packagename, Context.MODE_PRIVATE);
    }

    public void revokeProfile(){
        // clear() empties the whole package-named file, erasing the keys of every other store too,
        // not only deviceid.
        sharedPrefer.edit().clear().remove("deviceid").commit();
    }

    public String getDeviceId() {
        String deviceID= "";
        try {

            Crypt myCrypt = Crypt.shared();
            // Any exception from decryption leaves the empty default.
            deviceID = myCrypt.decrypt(TrueSecurity.getFingerprint(context), sharedPrefer.getString("deviceid", ""));
        }catch (Exception e){
            e.toString();
        }
        return deviceID;
    }

    public Boolean saveDeviceId(String deviceID){
        // An empty id returns false without writing, and a null id throws from isEmpty. Past this
        // check the method returns true even if encryption failed and nothing was put.
        if (!deviceID.isEmpty()){
            editor = sharedPrefer.edit();
            try{
                Crypt myCrypt = Crypt.shared();
                editor.putString("deviceid", myCrypt.encrypt(TrueSecurity.getFingerprint(context), deviceID));
            }catch (Exception e){
                e.toString();
            }
            editor.commit();
            return true;
        }
        return false;
    }

}
