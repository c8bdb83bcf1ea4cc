/*
 * Sends a Volley POST token request to the configured API base URL and returns the response body
 * as a JSONObject. getParams picks one of two forms by whether a username was given. Without one,
 * it sends only a credential grant type. With one, it sends a password grant whose username,
 * password and account id are encrypted with the key and IV from setKeyAndIV, which must be set
 * before Volley reads the params. getHeaders calls getParams to learn the grant type, then builds
 * a Basic Authorization header from the matching client id and secret pair. Two constructors show
 * a loading dialog and also store it in a static field. The response and error parsers dismiss
 * that dialog unless the no-dialog constructor was used.
 */
package kh.com.truemoney.truemoneymobile.request;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.setupscreen.SetupLanguage;
import kh.com.truemoney.truesdkrequest.publickeypinning.Config;
import kh.com.truemoney.truemoneymobile.utils.NDK;

import org.apache.commons.codec.binary.Base64;
import org.json.JSONException;
import org.json.JSONObject;

public class AccessTokenRequest extends Request {
    public final String TAG = AccessTokenRequest.class.getSimpleName();

    private String key = null;
    private Boolean noProgressDialog = false;
    private String iv = null;
    private String username = null;
    private String password =null;
    private Response.Listener listener;
    private Context context;
    /**
     * The language is captured once, when the request is constructed, so a later language change
     * does not affect a request that is already built.
     */
    private String currenlange = SetupLanguage.getInstance().getChooseLang();
    private boolean checkCancel;

    /**
     * This holds the dialog built by whichever dialog-showing instance was constructed most
     * recently; getProgressDialog exposes it to other code.
     */
    private static ProgressDialog progressDialog;

    // The dialog built by this instance, if any; the response and error paths dismiss this one.
    private ProgressDialog ownDialog;

