/*
 * Turns a Volley error into a one-button dialog with a localized message. The instanceof chain is
 * tested top to bottom, so the first matching error class decides the text. For authentication
 * failures and for unlisted error types, the server's JSON body is read, and in the authentication
 * case the field is chosen by the language stored in TrueSetting. Every dialog goes through
 * DialogHelper, and a JSON problem while reading a body is swallowed, so no dialog appears at all.
 */
package kh.com.truemoney.truemoneymobile.helper;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;

import org.json.JSONException;
import org.json.JSONObject;

public class HandlerErrorMessage {


    /**
     * Needs a Context that can show dialogs and look up strings, since every branch reads strings
     * from it and ends in a DialogHelper call.
     */
    public static void HandlerError(Context context , VolleyError volleyError) {
        if (volleyError instanceof NetworkError){

            // A message containing "Not_trusted" gets the untrusted text; any other message, or a
            // null one, gets the generic network error.
            if (volleyError.getMessage() != null && volleyError.getMessage().contains("Not_trusted")){
                DialogHelper.One_Button_Dialog(
                        context,
                        context.getString(R.string.message_ok_button),
                        context.getResources().getString(R.string.untrusted)
                );
            }else {
                DialogHelper.One_Button_Dialog(
                        context,
                        context.getResources().getString(R.string.message_ok_button),
                        context.getResources().getString(R.string.error_network)
                );
            }
        } else if (volleyError instanceof ServerError){
            // Server errors use DialogHelper's close variant with the close label instead of the
            // plain OK dialog.
            DialogHelper.One_Button_Dialog_close(
                    context,
                    context.getString(R.string.message_ok_close),
                    context.getString(R.string.error_server)
            );
        } else if (volleyError instanceof AuthFailureError){

            NetworkResponse networkResponse = volleyError.networkResponse;
            // The body bytes are decoded with the platform default charset and wrapped in a
            // VolleyError, so getMessage returns them as the JSON text to parse.
            if (networkResponse !=null && networkResponse.data != null){
                VolleyError volleyError1 = new VolleyError(new String(volleyError.networkResponse.data));
                try {
                    JSONObject jsonObject = new JSONObject(volleyError1.getMessage());
                    TrueSetting trueSetting = new TrueSetting(context);
                    // getLanguage must not return null here. "en", and any language other than
                    // "km", show error_description, while "km" prefers messageKh. A missing
                    // error_description throws JSONException, and the catch below then drops the
                    // dialog.
                    if (trueSetting.getLanguage().equalsIgnoreCase("en")){
                        DialogHelper.One_Button_Dialog(
                                context,
                                context.getString(R.string.message_ok_button),
                                jsonObject.getString("error_description")
                        );
                    }else if (trueSetting.getLanguage().equalsIgnoreCase("km")){

                        // isNull is true both for an absent key and for an explicit JSON null, so
                        // either case falls back to error_description.
                        if (jsonObject.isNull("messageKh")){
                            DialogHelper.One_Button_Dialog(
                                    context,
                                    context.getString(R.string.message_ok_button),
                                    jsonObject.getString("error_description")
                            );
                        }else {
                            DialogHelper.One_Button_Dialog(
                                    context,
                                    context.getString(R.string.message_ok_button),
                                    jsonObject.getString("messageKh")
                            );
                        }

                    }else {
                        DialogHelper.One_Button_Dialog(
                                context,
                                context.getString(R.string.message_ok_button),
                                jsonObject.getString("error_description")
                        );
                    }
                    jsonObject.toString();
                } catch (JSONException e) {
                    e.toString();
                }
            }
            else {
                // With no body to read, a fixed unknown-error text is shown.
                DialogHelper.One_Button_Dialog(
                        context,
                        context.getResources().getString(R.string.message_ok_button),
                        context.getString(R.string.unknow_error)
                );
            }
        }else if (volleyError instanceof ParseError){
            // A null context makes getString throw NullPointerException, which is swallowed here,
            // so no dialog is shown.
            try {
                DialogHelper.One_Button_Dialog(
                        context,
                        context.getString(R.string.message_ok_button),
                        context.getString(R.string.error_parse_error)
                );
            } catch (NullPointerException e){
                e.toString();
            }
        }else if (volleyError instanceof NoConnectionError){
            DialogHelper.One_Button_Dialog(
                    context,
                    context.getString(R.string.message_ok_button),
                    context.getString(R.string.error_noconnection)
            );
        } else if (volleyError instanceof TimeoutError) {
            try {
                DialogHelper.One_Button_Dialog(
                        context,
                        context.getString(R.string.message_ok_button),
                        context.getString(R.string.error_timeout)
                );
            } catch (NullPointerException e){
                e.toString();
            }
        } else {
            // Any other VolleyError: with a body, its error_description is shown; without one, the
            // error's own message is shown, and that message can be null.
            NetworkResponse networkResponse = volleyError.networkResponse;
            if (networkResponse !=null && networkResponse.data != null){
                VolleyError volleyError1 = new VolleyError(new String(volleyError.networkResponse.data));
                try {
                    JSONObject jsonObject = new JSONObject(volleyError1.getMessage().toString());
                    DialogHelper.One_Button_Dialog(
                            context,
                            context.getString(R.string.message_ok_button),
                            jsonObject.getString("error_description")
                    );
                }catch (JSONException ex){
                    ex.toString();
                }
            }else {
                DialogHelper.One_Button_Dialog(
                        context,
                        context.getResources().getString(R.string.message_ok_button),
                        volleyError.getMessage());
            }
        }
    }
}
