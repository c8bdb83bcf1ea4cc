package kh.com.truemoney.truemoneymobile.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.HashMap;
import java.util.Map;

import kh.com.truemoney.truesdkrequest.publickeypinning.Config;
import kh.com.truemoney.truemoneymobile.utils.NDK;

import org.apache.commons.codec.binary.Base64;

/**
 * POSTs the credential grant to the given full url with the credential client's Basic
 * authorization and delivers the plain body text. The caller runs its own progress dialog.
 */
public class TrueApiRequestSecurity extends Request<String> {
    private Response.Listener<String> listener;

    public TrueApiRequestSecurity(Boolean noProgressDialog, Context context, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        setRetryPolicy(new DefaultRetryPolicy(Config.REQUEST_TIMEOUT_MINUTE * 1000, Config.REQUEST_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        this.listener = listener;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        String credentials = NDK.getInstance().getClientIdCredential() + ":" + NDK.getInstance().getClientSecretCredential();
        headers.put("Authorization", "Basic " + new String(Base64.encodeBase64(credentials.getBytes())));
        return headers;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("grant_type", NDK.getInstance().getGrandTypeCredential());
        return params;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            return Response.success(new String(response.data, HttpHeaderParser.parseCharset(response.headers)), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(String response) {
        listener.onResponse(response);
    }
}
