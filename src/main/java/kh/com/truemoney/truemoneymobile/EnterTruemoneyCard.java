/*
 * Screen where a user types a 9 or 10 character card number to start mobile activation. onCreate
 * requests an access token in the background and stores it in Token_Value. A text watcher caps the
 * input and switches the submit button's look. Submitting sends an encrypted activation "check"
 * request that carries whatever token is stored at that moment. On success it opens
 * ConfirmSecureCode with the card and phone details. Failures are shown in dialogs, and the submit
 * button is re-enabled on every response path.
 */
package kh.com.truemoney.truemoneymobile;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.agent.AgentRegister;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.customer.RegisterCustomer;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetStringError;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.models.PasswordModel;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.request.AccessTokenRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;
import kh.com.truemoney.truemoneymobile.setupscreen.SetupLanguage;
import kh.com.truemoney.truemoneymobile.utils.TrueSecurity;

import org.json.JSONException;
import org.json.JSONObject;

public class EnterTruemoneyCard extends TrueActivityNoActionBar {

    Context context;
    EditText cardNumberInput;
    ImageButton submitButton;
    private ImageView back;
    private Intent intent;
    PasswordModel model;
    private ScrollView scrollViewEnterCard;

    /**
     * Written only by the success listener in getAccessTokenActivate and read by
     * activateEnterCardID. It stays null until a token response arrives.
     */
    String Token_Value = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_truemoney_card);
        context = this;

        // Receive data from last page
        intent = getIntent();

        model = new PasswordModel();
        // The "msg" extra is kept so it can be forwarded unchanged as the "activate" extra to
        // ConfirmSecureCode.
        model.setActivate_mobileBy(intent.getStringExtra("msg"));

        // Button initialized and attach
        submitButton = (ImageButton) findViewById(R.id.submit);
        cardNumberInput = (EditText) findViewById(R.id.number_card);
        back = (ImageView) findViewById(R.id.back);

        //Use TextWatcher on EditText
        cardNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Over 10 characters: the error is shown and the last character is dropped. Typing
                // an 11th digit into "1234567890" yields "12345678901". setText then restores
                // "1234567890", which fires this watcher again with length 10 and lands in the
                // press branch. That re-entry ends because the new length is no longer over 10.
                if (cardNumberInput.getText().length() > 10) {
                    cardNumberInput.setError(Html.fromHtml("<font color='#FFFFFF'>"+context.getString(R.string.invalid_card_number_message) + " " + context.getResources().getString(R.string.must_not_less_than) + " 9 " + context.getResources().getString(R.string.and) + " 10 " + context.getResources().getString(R.string.at_most2)+"</font>"));
                    // Context.getDrawable(int) exists only from API 21. On older devices this
                    // branch leaves the background as it was, and the re-entrant call then sets it
                    // anyway.
                    if (Build.VERSION.SDK_INT >= 21) {
                        submitButton.setBackgroundDrawable(context.getDrawable(R.drawable.confirm_normal));
                    }
                    String str = cardNumberInput.getText().toString();
                    str = str.substring(0, str.length() - 1);
                    cardNumberInput.setText(str);
                    // setText moves the cursor, so it is put back at the end of the text.
                    cardNumberInput.setSelection(cardNumberInput.getText().length());


                } else if (cardNumberInput.getText().length() >= 0 && cardNumberInput.getText().length() < 9) {

                    try {
                        submitButton.setBackgroundResource(R.drawable.confirm_normal);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    try {
                        submitButton.setBackgroundResource(R.drawable.confirm_press);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Submit button click listener
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Accepts exactly 9 or 10 characters, matching the pressed state above. Disabling
                // the button blocks duplicate submits until a response listener re-enables it.
                if (cardNumberInput.getText().length() > 8 && cardNumberInput.getText().length() < 11) {
                    submitButton.setEnabled(false);
                    activateEnterCardID();
                }
            }
        });

        // Send back to the language setup page
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to language setup and closes this screen, the same as onBackPressed.
                Intent newIntent = new Intent(EnterTruemoneyCard.this, SetupLanguage.class);
                startActivity(newIntent);
                finish();
            }
        });

        // Hide keyboard when scrolling the card entry screen
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        scrollViewEnterCard = (ScrollView) findViewById(R.id.scrollview_enter_card);
        scrollViewEnterCard.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                MobilePhone.hideSoftKeyboard(EnterTruemoneyCard.this);
                // Returning false lets the ScrollView still handle the touch, so scrolling keeps
                // working while the keyboard hides.
                return false;
            }
        });


        // Call access token if there is an internet connection
        if (InternetChecking.isConnectingToInternet(context)) {
            getAccessTokenActivate();
        } else {
            // If there is no internet connection
            DialogHelper.One_Button_Dialog(context, context.getString(R.string.invalid_input_alert_title_msg), context.getString(R.string.connect_internet_text_alert_msg));
        }
    }

    /**
     * Enqueues an AccessTokenRequest on the app-wide queue. On success, access_token is stored in
     * Token_Value. If that key is missing, the JSONException is printed and the old value is kept.
     * Network errors go to HandlerErrorMessage. This is also called again from the 401 retry
     * dialog.
     */
    public void getAccessTokenActivate() {
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    Token_Value = response.getString("access_token");
                    Object[] accessTokenValue = new Object[1];
                    accessTokenValue[0] = Token_Value;


                } catch (JSONException json_e) {
                    json_e.printStackTrace();
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                volleyError.printStackTrace();
                HandlerErrorMessage.HandlerError(context, volleyError);
            }
        };

        // The empty braces create an anonymous subclass that overrides nothing.
        AccessTokenRequest accessTokenRequest = new AccessTokenRequest(context, context.getString(R.string.ACCESS_TOKEN_ACTIVATE), listener, errorListener) {
        };
        AppController.getInstance().addToRequestQueue(accessTokenRequest);


    }

    /**
     * Builds a RequestModel for the mobile gateway, app "easy", service "activate_mobile", step
     * "check". Its data holds the typed card number and the device IMEI. The model is serialized
     * with Gson, wrapped by getJWT in getBody, and sent with a key and IV derived from the device
     * fingerprint.
     */
    public void activateEnterCardID() {
        final String imei = MobilePhone.getIMEI(context);
        Object[] value = new Object[1];
        value[0] = imei;
        Volley.newRequestQueue(context);
        // The token is read once here. A token that arrives after this call does not change this
        // request.
        final String token = Token_Value;

        //set the data to request model
        RequestModel activateModel = new RequestModel();
        activateModel.setRequestGateWay("mobile");
        activateModel.setAppId("easy");
        activateModel.setServiceId("activate_mobile");
        activateModel.setStep("check");
        HashMap<String, Object> data = new HashMap<>();
        data.put("card_phone_account", cardNumberInput.getText().toString());
        data.put("deviceId", imei);
        activateModel.setData(data);
        // Declared final because the anonymous getBody override below reads it.
        final String requestBody = new Gson().toJson(activateModel);
        Object c_agent[] = new Object[1];
        c_agent[0] = requestBody;

        // String request
        TrueApiRequest activateEnterCardRequest = new TrueApiRequest(context, context.getString(R.string.ACTIVATE_SERVICE_URL), "service_activate_mobile", token, Boolean.TRUE, new Response.Listener<JSONObject>() {
            public void onResponse(final JSONObject activateResponse) {

                Object activateObj[] = new Object[1];
                activateObj[0] = activateResponse.toString();

                try {
                    // Status "T" or "S", in any case, counts as success. Any other status shows a
                    // dialog whose title and message come from GetStringError.
                    if (activateResponse.getString("status").equalsIgnoreCase("T") || activateResponse.getString("status").equalsIgnoreCase("S")) {

                        try {
                            // "data" and "dataDetail" arrive as JSON strings, so each is parsed in
                            // its own step. A missing key throws here: navigation is skipped, but
                            // the button is still re-enabled below.
                            JSONObject dataObjectActivate = new JSONObject(activateResponse.getString("data"));
                            JSONObject dataDetail = new JSONObject(dataObjectActivate.getString("dataDetail"));
                            JSONObject jsonObject = new JSONObject();
                            // The card number is read from the field again at response time, not
                            // from the value that was sent.
                            jsonObject.put("truecard", cardNumberInput.getText().toString());
                            jsonObject.put("phonenumber", dataDetail.getString("phoneNumber"));
                            jsonObject.put("isSetPassword", dataDetail.getString("isSetPassword"));
                            jsonObject.put("cardId", dataDetail.getString("cardId"));
                            Object activateJson[] = new Object[1];
                            activateJson[0] = jsonObject.toString();

                            Intent intent = new Intent(EnterTruemoneyCard.this, ConfirmSecureCode.class);
                            intent.putExtra("json_activate", jsonObject.toString());
                            intent.putExtra("activate", model.getActivate_mobileBy());
                            startActivity(intent);
                        } catch (JSONException json_e) {
                            json_e.printStackTrace();
                        }
                    } else {


                        DialogHelper.popUpMessageWithDynamicTitle(context, context.getString(R.string.invalid_input_alert_title_msg), GetStringError.getMessageTitle(activateResponse, context), GetStringError.getStringError(activateResponse, context), false);
                    }
                } catch (JSONException json_e) {
                    json_e.printStackTrace();
                }

                // Reached after success, after the error dialog, and after a caught parse failure,
                // so the user can always submit again.
                submitButton.setEnabled(true);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError activateError) {
                // Done first so that every error path below leaves the button usable.
                submitButton.setEnabled(true);

                Object[] object = new Object[1];
                object[0] = activateError.toString();
                // Only auth failures that carry a response body get a specific dialog. A 403 shows
                // the code plus a generic message, and a 401 offers a retry. Other status codes
                // match no case and show nothing.
                if (activateError instanceof AuthFailureError) {
                    Object[] invalidAuthObject = new Object[1];
                    invalidAuthObject[0] = "AuthFailureError";
                    if (activateError.networkResponse != null && activateError.networkResponse.data != null) {
                        VolleyError authError = new VolleyError(new String(activateError.networkResponse.data));
                        Object[] msg = new Object[1];
                        msg[0] = authError.getMessage();
                        String msgStatusCode = activateError.networkResponse.statusCode + "";
                        Object[] statusCode = new Object[1];
                        statusCode[0] = msgStatusCode;

                        switch (activateError.networkResponse.statusCode) {
                            case 403:
                                DialogHelper.One_Button_Dialog(context, context.getString(R.string.invalid_input_alert_title_msg), activateError.networkResponse.statusCode + " " + context.getString(R.string.something_went_wrong));
                                break;

                            case 401:
                                // In oneButtonDialog the first string becomes the button label and
                                // the second becomes the message. The title is fixed inside that
                                // method.
                                oneButtonDialog(context, context.getString(R.string.invalid_input_alert_title_msg), context.getString(R.string.try_again_button_text));
                                break;

                        }
                    }
                } else {
                    HandlerErrorMessage.HandlerError(context, activateError);
                }
            }
        }) {

            @Override
            public byte[] getBody() {
                try {
                    String finalRequestWithJwt = getJWT(requestBody);
                    Object[] data = new Object[1];
                    data[0] = finalRequestWithJwt;
                    return requestBody == null ? null : finalRequestWithJwt.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                } catch (Exception decryptCryptoError) {
                    decryptCryptoError.printStackTrace();
                }
                return null;
            }
        };

        try {
            // The key is the device fingerprint, and the IV is hashMac of that fingerprint keyed
            // with itself. If this throws, the error is printed and the request is still enqueued.
            activateEnterCardRequest.setKeyAndIV(TrueSecurity.getFingerprint(context), Crypt.shared().hashMac(TrueSecurity.getFingerprint(context), TrueSecurity.getFingerprint(context)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Add the request to queue
        AppController.getInstance().addToRequestQueue(activateEnterCardRequest);

    }


    /**
     * Shows an error dialog with one button. When online, pressing it refetches the access token
     * and then opens a second dialog. When offline, it shows the connection message instead.
     */
    public void oneButtonDialog(final Context context, String bT, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.error_alert_title_message));
        builder.setMessage(message);
        builder.setPositiveButton(bT, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // User clicked Try lagin again

                if (InternetChecking.isConnectingToInternet(context)) {
                    getAccessTokenActivate();
                    // Mapped by position: "ask" is the positive label, "yes" the negative label,
                    // the try-again text the title, and "no" the message.
                    twoButtonDailog(context, getString(R.string.ask), getString(R.string.yes_text), getString(R.string.try_again_button_text), getString(R.string.no_text));

                } else {
                    DialogHelper.One_Button_Dialog(context, context.getString(R.string.invalid_input_alert_title_msg), context.getString(R.string.connect_internet_text_alert_msg));
                }

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    /**
     * The positive button does nothing while online and shows the connection dialog when offline.
     * The negative button only dismisses.
     */
    public void twoButtonDailog(final Context context, String twoBtnPositive, String twoBtnNegative, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Set the message show for the Alert time
        builder.setTitle(title);
        builder.setMessage(message);


        // Positive button
        builder.setPositiveButton(twoBtnPositive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (InternetChecking.isConnectingToInternet(context)) {
                } else {
                    DialogHelper.One_Button_Dialog(context, "ok", context.getString(R.string.connect_internet_text_alert_msg));
                }
            }
        });

        builder.setNegativeButton(twoBtnNegative, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows the user_register_options list. Index 0 opens AgentRegister and index 1 opens
     * RegisterCustomer, each with a "success" extra. Cancel only dismisses.
     */
    public void alertBoxTest() {
        new AlertDialog.Builder(context).setTitle(R.string.option)
                .setItems(R.array.user_register_options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            Intent intent = new Intent(context, AgentRegister.class);
                            intent.putExtra("success", "Success Register Agent");
                            startActivity(intent);

                        } else if (which == 1) {

                            Intent intent = new Intent(context, RegisterCustomer.class);
                            intent.putExtra("success", "Success Register Customer");
                            startActivity(intent);

                        }
                    }
                }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).show();
    }


    @Override
    public void onBackPressed() {
        // super finishes the activity first. The next lines then open language setup, matching the
        // back icon.
        super.onBackPressed();

        Intent i = new Intent(EnterTruemoneyCard.this, SetupLanguage.class);
        startActivity(i);
        finish();
    }
}
