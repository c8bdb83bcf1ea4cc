/*
 * Shows one slide's title, image and linked description taken from the launching intent's extras,
 * and can also fetch a slide by id from the server and fill the same views. When both a URL and a
 * button label are present, the button turns the URL's host and path into a deeplink key and
 * returns it to the caller through setResult before finishing. requestSlideDetail builds a
 * RequestModel, serializes it with Gson, sends it as a JWT body and queues it behind a
 * SessionRequest. A 401 reply leads through Reload to a login screen started with request code
 * 305; onActivityResult then offers a follow-up dialog. A 403 reply leads to SplashActivity.
 */
package kh.com.truemoney.truemoneymobile.slideshow;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

import kh.com.truemoney.truemoneymobile.LoginActivity;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.DeeplinkFinding;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.StringNullChecker;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;
import kh.com.truemoney.truemoneymobile.utils.LruBitmapCache;

/**
 * Reads the extras title, url, buttonName, imageLink and detailDes from its intent; any missing
 * extra arrives as null.
 */
public class SlideDetail extends TrueActivity {
    // Log tag
    public static final String TAG = TrueApiRequest.class.getSimpleName();
    /**
     * Kept as fields because the button's click listener reads title and url after onCreate has
     * returned.
     */
    String title,url;
    private Button btnNavigateByAppLink ;
    private String buttonName;
    TextView titleView;
    TextView descriptionView;
    ImageView imageView;
    Context context;
    private ImageLoader imageLoader;
    /**
     * The queue is held so onDestroy can stop it; only the loader built in onCreate stores its
     * queue here.
     */
    private RequestQueue imageRequestQueue;

