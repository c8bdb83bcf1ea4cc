/*
 * Loads a list of ticketing companies from the server and shows it in a ListView; tapping the
 * company whose id is "1" opens HomeMajor. onCreate checks connectivity and then calls
 * setDataToList. setDataToList builds a RequestModel, serializes it with Gson and sends it through
 * a TrueApiRequest chained behind a SessionRequest. Its response listener refills companyList,
 * which ChooseCompanyAdapter renders, and its error listener routes failures to dialogs. The click
 * listener and the response listener share companyList, so a tap indexes into whatever the last
 * successful response loaded.
 */
package kh.com.truemoney.truemoneymobile.buytickets.choosecompany;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SecureCodeActivity;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.HomeMajor;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetStringError;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

public class ChooseCompany extends TrueActivity {
    ListView listView;
    Context context;
    /**
     * Created once in onCreate and handed to each new adapter as the same instance; the response
     * listener clears and refills it in place.
     */
    List<ChooseCompanyModel> companyList;
    ChooseCompanyAdapter adapter;
    private TrueSetting trueSetting;
    /**
     * Overwritten for every parsed entry, so after a response it holds the userAccountId of the
     * last company in the list.
     */
    String userAccountId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_company);
        context = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        trueSetting = new TrueSetting(context);

        companyList = new ArrayList<>();
        //Find and Addapter to listView
        listView = (ListView) findViewById(R.id.listview);
        // Without a connection no request is queued and the list stays empty.
        if (InternetChecking.isConnectingToInternet(context))
            setDataToList();
        else {
            DialogHelper.One_Button_Dialog(context, context.getString(R.string.alert_failed), context.getString(R.string.network_error));
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The id comparison ignores case, and rows with any other id do nothing when
                // tapped; the extras pass that row's account id and logo URL on to HomeMajor.
                if (companyList.get(position).getId().equalsIgnoreCase("1")) {
                    Intent i = new Intent(context, HomeMajor.class);
                    i.putExtra("userAccountId", companyList.get(position).getUserAccountId());
                    i.putExtra("imgUrlchooseCompany", companyList.get(position).getImgUrl());
                    startActivity(i);
                }
            }
        });
    }

    /**
     * Get Data from server then set to adapter.
     */
    private void setDataToList() {
        final String IMEI = MobilePhone.getIMEI(context);
        TrueToken tk = new TrueToken(context);
        // If reading the stored token throws GeneralSecurityException, the request is still sent
        // with this empty token.
        String token = "";
        try {
            token = tk.getAccessToken();
        } catch (GeneralSecurityException e) {
            // fall back to an empty token
        }
        TrueProfile tp = new TrueProfile(context);
        //Send Json body
        final RequestModel model = new RequestModel();
        // Account and card ids come from the stored profile; the fixed gateway, app id and service
        // id strings select the company-list service on the server.
        model.setAccountId(tp.getuserAccountId());
        model.setCardId(tp.getcardId());
        model.setRequestGateWay("mobile");
        model.setAppId("easy");
        model.setServiceId("list_ticketing_company");
        model.setAppVersion(MobilePhone.VersionName());
        model.setDeviceId(IMEI);
        final Gson gson = new Gson();
        // Kept final so the anonymous getBody override below can read the serialized JSON.
        final String requestBody = gson.toJson(model);
        //Get data using volley library
        TrueApiRequest tarev = new TrueApiRequest(context, context.getString(R.string.urlListAirLineCompnay), "check", token, Boolean.TRUE,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Clearing first means a repeated response replaces the rows instead of
                        // appending duplicates.
                        companyList.clear();
                        try {
                            // Any status other than "T" shows the server's error text in the
                            // three-argument dialog, whose button finishes this activity.
                            if (response.getString("status").equalsIgnoreCase("T")) {
                                // The "data" field is read as a string and parsed as JSON a second
                                // time before "list" is taken from it.
                                JSONObject data = new JSONObject(response.getString("data"));
                                JSONArray list = data.getJSONArray("list");
                                // A missing key in any entry throws JSONException, which skips
                                // setting the adapter for this response, so rows parsed so far are
                                // not shown.
                                for (int i = 0; i < list.length(); i++) {
                                    JSONObject jsonObject = list.getJSONObject(i);
                                    String id               = jsonObject.getString("id");
                                    String imgUrl           = jsonObject.getString("logo");
                                    String name             = jsonObject.getString("title");
                                    userAccountId           = jsonObject.getString("userAccountId");
                                    String nameKh           = jsonObject.getString("titleKh");
                                    String description      = jsonObject.getString("subTitle");
                                    String descriptionKh    = jsonObject.getString("subTitleKh");
                                    companyList.add(new ChooseCompanyModel(id, imgUrl, name, nameKh, description, descriptionKh, userAccountId));
                                }
                                // Each successful response builds a new adapter over the same
                                // companyList instance.
                                adapter = new ChooseCompanyAdapter(context, companyList);
                                adapter.notifyDataSetChanged();
                                listView.setAdapter(adapter);
                            } else {
                                One_Button_Dialog(context, context.getString(R.string.alert_info), GetStringError.getStringError(response, context));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // An AuthFailureError that carries a response body only shows a dialog for
                        // status 403; any other status code produces no message.
                        if (error instanceof AuthFailureError) {
                            if (error.networkResponse != null && error.networkResponse.data != null) {
                                final VolleyError volleyError = new VolleyError(new String(error.networkResponse.data));
                                int statusCode = error.networkResponse.statusCode;
                                // isFinishing keeps a dialog from being built on an activity that
                                // is already closing; the "forbidden" tag makes the dialog button
                                // restart at SplashActivity.
                                if (statusCode == 403 && !isFinishing()) {
                                    String message = String.valueOf(statusCode) + " "
                                            + context.getString(R.string.forbidden);
                                    One_Button_Dialog(context,
                                            context.getString(R.string.alert_failed),
                                            message, null, null, "forbidden");
                                }
                            } else {
                                // An AuthFailureError without a response or body shows the generic
                                // network error.
                                DialogHelper.One_Button_Dialog(context, context.getString(R.string.alert_failed), context.getString(R.string.error_message_network));
                            }
                        } else {
                            // Every other error type is passed to HandlerErrorMessage.
                            HandlerErrorMessage.HandlerError(context, error);
                        }
                    }
                }) {
            // The JSON body goes through getJWT and is sent as UTF-8 bytes; an encoding failure or
            // any other exception results in an empty body instead of an exception.
            @Override
            public byte[] getBody() {
                try {
                    // wrap the request body as a JWT
                    String jwtBody = getJWT(requestBody);
                    return requestBody == null ? null : jwtBody.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s",
                            requestBody, "utf-8");
                    return new byte[0];
                } catch (Exception e) {
                    return new byte[0];
                }
            }
        };

        // Cancelling the shared progress dialog triggers no action in this screen.
        TrueApiRequest.getProgressDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // nothing to do on cancel
            }
        });
        // Only the SessionRequest is added to the request queue; the ticketing request is handed
        // to it through setNextRequest.
        SessionRequest sessionRequest = new SessionRequest(context);
        sessionRequest.setNextRequest(tarev);
        AppController.getInstance().addToRequestQueue(sessionRequest);
    }

    /**
     * Set action to back button
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar up arrow, enabled in onCreate, closes this screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Set Dialog message
     */
    public Boolean One_Button_Dialog(Context context, String function, String message) {
        // The dialog cannot be cancelled, so its single button is the only way out, and that
        // button always finishes the activity; the method always returns true.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(context.getString(R.string.app_name));
        builder.setCancelable(Boolean.FALSE);
        builder.setMessage(message);
        builder.setPositiveButton(function, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.show();
        return true;
    }

    /**
     * Set Dialog message
     */
    public void One_Button_Dialog(Context context, String function, String message, final Intent intent, final Integer requestCode, final String activityName) {
        // This variant uses the default dialog theme and chooses the button action from
        // activityName, which therefore must not be null.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.app_name));
        builder.setCancelable(Boolean.FALSE);
        builder.setMessage(message);
        builder.setPositiveButton(function, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The "password_invalid", "invalid_token" and "password_invalid_otp" branches
                // start the given intent for a result and need a non-null intent and requestCode;
                // the 403 handler passes null for both and only reaches the "forbidden" branch.
                if (activityName.equalsIgnoreCase("password_invalid")) {
                    startActivityForResult(intent, requestCode);
                } else if (activityName.equalsIgnoreCase("sc_invalid")) {
                    Intent goToSCScreen = new Intent(ChooseCompany.this, SecureCodeActivity.class);
                    // The source tag is set on SecureCodeActivity before it starts with request
                    // code 307.
                    SecureCodeActivity.setFromActivity("MT_other_sc");
                    startActivityForResult(goToSCScreen, 307);
                } else if (activityName.equalsIgnoreCase("invalid_token")) {
                    startActivityForResult(intent, requestCode);
                } else if (activityName.equalsIgnoreCase("password_invalid_otp")) {
                    startActivityForResult(intent, requestCode);
                } else if (activityName.equalsIgnoreCase("forbidden")) {
                    // The forbidden case opens SplashActivity and closes this screen; an unmatched
                    // activityName leaves the dialog dismissed with no further action.
                    Intent toSplash = new Intent(ChooseCompany.this, SplashActivity.class);
                    startActivity(toSplash);
                    finish();
                }

            }
        });
        builder.create().show();
    }
}
