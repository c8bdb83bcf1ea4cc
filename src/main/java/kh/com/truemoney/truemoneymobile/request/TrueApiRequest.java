/*
 * Builds authenticated POST requests against the configured API URL, shows a progress dialog while
 * they run, and unwraps encrypted replies. A caller constructs an instance, calls setKeyAndIV, and
 * queues it. Volley then calls getHeaders to choose Basic client credentials or a Bearer token,
 * and parseNetworkResponse to dismiss the dialog and turn the body into a JSONObject for
 * deliverResponse. getJWT uses the same key and IV for outgoing data, so both directions depend on
 * setKeyAndIV having run first.
 */
package kh.com.truemoney.truemoneymobile.request;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truesdkrequest.DataModel;
import kh.com.truemoney.truesdkrequest.ResponseModel;
import kh.com.truemoney.truesdkrequest.publickeypinning.Config;

import kh.com.truemoney.truemoneymobile.utils.JWT;
import kh.com.truemoney.truemoneymobile.utils.NDK;

import org.apache.commons.codec.binary.Base64;
import org.jose4j.jwt.consumer.InvalidJwtException;
import org.jose4j.lang.JoseException;
import org.json.JSONException;
import org.json.JSONObject;

public class TrueApiRequest extends Request {
    public static final String TAG = "TrueApiRequest";
    private String accessToken = "";
    /**
     * Shared by all instances: it holds the dialog from the most recent constructor that built
     * one, and getProgressDialog returns it.
     */
    private static ProgressDialog progressDialog;
    /**
     * The dialog this request created, kept apart from the static field so each request dismisses
     * its own dialog even after a later request has replaced the shared one.
     */
    private ProgressDialog ownDialog;
    /**
     * key and iv stay null until setKeyAndIV. Encryption, decryption and the JWT string (key
     * followed by iv) all read them.
     */
    private String key = null;
    private Boolean noProgressDialog = false;
    private Response.Listener listener;
    private String iv = null;
    private String nameFb;
    private boolean checkCancel;
    private Context context;

