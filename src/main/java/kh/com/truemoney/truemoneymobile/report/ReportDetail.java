/*
 * Shows one transaction's report detail. onCreate reads the gateway, transaction id and service
 * name from the JSON in the "data" extra and, when the device is online, reportDatail posts them
 * to the report service. The request body is the Gson form of a RequestModel passed through
 * getJWT. The API request is set as the next request of a SessionRequest, and only the
 * SessionRequest is queued. On status T or S the listener adds a label/value row per dataDetail
 * item to includeContent, using currency and addCurrency for money fields; other replies open
 * allertMessage or oneButtonDialog, whose buttons reopen LoginActivity or close this screen.
 */
package kh.com.truemoney.truemoneymobile.report;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.HashMap;

import kh.com.truemoney.truemoneymobile.LoginActivity;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrency;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportDetail extends TrueActivity {

    Context context;
    TrueSetting trueSetting;
    /**
     * Filled from the "data" extra in onCreate and sent as gateway, txn and serviceTypeId. They
     * stay null if that extra can't be parsed or lacks a key, because the exception is only
     * printed.
     */
    private String txn = null, serviceType = null, gateWay = null;
    /**
     * Container that the response listener appends rows to: one inflated row per detail item, plus
     * a spacer row after items whose hasBr is "true".
     */
    LinearLayout includeContent;
    LayoutInflater inflater;
    /**
     * Holds the most recently inflated row; each loop pass overwrites it before adding it to
     * includeContent.
     */
    View itemTextview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_reoprtdetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        context = this;
        trueSetting = new TrueSetting(context);
        // The "data" extra must be a JSON string with gateway, transactionId and serviceName keys.
        // getString throws for a missing key, and fields read before that key keep their values.
        Intent data = this.getIntent();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(data.getStringExtra("data"));
            gateWay = jsonObject.getString("gateway");
            txn = jsonObject.getString("transactionId");
            serviceType = jsonObject.getString("serviceName");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        includeContent = (LinearLayout) findViewById(R.id.includeContent);
        // The inflater is kept in a field because rows are only built later, in the response
        // listener, after the reply arrives.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With no connection nothing is requested and only a dialog is shown, so the detail list
        // stays empty.
        if (InternetChecking.isConnectingToInternet(context)) reportDatail();
        else DialogHelper.One_Button_Dialog(context, getString(R.string.alert_title), context.getString(R.string.no_internet_msg));
    }

    private void reportDatail() {
        String deviceID, access_token, account_id = null, card_id = null;
        deviceID = MobilePhone.getIMEI(context);

        TrueToken trueToken = new TrueToken(context);
        TrueProfile trueProfile = new TrueProfile(context);
        // If reading the token or profile throws GeneralSecurityException, the exception is only
        // printed and the request is still sent. access_token stays empty and any id not yet read
        // stays null.
        access_token = "";
        try {
            access_token = trueToken.getAccessToken();
            account_id = trueProfile.getuserAccountId();
            card_id = trueProfile.getcardId();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
		// Fixed request envelope for the report service with step "check". The card id is sent
		// both here and inside the data map as userCardId.
		RequestModel requestModel = new RequestModel();
		requestModel.setAccountId(account_id);
		requestModel.setCardId(card_id);
		requestModel.setRequestGateWay("mobile");
		requestModel.setDeviceId(deviceID);
		requestModel.setStep("check");
		requestModel.setPlatform("Android");
		requestModel.setServiceId("mobile_new_report");

		HashMap<String,Object> dataRequest = new HashMap<>();
		dataRequest.put("gateway",gateWay);
		dataRequest.put("txn",txn);
		dataRequest.put("serviceTypeId",serviceType);
		dataRequest.put("userCardId",card_id);

		requestModel.setData(dataRequest);
		// Serialized once here; getBody below reuses this string each time Volley asks for the
		// body.
		final String requestBody = new Gson().toJson(requestModel);


        // This request is not queued itself: at the end of this method it is handed to a
        // SessionRequest as its next request.
        TrueApiRequest next = new TrueApiRequest(
				context,
                "/services/mobile_new_report",
                "service_report_detail",
                access_token,
				true,
				new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject s) {
                        JSONObject jsonObject;
                        JSONArray jsonArrayDataDetail;
                        try {
                            // Status T or S means success; any other status falls through to the
                            // errorCode checks. A reply missing status, errorCode or message
                            // throws JSONException, which is only printed, so nothing is shown.
                            if (s.getString("status").equalsIgnoreCase("T") || s.getString("status").equalsIgnoreCase("S")) {
                                // "data" holds the payload as a JSON string, so it is parsed again
                                // before dataDetail is read.
                                jsonObject = new JSONObject(s.getString("data"));
                                jsonArrayDataDetail = jsonObject.getJSONArray("dataDetail");

                                // The currency is found once before the loop, so every money row
                                // uses the same id. It is "" when no item has the key
                                // tcy_currency_id.
                                String currencyId = currency(jsonArrayDataDetail);

                                for (int a = 0; a < jsonArrayDataDetail.length(); a++) {
                                    JSONObject jo = jsonArrayDataDetail.getJSONObject(a);

                                    itemTextview = inflater.inflate(R.layout.report_detail_text_row_item, null);
                                    TextView tvfieldName = (TextView) itemTextview.findViewById(R.id.tvHeader);

                                    // Language "en" shows fieldName; any other setting shows
                                    // fieldNameKh.
                                    if (trueSetting.getLanguage().equalsIgnoreCase("en"))
                                        tvfieldName.setText(jo.getString("fieldName"));
                                    else
                                        tvfieldName.setText(jo.getString("fieldNameKh"));

                                    TextView tvfieldValue = (TextView) itemTextview.findViewById(R.id.tvText);

                                    // These five keys hold amounts, so their value is formatted
                                    // for the currency and followed by a space and the currency
                                    // id. Every other key shows fieldValue exactly as sent.
                                    if (jo.getString("key").equalsIgnoreCase("amount")){
                                        tvfieldValue.setText(addCurrency(currencyId,jo.getString("fieldValue")));
                                    }else if (jo.getString("key").equalsIgnoreCase("customer_sc")) {
                                        tvfieldValue.setText(addCurrency(currencyId,jo.getString("fieldValue")));
                                    }else if (jo.getString("key").equalsIgnoreCase("requested_value")) {
                                        tvfieldValue.setText(addCurrency(currencyId,jo.getString("fieldValue")));
                                    }else if (jo.getString("key").equalsIgnoreCase("customer_comm")) {
                                        tvfieldValue.setText(addCurrency(currencyId,jo.getString("fieldValue")));
                                    }else if (jo.getString("key").equalsIgnoreCase("transfer_value")) {
                                        tvfieldValue.setText(addCurrency(currencyId,jo.getString("fieldValue")));
                                    }
                                    else tvfieldValue.setText(jo.getString("fieldValue"));

                                    tvfieldValue.setTextIsSelectable(true);
                                    includeContent.addView(itemTextview);

                                    // hasBr is compared as text, so only "true" (in any case) adds
                                    // the spacer row after this item.
                                    if (jo.getString("hasBr").equalsIgnoreCase("true")) {
                                        itemTextview = inflater.inflate(R.layout.report_detail_newline, null);
                                        includeContent.addView(itemTextview);
                                    }
                                }
                            } else if (s.getString("errorCode").equalsIgnoreCase("M00009")){
                                allertMessage(context,context.getString(R.string.alert_title),s.getString("onlyMessage"),"incorrect_password");

                            } else if (s.getString("errorCode").equalsIgnoreCase("M00848")) {
								oneButtonDialog(context, context.getString(R.string.alert_title), s.getString("onlyMessage"), null,0,"sc_invalid");

							}else {
                                // Non-English users get messageKh when the reply has a non-null
                                // one, otherwise message. In every case the button closes this
                                // screen.
                                if (new TrueSetting(context).getLanguage().equalsIgnoreCase("en")){
                                    allertMessage(context, context.getString(R.string.alert_title), s.getString("message"), "error_other");
                                }else {
                                    if (!s.isNull("messageKh")) {
                                        allertMessage(context, context.getString(R.string.alert_title), s.getString("messageKh"), "error_other");
                                    }else {
                                        allertMessage(context, context.getString(R.string.alert_title), s.getString("message"), "error_other");
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                try {
                    // Only an AuthFailureError that has a response body and status 401 or 403
                    // shows the forbidden dialog; other auth failures show nothing. Every other
                    // error goes to HandlerErrorMessage.
                    if (volleyError instanceof AuthFailureError) {
                        if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                            if ((volleyError.networkResponse.statusCode == 403) || (volleyError.networkResponse.statusCode == 401))
								oneButtonDialog(context, context.getString(R.string.alert_title), volleyError.networkResponse.statusCode + " " + context.getString(R.string.tm_forbidden), null,null,"forbidden");
                        }

                    } else {
                        HandlerErrorMessage.HandlerError(context, volleyError);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }) {


			@Override
			public byte[] getBody() {
				try {
					String datares = getJWT(requestBody);
					return requestBody == null ? null : datares.getBytes("utf-8");
				} catch (UnsupportedEncodingException uee) {
					VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
					return null;
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				return null;
			}
		};

        // Only the SessionRequest is queued; the report request goes out through it as its next
        // request.
        SessionRequest sessionRequest = new SessionRequest(context);
        sessionRequest.setNextRequest(next);
        AppController.getInstance().addToRequestQueue(sessionRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow closes this screen rather than navigating to a parent screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

	/**
	 * Shows a non-cancelable dialog whose title is always tm_dialog_title and whose button is
	 * labelled with title. Pressing the button sets LoginActivity's target to
	 * "error_403_forbidden" and its pin title to verify_pass, starts LoginActivity and finishes
	 * this screen.
	 */
	public void oneButtonDialog(Context context, String title, String msg, Intent intent, final Integer errorCode, final String dialogCode) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.Theme_Design_Light_NoActionBar);
		alertDialogBuilder.setTitle(context.getString(R.string.tm_dialog_title));
		alertDialogBuilder.setCancelable(false);
		alertDialogBuilder.setMessage(msg);
		alertDialogBuilder.setPositiveButton(title, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				Intent intent = new Intent(ReportDetail.this, LoginActivity.class);
				LoginActivity.setToActivity("error_403_forbidden");
				LoginActivity.setTitlePin(getString(R.string.verify_pass));
				startActivity(intent);
				finish();
			}
		});

		alertDialogBuilder.create().show();
	}


    /**
     * Uses the same non-cancelable layout as oneButtonDialog, with title as the button label. The
     * button's effect depends on mDialogCode; a code other than the two checked only dismisses the
     * dialog.
     */
    public void allertMessage(Context context,String title,String msg, final String mDialogCode){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context,R.style.Theme_Design_Light_NoActionBar);
        alertDialogBuilder.setTitle(context.getString(R.string.tm_dialog_title));
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setPositiveButton(title, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // incorrect_password keeps this screen open and starts LoginActivity for result
                // with request code 501 and target "check_report".
                if (mDialogCode.equalsIgnoreCase("incorrect_password")) {
                    Intent intent = new Intent(ReportDetail.this, LoginActivity.class);
                    LoginActivity.setTitlePin(getResources().getString(R.string.verify_pass));
                    LoginActivity.setToActivity("check_report");
                    startActivityForResult(intent, 501);
                }
                else if(mDialogCode.equalsIgnoreCase("error_other")){
                    finish();
                }
            }
        });

        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    /**
     * value is the currency id and amount is the raw number. The result is the amount formatted
     * for that currency, a space, then the id, so an empty id leaves a trailing space.
     */
    public String addCurrency(String value, String amount) {
        return GetFormatCurrency.getFormatCurrency(amount, value)+" "+value;
    }

    /**
     * Looks for the item whose key is tcy_currency_id and returns its fieldValue, or "" if no item
     * matches.
     */
    public String currency (JSONArray jsonArray){
        int length = jsonArray.length();
        String currencyId = "";
        // searches from both ends of the array at once
        loop : for (int a = 0; a<length/2+1; a++){
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(a);
                if (jsonObject.getString("key").equalsIgnoreCase("tcy_currency_id")){
                    currencyId = jsonObject.getString("fieldValue");
                    break loop;
                } else {
                    JSONObject jsonObject2 = jsonArray.getJSONObject(length-a-1);
                    if (jsonObject2.getString("key").equalsIgnoreCase("tcy_currency_id")){
                        currencyId = jsonObject2.getString("fieldValue");
                        break loop;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return currencyId;
    }
}
