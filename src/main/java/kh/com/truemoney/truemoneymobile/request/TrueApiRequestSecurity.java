package kh.com.truemoney.truemoneymobile.request;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

/**
 * POSTs the credential grant to the given full url and delivers the plain body text. The grant's form,
 * its Basic authorization and the retry policy are those of an AccessTokenRequest without a username,
 * which is only built, never sent. The caller runs its own progress dialog.
 */
public class TrueApiRequestSecurity extends Request<String> {
    private final Response.Listener<String> listener;
    private final AccessTokenRequest grant;

    public TrueApiRequestSecurity(Boolean noProgressDialog, Context context, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        grant = new AccessTokenRequest(noProgressDialog, context, url, listener, errorListener);
        setRetryPolicy(grant.getRetryPolicy());
        this.listener = listener;
    }

    @Override
    public Map<String, String> getHeaders() {
        return grant.getHeaders();
    }

    @Override
    protected Map<String, String> getParams() {
        return grant.getParams();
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
