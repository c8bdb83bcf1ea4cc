/*
 * Sends Volley requests to a path under the config's base URL and treats each response as plain
 * JSON, with no JWT or Crypt step in either direction. Constructors differ only in argument order,
 * each fixing the verb to GET or POST and installing the same timeout and retry policy from
 * Config. getHeaders sends the same token, client and device headers as TrueApiRequest, including
 * the SUNMI model check, the channel_id and config custom headers, but never a content-type
 * header. The parsed JSONObject goes to the listener, and any parse failure becomes a ParseError
 * for the errorListener.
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
import java.util.HashMap;
import java.util.Map;

import kh.com.truemoney.truesdkrequest.publickeypinning.Config;
import kh.com.truemoney.truesdkrequest.publickeypinning.RequestConfigModle;

import org.json.JSONException;
import org.json.JSONObject;

public class TrueApiRequestNoSignature extends Request {
    public final String TAG = "TrueApiRequestNoSignature";
    private RequestConfigModle requestConfigModle;

    private Response.Listener listener;

    private Context context;


    private String accessToken = null;

    private String key = null;
    private String iv = null;




    public TrueApiRequestNoSignature(int method, Context context, String apiurl, RequestConfigModle requestConfigModle, String accessToken, Response.Listener listener, Response.ErrorListener errorListener) {
        // Sends GET to the base URL followed by apiurl.
        super(Method.GET, requestConfigModle.getApibaseurl() + apiurl, errorListener);
        setRetryPolicy(new DefaultRetryPolicy(Config.REQUEST_TIMEOUT_MINUTE * 1000, Config.REQUEST_RETRY, 1.0f));
        this.requestConfigModle = requestConfigModle;

        this.listener = listener;

        this.context = context;

        this.accessToken = accessToken;
    }


    public TrueApiRequestNoSignature(String apiurl, RequestConfigModle requestConfigModle, String accessToken, Response.Listener listener, Response.ErrorListener errorListener) {
        // POST built without a Context, so context stays null for requests made this way.
        super(Method.POST, requestConfigModle.getApibaseurl() + apiurl, errorListener);
        setRetryPolicy(new DefaultRetryPolicy(Config.REQUEST_TIMEOUT_MINUTE * 1000, Config.REQUEST_RETRY, 1.0f));
        this.requestConfigModle = requestConfigModle;

        this.listener = listener;

        this.accessToken = accessToken;
    }

    public TrueApiRequestNoSignature(Context context, String apiurl, RequestConfigModle requestConfigModle, String accessToken, Response.Listener listener, Response.ErrorListener errorListener) {
        // POST with the Context stored.
        super(Method.POST, requestConfigModle.getApibaseurl() + apiurl, errorListener);
        setRetryPolicy(new DefaultRetryPolicy(Config.REQUEST_TIMEOUT_MINUTE * 1000, Config.REQUEST_RETRY, 1.0f));
        this.requestConfigModle = requestConfigModle;

        this.listener = listener;

        this.context = context;

        this.accessToken = accessToken;
    }


    /**
     * accessToken is stored here and sent in the Authorization header.
     */
    public TrueApiRequestNoSignature(Context context, String accessToken, RequestConfigModle requestConfigModle, String baseUrl, String apiurl, boolean isPost,
                                   Response.Listener jsonListener, Response.ErrorListener errorListener) {
        // POST with the token as the second argument and the listener taken from jsonListener.
        super(Method.POST, requestConfigModle.getApibaseurl() + apiurl, errorListener);
        setRetryPolicy(new DefaultRetryPolicy(Config.REQUEST_TIMEOUT_MINUTE * 1000, Config.REQUEST_RETRY, 1.0f));
        this.requestConfigModle = requestConfigModle;

        this.listener = jsonListener;

        this.context = context;

        this.accessToken = accessToken;
    }

    public TrueApiRequestNoSignature(int method, Context context, String accessToken, RequestConfigModle requestConfigModle, String baseUrl, String apiurl, boolean isPost,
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
        // Passes the JSONObject built in parseNetworkResponse to the listener.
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
        byte[] data =null;
        data = response.data;
        Gson gson=new Gson();
        String j=  gson.toJson(response);
        new StringBuilder().append("KEY decrypt: ").append(key).toString();
        new StringBuilder().append(response.statusCode).append("").toString();


        try {
            // The body is plain JSON here, nothing is decrypted
            String jsonString =
                    new String(response.data,
                            HttpHeaderParser.parseCharset(response.headers));
            // Every status reaching here is parsed the same way; a body that is not a JSON object,
            // an empty one included, throws JSONException and becomes a ParseError.
            return Response.success(new JSONObject(jsonString),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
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

        String deviceModel = requestConfigModle.getDeviceModel();
        // Case-sensitive check for SUNMI in the model; a null model throws here.
        boolean isSunmiDevice = deviceModel.contains("sunmi".toUpperCase());
        String deviceOsName = "android";
        if(isSunmiDevice){
            deviceOsName = "sunmi";
        }

        // The token is fixed at construction, and a null one is sent as Bearer null.
        params.put("Authorization", "Bearer "+accessToken);
        params.put("device_unique_reference", requestConfigModle.getDeviceUniqueReference());
        params.put("app_version", requestConfigModle.getAppVersion());
        params.put("grant_type", requestConfigModle.getGranttype());
        params.put("client_id", requestConfigModle.getClientid());
        params.put("client_secret", requestConfigModle.getClientsecret());
        params.put("device_model", requestConfigModle.getDeviceModel());
        params.put("androidOS", requestConfigModle.getDevice_os_ver());
        params.put("device_os_name", deviceOsName);
        // Models containing SUNMI also get channel_id 21, the same value as
        // TrueApiRequest.sunmiChannelId.
        if(isSunmiDevice){
            params.put("channel_id", "21");
        }


        // Custom headers go last and overwrite defaults whose keys match exactly.
        HashMap<String, String> customHeader=requestConfigModle.getCustomHeaders();
        if(customHeader!=null){
            params.putAll(customHeader);
        }
        new StringBuilder().append(requestConfigModle.getClientid())
                .append("=>")
                .append(requestConfigModle.getClientsecret())
                .toString();



        params.toString();
        // Unlike the other request classes, no content-type header is added; the type is declared
        // only through getBodyContentType.
        return params;
    }
}
