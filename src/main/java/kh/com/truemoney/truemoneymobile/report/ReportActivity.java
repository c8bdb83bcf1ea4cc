/*
 * Shows the signed-in user's main transaction report after a PIN check, and recovers from wrong
 * PINs and expired sessions. onCreate opens LoginActivity for a PIN, and onActivityResult sends
 * the returned PIN, plus any verification code, to requestReport. requestReport builds a JSON
 * request, queues it behind a SessionRequest, and fills the list from the response or shows a
 * dialog that leads back to LoginActivity. Before each start of LoginActivity the code sets its
 * static title and target through setTitlePin and setToActivity. The request code it starts with
 * decides which onActivityResult branch resumes the flow.
 */
package kh.com.truemoney.truemoneymobile.report;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kh.com.truemoney.truemoneymobile.LoginActivity;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.adapters.ReportListViewAdapter;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.ReportModel;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity behind the report screen. The pin and sc fields keep the last credentials so that retry
 * dialogs can send the same request again.
 */
public class ReportActivity extends TrueActivity {
    Context context;
    ListView listViewReport;
    ReportListViewAdapter reportListViewAdapter;
    /**
     * Rebuilt on each response; list positions match the indexes of the mainReport array that
     * produced them.
     */
    List<ReportModel> reportModelList;
    /**
     * Last PIN returned by LoginActivity, reused when the user confirms a retry in
     * twoButtonDailog.
     */
    String pin = null;
    /**
     * Last verification code, starting as empty. An empty value means requestReport leaves
     * verifyCode out of the request body.
     */
    String sc = "";
    public static final String TAG = TrueApiRequest.class.getSimpleName();

