package kh.com.truemoney.truemoneymobile.customer;

import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.request.AccessTokenRequest;
import kh.com.truemoney.truesdkrequest.publickeypinning.Config;
import kh.com.truemoney.truemoneymobile.utils.NDK;

import org.apache.commons.codec.binary.Base64;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Volley POST that gets the access token using client credentials. Unlike
 * RegisterCustomer$RequestSubmit, its response is plain JSON.
 */
public class RegisterCustomer$RequestToken extends Request {

    public final String TAG = AccessTokenRequest.class.getSimpleName();

    private Response.Listener listener;
    private Context context;
    private String key = null;
    private RegisterCustomer registerCustomer;

    public RegisterCustomer$RequestToken(RegisterCustomer registerCustomer,Context context, String api, Response.Listener success, Response.ErrorListener error) {
        super(Method.POST, context.getString(R.string.url_true_money) + api,  error);

        this.registerCustomer = registerCustomer;

        int socketTimeOut = Config.REQUEST_TIMEOUT_MINUTE * 1000;
        RetryPolicy retryPolicy = new DefaultRetryPolicy(socketTimeOut, Config.REQUEST_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        setRetryPolicy(retryPolicy);

        this.listener = success;
        this.context = context;


        // Shown here and not dismissed on success. The dialog stays up through the upload and the
        // final submit, which close it.
        RegisterCustomer.progressDialog = new ProgressDialog(context);
        RegisterCustomer.progressDialog.setMessage(context.getString(R.string.progress_dialog));
        RegisterCustomer.progressDialog.setCancelable(false);
        RegisterCustomer.progressDialog.show();

    }

    @Override
    protected final void deliverResponse(Object response) {
        listener.onResponse(response);
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // This is the only form parameter, and getHeaders checks the same value.
        params.put("grant_type", NDK.getInstance().getGrandTypeCredential());
        return params;

    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        String username = NDK.getInstance().getClientId();
        String password = NDK.getInstance().getClientSecret();

        // With getParams as written, this compares the grant type with itself, so the credential
        // pair replaces the default pair.
        if(getParams().get("grant_type").equals(NDK.getInstance().getGrandTypeCredential())){
            username = NDK.getInstance().getClientIdCredential();
            password = NDK.getInstance().getClientSecretCredential();
        }

        String auth = username + ":" + password;

        // HTTP Basic: the header value is Base64 of "id:secret".
        byte[] authEncBytes = Base64.encodeBase64(auth.getBytes());
        String authStringEnc = new String(authEncBytes);

        headers.put("Authorization", "Basic " + authStringEnc);

        return headers;

    }

    @Override
    protected final Response parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

            return Response.success(new JSONObject(json),
                    HttpHeaderParser.parseCacheHeaders(response));

        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }catch (Exception ex) {
            ex.printStackTrace();
            return Response.error(new ParseError(ex));
        }
    }



    @Override
    protected final VolleyError parseNetworkError(VolleyError error) {
        // A token error ends the flow, so the dialog is closed here.
        DismissProgressDialogHelper.safeDismissProgressDailog(RegisterCustomer.progressDialog);
        return error;
    }


}
