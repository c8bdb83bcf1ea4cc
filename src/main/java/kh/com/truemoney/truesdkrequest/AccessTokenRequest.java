/*
 * Builds a Volley POST to the configured base URL plus a path, authenticating with HTTP Basic
 * credentials and device details taken from a RequestConfigModle, and hands the response body,
 * parsed as a JSONObject, to the success listener. Volley calls getHeaders and getParams when
 * sending. Because getBody is not overridden, Volley's default form-encodes the getParams map as
 * the body. The three constructors differ only in which of username, password and refresh token
 * they store, and all share the same retry policy and config.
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
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import kh.com.truemoney.truesdkrequest.publickeypinning.Config;
import kh.com.truemoney.truesdkrequest.publickeypinning.RequestConfigModle;

import org.apache.commons.codec.binary.Base64;
import org.json.JSONException;
import org.json.JSONObject;

public class AccessTokenRequest extends Request<JSONObject> {
    public final String TAG = "AccessTokenRequest";
    private Response.Listener<JSONObject> listener;
    private RequestConfigModle requestConfigModle;
    public static ProgressDialog progressDialog;
    private Context context;
    private String key=null,iv=null;
    private String username=null;
    private String password=null;
    private String refresh_token=null;


    /**
     * Setting username to a non-null value is what makes getBodyContentType report JSON instead of
     * form encoding.
     */
    public AccessTokenRequest(Context context, String URL, RequestConfigModle ModleConfig, String USERNAME, String PASSWORD, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener){
        // The path is appended to getApibaseurl with no separator added, so any slash between them
        // must already be in one of the two strings.
        super(Method.POST, ModleConfig.getApibaseurl() + URL, errorListener);
        // Volley expects the initial timeout in milliseconds, so a REQUEST_TIMEOUT_MINUTE of 60
        // gives 60000 ms per attempt, repeated up to REQUEST_RETRY more times with the default
        // backoff multiplier.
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
    public String getBodyContentType() {
        // form-encoded when no username is set, JSON otherwise
        if(username==null){
            return "application/x-www-form-urlencoded";
        }else {
            return "application/json;charset=UTF-8";
        }
    }

    @Override
    public final void deliverResponse(JSONObject response) {
        // Volley invokes this with the JSONObject returned by parseNetworkResponse, so the
        // listener only ever sees a successfully parsed body.
        listener.onResponse(response);
    }

    @Override
    public final VolleyError parseNetworkError(VolleyError volleyError) {
        return volleyError;
    }

    /**
     * The body is decoded with the charset named in the Content-Type header, or Volley's
     * ISO-8859-1 default, then parsed. An empty body or a top-level JSON array throws
     * JSONException and reaches the error listener as a ParseError.
     */
    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        Gson gson = new Gson();
        String data = gson.toJson(response);
        String key = response.statusCode + "";


        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));

        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        } catch (Exception e) {
            e.printStackTrace();
            return Response.error(new ParseError(e));
        }



    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError
    {
        HashMap<String, String> headers = new HashMap<String, String>();

        String clientIdEncode = requestConfigModle.getClientid();
        String clientSecretEncode = requestConfigModle.getClientsecret();
        // The Basic value is Base64 of the two credentials joined by a colon, so credentials "abc"
        // and "xyz" give "Basic YWJjOnh5eg==". getBytes uses the platform default charset.
        String values = requestConfigModle.getClientIdCredential() + ":" + requestConfigModle.getClientSecretCredential();

        byte[] encodedBytes = Base64.encodeBase64(values.getBytes());
        String basic = new String(encodedBytes);

        final Map<String, String> params = getParams();

        headers.put("Authorization", "Basic " + basic);
        headers.put("device_unique_reference", requestConfigModle.getDeviceUniqueReference());
        headers.put("app_version", requestConfigModle.getAppVersion());
        // grant_type travels both as this header and as the single form parameter from getParams.
        headers.put("grant_type", requestConfigModle.getGranttype());
        headers.put("client_id", requestConfigModle.getClientid());
        headers.put("client_secret", requestConfigModle.getClientsecret());
        headers.put("device_model", requestConfigModle.getDeviceModel());
        headers.put("androidOS", requestConfigModle.getDevice_os_ver());
        return headers;
    }


    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        final Map<String, String> params = new HashMap<String, String>();
        // Volley's default getBody turns this one-entry map into the body, so a grant type G
        // becomes grant_type=G.
        params.put("grant_type",requestConfigModle.getGranttype());

        return params;
    }




    public AccessTokenRequest(Context context, String Refresh_Token, String URL, RequestConfigModle ModleConfig, String USERNAME, String PASSWORD, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener){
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
        this.refresh_token = Refresh_Token;
    }


    public AccessTokenRequest(Context context,String URL, RequestConfigModle ModleConfig,Response.Listener<JSONObject> listener, Response.ErrorListener errorListener){
        super(Method.POST, ModleConfig.getApibaseurl()+URL, errorListener);
        this.setRetryPolicy(new DefaultRetryPolicy(
                Config.REQUEST_TIMEOUT_MINUTE * 1000,
                Config.REQUEST_RETRY,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        this.requestConfigModle = ModleConfig;
        this.listener = listener;

        this.context = context;

    }


}
