/*
 * Builds Volley requests to a path under the base URL held in a RequestConfigModle, each
 * constructor fixing the HTTP verb (GET, POST, PUT, PATCH or DELETE) and installing the same retry
 * policy. getHeaders sends the bearer token, client credentials and device details from the
 * config, adds a channel header when the model matches sunmiDeviceName, and then lets config
 * custom headers overwrite them. getJWT turns a body into an encrypted JWT payload, and
 * parseNetworkResponse reverses that for a 200 response whose status code is success. Both use the
 * key and IV from setKeyAndIV, so that call must come before either runs. The parsed JSONObject
 * reaches the listener through deliverResponse, and any parse failure becomes a ParseError.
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
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import kh.com.truemoney.truesdkrequest.publickeypinning.Config;
import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truesdkrequest.publickeypinning.RequestConfigModle;

import org.jose4j.jwt.consumer.InvalidJwtException;
import org.jose4j.lang.JoseException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every success from parseNetworkResponse is a JSONObject, so that is what the raw Request type
 * carries to the listener.
 */
public class TrueApiRequest extends Request {
    public final String TAG = "TrueApiRequest";
    /**
     * Gives the base URL that every constructor puts before apiurl, all header values and the app
     * version used in getJWT; it must be non-null when a constructor runs.
     */
    private RequestConfigModle requestConfigModle;

    private Response.Listener listener;

    private Context context;


    /**
     * Set once at construction and sent as the Bearer credential; a null token is concatenated as
     * the text null.
     */
    private String accessToken = null;

    /**
     * Used twice: separately as the Crypt key and IV, and joined as key+iv as the JWT secret. Both
     * stay null until setKeyAndIV runs.
     */
    private String key = null;
    private String iv = null;
    /**
     * getHeaders matches the uppercased form SUNMI against the device model, but sends this
     * lowercase form as device_os_name.
     */
    public static final String sunmiDeviceName = "sunmi";
    public static final String androidDeviceName = "android";
    /**
     * Sent as channel_id only when the model matches sunmiDeviceName.
     */
    public static final String sunmiChannelId = "21";

    public TrueApiRequest(int method, Context context, String apiurl, RequestConfigModle requestConfigModle, String accessToken, Response.Listener listener, Response.ErrorListener errorListener) {
        // The URL is plain concatenation of the base URL and apiurl with no separator added, so
        // one of the two must carry the slash.
        super(Method.GET, requestConfigModle.getApibaseurl() + apiurl, errorListener);
        // Timeout in milliseconds is Config.REQUEST_TIMEOUT_MINUTE times 1000, with up to
        // Config.REQUEST_RETRY retries and a backoff multiplier of 1.0; every constructor installs
        // this same policy.
        setRetryPolicy(new DefaultRetryPolicy(Config.REQUEST_TIMEOUT_MINUTE * 1000, Config.REQUEST_RETRY, 1.0f));
        this.requestConfigModle = requestConfigModle;

        this.listener = listener;

        this.context = context;

        this.accessToken = accessToken;
    }

    public TrueApiRequest(Context context, String apiurl, RequestConfigModle requestConfigModle, String accessToken, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Method.POST, requestConfigModle.getApibaseurl() + apiurl, errorListener);
        setRetryPolicy(new DefaultRetryPolicy(Config.REQUEST_TIMEOUT_MINUTE * 1000, Config.REQUEST_RETRY, 1.0f));
        this.requestConfigModle = requestConfigModle;

        this.listener = listener;

        this.context = context;

