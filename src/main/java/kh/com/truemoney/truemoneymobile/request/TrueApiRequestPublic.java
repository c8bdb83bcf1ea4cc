/*
 * Sends POST requests that share the header, decryption and dialog handling of the authenticated
 * flow. Its requestBody constructors target the public API path and send the body as an encrypted
 * JWT. Construction sets the URL, the retry policy and an optional progress dialog. setKeyAndIV
 * must follow before the request runs, because getBody encrypts with the key and IV and
 * parseNetworkResponse decrypts status 200 replies with them. Volley calls getHeaders and getBody
 * when sending, then parseNetworkResponse or parseNetworkError, each of which closes this
 * request's own dialog, and finally deliverResponse hands the JSONObject to the listener.
 */
package kh.com.truemoney.truemoneymobile.request;

import android.annotation.SuppressLint;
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

public class TrueApiRequestPublic extends Request {
    public final String TAG = TrueApiRequestPublic.class.getSimpleName();

    private String accessToken = "";
    /**
     * Holds the dialog from whichever instance most recently created one. It is shared across
     * requests and returned by getProgressDialog.
     */
    private static ProgressDialog progressDialog;
    /**
     * This request's own dialog, so dismissal targets it even after another request has
     * overwritten the static field. It stays null when the noProgressDialog constructor is used
     * alone.
     */
    private ProgressDialog ownProgressDialog;
    private String key = null;
    private Boolean noProgressDialog = false;
    private Response.Listener listener;
    private String iv = null;
    private String name_fb;
    private boolean checkCancel;
    private Context context;
    /**
     * Plain text that getBody encrypts and wraps as a JWT. When it is null, Volley's default body
     * is used.
     */
    private String requestBody;

    /**
     * Shows a non-cancelable dialog immediately and leaves accessToken non-null, so the Bearer
     * branch of getHeaders applies.
     */
    public TrueApiRequestPublic(Context context, String path, String name_fb, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Method.POST,context.getString(R.string.api_url)+path, errorListener);

        // The timeout in milliseconds is Config.REQUEST_TIMEOUT_MINUTE times 1000, with
        // Config.REQUEST_RETRY retries and Volley's default backoff multiplier.
        setRetryPolicy(new DefaultRetryPolicy(Config.REQUEST_TIMEOUT_MINUTE * 1000, Config.REQUEST_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        this.listener = listener;
        this.context = context;
        this.name_fb = name_fb;
        progressDialog = ownProgressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.progress_dialog_request));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
    public TrueApiRequestPublic(Context context, String path, String name_fb, String accessToken, Boolean cancelable, Response.Listener listener, Response.ErrorListener errorListener){
        super(Method.POST,context.getString(R.string.api_url)+path, errorListener);
        setRetryPolicy(new DefaultRetryPolicy(Config.REQUEST_TIMEOUT_MINUTE * 1000, Config.REQUEST_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        this.listener = listener;
        this.context = context;
        this.accessToken = accessToken;
        this.checkCancel=cancelable;
        this.name_fb = name_fb;
        progressDialog = ownProgressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.progress_dialog_request));
        progressDialog.setCancelable(cancelable);

        // Any exception from show is swallowed, so construction still succeeds when the context
        // cannot host the dialog window.
        try {
             progressDialog.show();

        }catch (Exception e){

        }

    }

