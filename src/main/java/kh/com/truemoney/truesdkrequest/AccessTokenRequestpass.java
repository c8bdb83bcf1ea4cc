/*
 * Sends a token request whose JSON body, either a password grant or a refresh-token grant, is
 * encrypted with Crypt under a key and IV, put as the hash claim of an HS256 JWT signed with the
 * key followed by the IV, and posted as {"payload": jwt}. On status 200 the reply's "data" field
 * is a JWT verified with the same key and IV, and its hash claim is decrypted back to the JSON
 * passed to the listener. setKeyAndIV must run before Volley calls getBody or
 * parseNetworkResponse, since both read the key and IV fields. The constructor used decides which
 * grant is sent.
 */
package kh.com.truemoney.truesdkrequest;

import android.app.ProgressDialog;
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

public class AccessTokenRequestpass extends Request<JSONObject> {
    public final String TAG = "AccessTokenRequestpass";
    private Response.Listener<JSONObject> listener;
    private RequestConfigModle requestConfigModle;
    public static ProgressDialog progressDialog;
    private Context context;
    private String key=null,iv=null;
    private String username=null;
    private String password=null;
    private String refresh_token=null;
    private String token=null;

    /**
     * Leaves refresh_token null, which makes getBody send the password grant with these
     * credentials.
     */
    public AccessTokenRequestpass(Context context, String URL, RequestConfigModle ModleConfig, String USERNAME, String PASSWORD, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener){
        super(Method.POST, ModleConfig.getApibaseurl() + URL, errorListener);
        this.setRetryPolicy(new DefaultRetryPolicy(
                Config.REQUEST_TIMEOUT_MINUTE * 1000,
                Config.REQUEST_RETRY,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        this.requestConfigModle = ModleConfig;

        this.listener = listener;

        this.context = context;
        this.username = USERNAME;
        this.password = PASSWORD;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        byte[] body = null;


        JSONObject jsonObject =new JSONObject();
        String jsonString =null;
        // A null refresh_token selects {"grant_type":"password","username":..,"password":..},
        // otherwise {"grant_type":"refresh_token","refresh_token":..}. A null username or password
        // is left out of the object, because JSONObject.put with a null value removes the key.
        if(refresh_token==null) {
            try {
                jsonObject.put("grant_type", "password");
                jsonObject.put("username", username);
                jsonObject.put("password", password);
                jsonString = String.valueOf(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            try {
                jsonObject.put("grant_type", "refresh_token");
                jsonObject.put("refresh_token", refresh_token);
                jsonString = String.valueOf(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            // Any encryption or signing failure aborts the request through AuthFailureError, which
            // Volley reports to the error listener instead of sending the plain JSON.
            jsonString = getJWT(jsonString, requestConfigModle.getDeviceUniqueReference());
        } catch (Exception e) {
            e.printStackTrace();
            throw new AuthFailureError("Could not build request body", e);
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
        Gson gson = new Gson();
        String data = gson.toJson(response);
        listener.onResponse(response);
    }

    @Override
    public final VolleyError parseNetworkError(VolleyError volleyError) {
        return volleyError;
    }

    /**
     * Only status 200 is decrypted. Volley passes other 2xx replies here too, and those bodies are
     * parsed as plain JSON.
     */
    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        Gson gson = new Gson();
        String data = gson.toJson(response);
        String key = response.statusCode+"";
        try {

            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            if (response.statusCode == 200) {
                JSONObject jsonObject = new JSONObject(json);
                // The data JWT must carry a valid HS256 signature under key plus IV. A mismatched
                // signature raises InvalidJwtException, which becomes a ParseError like every
                // other failure in this method.
                String claim = JWT.getClaim(jsonObject.getString("data"), this.key + this.iv);
                DataModel dataModel = new Gson().fromJson(claim, DataModel.class);
                String hash = dataModel.getHash();
                Crypt crypt = Crypt.shared();
                // Decrypting the hash claim with the same key and IV used in getJWT yields the
                // JSON text that replaces the raw body before the common parse below.
                String s = crypt.decrypt(this.key, this.iv, hash);
                json = s;

            }
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));

        } catch (UnsupportedEncodingException e) {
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
        } catch (Exception e) {
            e.printStackTrace();
            return Response.error(new ParseError(e));
        }



    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError
    {
        HashMap<String, String> headers = new HashMap<String, String>();


        // While token is null the header carries the literal value NA instead of a bearer token.
        if(token==null) {
            headers.put("Authorization", "NA");
        }else{
            headers.put("Authorization", "Bearer " + token);
        }

        headers.put("device_unique_reference", requestConfigModle.getDeviceUniqueReference());
        headers.put("app_version", requestConfigModle.getAppVersion());
        headers.put("client_id", requestConfigModle.getClientid());
        headers.put("client_secret", requestConfigModle.getClientsecret());
        headers.put("device_model", requestConfigModle.getDeviceModel());
        headers.put("androidOS", requestConfigModle.getDevice_os_ver());

        headers.toString();
        return headers;
    }


    /**
     * Returns {"payload": jws}, where the JWS claims hold the encrypted body as hash, plus
     * deviceId and the configured app version, signed with the key string followed by the IV
     * string.
     */
    public String getJWT(String body, String deviceUniqueReference) throws Exception {
        Crypt crypt = Crypt.shared();
        String encrypt = crypt.encrypt(this.key, this.iv, body);
        String keyiv = this.key + this.iv;
        String jwt = JWT.getJWT(encrypt, deviceUniqueReference, keyiv,requestConfigModle.getAppVersion());

        JSONObject obj = new JSONObject();

        obj.put("payload", jwt);

        return obj.toString();
    }

    /**
     * The same pair serves both directions: request encryption and signing in getJWT, and response
     * verification and decryption in parseNetworkResponse. Key "k1" and IV "v2" give the HMAC key
     * string "k1v2".
     */
    public void setKeyAndIV(String Key,String IV) {
        this.key = Key;
        this.iv = IV;
        String data = Key + "  " + IV;
    }



    /**
     * Storing a non-null refresh token selects the refresh grant in getBody, while username and
     * password stay null.
     */
    public AccessTokenRequestpass(Context context, String RefreshToken, String URL, RequestConfigModle ModleConfig, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener){
        super(Method.POST, ModleConfig.getApibaseurl() + URL, errorListener);
        this.setRetryPolicy(new DefaultRetryPolicy(
                Config.REQUEST_TIMEOUT_MINUTE * 1000,
                Config.REQUEST_RETRY,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        this.requestConfigModle = ModleConfig;

        this.listener = listener;

        this.context = context;
        this.refresh_token = RefreshToken;

    }



}
