/*
 * Shows the registration-success screen, logs registration events, and when continue is tapped
 * reports a notification token to the API before sending the user to Home. The click uses the
 * first stored token from the local database. If there is none, it fetches an FCM token on a
 * worker thread and waits for it. requestRefreshToken builds an "upsert" RequestModel, turns it
 * into JSON with Gson, sends it through getJWT as the body, and queues it behind a SessionRequest.
 * A "T" status or any network error opens Home as a fresh task.
 */
package kh.com.truemoney.truemoneymobile.registration;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.app.ActivityCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivityNoActionBar;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.FBAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.localstore.sqlite.DbToken;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;
import kh.com.truemoney.truemoneymobile.utils.NDK;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationSuccess extends TrueActivityNoActionBar
{
    /**
     * Written by the worker thread and read after join. The join makes the write visible to the
     * click handler. It starts empty and keeps any value from an earlier click.
     */
    String firebaseToken = "";
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        // The Facebook SDK is initialised before the event log call below, which goes through the
        // Facebook helper.
        FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.activity_registration_success);
        context = this;
        ToolBarHelper.setActionBar(context,getSupportActionBar(),false,false,context.getString(R.string.registration));
         FBAppEventHelper.logCompletedTutorialEvent(this,"Online","1",true);
         GGAppEventHelper.logRegister(context,"Online");

        // The literal id must match a Button in activity_registration_success. Otherwise
        // findViewById returns null and setting the listener throws.
        Button Continue = (Button) findViewById(2131361975);
        Continue.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Gettoken from sqlite
                DbToken dbToken = new DbToken(context);
                String token=null;
                // The first row's token is used. Empty rows leave token null, and the check below
                // also treats an empty string or the literal text "null" as no token. For example,
                // a stored "abc" goes straight to requestRefreshToken, while a stored "null" leads
                // to an FCM fetch.
                if(!dbToken.getList().isEmpty()) {token=dbToken.getList().get(0).getToken();}
                if(!dbToken.getList().isEmpty() && token!=null && !token.isEmpty() && !token.equals("null"))
                {
                    try {requestRefreshToken(dbToken.getList().get(0).getToken());}
                    catch (JSONException e) {e.printStackTrace(); }
                }
                else {
                    // The Firebase token is fetched off the main thread because getToken blocks on
                    // network I/O; the check below waits for the fetch to end.
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Initialize FirebaseApp
                                FirebaseApp.initializeApp(context);

                                // Get FCM token
                                firebaseToken = FirebaseInstanceId.getInstance().getToken(NDK.getInstance().getFCMSenderId(), "FCM");
                            } catch (IOException e) {
                                // On failure firebaseToken keeps its old value, which is empty on
                                // a first click, so the check after join sends the user to Home.
                                e.printStackTrace();
                            }
                        }
                    });
                    thread.start();

                    try
                    {
                        thread.join();
                        // With no FCM token, no API call is made and the user goes straight to
                        // Home.
                        if (firebaseToken == null || firebaseToken.isEmpty()) {
                            Intent intent = new Intent(RegistrationSuccess.this,Home.class);
                            // These flags clear the existing task, so Home becomes the only
                            // activity and Back cannot return to the registration screens.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        }
                        else
                        {
                            requestRefreshToken(firebaseToken);
                        }
                    }
                    catch (JSONException | InterruptedException e) {e.printStackTrace();}
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity also closes the activities below this one in the task. The compat call
        // covers releases older than JELLY_BEAN, where the platform method is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){finishAffinity();}
        else{ActivityCompat.finishAffinity(RegistrationSuccess.this);}
    }

    /**
     * Sends the given token as the notification token. The navigation happens in the response
     * listeners, not in this method.
     */
    final void requestRefreshToken(String FirebaseToken) throws JSONException {
        final String DeviceID;
        DeviceID = MobilePhone.getIMEI(context);
        String AccessToken = "";
        String CardId = null;
        String AccountId = null;
        // If either preference read throws GeneralSecurityException, the request still goes out
        // with whatever was read before the failure. In the worst case AccessToken is empty and
        // CardId and AccountId are null.
        try {
            TrueToken tokenSharePreference = new TrueToken(context);
            TrueProfile profileSharePreference = new TrueProfile(context);
            AccessToken = tokenSharePreference.getAccessToken();
            CardId = profileSharePreference.getcardId();
            AccountId = profileSharePreference.getuserAccountId();
        }
        catch (GeneralSecurityException e) {e.printStackTrace();
        }

        // Request Json
        RequestModel requestModel = new RequestModel();
        requestModel.setRequestGateWay("mobile");
        // The service id "upsert" and step "confirm" are fixed. Only the device, card, account,
        // version and token values change.
        requestModel.setServiceId("upsert");
        requestModel.setDeviceId(DeviceID);
        requestModel.setCardId(CardId);
        requestModel.setAccountId(AccountId);
        requestModel.setPlatform("android");
        requestModel.setAppVersion(MobilePhone.VersionName());
        requestModel.setStep("confirm");
        Map<String, Object> DataRequest = new HashMap<>();
        // The token goes inside the data map under "notificationToken", not as a top-level field
        // of the model.
        DataRequest.put("notificationToken",FirebaseToken);
        requestModel.setData(DataRequest);
        // Data
        final String requestBody = new Gson().toJson(requestModel);
        TrueApiRequest jsonObjectRequest = new TrueApiRequest(context, context.getString(R.string.truemoney_api_data), "upsert",
                AccessToken,false, new Response.Listener<JSONObject>()
        {
            @Override
            public void onResponse(JSONObject response)
            {
                try {
                    // Only a case-insensitive "T" moves on to Home. Any other status leaves the
                    // user here with no message. A missing status key throws and shows the error
                    // dialog instead.
                    if(response.getString("status").equalsIgnoreCase("T"))
                    {
                        Intent intent = new Intent(RegistrationSuccess.this,Home.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                }
                catch (JSONException e)
                { DialogHelper.One_Button_Dialog(context,context.getString(R.string.error),e.getMessage()); }
            }
        },

                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        // Every error sends the user to Home before anything else happens. The
                        // code after this only decides whether to show an error message.
                        Intent intent = new Intent(RegistrationSuccess.this,Home.class); intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent); finish();
                        try
                        {
                            error.printStackTrace();
                            // 401 and 403 show no message, and every other status goes to
                            // HandlerErrorMessage. Any exception while reading the status ends in
                            // the catch below.
                            switch (error.networkResponse.statusCode)
                            {
                                case HttpURLConnection.HTTP_UNAUTHORIZED:
                                    if(error.networkResponse != null && error.networkResponse.data != null)
                                    {
                                        VolleyError volleyError = new VolleyError(new String(error.networkResponse.data));
                                    }
                                    break;

                                case HttpURLConnection.HTTP_FORBIDDEN:
                                    break;
                                default:
                                    HandlerErrorMessage.HandlerError(context,error);
                                    break;
                            }
                        } catch (Exception e) {
                            // no status code available; the user has already been sent home
                        }
                    }
                })
        {
            @Override
            public byte[] getBody()
            {
                try
                {
                    // The body is the getJWT form of the JSON, not the raw JSON, encoded as UTF-8
                    // bytes.
                    String jwt = getJWT(requestBody);
                    return requestBody == null? null : jwt.getBytes("utf-8");
                }
                catch (UnsupportedEncodingException uee)
                {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s",requestBody, "utf-8");
                    // Returning null here, or in the catch below, means the request is sent with
                    // no body.
                    return null;
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    return null;
                }
            }
        };
        // Only the SessionRequest goes onto the queue. The upsert request is handed to it through
        // setNextRequest and is not queued directly here.
        SessionRequest volleyCustomRequest = new SessionRequest(context);
        volleyCustomRequest.setNextRequest(jsonObjectRequest);
        // Add the SessionRequest to the RequestQueue.
        AppController.getInstance().addToRequestQueue(volleyCustomRequest);
    }

}