    /**
     * Sets up the screen and asks for the PIN before loading the report
     * @param savedInstanceState
     * */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        context = this;
        try {
            listViewReport = findViewById(R.id.listviewreport);
            SwipeRefreshLayout refreshLayout = ((SwipeRefreshLayout) findViewById(R.id.swiperefresh));
            // Pull-to-refresh stays off, so the report reloads only through the PIN and dialog
            // flow.
            refreshLayout.setEnabled(false);
            Intent intent = new Intent(this, LoginActivity.class);
            // The static title and target are set before the intent is started; request code 501
            // returns the result to the first-PIN branch of onActivityResult.
            LoginActivity.setTitlePin(getResources().getString(R.string.report_txt));
            LoginActivity.setToActivity("check_report");
            startActivityForResult(intent, 501);
        }
        catch (Exception e){
            // Any setup failure is shown with the exception message in a dialog built by
            // DialogHelper.One_Button_Dialog_close.
            DialogHelper.One_Button_Dialog_close(context,context.getString(R.string.title_error), e.getMessage());
        }
    }
    /**
     * On Button Back
     * @param item
     * @return
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action-bar home arrow is handled here; it closes the report, and every other
        // item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * request check report
     * @param input_pin, c
     */
    public void requestReport(String input_pin, final String c) {
        String deviceID = MobilePhone.getIMEI(context);
        final String pincode = input_pin;
        final String userAccountId;
        final String verifyCode = c;
        final String userCardId;
        TrueToken trueToken = new TrueToken(context);
        TrueProfile trueProfile =  new TrueProfile(context);

        // Defaults for when secure storage throws: an empty access token and null ids, which are
        // still sent.
        String _accessToken = "",_userCardId = null , _userAccountId = null;

        try {
            _accessToken = trueToken.getAccessToken();
            _userAccountId = trueProfile.getuserAccountId();
            _userCardId = trueProfile.getcardId();
        } catch (GeneralSecurityException e) {
            // The failure is only printed, so the request goes ahead with the defaults above.
            e.printStackTrace();
        }

        userCardId = _userCardId;
        userAccountId = _userAccountId;
        final String accessToken = _accessToken;

        // Envelope fields are fixed for this screen; only the account, card, device and data
        // payload change between calls.
        RequestModel reportRequestModel =  new RequestModel();
        reportRequestModel.setAccountId(userAccountId);
        reportRequestModel.setCardId(userCardId);
        reportRequestModel.setRequestGateWay("mobile");
        reportRequestModel.setAppId("easy");
        reportRequestModel.setDeviceId(deviceID);
        reportRequestModel.setServiceId("mobile_main_report");
        reportRequestModel.setStep("check");
        HashMap<String, Object> dataObject = new HashMap<>();
        dataObject.put("userCardId", userCardId);

        // The verification code is added only when non-empty. A first attempt from branch 501
        // passes "", so its payload holds just userCardId and pin.
        if(!verifyCode.isEmpty()) {
            dataObject.put("verifyCode", verifyCode);
        }

        dataObject.put("pin", pincode);
        reportRequestModel.setData(dataObject);

        Gson gson = new Gson();
        // Gson serialises the whole RequestModel once; getBody below turns this string into the
        // JWT body on each call.
        final String requestBody = gson.toJson(reportRequestModel);


        // Takes the session string resource, the "service_report_list" service name, the access
        // token and TRUE, plus a success listener and an error listener.
        TrueApiRequest csRequest = new TrueApiRequest(
                context,context.getString(R.string.request_session),
                "service_report_list",
                accessToken,
                Boolean.TRUE,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A fresh list on every response, so a retry replaces the previous rows
                        // instead of adding to them.
                        reportModelList = new ArrayList<>();
                        try {
                            // Either "T" or "S" as status, in any letter case, counts as success;
                            // anything else goes to the errorCode branches.
                            if (response.getString("status").equalsIgnoreCase("T") || response.getString("status").equalsIgnoreCase("S") ) {
                                JSONArray jsonArray;
                                try {
                                    // "data" arrives as a JSON string and is parsed a second time
                                    // to reach the mainReport array; a parse failure is printed
                                    // and leaves the list unchanged.
                                    JSONObject object = new JSONObject(response.getString("data"));
                                    jsonArray = object.getJSONArray("mainReport");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject object1 = jsonArray.getJSONObject(i);
                                        // Each array entry becomes one row from eight string
                                        // fields, with the last two model arguments left empty. A
                                        // missing key throws JSONException and stops the loop.
                                        ReportModel reportModel = new ReportModel(
                                                object1.getString("transactionId"),
                                                object1.getString("dateTime"),
                                                object1.getString("serviceName"),
                                                object1.getString("lableName"),
                                                object1.getString("khmer"),
                                                object1.getString("currency"),
                                                object1.getString("amount"),
                                                object1.getString("image"),
                                                "",
                                                ""
                                        );
                                        reportModelList.add(reportModel);
                                    }
                                    // The adapter is built with the application context and the
                                    // new list, then replaces any adapter set by an earlier
                                    // response.
                                    reportListViewAdapter = new ReportListViewAdapter(
                                            getApplicationContext(),
                                            reportModelList
                                    );
                                    listViewReport.setAdapter(reportListViewAdapter);

                                    listViewReport.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            try {
                                                // The click index goes back into the same jsonArray,
                                                // so row 3 opens the fourth raw JSON object, passed
                                                // as a string extra "data" to ReportDetail.
                                                JSONObject jObj = jsonArray.getJSONObject(position);
                                                Intent intent = new Intent(context, ReportDetail.class);
                                                intent.putExtra("data", String.valueOf(jObj));
                                                startActivity(intent);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // With error M00009 and a verification code present, the user is
                                // sent back to LoginActivity for a new PIN under request code 500.
                                // Without a code, an alert restarts the first-PIN flow under 501.
                                if (response.getString("errorCode").equalsIgnoreCase("M00009")) {
                                    if (!verifyCode.isEmpty()) {
                                        Intent intent = new Intent(ReportActivity.this, LoginActivity.class);
                                        LoginActivity.setToActivity("incorrect_pwd_otp");
                                        LoginActivity.setTitlePin(getResources().getString(R.string.report_txt));
                                        oneButtonDialog(context, context.getString(R.string.btn_Ok), response.getString("onlyMessage"), intent, 500, "incorrect_pwd_otp");
                                    } else {
                                        allertMessage(context, context.getString(R.string.btn_Ok), response.getString("onlyMessage"), "incorrect_password");
                                    }
                                } else if (response.getString("errorCode").equalsIgnoreCase("M00848")) {
                                    oneButtonDialog(context, context.getString(R.string.btn_Ok), response.getString("onlyMessage"), null, 0, "sc_invalid");
                                } else {
                                    // For any other error, "en" shows "message". Other languages
                                    // show "messageKh" when that key is present and not JSON null,
                                    // else "message". The OK button then closes the screen.
                                    String language = (new TrueSetting(context)).getLanguage();
                                    if (language.equalsIgnoreCase("en")) {
                                        allertMessage(context, context.getString(R.string.btn_Ok), response.getString("message"), "error_other");
                                    } else {
                                        if (!response.isNull("messageKh")) {
                                            allertMessage(context, context.getString(R.string.btn_Ok), response.getString("messageKh"), "error_other");
                                        } else {
                                            allertMessage(context, context.getString(R.string.btn_Ok), response.getString("message"), "error_other");
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        try {
                            // Only AuthFailureError is checked by HTTP status; every other Volley
                            // error is handed to HandlerErrorMessage.HandlerError.
                            if (error instanceof AuthFailureError) {

                                // An auth failure with no network response or no body shows
                                // nothing.
                                if(error.networkResponse != null &&  error.networkResponse.data != null) {

                                    int errorCode = error.networkResponse.statusCode;

                                    switch (errorCode) {
                                        case HttpURLConnection.HTTP_FORBIDDEN:
                                            // With a null intent, OK sends the user to
                                            // LoginActivity with the forbidden target and finishes
                                            // this activity.
                                            oneButtonDialog(context, context.getString(R.string.btn_Ok),""+errorCode +" "+context.getString(R.string.error_403), null, null, "forbidden");
                                            break;
                                        case HttpURLConnection.HTTP_UNAUTHORIZED:
                                            // HTTP 401 asks for the PIN again. The flag records
                                            // whether the failed request had a verification code,
                                            // which picks request code 409 or 303 in reload.
                                            if(verifyCode.isEmpty()){
                                                reload("invalid_token",false);
                                            }else{
                                                reload("invalid_token",true);
                                            }
                                            break;
                                        default:
                                            // Status codes other than 403 and 401 leave the method
                                            // without any dialog.
                                            return;
                                    }


                                }


                            } else {
                                // Non-auth errors, such as timeouts or server errors, are handled
                                // by the shared helper.
                                HandlerErrorMessage.HandlerError(context, error);
                            }
                        } catch (NullPointerException npe) {
                            // A NullPointerException in this handler is only printed, so the user
                            // sees no dialog.
                            npe.printStackTrace();
                        }
                    }
                }) {

            @Override
            public byte[] getBody() {
                try {
                    // The body is the serialised request wrapped by getJWT and encoded as UTF-8;
                    // any exception gives a null body.
                    String jwt = getJWT(requestBody);
                    if (requestBody == null) {
                        return null;
                    }
                    return jwt.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        };

        // csRequest is not queued directly. It becomes the next request of a SessionRequest, and
        // only that session request goes into the application's queue.
        SessionRequest sessionRequest = new SessionRequest(context);
        sessionRequest.setNextRequest(csRequest);
        AppController.getInstance().addToRequestQueue(sessionRequest);
    }

    /**
     * asks for the PIN again after an invalid token
     * @param input_message, self_invoke
     */
    final void reload(String input_message, boolean self_invoke){
        String message = input_message;
        boolean selfInvoke = self_invoke;

        // Only "invalid_token" leads back to a PIN prompt; any other message shows the no_feature
        // dialog.
        if(message.equalsIgnoreCase("invalid_token")){
            // Both branches open LoginActivity with the expired target. They differ only in the
            // request code: 409 when a verification code was in use, 303 when not.
            if(selfInvoke){
                Intent intent = new Intent(this, LoginActivity.class);
                LoginActivity.setToActivity("check_report_expired");
                LoginActivity.setTitlePin(getString(R.string.report_txt));
                oneButtonDialog(context, getString(R.string.error_title), getString(R.string.session_error), intent, 409, "invalid_token");
            }else {
                Intent intent = new Intent(this, LoginActivity.class);
                LoginActivity.setToActivity("check_report_expired");
                LoginActivity.setTitlePin(getString(R.string.report_txt));
                oneButtonDialog(context, getString(R.string.error_title), getString(R.string.session_error), intent, 303, "invalid_token");
            }
        } else {
            DialogHelper.One_Button_Dialog(context, getString(R.string.error_title), getString(R.string.no_feature));
        }
    }

    /**
     * get result login
     * @param input_requestCode, input_resultCode, input_data
     */
    @Override
    protected void onActivityResult(int input_requestCode, int input_resultCode, Intent input_data) {
        super.onActivityResult(input_requestCode, input_resultCode, input_data);
        int requestCode = input_requestCode;
        int resultCode = input_resultCode;
        Intent data = input_data;
        // After a fresh PIN for an expired session, 303 and 409 both ask whether to retry. 409
        // passes TRUE, so the retry resends the stored sc; 303 resends with an empty code.
        if (requestCode == 303) {
            if (resultCode == RESULT_OK) {
                twoButtonDailog(context, getString(R.string.ok_btn), getString(R.string.cancel_btn), getString(R.string.error_requestsession), Boolean.FALSE);
            }
        } else if (requestCode == 407) {
            if (resultCode == RESULT_OK) {
                // Branch 407 takes both a PIN and a verification code from the extras and stores
                // them before sending the request.
                pin = data.getStringExtra("pin_report_otp");
                sc = data.getStringExtra("sc_report_otp");
                if (InternetChecking.isConnectingToInternet(context)) {
                    requestReport(pin, sc);
                } else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.error_title), context.getString(R.string.error_network_connection));
                }
            }
        } else if (requestCode == 409) {
            if (resultCode == RESULT_OK) {
                twoButtonDailog(context, getString(R.string.ok_btn), getString(R.string.cancel_btn), getString(R.string.error_requestsession), Boolean.TRUE);
            }
        } else if (requestCode == 500) {
            if (resultCode == RESULT_OK) {
                // Branch 500 replaces only the PIN and keeps the stored sc, so the corrected
                // attempt still carries the earlier verification code.
                pin = data.getStringExtra("pin_correct_otp");
                if (InternetChecking.isConnectingToInternet(context)) {
                    requestReport(pin, sc);
                } else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.error_title), context.getString(R.string.error_network_connection));
                }
            }
        } else if (requestCode == 501) {
            // Branch 501 is the first PIN entry from onCreate or after an incorrect password; the
            // request always goes without a verification code.
            if (resultCode == RESULT_OK) {
                pin = data.getStringExtra("pin_report");
                if (InternetChecking.isConnectingToInternet(context)) {
                    requestReport(pin, "");
                } else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.error_title), context.getString(R.string.error_network_connection));
                }
            } else {
                // Cancelling the first PIN prompt closes the report screen.
                finish();
            }
        }
    }

    /**
     * Shows a dialog that cannot be cancelled. The first string is the button label and the second
     * is the message. The intent and request code decide where the button leads, and the last
     * argument is not read.
     */
    public void oneButtonDialog(Context input_context1, String input_message1, String input_message2, Intent input_intent, Integer input_reqCode, String input_act) {
        Context context1 = input_context1;
        String message1 = input_message1;
        String message2 = input_message2;
        final Intent nextIntent = input_intent;
        final Integer reqCode = input_reqCode;
        AlertDialog.Builder alertbox = new AlertDialog.Builder(context1);
        alertbox.setTitle(context1.getString(R.string.app_name));
        alertbox.setCancelable(false);
        alertbox.setMessage(message2);
        // With an intent, the button opens it for a result under reqCode; otherwise it leads back
        // to the login screen and closes the report
        alertbox.setPositiveButton(message1, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                // reqCode is unboxed here, so callers that pass an intent also pass a code; the
                // 403 and M00848 callers pass null for both.
                if (nextIntent != null) {
                    startActivityForResult(nextIntent, reqCode);
                    return;
                }
                // With no intent, the user goes to LoginActivity with the forbidden target, and
                // finish() removes this screen from the back stack.
                Intent intent = new Intent(ReportActivity.this, LoginActivity.class);
                LoginActivity.setToActivity("error_403_forbidden");
                LoginActivity.setTitlePin(getString(R.string.report_txt));
                startActivity(intent);
                finish();
            }
        });
        alertbox.create().show();

    }

    /**
     * Retry prompt that cannot be cancelled. OK resends the stored pin, with sc when otp is TRUE
     * or with "" otherwise, and Cancel closes the activity.
     */
    public void twoButtonDailog(Context input_context2, String input_message1, String input_message2, String input_title, final Boolean otp) {
        final Context context1 = input_context2;
        String message1 = input_message1;
        String message2 = input_message2;
        String title = input_title;
        AlertDialog.Builder alertbox = new AlertDialog.Builder(context1);
        alertbox.setTitle(context1.getString(R.string.app_name));
        alertbox.setMessage(title);
        alertbox.setCancelable(false);
        alertbox.setPositiveButton(message1, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {

                // Connectivity is checked again on each tap, so a retry offline only shows the
                // network error and leaves the dialog closed.
                if (InternetChecking.isConnectingToInternet(context1)) {
                    if (otp) {
                        requestReport(pin, sc);
                    } else {
                        requestReport(pin, "");
                    }
                } else {
                    DialogHelper.One_Button_Dialog(context1, getString(R.string.error_title), context1.getString(R.string.error_network_connection));
                }
            }
        });
        alertbox.setNegativeButton(message2, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                finish();
            }
        });
        alertbox.create().show();

    }

    /**
     * Alert with one button whose action depends on act: "incorrect_password" restarts the
     * first-PIN flow under 501, "error_other" closes the screen, and any other value only
     * dismisses the dialog.
     */
    public void allertMessage(Context input_context, String input_btn_name, String input_message, String input_act) {
        Context context1 = input_context;
        String btn_name = input_btn_name;
        String mesage = input_message;
        final String act = input_act;

        AlertDialog.Builder alertbox = new AlertDialog.Builder(context1);
        alertbox.setTitle(context1.getString(R.string.app_name));
        alertbox.setCancelable(false);
        alertbox.setMessage(mesage);
        alertbox.setPositiveButton(btn_name, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                if (act.equalsIgnoreCase("incorrect_password")) {
                    Intent intent = new Intent(ReportActivity.this, LoginActivity.class);
                    LoginActivity.setTitlePin(getResources().getString(R.string.report_txt));
                    LoginActivity.setToActivity("check_report");
                    // Request code 501 sends the new PIN through the same branch as the first
                    // prompt, so the request again goes without a verification code.
                    startActivityForResult(intent, 501);
                } else if (act.equalsIgnoreCase("error_other")) {
                    finish();
                }
            }
        });
        alertbox.create().show();
    }


}
