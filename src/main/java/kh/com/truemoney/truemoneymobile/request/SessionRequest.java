/*
 * Runs a session handshake and then chains one more request onto it. The POST carries a JWT of the
 * device id. On Volley's worker thread, parseNetworkResponse unpacks the reply and stores the
 * derived iv in sessionIv. deliverResponse then hands that iv and the fingerprint key to the
 * chained request and queues it. setNextRequest must be called before this request is queued,
 * because nextRequest is read only when the reply is delivered.
 */
package kh.com.truemoney.truemoneymobile.request;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.SessionModel;
import kh.com.truemoney.truemoneymobile.utils.JWT;
import kh.com.truemoney.truemoneymobile.utils.TrueSecurity;
import kh.com.truemoney.truesdkrequest.DataModel;
import kh.com.truemoney.truesdkrequest.ResponseModel;
import kh.com.truemoney.truesdkrequest.publickeypinning.Config;

import org.json.JSONObject;

/**
 * Opens a session for the legacy requests. The body is a JWT of the device id keyed by fingerprint + SC
 * code; the reply's assertion (keyed the same) holds {"sessionId"} encrypted with fingerprint and SC code.
 * The next request then gets key = fingerprint and iv = SC code + hashMac(sessionId, fingerprint), and is
 * queued.
 */
public class SessionRequest extends Request<JSONObject> {

    private final Context context;
    /**
     * Set only by the listener constructor; without it the reply is still parsed and the next
     * request still queued.
     */
    private Response.Listener<JSONObject> listener;
    /**
     * Kept as a raw Request so any type can be chained. Only TrueApiRequest and AccessTokenRequest
     * receive the key and iv; any other type is queued unchanged.
     */
    private Request nextRequest;
    /**
     * Written in parseNetworkResponse and read in deliverResponse. If parsing fails, Volley
     * delivers the ParseError instead and deliverResponse does not run.
     */
    private String sessionIv;

    public SessionRequest(Context context) {
        this(context, (Response.ErrorListener) null);
    }

    public SessionRequest(Context context, Response.ErrorListener errorListener) {
        // The url joins two string resources. The other two constructors pass null here, so they
        // have no error listener.
        super(Method.POST, context.getString(R.string.api_url) + context.getString(R.string.path_oauth_sessionurl_aq), errorListener);
        // The timeout is Config.REQUEST_TIMEOUT_MINUTE times 1000, in milliseconds, with
        // Config.REQUEST_RETRY retries and Volley's default backoff.
        setRetryPolicy(new DefaultRetryPolicy(Config.REQUEST_TIMEOUT_MINUTE * 1000, Config.REQUEST_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        this.context = context;
    }

    public SessionRequest(Context context, Response.Listener<JSONObject> listener) {
        this(context, (Response.ErrorListener) null);
        this.listener = listener;
    }

    public void setNextRequest(Request nextRequest) {
        this.nextRequest = nextRequest;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        try {
            // If reading the token throws, the headers go out without Authorization instead of
            // failing the request.
            headers.put("Authorization", "Bearer " + new TrueToken(context).getAccessToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return headers;
    }

    @Override
    public byte[] getBody() {
        try {
            // The signing key is the fingerprint directly followed by the SC code, with no
            // separator. parseNetworkResponse uses the same string to read the reply's claim. On
            // failure the POST is sent with no body.
            return JWT.getJWT(MobilePhone.getIMEI(context), TrueSecurity.getFingerprint(context) + TrueSecurity.getSC(context)).getBytes("utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            String key = TrueSecurity.getFingerprint(context);
            String sc = TrueSecurity.getSC(context);
            // The reply is unwrapped in three steps. The JSON's assertion is read as a JWT with
            // the joined key. The claim's hash field is decrypted with the fingerprint and SC
            // code. The result is then parsed as a session object.
            String claim = JWT.getClaim(new Gson().fromJson(json, ResponseModel.class).getAssertion(), key + sc);
            String session = Crypt.shared().decrypt(key, sc, new Gson().fromJson(claim, DataModel.class).getHash());
            // The iv is the SC code with the hashMac of the session id appended. Any failure in
            // these steps, including a missing field, becomes a ParseError.
            sessionIv = sc + Crypt.shared().hashMac(new Gson().fromJson(session, SessionModel.class).getSessionId(), key);
            return Response.success(new JSONObject(session), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        String key = TrueSecurity.getFingerprint(context);
        // The key and iv are set before the request is queued, so the chained request already
        // holds them when Volley builds its body.
        if (nextRequest instanceof TrueApiRequest) {
            ((TrueApiRequest) nextRequest).setKeyAndIV(key, sessionIv);
        } else if (nextRequest instanceof AccessTokenRequest) {
            ((AccessTokenRequest) nextRequest).setKeyAndIV(key, sessionIv);
        }
        // The caller's listener sees the decrypted session JSON before the next request is queued.
        if (listener != null) {
            listener.onResponse(response);
        }
        if (nextRequest != null) {
            AppController.getInstance().addToRequestQueue(nextRequest);
        }
    }

    /** Tells the user the session has ended and, on OK, starts the app again from its launch screen. */
    public static void request_session_again(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    // NEW_TASK with CLEAR_TASK drops the whole back stack, so the launch screen
                    // starts alone as a fresh task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                })
                .show();
    }

    /** Tells the user the request failed and, on OK, closes the activity that asked (the app's closing error popup). */
    public static void request_session_again_close_activity(Context context, String title, String message) {
        DialogHelper.showMessageResponseFailCloseScreen(context, title, message);
    }
}