    /**
     * Shows a non-cancelable dialog at once. accessToken keeps its non-null initial value, so
     * getHeaders sends a Bearer header.
     */
    public TrueApiRequest(Context context, String path, String nameFb, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Method.POST,context.getString(R.string.api_url)+path, errorListener);
        // The initial timeout in milliseconds is Config.REQUEST_TIMEOUT_MINUTE times 1000 (a value
        // of 30 gives 30000 ms), with Config.REQUEST_RETRY retries and Volley's default backoff
        // multiplier.
        setRetryPolicy(new DefaultRetryPolicy(Config.REQUEST_TIMEOUT_MINUTE * 1000, Config.REQUEST_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        this.listener = listener;
        this.context = context;
        this.nameFb = nameFb;
        ownDialog = progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.progress_dialog_request));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Creates no dialog. The given noProgressDialog is stored so the parse callbacks know whether
     * to dismiss one.
     */
    public TrueApiRequest(Context context, Boolean noProgressDialog, String path, String nameFb, String accessToken, Boolean cancelable, Response.Listener listener, Response.ErrorListener errorListener){
        super(Method.POST,context.getString(R.string.api_url)+path, errorListener);
        setRetryPolicy(new DefaultRetryPolicy(Config.REQUEST_TIMEOUT_MINUTE * 1000, Config.REQUEST_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        this.noProgressDialog = noProgressDialog;
        this.listener = listener;
        this.context = context;
        this.accessToken = accessToken;
        this.checkCancel=cancelable;
        this.nameFb = nameFb;
    }

    /**
     * context must be an Activity, because it is cast for the isFinishing check. cancelable
     * decides whether the user can dismiss the dialog.
     */
    public TrueApiRequest(Context context, String path, String nameFb, String accessToken, Boolean cancelable, Response.Listener listener, Response.ErrorListener errorListener){
        super(Method.POST,context.getString(R.string.api_url)+path, errorListener);
        setRetryPolicy(new DefaultRetryPolicy(Config.REQUEST_TIMEOUT_MINUTE * 1000, Config.REQUEST_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        this.listener = listener;
        this.context = context;
        this.accessToken = accessToken;
        this.checkCancel=cancelable;
        this.nameFb = nameFb;
        ownDialog = progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.progress_dialog_request));
        progressDialog.setCancelable(cancelable);
        // Showing a dialog on a finishing Activity would attach a window to an Activity that is
        // going away, which Android rejects with an exception.
        if (!((Activity) context).isFinishing()) {
            progressDialog.show();
        }
    }

    /**
     * The boolean only decides whether a dialog is created and shown. When it is true, ownDialog
     * stays null and the shared static dialog is left as it was.
     */
    public TrueApiRequest(boolean noProgressDialog, Context context, String path, String nameFb, String accessToken, Boolean cancelable, Response.Listener listener, Response.ErrorListener errorListener){
        super(Method.POST,context.getString(R.string.api_url)+path, errorListener);
        setRetryPolicy(new DefaultRetryPolicy(Config.REQUEST_TIMEOUT_MINUTE * 1000, Config.REQUEST_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        this.listener = listener;
        this.context = context;
        this.accessToken = accessToken;
        this.checkCancel=cancelable;
        this.nameFb = nameFb;
        if(!noProgressDialog) {
            ownDialog = progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getString(R.string.progress_dialog_request));
            progressDialog.setCancelable(cancelable);
            if (!((Activity) context).isFinishing()) {
                progressDialog.show();
            }
        }
    }

    @Override
    protected final void deliverResponse(Object response) {

        Gson gson = new Gson();
        String requestString = gson.toJson(response);

        listener.onResponse(response);
    }

    /**
     * A null accessToken selects HTTP Basic client authentication. Any other value, the initial
     * one included, is sent as a Bearer token.
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String,String> headers = new HashMap<>();

        if(accessToken==null) {
            String clientId = NDK.getInstance().getClientId();
            String clientSecret = NDK.getInstance().getClientSecret();

            Map<String, String> params = getParams();
            // If the request's grant_type parameter equals the credential grant type from NDK, the
            // credential client pair replaces the default one. Null params keep the default pair.
            if (params != null && NDK.getInstance().getGrandTypeCredential().equals(params.get("grant_type"))) {
                clientId = NDK.getInstance().getClientIdCredential();
                clientSecret = NDK.getInstance().getClientSecretCredential();
            }
            // The Basic value is Base64 of id:secret. For example, id a and secret b give a:b,
            // which encodes as YTpi.
            byte[] encodeBase64 = Base64.encodeBase64((clientId + ":" + clientSecret).getBytes());
            headers.put("Authorization", "Basic " + new String(encodeBase64));
        }else {
            headers.put("Authorization", "Bearer " + accessToken);
        }

        return headers;
    }

    @Override
    protected final Response parseNetworkResponse(NetworkResponse response) {
        Gson gson = new Gson();
        String requestString = gson.toJson(response);

        // Dismissing before parsing closes the dialog however parsing ends.
        if(!noProgressDialog) {
            DismissProgressDialogHelper.safeDismissProgressDailog(ownDialog);
        }

        try {
            String jsonString = new String(response.data,HttpHeaderParser.parseCharset(response.headers));

            // Only status 200 bodies are unwrapped: the assertion's claim is read with key plus
            // iv, its hash field is decrypted, and the plain text replaces jsonString. Bodies with
            // any other status are parsed directly as JSON.
            if(response.statusCode == 200){
                // the body carries a signed assertion whose claim holds the encrypted payload
                ResponseModel responseModel = gson.fromJson(jsonString,ResponseModel.class);
                String token = key + iv;
                String jwtClaim =  JWT.getClaim(responseModel.getAssertion(),token);

                DataModel dataModel = gson.fromJson(jwtClaim,DataModel.class);
                jsonString = Crypt.shared().decrypt(key,iv,dataModel.getHash());
                JSONObject jsonObject = new JSONObject(jsonString);
            }
            // Every decoding, verification, decryption or JSON failure, including a body that is
            // not a JSON object, becomes a ParseError for the error listener instead of being
            // thrown.
            return Response.success(new JSONObject(jsonString),HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return Response.error(new ParseError(e));
        } catch (JoseException e) {
            e.printStackTrace();
            return Response.error(new ParseError(e));
        } catch (InvalidJwtException e) {
            e.printStackTrace();
            return Response.error(new ParseError(e));
        } catch (Exception e) {
            e.printStackTrace();
            return Response.error(new ParseError(e));
        }
    }

    /**
     * Network failures also close this request's own dialog, and the error passes through
     * unchanged.
     */
    @Override
    protected final VolleyError parseNetworkError(VolleyError error) {
        if(!noProgressDialog) {
            DismissProgressDialogHelper.safeDismissProgressDailog(ownDialog);
        }
        return error;
    }
    /**
     * Returns the last dialog any instance created, which may belong to another request, or null
     * if none was made.
     */
    public static ProgressDialog getProgressDialog(){
        return progressDialog;
    }
    /**
     * Encrypts data with key and iv, then JWT.getJWT builds the token from the ciphertext, the
     * value of MobilePhone.getIMEI and key followed by iv, the same string parseNetworkResponse
     * uses to read replies.
     */
    public String getJWT(String data) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JoseException {

        String txt = null;

        txt = Crypt.shared().encrypt(key,iv,data);

        String imei =   MobilePhone.getIMEI(context);

        String token = JWT.getJWT(txt,imei, key + iv);

        return token;

    }

    /**
     * Must run before the request is sent, since getJWT and parseNetworkResponse both read these
     * values.
     */
    public void setKeyAndIV(String key,String iv){
        this.key = key;
        this.iv = iv;
    }

}
