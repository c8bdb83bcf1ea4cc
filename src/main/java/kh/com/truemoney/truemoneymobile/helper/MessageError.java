/*
 * Builds a user-facing error text from a JSON response, reading the English field when the
 * language is "en" in any letter case and the messageKh-style field for any other value.
 */
package kh.com.truemoney.truemoneymobile.helper;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageError {
    public static String messages(JSONObject jsonArray, String languages)
    {
        String isMessage = "";
        String status = "";
        try {


            // A missing key throws JSONException, which is swallowed; values read before the
            // failure are kept, so a status with code "E1" but no message gives " (E1)", and a
            // missing status gives " ()".
            JSONObject resultJson = jsonArray.getJSONObject("status");
            status = resultJson.getString("code");
            if(languages.equalsIgnoreCase("en"))
            {
                isMessage = resultJson.getString("message");
            }
            else {
                isMessage = resultJson.getString("messageKh");
            }

        } catch (JSONException e) {
            String s = e.toString();
        }

        return isMessage+" ("+status+")";
    }

    public static String messagesonly(JSONObject jsonArray, String languages)
    {
        String isMessage = "";
        try {
            // Returns the message alone, or the empty string when status or the chosen message key
            // is missing.
            JSONObject resultJson = jsonArray.getJSONObject("status");
            if(languages.equalsIgnoreCase("en"))
            {
                isMessage = resultJson.getString("message");
            }
            else {
                isMessage = resultJson.getString("messageKh");
            }
        } catch (JSONException e) {
            String s = e.toString();
        }

        return isMessage;
    }

    public static String messagess(JSONObject jsonArray, String languages)
    {
        String isMessage = "";
        String status = "";
        try {
            // Reads errorCode and onlyMessage or onlyMessageKh from the top level instead of a
            // nested status object; {"errorCode":"E1","onlyMessage":"Failed"} with "en" gives
            // "Failed (E1)".
            status = jsonArray.getString("errorCode");
            if(languages.equalsIgnoreCase("en"))
            {
                isMessage = jsonArray.getString("onlyMessage");
            }
            else {
                isMessage = jsonArray.getString("onlyMessageKh");
            }

        } catch (JSONException e) {
            String s = e.toString();
        }

        return isMessage+" ("+status+")";
    }
}
