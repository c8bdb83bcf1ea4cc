/*
 * Posts to the configured base URL plus session path with a bearer access token and device
 * headers. The body is {"payload": jwt}, where the HS256 JWT carries the device reference and app
 * version and is signed with the config key followed by the SC code. The reply is parsed as plain
 * JSON with no decryption and given to the success listener. context and nextRequest are static,
 * so every new instance or setNextRequest call replaces the value seen by all instances.
 */
package kh.com.truemoney.truesdkrequest;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import kh.com.truemoney.truesdkrequest.publickeypinning.Config;
import kh.com.truemoney.truesdkrequest.publickeypinning.RequestConfigModle;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionRequest extends Request<JSONObject> {
    public static final String TAG = "SessionRequest";

    private Response.Listener<JSONObject> listener;
    private  String accessToken = null;
    private static Context context;
    public RequestConfigModle requestConfigModle;
    public static Request nextRequest;
    public String sccode;


    /**
     * SCCODE is appended to the config key to form the signing key string, so a request built with
     * a different code is signed differently.
     */
    public SessionRequest(Context context,String Access_token, String SCCODE, RequestConfigModle ModleConfig, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener){
        super(Method.POST, ModleConfig.getApibaseurl()+ModleConfig.getSessionurl(), errorListener);
        this.requestConfigModle=ModleConfig;
        this.setRetryPolicy(new DefaultRetryPolicy(
                Config.REQUEST_TIMEOUT_MINUTE * 1000,
                Config.REQUEST_RETRY,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        this.listener = listener;

        this.context = context;
        this.accessToken= Access_token;
        this.sccode = SCCODE;
    }


    @Override
    public byte[] getBody() throws AuthFailureError {
        byte[] body = null;

        String jsonString = null;


        try {
            // Failures building the JWT are only printed. jsonString then stays null, getBody
            // returns null, and Volley still sends the POST with no body.
            jsonString = getJWT();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            body = (jsonString == null) ? null : jsonString.getBytes("utf-8");
        } catch (UnsupportedEncodingException uee) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", jsonString, "utf-8");
            return null;
        }
        return body;
    }

    @Override
    public String getBodyContentType() {
        // the API accepts JSON for this method
        return "application/json;charset=UTF-8";
    }

    @Override
    public final void deliverResponse(JSONObject response) {
        response.toString();
        listener.onResponse(response);
    }

    @Override
    public final VolleyError parseNetworkError(VolleyError volleyError) {
        return volleyError;
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {

        String key = response.statusCode+"";
        try {

            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            // The charset comes from Content-Type, and a body that is not a JSON object becomes a
            // ParseError for the error listener.
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));

        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }



    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError
    {
        HashMap<String, String> headers = new HashMap<String, String>();

        // A null access token is concatenated as text, producing "Bearer null".
        headers.put("Authorization", "Bearer " + this.accessToken);
        headers.put("device_unique_reference", requestConfigModle.getDeviceUniqueReference());
        headers.put("app_version", requestConfigModle.getAppVersion());
        headers.put("client_id", requestConfigModle.getClientid());
        headers.put("client_secret", requestConfigModle.getClientsecret());
        headers.put("device_model", requestConfigModle.getDeviceModel());
        headers.put("androidOS", requestConfigModle.getDevice_os_ver());

        return headers;
    }


    /**
     * The token carries only deviceId and appVersion. It is signed with the key followed by the SC
     * code, and no payload is encrypted.
     */
    public String getJWT() throws Exception {
        String key =this.requestConfigModle.getKey();
        // With key "K" and SC code "123" the signing string is "K123", and a null SC code appends
        // the text "null".
        String keyiv = key + this.sccode;

        String deviceId = requestConfigModle.getDeviceUniqueReference();

        JSONObject obj=new JSONObject();

        obj.put("payload", JWT.getJWT(deviceId, keyiv,requestConfigModle.getAppVersion()));


        return obj.toString();
    }

    public void setNextRequest(Request nextRequest) {
        // Writes the static field through an instance, so the last request set here is shared by
        // every SessionRequest.
        this.nextRequest = nextRequest;
    }
}
