/*
 * Shows an agent-registration form for a name, a phone and an address, and fetches an access token
 * when the screen opens. onCreate binds the views, hides the keyboard when the scroll area is
 * touched and checks connectivity. If the device is online it queues the token request on the
 * shared Volley queue. If not, it shows a dialog. The register button runs initInput, which checks
 * the three fields in order. When none is empty, test() reads a status and, on "T", opens
 * RegisterSuccess and closes this screen.
 */
package kh.com.truemoney.truemoneymobile.agent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.security.GeneralSecurityException;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.customer.RegisterSuccess;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.TokenModel;
import kh.com.truemoney.truemoneymobile.request.AccessTokenRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentRegister extends TrueActivity {

    public static final String TAG = "AgentRegister";
    /**
     * Input views read by initInput, which also sets an error on the first empty one.
     */
    private TextView name,phone,currentAddress;
    Context context;
    private ScrollView scrollBilpayInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_agent);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Assigned before the try block so the catch block can use it to load its strings.
        context = AgentRegister.this;
        try{

            name = (TextView)findViewById(R.id.txt_register_agent_name);
            phone = (TextView)findViewById(R.id.txt_register_agent_phone);
            currentAddress = (TextView)findViewById(R.id.txt_register_agent_address);

            scrollBilpayInput = (ScrollView) findViewById(R.id.scrollBilpayInput);
            scrollBilpayInput.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Runs on every touch of the scroll area. Returning false lets the ScrollView
                    // still handle the touch, so scrolling keeps working.
                    MobilePhone.hideSoftKeyboard(AgentRegister.this);
                    return false;
                }
            });

            // When offline, no token request is sent. The register button is still wired below,
            // because that code runs after this branch either way.
            boolean isConnected = InternetChecking.isConnectingToInternet(context);
            if (isConnected) {

                getAccessTokenActivate();

            } else {
                String mes = context.getString(R.string.internet_avaliable);
                String title = context.getString(R.string.please_check_internet);
                DialogHelper.One_Button_Dialog(context, mes, title);
            }

            Button  registerAgent = (Button) findViewById(R.id.btn_register_agent);
            registerAgent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    initInput();
                }
            });
        } catch (Exception e){
            // Any exception during setup, for example a missing view giving a null reference, is
            // shown as a dialog whose body is the exception message.
            String e_tilte = context.getString(R.string.a_problem_has_occurred);
            String e_message = e.getMessage();
            DialogHelper.One_Button_Dialog_close(context, e_tilte, e_message);
        }
    }

    /**
     * Stays null until the token response arrives, because the request completes asynchronously
     * after onCreate returns.
     */
    String accessToken = null;
    public void getAccessTokenActivate(){
        AccessTokenRequest _mAccessTokenRequest = new AccessTokenRequest(context, context.getString(R.string.get_access_token),
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        TokenModel tokenModel = new TokenModel();
                        TrueToken trueToken = new TrueToken(context);
                        try {
                            // getString throws JSONException when "access_token" is absent. The
                            // exception is caught below, and then nothing is saved.
                            accessToken = response.getString("access_token");
                            tokenModel.setAccess_token( response.getString("access_token") );
                            // Persists the token through TrueToken. This call can raise
                            // GeneralSecurityException, which is why that catch exists.
                            trueToken.saveToken(tokenModel);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (GeneralSecurityException e) {
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and server failures go to the shared error handler, which receives this
                // screen's context.
                HandlerErrorMessage.HandlerError(context, error);
            }
        }) {
        };
        // Queues the request and returns at once; onCreate carries on without waiting for the
        // response.
        AppController.getInstance().addToRequestQueue(_mAccessTokenRequest);
    }

    public void initInput(){
        String sName = name.getText().toString();
        String sPhone = phone.getText().toString();
        String sAddress = currentAddress.getText().toString();

        // Only the first empty field in the order name, phone, address gets an error. If both name
        // and phone are empty, only name is marked. The text is not trimmed, so a field holding
        // only spaces passes.
        if (!sName.isEmpty()){
            if (!sPhone.isEmpty()){
                if (!sAddress.isEmpty()){
                    test();

                } else {
                    // The error text is wrapped in a white font tag through Html.fromHtml.
                    currentAddress.setError((Html.fromHtml("<font color='#FFFFFF'> "+context.getResources().getString(R.string.input_address)+"</font>")));
                }
            }else {
                phone.setError((Html.fromHtml("<font color='#FFFFFF'> "+context.getResources().getString(R.string.input_agent_phone)+"</font>")));
            }
        } else {
            name.setError((Html.fromHtml("<font color='#FFFFFF'> "+context.getResources().getString(R.string.input_name)+"</font>")));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int menuItemID = item.getItemId();

        // Handles the action-bar up arrow that onCreate enabled, closing the screen.
        if (menuItemID == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Uses a fixed success response rather than a server reply
    public void test(){
        try {
            String json = "{\"status\":\"T\",\"errorCode\":\"S00202\",\"message\":\"S00202. \",\"serviceId\":\"request_confirm_agent_register\",\"data\":null,\"onlyMessage\":\"Request Success\"}";
            JSONObject jsonObject = new JSONObject(json);
            String status = jsonObject.getString("status");
            // The comparison ignores case, so "t" also passes. Any other status leaves the form
            // open with no message.
            if (status.equalsIgnoreCase("T")){
                Intent intent = new Intent(context, RegisterSuccess.class);
                startActivity(intent);
                // Finishing removes the form from the back stack, so pressing back on
                // RegisterSuccess does not return here.
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
