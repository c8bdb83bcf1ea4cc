/*
 * Sends a DELETE to a path under the config's base URL and uses the same encrypted payload scheme
 * as TrueApiRequest. Its headers carry the bearer token, client credentials and device details,
 * plus an X-HTTP-Method-Override of DELETE; device_os_name is always android, and config custom
 * headers are never applied. A 200 response whose status code is success is unwrapped by reading
 * the JWT in data with key+iv and decrypting its hash with Crypt. That means setKeyAndIV must run
 * before the response is parsed, and before getJWT builds the matching encrypted request body.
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

public class TrueApiRequestDelete extends Request {
    public final String TAG = "TrueApiRequestDelete";
    private RequestConfigModle requestConfigModle;

    private Response.Listener listener;

    private Context context;


    private String accessToken = null;

    /**
     * Null until setKeyAndIV; used as the Crypt key and IV and, joined as key+iv, as the JWT
     * secret.
     */
    private String key = null;
    private String iv = null;



    public TrueApiRequestDelete(Context context, String apiurl, RequestConfigModle requestConfigModle, String accessToken,
                                   Response.Listener listener, Response.ErrorListener errorListener) {
        // The verb is always DELETE; the URL is the base URL followed by apiurl, and timeout and
        // retries come from Config.
        super(Method.DELETE, requestConfigModle.getApibaseurl() + apiurl, errorListener);
        setRetryPolicy(new DefaultRetryPolicy(Config.REQUEST_TIMEOUT_MINUTE * 1000, Config.REQUEST_RETRY, 1.0f));
        this.requestConfigModle = requestConfigModle;

        this.listener = listener;

        this.context = context;

        this.accessToken = accessToken;
    }




    @Override
    public final void deliverResponse(Object obj) {
        Gson gson=new Gson();
        String j=  gson.toJson(obj);
        // Passes the JSONObject from parseNetworkResponse to the caller's listener.
        listener.onResponse(obj);

    }

    @Override
    public final VolleyError parseNetworkError(VolleyError volleyError) {
        String response = volleyError.getMessage();

        // The errorListener receives the original error unchanged.
        return volleyError;
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        Gson gson=new Gson();
        String j=  gson.toJson(response);
        new StringBuilder().append("KEY decrypt: ").append(key).toString();
        new StringBuilder().append(response.statusCode).append("").toString();


        try {
            String jsonString =
                    new String(response.data,
                            HttpHeaderParser.parseCharset(response.headers));

            // A successful response carries its encrypted body as a JWT in "data"
            if (response.statusCode ==200) {
                // A 200 body without a status object fails here with a ParseError; non-200
                // responses reaching this method skip straight to plain parsing.
                JSONObject mainObject = new JSONObject(jsonString);
                JSONObject status = mainObject.getJSONObject("status");
                status.getString("code");
                // Only a success code, in any letter case, leads to decryption; other codes return
                // the body as it came.
                if ("success".equalsIgnoreCase(status.getString("code"))) {

                    String data = mainObject.getString("data");
                    // The claim read with the key+iv secret is JSON whose hash field holds the
                    // Crypt ciphertext.
                    data = JWT.getClaim(data, key+iv);
                    DataModel model = new Gson().fromJson(data, DataModel.class);
                    String decrypt = Crypt.shared().decrypt(key, iv, model.getHash());
                    jsonString = decrypt;
                }
            }
            // The final string, decrypted or not, must parse as a JSON object.
            return Response.success(new JSONObject(jsonString),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Every failure becomes a ParseError and reaches the errorListener instead of the
            // listener.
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
        // Repeats the verb as an override header alongside the DELETE method itself.
        params.put("X-HTTP-Method-Override", "DELETE");

        params.put("Authorization", "Bearer "+accessToken);
        params.put("device_unique_reference", requestConfigModle.getDeviceUniqueReference());
        params.put("app_version", requestConfigModle.getAppVersion());
        params.put("grant_type", requestConfigModle.getGranttype());
        params.put("client_id", requestConfigModle.getClientid());
        params.put("client_secret", requestConfigModle.getClientsecret());

        params.put("device_model", requestConfigModle.getDeviceModel());
        params.put("androidOS", requestConfigModle.getDevice_os_ver());
        // No device-model check is made here, so channel_id is never sent.
        params.put("device_os_name", "android");

        // The content type goes in a header only when there is no body to carry it.
        if (getBody() == null || getBody().length == 0) {
            params.put("content-type", getBodyContentType());
        }

        params.toString();
        return params;
    }

    /**
     * Needs setKeyAndIV first; returns {"payload": jwt}, where the JWT wraps the Crypt ciphertext
     * of data together with URI_PATH and the app version.
     */
    public String getJWT(String data, String URI_PATH) throws Exception {
        new StringBuilder().append("KEY encrypt: ").append(key).toString();
        new StringBuilder().append("Request Body: ").append(data).toString();

        String chiperData = Crypt.shared().encrypt(key, iv, data);
        String jwt = JWT.getJWT(chiperData, URI_PATH, key+iv, requestConfigModle.getAppVersion());
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("payload", jwt);

        return jsonObject.toString();
    }


    /**
     * Sets the values read by both getJWT and parseNetworkResponse.
     */
    public void setKeyAndIV(String key, String iv){
        this.key = key;
        this.iv = iv;
        new StringBuilder().append(this.key).append("  ").append(this.iv).toString();
    }
}
