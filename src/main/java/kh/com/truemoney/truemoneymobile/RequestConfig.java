/*
 * Collects request settings into one string map when constructed. Values come from string
 * resources, MobilePhone, the NDK singleton and Build. The map is public and mutable, so readers
 * look values up by the exact key strings used here. isGmsAvailable is a separate check for Google
 * Play services that does not touch the map.
 */
package kh.com.truemoney.truemoneymobile;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.HashMap;

import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.utils.NDK;

public class RequestConfig {

    public HashMap<String, String> requestModelMap;
    private Context mContext;

    /**
     * Every construction reads all values again, including each NDK getter and the device
     * identifier, so a new instance reflects the current state at that moment.
     */
    public RequestConfig(Context context) {
        // This is the user-visible release string, such as "13", rather than the numeric SDK
        // level.
        String osVer = Build.VERSION.RELEASE;
        this.requestModelMap = new HashMap<>();
        this.mContext = context;

        requestModelMap.put("hostname", mContext.getString(R.string.host_name));
        requestModelMap.put("apibaseurl", mContext.getString(R.string.api_base_url));
        requestModelMap.put("appVersion", MobilePhone.VersionName());
        requestModelMap.put("granttype", NDK.getInstance().getGrandTypeCredential());
        requestModelMap.put("clientid", NDK.getInstance().getClientId());
        requestModelMap.put("clientsecret", NDK.getInstance().getClientSecret());
        requestModelMap.put("publickey", NDK.getInstance().getPublicKeyPinning());
        requestModelMap.put("clientIdCredentia", NDK.getInstance().getClientIdCredential());
        requestModelMap.put("clientSecretCredential", NDK.getInstance().getClientSecretCredential());
        // The device reference is whatever MobilePhone.getIMEI returns for this context.
        requestModelMap.put("deviceUniqueReference", MobilePhone.getIMEI(mContext));
        requestModelMap.put("urlAccessTokenpublic", mContext.getString(R.string.path_oauth_token_aq));
        requestModelMap.put("sessionurl"           ,mContext.getString(R.string.path_oauth_sessionurl_aq));
        requestModelMap.put("key"                  ,NDK.getInstance().getKey());
        // This path is a literal, unlike the token and session paths, which come from resources.
        requestModelMap.put("tokenloginurl"        ,"/public/user-profile/customers/login");
        requestModelMap.put("device_model"         ,MobilePhone.getDeviceModel());
        requestModelMap.put("device_os_ver"        ,osVer);
    }

    /**
     * A null context returns false without querying. Otherwise only ConnectionResult.SUCCESS
     * counts, so results such as SERVICE_VERSION_UPDATE_REQUIRED also return false.
     */
    public boolean isGmsAvailable(Context context) {
        if (context != null) {
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
            int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context);
            return resultCode == ConnectionResult.SUCCESS;
        }
        return false;
    }
}