    @Override
    @TargetApi(Build.VERSION_CODES.O)
    @RequiresApi(api = Build.VERSION_CODES.O)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fragment);
        context = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ToolBarHelper.setActionBar(context,getSupportActionBar(),true,false,context.getString(R.string.txt_slideShow));
        Intent in = getIntent();
        title = in.getStringExtra("title");
        url = in.getStringExtra("url");
        buttonName = in.getStringExtra("buttonName");
        titleView = (TextView) findViewById(R.id.txtTitle);
        descriptionView = (TextView) findViewById(R.id.txtDescription);
        btnNavigateByAppLink = (Button) findViewById(R.id.btnNavigateToPromoByApplink);
        // The button appears only when both url and buttonName are non-empty; otherwise it is
        // GONE, so the click handler never runs with an empty URL.
        if(!StringNullChecker.isNullOrEmpty(url) && !StringNullChecker.isNullOrEmpty(buttonName)){
            btnNavigateByAppLink.setText(buttonName);
            btnNavigateByAppLink.setVisibility(View.VISIBLE);
        }
        else {
            btnNavigateByAppLink.setVisibility(View.GONE);
        }
        // Built once per activity instance; requestSlideDetail checks the same field and reuses
        // this loader.
        if(imageLoader==null){
            imageRequestQueue = Volley.newRequestQueue(this);
            imageLoader = new ImageLoader(imageRequestQueue, new LruBitmapCache());
        }
        imageView = (ImageView) findViewById(R.id.imageView);

        // Enlarge the image on screens bigger than 7 inches
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Diagonal size in inches from pixels divided by dpi; for example, 1200x1920 px at 240 dpi
        // gives 5 and 8 inches, and sqrt(25 + 64) is about 9.43, which is over 7.
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        double screenInches = Math.sqrt(x + y);
        if(screenInches>7.0){
            // Width fills the parent and height is fixed at 800 pixels; the LinearLayout params
            // assume the image's parent is a LinearLayout.
            LinearLayout.LayoutParams checkSize = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 800);
            imageView.setLayoutParams(checkSize);
            Log.d("checkSize",""+checkSize);
        }
        titleView.setText(title);
        Picasso.with(context)
                .load(in.getStringExtra("imageLink"))
                .placeholder(R.drawable.banner_home_crux_background).into(imageView);
        descriptionView.setLinkTextColor(getResources().getColor(R.color.pink));
        descriptionView.setText(in.getStringExtra("detailDes"));
        // addLinks scans the text already set, so setText must come first; links take the pink
        // color set just above.
        Linkify.addLinks(descriptionView, Linkify.WEB_URLS | Linkify.PHONE_NUMBERS);
        Linkify.addLinks(descriptionView, Linkify.ALL);


        btnNavigateByAppLink.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                GGAppEventHelper.logOnClickPromotionDetailScreen(context,title);

                Uri appLinkUri = Uri.parse(url);
                String path = appLinkUri.getHost() + appLinkUri.getPath();
                String appLinkKey = DeeplinkFinding.getDeeplinkkeyByApplinkKey(context,path);
                Intent resultData = new Intent();
                resultData.putExtra("deeplinkPromoKeys",appLinkKey);
                resultData.putExtra("is_click_from_internal_applink","yes");
                // The caller started this screen for a result (ViewPagerAdaptor uses request code
                // 1001) and reads deeplinkPromoKeys and is_click_from_internal_applink from this
                // intent.
                setResult(Activity.RESULT_OK, resultData);
                finish();
            }
        });
    }
    @Override
    protected void onDestroy() {
        // Stops the image queue's dispatchers so no image loads keep running after the activity is
        // gone.
        if (imageRequestQueue != null) {
            imageRequestQueue.stop();
        }
        super.onDestroy();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Closing through the up arrow sets no result, so the caller receives
                // RESULT_CANCELED.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches the slide with the given id asynchronously; the views change only later, inside the
     * success callback.
     */
    public void requestSlideDetail(int id){
        String deviceId = MobilePhone.getIMEI(context);

        final TrueToken mTrueToken = new TrueToken(context);
        final TrueProfile mTrueProfile = new TrueProfile(context);
        if(imageLoader==null){
            imageLoader = new ImageLoader(Volley.newRequestQueue(this), new LruBitmapCache());
        }
        imageView = (ImageView) findViewById(R.id.imageView);



        // If reading the stored token or card id throws, the request is still sent with an empty
        // token and a null card id.
        String accessToken = "";
        String cardId = null;

        try {
            accessToken = mTrueToken.getAccessToken();
            cardId = mTrueProfile.getcardId();

        } catch (GeneralSecurityException e) {
            // Catch error
            e.printStackTrace();

        }

        // Header Section

        RequestModel mRequest = new RequestModel();
        // Header fields that identify the channel, app, device and service of this call.
        mRequest.setCardId(cardId);
        mRequest.setRequestGateWay("mobile");
        mRequest.setAppId("easy");
        mRequest.setDeviceId(deviceId);
        mRequest.setServiceId("mobile_ads");
        mRequest.setStep("confirm");
        // Data Objects
        Map<String, Object> data = new HashMap<String, Object>();
        // Asks the server for the single slide matching id rather than the full list.
        data.put("isRequestedAll", "N");
        data.put("id", id);
        mRequest.setData(data);
        final Gson gson = new Gson();
        final String requestBody = gson.toJson(mRequest);

        final TrueApiRequest jsonObjReq = new TrueApiRequest(context, this.context.getString(R.string.Service_Login), "service_slide", accessToken, true, new Response.Listener<JSONObject>() {


            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, response.toString());
                try {

                    // Only status T or S counts as success; any other status is logged and then
                    // ignored.
                    if (response.getString("status").equalsIgnoreCase("T") ||
                            response.getString("status").equalsIgnoreCase("S")) {


                        JSONObject mObjectData = new JSONObject();

                        try {

                            // The data field holds JSON as a string, so it is parsed a second
                            // time; the key "mobielAds" must match exactly, spelling included.
                            mObjectData = new JSONObject(response.getString("data"));

                            JSONObject data = new JSONObject(mObjectData.getString("mobielAds"));
                            Log.d("imgUrl",data.getString("imageLink"));
                            titleView.setText(data.getString("title"));

                            Picasso.with(context)
                                    .load(data.getString("imageLink"))
                                    .into(imageView);
                            descriptionView.setText(data.getString("detailDes"));

                        } catch (JSONException e) {
                            // On a parse failure the views keep the content that onCreate set from
                            // the intent.
                            e.printStackTrace();
                        }



                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();

                // HTTP errors arrive as AuthFailureError; the status code and body are read from networkResponse.
                if (error instanceof AuthFailureError) {

                    Log.d("AuthFailureError", "AuthFailureError");

                    // Without a network response body nothing is shown to the user; the error is
                    // only printed.
                    if (error != null && error.networkResponse != null && error.networkResponse.data != null) {

                        VolleyError errorCopy = new VolleyError(new String(error.networkResponse.data));

                        Log.d("application error", errorCopy.getMessage() + "");

                        Log.d("statusCode", error.networkResponse.statusCode + "");

                        // Only 401 and 403 produce a dialog; other status codes are just logged.
                        switch (error.networkResponse.statusCode) {
                            case 401:
                                Reload("invalid_token");
                                break;
                            case 403:
                                // The button label is txt_error, and "no_scope" makes its click
                                // open SplashActivity and close this screen.
                                One_Button_Dialog(context, context.getString(R.string.txt_error), error.networkResponse.statusCode + " " + context.getString(R.string.txt_authentication_failed), null, 305, "no_scope");
                                break;

                        }

                    }

                } else {

                    HandlerErrorMessage.HandlerError(context, error);

                }


            }
        }){
            @Override
            public byte[] getBody() {
                String request_body=null;
                try {
                    request_body = "";

                    try {
                        request_body = getJWT(requestBody);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return requestBody == null ? null : request_body.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }
            }
        };

        String message = "Request Session started";
        Log.d(TAG, message);

        // Adding request to volley request queue
        SessionRequest mSelfRequest = new SessionRequest(this.context);
        // The slide request rides behind the session request, so only the session request is added
        // to the global queue here.
        mSelfRequest.setNextRequest(jsonObjReq);
        AppController.getInstance().addToRequestQueue(mSelfRequest);

    }

    /**
     * For "invalid_token", the login screen's static title and target are set first, because the
     * intent carries no extras; any other type shows a generic error.
     */
    final void Reload(String TypeError) {
        if (TypeError.equals("invalid_token")) {
            Intent intent = new Intent(context, LoginActivity.class);

            LoginActivity.setTitlePin(context.getString(R.string.title_get_balance));

            LoginActivity.setToActivity("expire_slide");
            One_Button_Dialog(context, context.getString(R.string.txt_error), context.getString(R.string.txt_expire_token), intent, 305, "expire_token");
        } else {
            DialogHelper.One_Button_Dialog(context, context.getString(R.string.txt_error), context.getString(R.string.common_error));
        }
    }

    /**
     * Non-cancelable, so the user must press the single button; "expire_token" starts the given
     * intent for a result, "no_scope" restarts at the splash screen, and any other value only
     * dismisses. The title is always title_info, and varButton is the button label.
     */
    public void One_Button_Dialog(Context varContext, String varButton, String varMessage, final Intent intent, final Integer requestCode, final String activity) {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(varContext);
        builderSingle.setTitle(varContext.getString(R.string.title_info));
        builderSingle.setCancelable(false);
        builderSingle.setMessage(varMessage);
        builderSingle.setPositiveButton(varButton, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if(activity.equalsIgnoreCase("expire_token")) {
                    startActivityForResult(intent, requestCode);
                }else if(activity.equalsIgnoreCase("no_scope")){
                    // This local intent shadows the intent parameter.
                    Intent intent = new Intent(SlideDetail.this, SplashActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        AlertDialog ad = builderSingle.create();
        ad.show();

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d("OnActivityResult", resultCode + " requestCode  :" + requestCode);

        switch (requestCode) {
            case 305:
                // -1 is Activity.RESULT_OK, so the update prompt appears only after login reports
                // success with request code 305.
                if (resultCode == -1) {
                    Two_Button_Dailog(context, context.getString(R.string.ok_button_dialog),context.getString(R.string.txt_cancel),context.getString(R.string.txt_update_system));
                }
                break;

        }
    }

    /**
     * OK only dismisses the dialog; Cancel closes this activity.
     */
    public void Two_Button_Dailog(final Context varContext, String varOK,String varCancel, String varMessage) {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(varContext);
        builderSingle.setTitle(varContext.getString(R.string.title_info));
        builderSingle.setCancelable(false);
        builderSingle.setMessage(varMessage);
        builderSingle.setPositiveButton(varOK, new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which) {

            }

        });
        builderSingle.setNegativeButton(varCancel, new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which) {
                finish();

            }

        });
        AlertDialog ad = builderSingle.create();
        ad.show();
    }

}
