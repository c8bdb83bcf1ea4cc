/*
 * Classifies a parsed JSON error response as a token failure by reading its "code" value and
 * comparing it, ignoring case, with the same four fixed strings in all three static methods, which
 * differ only in their parameters and in what they catch. Each returns false when "code" is
 * missing, because the JSONException from getString is caught and only printed.
 */
package kh.com.truemoney.truesdkrequest;

import org.json.JSONException;
import org.json.JSONObject;

public class AccessTokenExpire {

    public static boolean accessTokenExpire(JSONObject response, String deviceId, String appVersion){
        boolean action= false;
        try {
            String error = response.getString("code");
            // Matching ignores case, so "ACCESS_TOKEN_EXPIRE" yields true while "token_expired"
            // stays false.
            if(error.equalsIgnoreCase("invalid_access_token")
                    || error.equalsIgnoreCase("authentication_fail")
                    || error.equalsIgnoreCase("Error call with token")
                    || error.equalsIgnoreCase("access_token_expire")) {
                action=true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return action;
    }


    public static boolean accessTokenExpireNosignature(JSONObject response){
        boolean action= false;
        try {
            String error = response.getString("code");
            if(error.equalsIgnoreCase("invalid_access_token")
                    || error.equalsIgnoreCase("authentication_fail")
                    || error.equalsIgnoreCase("Error call with token")
                    || error.equalsIgnoreCase("access_token_expire")) {
                action=true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return action;
    }

    public static boolean accessTokenExpire(JSONObject response){
        boolean action= false;
        try {
            String error = response.getString("code");
            if(error.equalsIgnoreCase("invalid_access_token")
                    || error.equalsIgnoreCase("authentication_fail")
                    || error.equalsIgnoreCase("Error call with token")
                    || error.equalsIgnoreCase("access_token_expire")) {
                action=true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }catch (NullPointerException e) {
            e.printStackTrace();
        }
        return action;
    }
}
