/*
 * Shows a server error object as a one-button dialog in the user's language, as the message
 * followed by the code in parentheses.
 */
package kh.com.truemoney.truemoneymobile.helper;

import android.content.Context;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;

import org.json.JSONException;
import org.json.JSONObject;

public class HandlerErrors {

    /**
     * For "en", the message and code keys are required; other languages prefer messageKh, then
     * message, then the raw JSON text. Example: {"message":"Limit reached","code":"E12"} in
     * English shows "Limit reached (E12)". A missing key in the English branch, or a null errors
     * object, is swallowed and no dialog appears.
     */
    public static void HandlerErrors(Context context , JSONObject errors){
        TrueSetting trueSetting = new TrueSetting(context);
        try {
            // Calling equalsIgnoreCase on the literal means a null language goes to the else
            // branch instead of throwing.
            if (("en").equalsIgnoreCase(trueSetting.getLanguage())){
                DialogHelper.One_Button_Dialog(context,context.getString(R.string.message_ok_button),
                        errors.getString("message") +" ("+errors.getString("code")+")");
            }else {
                if (errors.has("messageKh") && errors.has("code")){
                    DialogHelper.One_Button_Dialog(context,context.getString(R.string.message_ok_button),
                            errors.getString("messageKh") +" ("+errors.getString("code")+")");
                }else if (errors.has("message") && errors.has("code")){
                    DialogHelper.One_Button_Dialog(context,context.getString(R.string.message_ok_button),
                            errors.getString("message") +" ("+errors.getString("code")+")");
                }
                else {
                    DialogHelper.One_Button_Dialog(context,context.getString(R.string.message_ok_button),
                            errors.toString());
                }
            }
        }catch (JSONException | NullPointerException e){
            e.toString();
        }
    }
}
