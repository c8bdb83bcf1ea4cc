/*
 * Reports a suspected emulator session to the backend. Optionally it first shows a dialog that
 * closes the app. The constructor starts a public-IP lookup, and both its success and error
 * callbacks run the same steps: stamp the time, geocode the coordinates when known, read the wlan0
 * MAC, then request an access token. Once the token arrives, requestPopupNewVersion packs the
 * collected device, network and location fields into a RequestModel. It posts that model to the
 * emulator tracking service as a JWT-encoded body. The fields set by the constructor and the IP
 * callback are shared state read later by that method.
 */
package kh.com.truemoney.truemoneymobile;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.security.SignatureException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.Ip;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.request.AccessTokenRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequestPublic;
import kh.com.truemoney.truemoneymobile.utils.TrueSecurity;

public class ReportEmulator {
private String accountId;
    /**
     * City and country start empty, so the report sends empty strings when geocoding is skipped or
     * throws IOException.
     */
    private String phone1, cityName = "",  countryName = "";
    Context context;
    private Boolean allow;
    private double Longitude,Latitude;
    /**
     * Filled inside the IP-lookup callbacks, which always run before the token request that reads
     * them.
     */
    String ip_public, processingDatetime,macAddress;
    public ReportEmulator(final Context context, final double latitude, final double longtitude, String accountId, final String phone, Boolean allow, ProgressDialog progressDialog){
        this.context = context;
        this.Latitude = latitude;
        this.accountId = accountId;
        this.phone1 = phone;
        this.Longitude = longtitude;
        this.allow = allow;
        // When allow is true, a blocking exit dialog is shown and the caller's progress dialog is
        // dismissed, but the tracking report below is still sent.
        if(allow){

            One_Button_Dialog_Close_App(context,context.getString(R.string.mes_ok),context.getString(R.string.warning_emulator));
            DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);


        }
        // Either callback continues the chain: a failed lookup only changes the reported IP to an
        // empty string.
        Ip.getPublicIp(context, new Response.Listener<String>() {
            @Override
            public void onResponse(String ip) {
                ip_public = ip;
                Calendar call = Calendar.getInstance();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                processingDatetime = formatter.format(call.getTime());
                // A coordinate of exactly 0 on either axis is treated as unknown, so no geocoder
                // call is made and city and country stay empty.
                if(latitude != 0 && longtitude != 0){
                    getcityname();
                }
                macAddress = getMacAddr();
                try {
                    getAccessTokenActivateSIM();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ip_public = "";
                Calendar call = Calendar.getInstance();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                processingDatetime = formatter.format(call.getTime());
                if(latitude != 0 && longtitude != 0){
                    getcityname();
                }

                macAddress = getMacAddr();
                try {
                    getAccessTokenActivateSIM();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Set synchronously after the IP request is queued, without waiting for any network
        // callback.
        SharedPreferencesFileHelper      sharedPreferencesFileHelper = SharedPreferencesFileHelper.newInstance(context);
        sharedPreferencesFileHelper.putBooleanSharedPreference("is_not_first_time_rep_permisson",true);


    }


    /**
     * Returns the MAC of the first interface named wlan0 (case-insensitive) as colon-separated
     * uppercase hex, "" if that interface exposes no hardware address, or the fixed default if
     * none matches or enumeration throws.
     */
    public String  getMacAddr() {

        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // %02X on a byte prints its unsigned value, so -1 becomes "FF". Bytes {0x0A,
                    // 0x1B} build "0A:1B:" and become "0A:1B" after the trailing colon is removed
                    // below.
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ex) {
        }
        // Default address when no wlan0 interface is found
        return "02:00:00:00:00:00";

    }

    /**
     * Asks the Android Geocoder, with English names, for at most one address. It takes its
     * locality and country name, and leaves the previous values when the list is empty or the
     * lookup throws.
     */
    public void getcityname(){
        List<Address> addresses;
        Geocoder geocoder = new Geocoder(context,Locale.ENGLISH);
        try {
            addresses = geocoder.getFromLocation(Latitude, Longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                cityName = addresses.get(0).getLocality();
                countryName = addresses.get(0).getCountryName();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * The token request is sent through the shared AppController queue. Only a successful response
     * continues to the report, and errors go to the common error handler.
     */
    public void getAccessTokenActivateSIM() throws JSONException {
        // Creating volley request obj
        Volley.newRequestQueue(context);
        AccessTokenRequest jsonTokens = new AccessTokenRequest(true,context,context.getString(R.string.request_internet), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A response without an access_token field throws JSONException here, and the
                    // report is not sent.
                    requestPopupNewVersion(response.getString("access_token"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                HandlerErrorMessage.HandlerError(context,error);

            }
        }) {
        };
        AppController.getInstance().addToRequestQueue(jsonTokens);
    }
    /**
     * Builds and sends the emulator report with the given access token. Its success and error
     * listeners are empty, so the outcome is ignored.
     */
    public void requestPopupNewVersion(String access_token) {
        String imei_number = "";
        // The IMEI is read only with READ_PHONE_STATE granted. Otherwise deviceId is sent as an
        // empty string.
        if (checkPremission(context)) {
            imei_number = MobilePhone.getIMEI(context);

        }
        RequestModel requestModel = new RequestModel();
        requestModel.setRequestGateWay("mobile");
        requestModel.setAppVersion(MobilePhone.VersionName());
        requestModel.setDeviceId(imei_number);
        requestModel.setAppId("easy");
        requestModel.setPlatform("android");
        requestModel.setServiceId("tracking_emulator");
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("accountId",accountId );
        data.put("phone1",phone1);
        data.put("appType", "customer_app");
        data.put("reportType", "tracking_emulator");
        data.put("appBuildNumber", MobilePhone.Builde());
        data.put("operatingSystem", "ANDROID");
        data.put("remark", "Emulator");
        data.put("deviceModelNumber", Build.MODEL);
        data.put("ipNumberThatAttempt", ip_public);
        data.put("macAddress", macAddress);
        data.put("manufacture", Build.MANUFACTURER);
        data.put("model", Build.MODEL);
        data.put("osVersion", Build.VERSION.RELEASE);
        data.put("processingDatetime", processingDatetime);
        data.put("screenHeight", getScreenHeight());
        data.put("screenWidth", getScreenWidth());
        data.put("internetType", "WiFi");
        data.put("lat", Latitude);
        data.put("long", Longitude);
        data.put("city", cityName);
        data.put("country", countryName);
        // The region is filled with the city name, since the geocoder result used here supplies no
        // separate region.
        data.put("region", cityName);
        requestModel.setData(data);
        // The whole model, with data nested inside, is serialised to JSON once and captured by
        // getBody below.
        final String requestBody = new Gson().toJson(requestModel);

        TrueApiRequestPublic trueApiRequest = new TrueApiRequestPublic(true,context, "/services/emulator_tracking",
                "check_version", access_token, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            public byte[] getBody() {
                try {
                    String key = "";
                    try {
                        key = getJWT(requestBody);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    final byte[] body = requestBody == null ? null : key.getBytes("utf-8");
                    return body;

                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s",
                            requestBody, "utf-8");
                    return null;
                }
            }
        };
        try {
            // Key and IV both come from the device fingerprint: the key is the fingerprint itself
            // and the IV is its hashMac keyed with itself. A SignatureException is only printed,
            // and the request is queued anyway.
            trueApiRequest.setKeyAndIV(TrueSecurity.getFingerprint(context), Crypt.shared().hashMac(TrueSecurity.getFingerprint(context), TrueSecurity.getFingerprint(context)));
        } catch (SignatureException e1) {
            e1.printStackTrace();
        }
        AppController.getInstance().addToRequestQueue(trueApiRequest);
    }
    public int getScreenWidth()
    {
        // Uses the system Resources display metrics, which describe the whole display rather than
        // an activity window.
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

        return screenWidth;
    }

    public int getScreenHeight()
    {
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

        return screenHeight;
    }

    /**
     * Shows a dialog that cannot be cancelled with back or an outside tap. Its only button ends
     * the process with System.exit(0).
     */
    public void One_Button_Dialog_Close_App(Context context, String button_title, String description){
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(context.getString(R.string.fri_nice));
        builder.setMessage(description);
        builder.setCancelable(false);
        builder.setPositiveButton(button_title, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                System.exit(0);
            }
        });
        builder.show();
    }

    /**
     * Returns true only when READ_PHONE_STATE is granted.
     */
    private boolean checkPremission(Context context){
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }else{
            return true;
        }
    }
}