    /**
     * Creates no dialog and stores the flag that the parse callbacks check. The requestBody
     * constructors build on this one and add their own dialog.
     */
    public TrueApiRequestPublic(Boolean noProgressDialog, Context context, String path, String name_fb, String accessToken, Boolean cancelable, Response.Listener listener, Response.ErrorListener errorListener){
        super(Method.POST,context.getString(R.string.api_url)+path, errorListener);
        setRetryPolicy(new DefaultRetryPolicy(Config.REQUEST_TIMEOUT_MINUTE * 1000, Config.REQUEST_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        this.noProgressDialog = noProgressDialog;
        this.listener = listener;
        this.context = context;
        this.accessToken = accessToken;
        this.checkCancel=cancelable;
        this.name_fb = name_fb;
    }

    /**
     * Delegates with noProgressDialog false, so a dialog showing message is always created.
     */
    public TrueApiRequestPublic(Context context, String message, String name_fb, String accessToken, Boolean cancelable, Response.Listener listener, Response.ErrorListener errorListener, String requestBody){
        this(false, context, message, name_fb, accessToken, cancelable, listener, errorListener, requestBody);
    }

    // The public service endpoint; message is the progress text and requestBody goes out as a JWT (getBody).
    public TrueApiRequestPublic(Boolean noProgressDialog, Context context, String message, String name_fb, String accessToken, Boolean cancelable, Response.Listener listener, Response.ErrorListener errorListener, String requestBody){
        // The path argument is the public_api string, so the URL is api_url followed by
        // public_api.
        this(noProgressDialog, context, context.getString(R.string.public_api), name_fb, accessToken, cancelable, listener, errorListener);
        this.requestBody = requestBody;
        // The dialog is created here because the delegated constructor makes none. It uses the
        // caller's message text instead of the standard progress string.
        if(!noProgressDialog) {
            progressDialog = ownProgressDialog = new ProgressDialog(context);
            progressDialog.setMessage(message);
            progressDialog.setCancelable(cancelable);
            progressDialog.show();
        }
    }

    /**
     * With a requestBody, the bytes are the UTF-8 form of the JWT from getJWT. Any encryption or
     * token failure is printed and null is returned as the body.
     */
    @Override
    public byte[] getBody() throws AuthFailureError {
        if (requestBody == null) {
            return super.getBody();
        }
        try {
            return getJWT(requestBody).getBytes("utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected final void deliverResponse(Object response) {

        Gson gson = new Gson();
        String requestString = gson.toJson(response);

        listener.onResponse(response);
    }

    /**
     * A null accessToken sends Basic client credentials. Any other value is sent as a Bearer
     * token.
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String,String> headers = new HashMap<>();

        if(accessToken==null) {
            String clientId = NDK.getInstance().getClientId();
            String clientSecret = NDK.getInstance().getClientSecret();

            Map<String, String> params = getParams();
            // The credential client pair from NDK replaces the default pair only when the
            // request's grant_type parameter equals NDK's credential grant type.
            if (params != null && NDK.getInstance().getGrandTypeCredential().equals(params.get("grant_type"))) {
                clientId = NDK.getInstance().getClientIdCredential();
                clientSecret = NDK.getInstance().getClientSecretCredential();
            }
            // The header holds Base64 of id:secret. For example, a:b encodes to YTpi.
            byte[] encodeBase64 = Base64.encodeBase64((clientId + ":" + clientSecret).getBytes());
            headers.put("Authorization", "Basic " + new String(encodeBase64));
        }else {
            headers.put("Authorization", "Bearer " + accessToken);
        }

        return headers;
    }

    @SuppressLint("LongLogTag")
    @Override
    protected final Response parseNetworkResponse(NetworkResponse response) {
        Gson gson = new Gson();
        String requestString = gson.toJson(response);

        // The null check covers instances built only through the noProgressDialog constructor,
        // which never assign ownProgressDialog.
        if(!noProgressDialog && ownProgressDialog != null) {
            DismissProgressDialogHelper.safeDismissProgressDailog(ownProgressDialog);
        }

        try {
            String jsonString = new String(response.data,HttpHeaderParser.parseCharset(response.headers));
            getParams();
            // Only status 200 replies are decrypted: the assertion claim is read with key plus iv,
            // then the hash field is decrypted with key and iv. Other statuses are parsed as plain
            // JSON.
            if(response.statusCode == 200){
                // the body carries a signed assertion whose claim holds the encrypted payload
                ResponseModel responseModel = gson.fromJson(jsonString,ResponseModel.class);
                String token = key + iv;
                String jwtClaim =  JWT.getClaim(responseModel.getAssertion(),token);
                DataModel dataModel = gson.fromJson(jwtClaim,DataModel.class);
                jsonString = Crypt.shared().decrypt(key,iv,dataModel.getHash());
                JSONObject jsonObject = new JSONObject(jsonString);

            }
            // A body that is not a JSON object, or any failure in the unwrapping steps, is
            // returned as a ParseError rather than thrown.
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
     * Closes this request's dialog on network failure and returns the error unchanged.
     */
    @Override
    protected final VolleyError parseNetworkError(VolleyError error) {
        if(!noProgressDialog && ownProgressDialog != null) {
            DismissProgressDialogHelper.safeDismissProgressDailog(ownProgressDialog);
        }
        return error;
    }
    /**
     * May return another request's dialog, or null if no instance has created one.
     */
    public static ProgressDialog getProgressDialog(){
        return progressDialog;
    }
    /**
     * Encrypts data with key and iv, then JWT.getJWT wraps the ciphertext with the value from
     * MobilePhone.getIMEI and key followed by iv. That is the same string used when reading
     * replies.
     */
    public String getJWT(String data) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JoseException {

        String txt = null;

        txt = Crypt.shared().encrypt(key,iv,data);
        String imei =   MobilePhone.getIMEI(context);

        String token = JWT.getJWT(txt,imei, key + iv);

        return token;

    }

    /**
     * Call before queuing the request: getBody and parseNetworkResponse both read these values,
     * and they are null until set.
     */
    public void setKeyAndIV(String key,String iv){
        this.key = key;
        this.iv = iv;

    }



}
