/*
 * Pulls the "status" object out of the JSON body of a failed Volley response, giving an empty
 * JSONObject when there is no body or it cannot be parsed. The three-argument form first parses
 * the body as run through TrueRequestPrivate.dataEncrypt with the key and IV, then falls back to
 * the raw body. The one-argument form parses the raw body only.
 */
package kh.com.truemoney.truesdkrequest;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class VolleyErrorMessenger {

    public static JSONObject volleyErrorMessenger(VolleyError error ,String keyEncrypt , String ivEncrypt){

        JSONObject jsonStatus = new JSONObject();
        TrueRequestPrivate errorInterpret = new TrueRequestPrivate();
        if (error != null && error.networkResponse != null && error.networkResponse.data != null){
            // The body bytes are decoded with the platform default charset and carried as the
            // message of a new VolleyError, which later steps read back through getMessage.
            VolleyError volleyError = new VolleyError(new String(error.networkResponse.data));
            volleyError.getMessage();
            errorInterpret.dataEncrypt(volleyError.getMessage() , keyEncrypt ,ivEncrypt);
            try{

                // Catching Exception rather than JSONException means a failure thrown by
                // dataEncrypt itself also drops through to the plain parse.
                jsonStatus = (new JSONObject(errorInterpret.dataEncrypt(volleyError.getMessage() , keyEncrypt ,ivEncrypt))).getJSONObject("status");
            }catch (Exception e){
                // Fall back to reading the response body as plain JSON
                try {
                    jsonStatus = new JSONObject(volleyError.getMessage()).getJSONObject("status");

                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        } if(jsonStatus == null) {
            jsonStatus = new JSONObject();
            return jsonStatus;
        }

            return jsonStatus;


    }
    public static JSONObject volleyErrorMessenger(VolleyError error){

        JSONObject jsonStatus = new JSONObject();
        if (error != null && error.networkResponse != null && error.networkResponse.data != null){
            VolleyError volleyError = new VolleyError(new String(error.networkResponse.data));
            volleyError.getMessage();
            try{
                jsonStatus = (new JSONObject(volleyError.getMessage())).getJSONObject("status");
            }catch (JSONException e){
                e.printStackTrace();
            }
        } if(jsonStatus == null) {
            jsonStatus = new JSONObject();
            return jsonStatus;
        }

        return jsonStatus;


    }
}