    public static ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    public AccessTokenRequest(Context context, String url, String username, String password, boolean checkCancel, Response.Listener listener, Response.ErrorListener errorListener){
        super(Method.POST, context.getString(R.string.api_url) + url, errorListener);

        // The config value is multiplied by 1000 into the milliseconds that DefaultRetryPolicy
        // expects; a value of 30 gives a 30000 ms timeout per attempt.
        int timeout = Config.REQUEST_TIMEOUT_MINUTE * 1000;
        int maxRetries = Config.REQUEST_RETRY;
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(timeout,
                maxRetries,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        this.setRetryPolicy(retryPolicy);

        this.listener = listener;
        this.context = context;
        this.username = username;
        this.password = password;
        this.checkCancel = checkCancel;



        // The dialog is stored both in the static field and in this instance's field, so a newer
        // request replacing the static one still leaves this request able to dismiss its own.
        progressDialog = ownDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading));
        progressDialog.setCancelable(checkCancel);
        // The context must be an Activity, or this cast throws. The check keeps a dialog from
        // being shown on an activity that is already finishing.
        if (!((Activity) context).isFinishing()) {
            progressDialog.show();
        }
    }

    /**
     * Because username stays null, this form always sends the credential grant, with a dialog that
     * the user cannot cancel.
     */
    public AccessTokenRequest(Context context, String url, Response.Listener listener, Response.ErrorListener errorListener){
        super(Method.POST, context.getString(R.string.api_url) + url, errorListener);

        int timeout = Config.REQUEST_TIMEOUT_MINUTE * 1000;
        int maxRetries = Config.REQUEST_RETRY;
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(timeout,
                maxRetries,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        this.setRetryPolicy(retryPolicy);

        this.listener = listener;
        this.context = context;

        progressDialog = ownDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading));
        progressDialog.setCancelable(false);
        if (!((Activity) context).isFinishing()) {
            progressDialog.show();
        }
    }


    /**
     * No dialog is built here, so ownDialog stays null; passing false would make the parsers fall
     * back to dismissing the static dialog of another request.
     */
    public AccessTokenRequest(Boolean noProgressDialog,Context context, String url, Response.Listener listener, Response.ErrorListener errorListener){
        super(Method.POST, context.getString(R.string.api_url) + url, errorListener);

        int timeout = Config.REQUEST_TIMEOUT_MINUTE * 1000;
        int maxRetries = Config.REQUEST_RETRY;
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(timeout,
                maxRetries,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        this.setRetryPolicy(retryPolicy);

        this.listener = listener;
        this.context = context;
        this.noProgressDialog=noProgressDialog;
    }

    /**
     * This must be called before the request is queued whenever a username is used, because
     * getParams encrypts with these values each time it runs.
     */
    public void setKeyAndIV(String key, String iv) {
        this.key = key;
        this.iv = iv;
    }

    @Override
    protected final void deliverResponse(Object response) {
        Gson gson = new Gson();
        String json = gson.toJson(response);
        // Volley calls this on its delivery thread with the JSONObject built in
        // parseNetworkResponse, and passes it on unchanged.
        listener.onResponse(response);
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> params = new HashMap<String, String>();

        String client_id = NDK.getInstance().getClientId();
        String client_secret = NDK.getInstance().getClientSecret();

        // Both branches of getParams always put "grant_type", so this lookup is never null.
        // Calling getParams here rebuilds the whole parameter map, including the encryption.
        if (getParams().get("grant_type").equals(NDK.getInstance().getGrandTypeCredential())) {
            client_id = NDK.getInstance().getClientIdCredential();
            client_secret = NDK.getInstance().getClientSecretCredential();
        }

        String credentials = client_id + ":" + client_secret;
        // The string "id:secret" is Base64-encoded and sent as "Basic " plus the result; getBytes
        // uses the platform's default charset.
        byte[] encodeValue = Base64.encodeBase64(credentials.getBytes());
        String base64Credentials = new String(encodeValue);

        params.put("Authorization", "Basic " + base64Credentials);

        return params;
    }

    @Override
    protected final Response parseNetworkResponse(NetworkResponse response) {
        Gson gson = new Gson();
        String json = gson.toJson(response);

        // The dialog is dismissed before parsing, so it closes even when the body turns out not to
        // be valid JSON.
        if(!noProgressDialog){
            DismissProgressDialogHelper.safeDismissProgressDailog(ownDialog != null ? ownDialog : progressDialog);
        }

        try {
            // The charset comes from the Content-Type header, falling back to Volley's default
            // when no charset is given.
            String jsonString = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));

            // The body must be a JSON object; an array or plain text raises JSONException, which
            // becomes a ParseError for the error listener.
            JSONObject token_obj = new JSONObject(jsonString);
            return Response.success(token_obj, HttpHeaderParser.parseCacheHeaders(response));

        } catch (UnsupportedEncodingException e) {
            ParseError parse = new ParseError(e);
            return Response.error(parse);
        } catch (JSONException e1) {
            ParseError parse = new ParseError(e1);
            return Response.error(parse);
        } catch (Exception e) {
            e.printStackTrace();
            ParseError parse = new ParseError(e);
            return Response.error(parse);
        }
    }

    @Override
    protected final VolleyError parseNetworkError(VolleyError volleyError) {
        // The failure path closes the same dialog as the success path and returns the error
        // unchanged to Volley.
        if(!noProgressDialog){
            DismissProgressDialogHelper.safeDismissProgressDailog(ownDialog != null ? ownDialog : progressDialog);
        }
        return volleyError;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();

        // The profile is read on every call, although the account id is only sent in the password
        // branch.
        String userAccountId = new TrueProfile(context).getuserAccountId();

        // A null username selects the credential grant, which sends nothing but the grant type.
        if(username == null){
            params.put("grant_type", NDK.getInstance().getGrandTypeCredential());
        }else {
            params.put("grant_type", NDK.getInstance().getGrandTypePassword());
            params.put("client_id", NDK.getInstance().getClientId());

            try {
                // Both fields share one try block, so if encrypting the username fails, the
                // password is also left out; the request is still sent.
                params.put("username", Crypt.shared().encrypt(key, iv, username));
                params.put("password", Crypt.shared().encrypt(key, iv, password));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The device id, app version, platform and language are sent unencrypted, unlike the
            // credentials.
            params.put("device_id", MobilePhone.getIMEI(context));
            params.put("appVersion", MobilePhone.VersionName());
            params.put("platform", "android");
            params.put("currentLanguage", currenlange);

            try {
                // This has its own try block, so a failure here drops only userAccountId and
                // leaves the username and password in place.
                params.put("userAccountId", Crypt.shared().encrypt(key, iv, userAccountId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return params;
    }


}