        this.accessToken = accessToken;
    }

    public TrueApiRequest(String apiBaseUrl, Context context, String apiurl, RequestConfigModle requestConfigModle, String accessToken, Response.Listener listener, Response.ErrorListener errorListener) {
        // Also GET; overloads are told apart only by the order and types of their arguments.
        super(Method.GET, requestConfigModle.getApibaseurl() + apiurl, errorListener);
        setRetryPolicy(new DefaultRetryPolicy(Config.REQUEST_TIMEOUT_MINUTE * 1000, Config.REQUEST_RETRY, 1.0f));
        this.requestConfigModle = requestConfigModle;

        this.listener = listener;

        this.context = context;

        this.accessToken = accessToken;
    }

    public TrueApiRequest(int method, String apiBaseUrl, Context context, String apiurl, RequestConfigModle requestConfigModle, String accessToken, Response.Listener listener, Response.ErrorListener errorListener) {
        // This overload sends PUT.
        super(Method.PUT, requestConfigModle.getApibaseurl() + apiurl, errorListener);
        setRetryPolicy(new DefaultRetryPolicy(Config.REQUEST_TIMEOUT_MINUTE * 1000, Config.REQUEST_RETRY, 1.0f));
        this.requestConfigModle = requestConfigModle;

        this.listener = listener;

        this.context = context;

        this.accessToken = accessToken;
    }

    public TrueApiRequest(boolean patchHaveMethod, int method, String apiBaseUrl, Context context, String apiurl, RequestConfigModle requestConfigModle, String accessToken, Response.Listener listener, Response.ErrorListener errorListener) {
        // Volley's numeric method code 7 is Request.Method.PATCH.
        super(7, requestConfigModle.getApibaseurl() + apiurl, errorListener); //use patch method
        setRetryPolicy(new DefaultRetryPolicy(Config.REQUEST_TIMEOUT_MINUTE * 1000, Config.REQUEST_RETRY, 1.0f));
        this.requestConfigModle = requestConfigModle;

        this.listener = listener;

        this.context = context;

        this.accessToken = accessToken;
    }

    public TrueApiRequest(int method, boolean patchHaveMethod, Context context, String apiurl, RequestConfigModle requestConfigModle, String accessToken, Response.Listener listener, Response.ErrorListener errorListener) {
        // Volley's numeric method code 3 is Request.Method.DELETE, so this overload sends DELETE.
        super(3, requestConfigModle.getApibaseurl() + apiurl, errorListener);
        setRetryPolicy(new DefaultRetryPolicy(Config.REQUEST_TIMEOUT_MINUTE * 1000, Config.REQUEST_RETRY, 1.0f));
        this.requestConfigModle = requestConfigModle;

        this.listener = listener;

        this.context = context;

        this.accessToken = accessToken;
    }



    /**
     * accessToken is stored so getHeaders sends it in the Authorization header.
     */
    public TrueApiRequest(Context context, String accessToken, RequestConfigModle requestConfigModle, String baseUrl, String apiurl, boolean isPost,
                                    Response.Listener jsonListener, Response.ErrorListener errorListener) {
        super(Method.POST, requestConfigModle.getApibaseurl() + apiurl, errorListener);
        setRetryPolicy(new DefaultRetryPolicy(Config.REQUEST_TIMEOUT_MINUTE * 1000, Config.REQUEST_RETRY, 1.0f));
        this.requestConfigModle = requestConfigModle;

        this.listener = jsonListener;

        this.context = context;

        this.accessToken = accessToken;
    }

    public TrueApiRequest(int method, Context context, String accessToken, RequestConfigModle requestConfigModle, String baseUrl, String apiurl, boolean isPost,
                                    Response.Listener jsonListener, Response.ErrorListener errorListener) {
        // GET form of the overload above; the leading int selects this signature.
        super(Method.GET, requestConfigModle.getApibaseurl()  + apiurl, errorListener);
        setRetryPolicy(new DefaultRetryPolicy(Config.REQUEST_TIMEOUT_MINUTE * 1000, Config.REQUEST_RETRY, 1.0f));
        this.requestConfigModle = requestConfigModle;

        this.listener = jsonListener;

        this.context = context;

        this.accessToken = accessToken;
    }


    @Override
    public final void deliverResponse(Object obj) {
        Gson gson=new Gson();
        String j=  gson.toJson(obj);
        // Hands over the JSONObject built in parseNetworkResponse; Volley calls deliverResponse
        // only after a successful parse.
        listener.onResponse(obj);

    }

    @Override
    public final VolleyError parseNetworkError(VolleyError volleyError) {
        String response = volleyError.getMessage();

        // The error goes to the errorListener unchanged, with any network response it carries.
        return volleyError;
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        Gson gson=new Gson();
        String j=  gson.toJson(response);
        int mStatusCode = response.statusCode;


        try {
            // The charset comes from the Content-Type response header.
            String jsonString =
                    new String(response.data,
                            HttpHeaderParser.parseCharset(response.headers));

            // A successful response carries its encrypted body as a JWT in "data"
            if (response.statusCode ==200) {
                // A 200 body must be a JSON object with a status object, or getJSONObject throws
                // and the request fails with ParseError; other statuses reaching here skip
                // decryption.
                JSONObject mainObject = new JSONObject(jsonString);
                JSONObject status = mainObject.getJSONObject("status");
                // Only a code of success, in any letter case, leads to decryption; a 200 with code
                // failed is returned as its plain JSON body.
                if ("success".equalsIgnoreCase(status.getString("code"))) {

                    String data = mainObject.getString("data");
                    // Reads the claim from the JWT in data with key+iv as the secret; the claim is
                    // JSON whose hash field holds the ciphertext.
                    data = JWT.getClaim(data, key+iv);
                    DataModel model = new Gson().fromJson(data, DataModel.class);
                    // Decrypting with the same key and IV gives the real body, which must itself
                    // be a JSON object for the success below.
                    String decrypt = Crypt.shared().decrypt(key, iv, model.getHash());
                    jsonString = decrypt;
                }
            }
            // The cache entry is built from the response headers.
            return Response.success(new JSONObject(jsonString),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Every failure, checked or not, becomes a ParseError, which Volley routes to the
            // errorListener instead of deliverResponse.
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return Response.error(new ParseError(e));
        } catch (JoseException e) {
            e.printStackTrace();
            return Response.error(new ParseError(e));
        } catch (InvalidJwtException e) {
            e.printStackTrace();
            return Response.error(new ParseError(e));
        }catch (Exception e) {
            e.printStackTrace();
            return Response.error(new ParseError(e));
        }
    }


    @Override
    public String getBodyContentType() {
        String modifiedData = "application/json;charset=UTF-8";

        return modifiedData;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();

        // A null device model makes contains throw out of getHeaders.
        String deviceModel = requestConfigModle.getDeviceModel();
        // Case-sensitive: a model of SUNMI V2 matches, while Sunmi V2 does not.
        boolean isSunmiDevice = deviceModel.contains(sunmiDeviceName.toUpperCase());
        String deviceOsName = androidDeviceName;
        if(isSunmiDevice){
            deviceOsName = sunmiDeviceName;
        }

        params.put("Authorization", "Bearer "+accessToken);
        params.put("device_unique_reference", requestConfigModle.getDeviceUniqueReference());
        params.put("app_version", requestConfigModle.getAppVersion());
        params.put("grant_type", requestConfigModle.getGranttype());
        params.put("client_id", requestConfigModle.getClientid());
        params.put("client_secret", requestConfigModle.getClientsecret());
        params.put("device_model", requestConfigModle.getDeviceModel());
        params.put("androidOS", requestConfigModle.getDevice_os_ver());
        params.put("device_os_name", deviceOsName);
        // Example: model SUNMI V2 gives device_os_name sunmi and channel_id 21, while a model such
        // as X200 gives android and no channel_id.
        if(isSunmiDevice){
            params.put("channel_id", sunmiChannelId);
        }


        // Custom headers are copied last, so one whose key matches exactly, case included,
        // replaces the default set above.
        HashMap<String, String> customHeader=requestConfigModle.getCustomHeaders();
        if(customHeader!=null){
            params.putAll(customHeader);
        }

        // The content type goes in a header only when there is no body to carry it.
        if (getBody() == null || getBody().length == 0) {
            params.put("content-type", getBodyContentType());
        }

        params.toString();
        return params;
    }

    /**
     * Encrypts data with the stored key and IV, puts the ciphertext in a JWT built with URI_PATH,
     * the key+iv secret and the app version, and returns it as a JSON object with one payload
     * field; failures propagate to the caller.
     */
    public String getJWT(String data, String URI_PATH) throws Exception {
        String chiperData = Crypt.shared().encrypt(key, iv, data);
        String jwt = JWT.getJWT(chiperData, URI_PATH, key+iv, requestConfigModle.getAppVersion());
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("payload", jwt);
        return jsonObject.toString();
    }

    /**
     * Sets the values that both getJWT and parseNetworkResponse read, so it must be called before
     * the request is queued.
     */
    public void setKeyAndIV(String key, String iv){
        this.key = key;
        this.iv = iv;
        new StringBuilder().append(this.key).append("  ").append(this.iv);
    }

}
