package kh.com.truemoney.truemoneymobile.customer;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truesdkrequest.DataModel;
import kh.com.truemoney.truesdkrequest.ResponseModel;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;
import kh.com.truemoney.truesdkrequest.publickeypinning.Config;
import kh.com.truemoney.truemoneymobile.utils.EncryptorAndDecryptor;
import kh.com.truemoney.truemoneymobile.utils.JWT;
import kh.com.truemoney.truemoneymobile.utils.NDK;

import org.apache.commons.codec.binary.Base64;
import org.jose4j.jwt.consumer.InvalidJwtException;
import org.jose4j.lang.JoseException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Volley POST for the final registration step. The request body is an encrypted JWT, and a 200
 * reply arrives encrypted. Both use the key passed to setKey.
 */
public class RegisterCustomer$RequestSubmit extends Request {

    public final String TAG = TrueApiRequest.class.getSimpleName();

    private Response.Listener listener;
    private String accessToken = "";
    private String key = null;
    private Context context;
    private RegisterCustomer registerCustomer;

    public RegisterCustomer$RequestSubmit(RegisterCustomer registerCustomer , Context context, String api, String accessToken, Response.Listener success, Response.ErrorListener error) {
        super(Method.POST, context.getString(R.string.url_true_money) + api,  error);

        this.registerCustomer = registerCustomer;

        // Volley's DefaultRetryPolicy reads its timeout in milliseconds, so the config value is
        // multiplied by 1000; a value of 30 would give 30,000 ms.
        int socketTimeOut = Config.REQUEST_TIMEOUT_MINUTE * 1000;
        RetryPolicy retryPolicy = new DefaultRetryPolicy(socketTimeOut, Config.REQUEST_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        setRetryPolicy(retryPolicy);

        this.listener = success;
        this.context = context;

        this.accessToken = accessToken;

    }

    @Override
    protected final void deliverResponse(Object response) {
        listener.onResponse(response);
    }



    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<>();
        // With no access token, the request falls back to HTTP Basic with the client credentials.
        // Otherwise the token is sent in a Bearer header.
        if (accessToken == null) {
            String username = NDK.getInstance().getClientId();
            String password = NDK.getInstance().getClientSecret();

            if(getParams().get("grant_type").equals(NDK.getInstance().getGrandTypeCredential())){
                username = NDK.getInstance().getClientIdCredential();
                password = NDK.getInstance().getClientSecretCredential();
            }
            String auth = username + ":" + password;
            byte[] authEncBytes = Base64.encodeBase64(auth.getBytes());
            String authStringEnc = new String(authEncBytes);

            headers.put("Authorization", "Basic " + authStringEnc);
        } else {
            headers.put("Authorization", "Bearer " + this.accessToken);
        }

        return headers;
    }

    @Override
    protected final Response parseNetworkResponse(NetworkResponse response) {
        // Dismissed before parsing so the dialog closes whatever the outcome.
        DismissProgressDialogHelper.safeDismissProgressDailog(RegisterCustomer.progressDialog);

        try {

            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

            getParams();

            /*
             * It's Encrypted response from the server
             */

            if(response.statusCode == 200){

                // Only a 200 body is encrypted. The assertion JWT is read with key, its claim
                // yields a DataModel, and that model's hash decrypts to the actual JSON. Bodies
                // with other status codes are parsed as plain JSON.
                ResponseModel responseModel = new Gson().fromJson(json, ResponseModel.class);
                String assertion = JWT.getClaim(responseModel.getAssertion(), key);
                DataModel dataModel = new Gson().fromJson(assertion, DataModel.class);
                json = EncryptorAndDecryptor.decrypt(key, dataModel.getHash());
            }

            return Response.success(new JSONObject(json),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        } catch (NoSuchAlgorithmException nS) {
            nS.printStackTrace();
            return Response.error(new ParseError(nS));
        } catch (JoseException e) {
            e.printStackTrace();
            return Response.error(new ParseError(e));
        } catch (InvalidJwtException e) {
            e.printStackTrace();
            return Response.error(new ParseError(e));
        } catch(Exception ex) {
            ex.printStackTrace();
            return Response.error(new ParseError(ex));
        }
    }

    @Override
    protected final VolleyError parseNetworkError(VolleyError error) {
        // Network errors also close the dialog.
        DismissProgressDialogHelper.safeDismissProgressDailog(RegisterCustomer.progressDialog);
        return error;
    }

    public String getJWT(String requestBody) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JoseException {
        // Encrypts the body with key and wraps it in a JWT together with the device IMEI.
        return JWT.getJWT(EncryptorAndDecryptor.encrypt(key, requestBody), MobilePhone.getIMEI(context), key);
    }

    /**
     * Must be called before the request is queued.
     */
    public void setKey(String key) {
        this.key = key;
    }

}
