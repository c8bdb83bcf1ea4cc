/*
 * Shows the receipt screen after a money transfer succeeds, filling its views from a JSON string
 * passed in the launching intent and refreshing the stored wallet balances in the background.
 * onCreate reads the intent, binds views, registers a connectivity receiver that onDestroy
 * unregisters, asks for storage permissions and starts the balance request; the close button later
 * reads those saved balances to choose between the account-closing flow and the home screen. Save
 * and share both render the receipt with takeScreenshot and write it to the DCIM Camera folder,
 * leaving the file in imagePath for shareIt to read. A favorite request whose session has expired
 * passes REQUEST_GET_OPERATOR_CODE to the expiry dialog, and onActivityResult resends the request
 * when that code comes back with RESULT_OK.
 */
package kh.com.truemoney.truemoneymobile.moneyTransfers;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.Date;

import kh.com.truemoney.truemoneymobile.NetworkChangeReceiver;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrencys;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.StringNullChecker;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.howtogetmoney.HowToGetMoney;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.myaccount.CloseAccountDetail;
import kh.com.truemoney.truemoneymobile.myaccount.CloseAccountDonate;
import kh.com.truemoney.truemoneymobile.restructure.common.FavoriteInitiateScreen;
import kh.com.truemoney.truemoneymobile.restructure.common.GlobalObject;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper;
import kh.com.truemoney.truemoneymobile.restructure.repository.FavoriteRepoJavaProvider;
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SuccessMainMoneyTranfer extends TrueActivityNew {
    /**
     * Bound in onCreate and filled from the "dataDetail" object of the intent's JSON; discount and
     * date_code sit in rows that are shown or hidden per transfer.
     */
    private TextView payment_success, amount, fee, recieverName, phoneNumber, tatalAmount, txn_id, date, date_code, discount;
    /**
     * dialog holds the saved-receipt popup and is replaced on each save; dialogAddFavorite holds
     * the favorite-added popup.
     */
    private Dialog dialog, dialogAddFavorite;
    /**
     * The launching intent, kept so clickClose can check for the "donate" extra long after
     * onCreate returns.
     */
    Intent intent;
    public Context context;
    private LinearLayout layoutNoted, lnl_discont;
    private TextView noted, codes, notedText;
    LinearLayout addFavorite, saveReceipt, shareReceipt, transfer_to, code, how_to_get;
    private TextView title_phone_number;
    /**
     * Text appended after the security code when the code row is shared as plain text.
     */
    private String shareContent;
    private TrueProfile trueProfile;
    /**
     * Created in onCreate; its callbacks toggle the online and offline banners below.
     */
    private BroadcastReceiver mNetworkReceiver;
    private RelativeLayout rll_haveinternet, rll_nointernet;
    /**
     * Last receipt image written by saveBitmap or saveBitmaps; shareIt reads it, so it must be set
     * before shareIt runs.
     */
    private File imagePath;
    /**
     * Request code sent with every storage permission request on this screen.
     */
    private final int PREMISSION_TWO = 14;

    CircleImageView img;
    /**
     * Receiver avatar URL, set only for transfers whose "to" value is "T".
     */
    private String urlImg = "";
    TrueSetting trueSetting;

    private ProgressDialog progressDialog;

    /**
     * Given to the session-expiry dialog when the favorite request fails; onActivityResult retries
     * the favorite when this code returns with RESULT_OK.
     */
    private static final int REQUEST_GET_OPERATOR_CODE = 40003;
    /**
     * Given to the session-expiry dialog when the balance request fails; onActivityResult takes no
     * action for this code.
     */
    private static final int REQUEST_GET_PACKAGE_CODE = 40002;
    /**
     * orderId comes from the intent extra "orderId" and is the only field in the add-favorite
     * request body.
     */
    private String orderId, toAnotherWallet;

    /**
     * True only when both write and read external storage are granted; the save and share buttons
     * check this before writing the screenshot.
     */
    private boolean checkPremission() {
        int result1 = ContextCompat.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE);
        int result2 = ContextCompat.checkSelfPermission(context, READ_EXTERNAL_STORAGE);
        return result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Glide request with authorization headers
     */
    public void load(final Context mContext, ImageView imgId, String uri) {
        // If reading the token throws GeneralSecurityException, accessTokenQ stays null and is
        // still handed to the header helper.
        TrueToken trueToken = new TrueToken(mContext);
        String accessTokenQ = null;
        try {
            accessTokenQ = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        // The Authorization header is "Bearer " joined to the token by addConcatHeader, grant_type
        // is added by addGrandTypeHeader, and the remaining headers identify the device, app
        // version and client.
        LazyHeaders.Builder b =
                BankTransferHelpers.addGrandTypeHeader(BankTransferHelpers.addConcatHeader("Bearer ", accessTokenQ, new LazyHeaders.Builder(), "Authorization")
                        .addHeader("device_unique_reference", MobilePhone.getIMEI(mContext))
                        .addHeader("app_version", MobilePhone.VersionName()), "grant_type")
                        .addHeader("client_id", NDK.getInstance().getClientId())
                        .addHeader("client_secret", NDK.getInstance().getClientSecret())
                        .addHeader("device_model", MobilePhone.getDeviceModel());
        GlideUrl glideUrl = new GlideUrl(uri, b.build());
        // Both memory and disk caches are skipped, so each load goes to the network with the
        // current headers; the placeholder shows meanwhile and a thumbnail at 20% of full size is
        // requested first.
        Glide.with(mContext).load(glideUrl).placeholder(R.drawable.nontrue).thumbnail(0.2F).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(imgId);
    }


    private void shareIt() {
        // Wraps imagePath in a content URI under the package's ".fileprovider" authority so the
        // receiving app can read the image; imagePath must already point at a written file.
        Uri uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", imagePath);
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType("image/*");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // If starting the chooser throws ActivityNotFoundException, a toast is shown instead of
        // the activity crashing.
        try {
            startActivity(Intent.createChooser(sharingIntent, "Share Screenshot"));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "No App Available", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean isEnableInAppMessage() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the favorite request's expiry code with RESULT_OK triggers a retry; every other
        // result, including REQUEST_GET_PACKAGE_CODE, gets only the superclass handling.
        if (requestCode == REQUEST_GET_OPERATOR_CODE && resultCode == Activity.RESULT_OK) {
            // The retry is sent only when a connection is present; otherwise a one-button
            // no-internet dialog is shown and nothing is resent.
            if (InternetChecking.isConnectingToInternet(context)) {
                try {
                    requestFavorite();
                } catch (JSONException e) {
                    e.toString();
                }
            } else {
                DialogHelper.One_Button_Dialog(context, getString(R.string.message_ok_button), context.getString(R.string.no_internet_connection));
            }
        }
    }

    private void registerNetworkBroadcastForNougat() {
        // The connectivity broadcast is registered at runtime because apps targeting Android 7.0
        // or later do not receive it through a manifest-declared receiver.
        new ContextHelper().registerAppReceiver(this, mNetworkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    public void unregisterNetworkChanges() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; catching it lets onDestroy call this unconditionally.
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.toString();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterNetworkChanges();
    }

    /**
     * Request check balance
     */
    private void requestCheckBalance() throws JSONException {
        // Posts the balance query without a signature and, on success, stores each returned
        // currency's balance and block balance in TrueProfile for later reads such as clickClose.
        TrueToken trueToken = new TrueToken(context);
        String scCode = null, accessTokenQ = null;
        try {
            scCode = trueToken.getSCCode();
            accessTokenQ = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();

        }
        // With an empty detail object the body sent is the string {"balance":{}}.
        JSONObject js = new JSONObject();

        JSONObject detail = new JSONObject();

        js.put("balance", detail);

        String string = String.valueOf(js);


        TrueRequestSDK trueRequest = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        trueRequest.requestServicesMethodPOSTNoSignature(context.getString(R.string.path_post_load), string, accessTokenQ, new Responses() {
            @Override
            public void onSuccess(JSONObject object) {
                try {
                    // Dismissal sits in its own try so a failure there cannot stop the balances
                    // from being parsed.
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                } catch (Exception e) {
                    e.toString();
                }

                try {
                    JSONObject jsonData = object.getJSONObject("data");
                    // A missing or null "balance" under "data" is treated as an error and shows
                    // the server's message in the user's chosen language.
                    if (jsonData.has("balance") && !jsonData.isNull("balance")) {

                        JSONArray jsonArray = jsonData.getJSONArray("balance");



                        jsonArray.toString();

                        try {
                            if (jsonArray.length() > 0) {

                                // Entries whose currency is "KHR" in any letter case fill the KHR
                                // slots; every other currency is stored as USD, so
                                // [{"currency":"usd","balance":"5.00","block_balance":"0"}] saves
                                // "5.00" as the USD balance.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject objects = jsonArray.getJSONObject(i);
                                    if ("KHR".equalsIgnoreCase(objects.getString("currency"))) {
                                        new TrueProfile(context).saveBalKHR(objects.getString("balance"));
                                        new TrueProfile(context).saveBlockBalKHR(objects.getString("block_balance"));
                                    } else {
                                        new TrueProfile(context).saveBalUSD(objects.getString("balance"));
                                        new TrueProfile(context).saveBlockBalUSD(objects.getString("block_balance"));
                                    }
                                }
                            } else {
                                // An empty array leaves the stored balances unchanged and only
                                // shows a fixed error dialog.
                                DialogHelper.One_Button_Dialog(context, context.getString(R.string.message_ok_button), "Invaild Soft Of Fund");
                            }
                        } catch (JSONException e) {
                            e.toString();

                        }
                    } else {
                        DialogHelper.One_Button_Dialog(context, context.getString(R.string.message_ok_button), MessageError.messages(object, new TrueSetting(context).getLanguage()));
                    }
                } catch (JSONException e) {
                    e.toString();
                }
            }

            @Override
            public void onFail(JSONObject object) {
                // An expired token opens the session-expiry dialog; any other failure dismisses
                // the progress dialog and passes the response to HandlerErrors.
                if (AccessTokenExpire.accessTokenExpire(object)) {
                    DialogHelper.One_Button_Dialog_expire(context, getString(R.string.message_ok_button), getString(R.string.your_session_is_expire), REQUEST_GET_PACKAGE_CODE);
                } else {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    HandlerErrors.HandlerErrors(context, object);
                }

            }
        });
    }

    /**
     * Request Favorite
     */
    private void requestFavorite() throws JSONException {
        // This local dialog shadows the field of the same name, so the loading spinner is separate
        // from the saved-receipt popup and is dismissed in both callbacks.
        Dialog dialog = new Dialog(context);
        DialogLoad.load(context, dialog);

        TrueProfile trueProfile = new TrueProfile(context);
        TrueToken token = new TrueToken(context);
        String scCode = null,
                accessToken = null;
        try {
            scCode = token.getSCCode();
            accessToken = token.getAccessToken();

        } catch (GeneralSecurityException e) {
            e.toString();
        }
        JSONObject js = new JSONObject();
        // With a null orderId, org.json's put removes the key, so the body sent is {}.
        js.put("orderId", orderId);

        String detail = String.valueOf(js);
        TrueRequestSDK trueRequest = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        trueRequest.requestService(context.getString(R.string.add_favorite), detail, scCode, accessToken, new Responses() {
            @Override
            public void onSuccess(JSONObject object) {
                // Both callbacks re-enable the button, which the click handler disables so a
                // second request cannot start while one is in flight.
                addFavorite.setClickable(true);
                DialogLoad.dismiss(dialog);
                try {
                    object.toString();
                    JSONObject jsonStatus = object.getJSONObject("status");
                    // status.code is compared with "success" ignoring case; any other code shows
                    // the server message instead of the popup.
                    if (jsonStatus.getString("code").equalsIgnoreCase("success")) {
                        // optJSONObject yields null when "data" is absent; the favorite is logged
                        // with PaySuccess as the initiating screen before the popup appears.
                        new FavoriteRepoJavaProvider(context).getRepo().logSaveFavoriteFromJavaScreens(object.optJSONObject("data"), FavoriteInitiateScreen.PaySuccess);
                        addFavoriteSuccessTopup();
                    } else {
                        DialogHelper.One_Button_Dialog(context, context.getString(R.string.message_ok_button), MessageError.messages(object, trueSetting.getLanguage()));
                    }
                } catch (JSONException e) {
                    e.toString();
                }
            }

            @Override
            public void onFail(JSONObject object) {
                addFavorite.setClickable(true);
                try {
                    DialogLoad.dismiss(dialog);
                    // Passing REQUEST_GET_OPERATOR_CODE here lets onActivityResult resend this
                    // same request when that code returns with RESULT_OK.
                    if (AccessTokenExpire.accessTokenExpire(object)) {
                        DialogHelper.One_Button_Dialog_expire(context, getString(R.string.message_ok_button), getString(R.string.your_session_is_expire), REQUEST_GET_OPERATOR_CODE);
                    } else {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        HandlerErrors.HandlerErrors(context, object);
                    }

                } catch (Exception e) {
                    e.toString();
                }
            }
        });
    }


    /**
     * addFavoriteSuccessTopup
     */
    private void addFavoriteSuccessTopup() {
        // Builds a title-less, full-width, undimmed dialog pinned to the top of the screen, then
        // dismisses it 3000 ms later through a handler on the calling thread's looper.
        dialogAddFavorite = new Dialog(context);
        dialogAddFavorite.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAddFavorite.setContentView(R.layout.add_favorite_success);
        dialogAddFavorite.setCanceledOnTouchOutside(true);
        dialogAddFavorite.setCancelable(true);
        dialogAddFavorite.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogAddFavorite.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogAddFavorite.getWindow().setGravity(Gravity.TOP);
        dialogAddFavorite.getWindow().setDimAmount(0.0F);
        // show() can throw, for example when the activity window is gone; the exception is
        // swallowed so the timed dismiss is still posted.
        try {
            dialogAddFavorite.show();
        } catch (Exception e) {
            e.toString();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialogAddFavorite.dismiss();
            }
        }, 3000);
    }

    /**
     * show dialog saved successfully
     */
    private void showRegisterSuccessTopPopup() {
        // Any earlier saved-receipt popup is dismissed before the field is replaced, so repeated
        // saves never stack popups.
        DismissProgressDialogHelper.safeDismissProgressDailog(dialog);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.phone_top_up_save_success);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.getWindow().setDimAmount(0.0F);
        try {
            dialog.show();
        } catch (Exception e) {
            e.toString();
        }
        // The runnable reads the field when it fires, so if a second save happens within 3
        // seconds, the first timer closes the newer popup.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DismissProgressDialogHelper.safeDismissProgressDailog(dialog);
            }
        }, 3000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success_main_money);
        // Every helper call and callback on this screen uses this context, so it must be set
        // before anything below runs.
        context = this;
        // The order id is stored with the favorite repository right away, before the views are
        // bound.
        orderId = getIntent().getStringExtra("orderId");
        //save orderid ID of transaction
        new FavoriteRepoJavaProvider(context).getRepo().updateFavoriteOrderId(orderId);

        trueSetting = new TrueSetting(context);

        tatalAmount = (TextView) findViewById(R.id.total_amount);
        txn_id = (TextView) findViewById(R.id.txn_id);
        date = (TextView) findViewById(R.id.payment_date);
        payment_success = (TextView) findViewById(R.id.payment_success);
        notedText = (TextView) findViewById(R.id.noted_text);
        amount = (TextView) findViewById(R.id.amount_confirm_pay);
        fee = (TextView) findViewById(R.id.fee);
        recieverName = (TextView) findViewById(R.id.reciever_name);
        phoneNumber = (TextView) findViewById(R.id.phone_num);
        title_phone_number = (TextView) findViewById(R.id.title_phone_number);
        codes = (TextView) findViewById(R.id.codes);
        saveReceipt = (LinearLayout) findViewById(R.id.save_receipt);

        img = (CircleImageView) findViewById(R.id.img);

        lnl_discont = (LinearLayout) findViewById(R.id.lnl_discont);
        discount = (TextView) findViewById(R.id.discount);
        date_code = (TextView) findViewById(R.id.date_code);

        shareReceipt = (LinearLayout) findViewById(R.id.share_receipt);

        addFavorite = (LinearLayout) findViewById(R.id.add_favorite);

        layoutNoted = (LinearLayout) findViewById(R.id.layout_noted);

        how_to_get = (LinearLayout) findViewById(R.id.how_to_get);
        transfer_to = (LinearLayout) findViewById(R.id.transfer_to);
        code = (LinearLayout) findViewById(R.id.code);

        shareContent = context.getString(R.string.ntsharen);
        trueProfile = new TrueProfile(context);

        rll_haveinternet = (RelativeLayout) findViewById(R.id.rll_haveinternet);
        rll_nointernet = (RelativeLayout) findViewById(R.id.rll_nointernet);
        // turnedOn hides the offline banner and shows the online one for 3000 ms; turnedOff shows
        // the offline banner and leaves the online one as it is.
        mNetworkReceiver = new NetworkChangeReceiver(new NetworkChangeReceiver.LocationCallBack() {
            @Override
            public void turnedOn() {


                rll_nointernet.setVisibility(View.GONE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // This method will be executed once the timer is over
                        rll_haveinternet.setVisibility(View.GONE);
                    }
                }, 3000);
                // Showing the banner after posting its hide is fine because the hide is delayed,
                // so the banner stays visible for about three seconds.
                rll_haveinternet.setVisibility(View.VISIBLE);

            }

            @Override
            public void turnedOff() {
                rll_nointernet.setVisibility(View.VISIBLE);
            }
        });
        intent = getIntent();

        // Registered here and unregistered in onDestroy through unregisterNetworkChanges.
        registerNetworkBroadcastForNougat();


        // The flags overload of Html.fromHtml exists only from API 24; older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            payment_success.setText(Html.fromHtml(context.getString(R.string.payment_success), Html.FROM_HTML_MODE_LEGACY));
        } else {
            payment_success.setText(Html.fromHtml(context.getString(R.string.payment_success)));
        }

        // Storage permissions are asked for as soon as the screen opens; save and share check
        // again before writing, so a refusal here only disables those actions.
        boolean hasPermission = checkPremission();
        if (!hasPermission) {
            ActivityCompat.requestPermissions(this,
                    new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE},
                    PREMISSION_TWO);
        }
        try {
            // The request is asynchronous, so clickClose reads whatever TrueProfile holds at tap
            // time, which may predate this refresh.
            requestCheckBalance();
        } catch (JSONException e) {
            e.toString();
        }

        // Only clickClose acts; the back and cancel callbacks are empty.
        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 2, context.getString(R.string.txn_receipt), new ClickonActionBar() {
            @Override
            public void clickBack() {

            }

            @Override
            public void clickCancel() {

            }

            @Override
            public void clickClose() {
                // With the "donate" extra, the stored USD and KHR balances pick the next step, and
                // each tier requires both currencies to be under its limits.
                if (intent.hasExtra("donate")) {
                    double dl = Double.parseDouble(trueProfile.getBalUSD());
                    double dr = Double.parseDouble(trueProfile.getBalKHR());
                    // Example: USD 1.00 with KHR 4000 fails this test because 1.00 is not below
                    // 0.01, then passes the next (1.00 < 1.2 and 4000 < 4800), so
                    // CloseAccountDonate opens with "two_bill".
                    if (dl < 0.01 && dr < 100) {
                        startActivity(new Intent(context, CloseAccountDetail.class));
                        finish();
                    } else if (dl < 1.2 && dr < 4800) {

                        Intent intent = new Intent(context, CloseAccountDonate.class);
                        intent.putExtra("bill", "two_bill");
                        startActivity(intent);
                        finish();
                    } else if (dl < 1.5 && dr < 6000) {
                        Intent intent = new Intent(context, CloseAccountDonate.class);
                        intent.putExtra("bill", "three_bill");
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(context, CloseAccountDonate.class);
                        intent.putExtra("bill", "four_bill");
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // Without "donate", a global flag marks the balance for update before going to
                    // Home and finishing this screen.
                    GlobalObject.INSTANCE.setShouldUpdateBalance(true);
                    startActivity(new Intent(context, Home.class));
                    finish();
                }
            }
        });

        try {
            JSONObject jsonObject = null;
            // The "money_transfer_success" extra is a JSON string holding "to", "from" and
            // "dataDetail"; a JSONException anywhere in the outer try leaves the rest of the
            // receipt at its layout defaults.
            jsonObject = new JSONObject(intent.getStringExtra("money_transfer_success"));
            String to = jsonObject.getString("to");
            String from = jsonObject.getString("from");
            JSONObject jsonDetail = jsonObject.getJSONObject("dataDetail");
            orderId = intent.getStringExtra("orderId");
            // A null or empty initiator note hides the whole note row.
            if (StringNullChecker.isNullOrEmpty(jsonDetail.getString("initiatorNote"))) {
                layoutNoted.setVisibility(View.GONE);
            } else {
                notedText.setText(jsonDetail.getString("initiatorNote"));
            }

            // A "T" destination, matched ignoring case, shows the receiver's avatar and name; any
            // other destination switches to the security-code layout.
            if (to.equalsIgnoreCase("T")) {
                urlImg = jsonDetail.getString("imageUrl");
                this.load(context, img, urlImg);
                recieverName.setText(jsonDetail.getString("receiverName"));
            } else {
                try {
                    // The expiry date has its own try so a missing field does not skip the code
                    // rows that follow.
                    date_code.setText(context.getString(R.string.date_code) + " " + jsonDetail.getString("securityCodeExpireDate"));
                } catch (Exception e) {
                    e.toString();
                }
                title_phone_number.setText(context.getString(R.string.transferred));
                code.setVisibility(View.VISIBLE);
                transfer_to.setVisibility(View.GONE);

                how_to_get.setVisibility(View.VISIBLE);

                how_to_get.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(context, HowToGetMoney.class));
                    }
                });

                codes.setText(jsonDetail.getString("securityCode"));
                codes.setTypeface(codes.getTypeface(), Typeface.BOLD);

                // Tapping the code row shares the security code followed by shareContent as plain
                // text through a chooser.
                code.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent waIntent = new Intent();
                        waIntent.setAction(Intent.ACTION_SEND);
                        waIntent.setType("text/plain");
                        try {
                            waIntent.putExtra(Intent.EXTRA_TEXT, jsonDetail.getString("securityCode") + " " + shareContent);
                        } catch (JSONException e) {
                            e.toString();
                        }
                        startActivity(Intent.createChooser(waIntent, "Share"));
                    }
                });

            }

            // The inner try means a missing amount field stops the later fields and analytics but
            // keeps the avatar, name or code already set.
            try {
                // Commas are stripped before the zero check, so "1,000.00" is tested as "1000.00";
                // when isZERO reports zero, the discount row is hidden.
                if (GetFormatCurrencys.isZERO(jsonDetail.getString("discount").replace(",", ""))) {
                    lnl_discont.setVisibility(View.GONE);
                } else {
                    lnl_discont.setVisibility(View.VISIBLE);
                    discount.setText(GetFormatCurrencys.getFormatCurrencys(jsonDetail.getString("discount"), jsonDetail.getString("currency")));

                }

                // The first run of seven or more digits is split after its third and sixth digits,
                // so "012345678" shows as "012 345 678"; shorter numbers are left unchanged.
                phoneNumber.setText(jsonDetail.getString("receiverPhone").replaceFirst("(\\d{3})(\\d{3})(\\d+)", "$1 $2 $3"));
                date.setText(jsonDetail.getString("timestamp"));
                txn_id.setText(jsonDetail.getString("txn"));
                amount.setText(GetFormatCurrencys.getFormatCurrencys(jsonDetail.getString("amount"), jsonDetail.getString("currency")));
                fee.setText(GetFormatCurrencys.getFormatCurrencys(jsonDetail.getString("senderCharge"), jsonDetail.getString("currency")));
                tatalAmount.setTypeface(tatalAmount.getTypeface(), Typeface.BOLD);
                tatalAmount.setText(GetFormatCurrencys.getFormatCurrencys(jsonDetail.getString("totalAmount"), jsonDetail.getString("currency")));


                // Unlike the destination check above, these comparisons are case-sensitive; only T
                // to NT and T to T transfers log an event, and other pairs log nothing.
                if (from.equals("T") && to.equals("NT")) {
                    BrazeAppEventHelper.logEventPerformTransaction(context, "Money Transfer T-NT",
                            txn_id.getText().toString(), "",
                            amount.getText().toString(), jsonDetail.getString("currency"),
                            jsonDetail.getString("receiverPhone"), "Receiver phone number",
                            jsonDetail.getString("receiverPhone"), amount.getText().toString(),
                            jsonDetail.getString("currency"), from + "-" + to);

                } else if (from.equals("T") && to.equals("T")) {

                    BrazeAppEventHelper.logEventPerformTransaction(context, "P2P",
                            txn_id.getText().toString(), "",
                            amount.getText().toString(), jsonDetail.getString("currency"),
                            jsonDetail.getString("receiverName"), "Reciever Wallet ID",
                            jsonDetail.getString("receiverPhone"), amount.getText().toString(),
                            jsonDetail.getString("currency"), from + "-" + to);
                }
            } catch (JSONException e) {
                e.toString();
                e.getMessage();
            }
        } catch (JSONException e) {
            e.toString();
            e.getMessage();
        }
        // When permission is missing, the tap only re-requests it, and the user must tap again
        // after granting to save.
        saveReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GGAppEventHelper.cX_Tag_Master_KH(context, "transfer_success_save");

                boolean chekPremission = checkPremission();
                if (chekPremission) {

                    saveBitmap(takeScreenshot());
                } else {

                    ActivityCompat.requestPermissions(SuccessMainMoneyTranfer.this,
                            new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE},
                            PREMISSION_TWO);
                }
            }
        });

        // Share follows the same permission check, but the written file goes to the share sheet
        // instead of the saved popup.
        shareReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GGAppEventHelper.cX_Tag_Master_KH(context, "transfer_success_addFavorite");
                boolean chekPremission = checkPremission();
                if (chekPremission) {
                    saveBitmaps(takeScreenshot());
                } else {
                    ActivityCompat.requestPermissions(SuccessMainMoneyTranfer.this,
                            new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE},
                            PREMISSION_TWO);
                }
            }
        });

        addFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GGAppEventHelper.cX_Tag_Master_KH(context, "transfer_enterPWD_success");
                // Disabled here and re-enabled by either request callback; a JSONException while
                // building the request would leave it disabled.
                addFavorite.setClickable(false);
                try {
                    requestFavorite();
                } catch (JSONException e) {
                    e.toString();
                }
            }
        });

    }


    /**
     * Save bitmap to the DCIM camera folder
     */
    public void saveBitmap(Bitmap bitmap) {
        // createTempFile inserts generated characters between the timestamp prefix and the suffix,
        // so two saves in the same second still get distinct names.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        String date = dateFormat.format(new Date());
        String Fname = date;
        String directory_path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM).getAbsolutePath() +
                "/Camera/";
        File mFolder = new File(directory_path);

        // The mkdirs result is not checked; if the folder cannot be made, createTempFile throws
        // IOException and the method returns before writing.
        if (!mFolder.exists()) {
            mFolder.mkdirs();
        }

        try {
            imagePath = File.createTempFile(Fname, ".png", mFolder);
        } catch (IOException e) {
            e.toString();
            return;
        }

        try {
            FileOutputStream fos = new FileOutputStream(imagePath);
            // This saved copy is compressed at quality 100, while saveBitmaps uses 90.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();


            // The media-scan broadcast makes the new file show up in gallery apps.
            final Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(new File(String.valueOf(imagePath))));
            context.sendBroadcast(intent);
            // The popup appears only after the write succeeds; write failures are swallowed and
            // show no message.
            showRegisterSuccessTopPopup();
        } catch (FileNotFoundException e) {
            e.toString();
        } catch (IOException e) {
            e.toString();
        }
    }


    /**
     * saveBitmaps for share
     */

    public void saveBitmaps(Bitmap bitmap) {
        // Same steps as saveBitmap, but the image is written at quality 90 and ends by opening the
        // share sheet.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        String date = dateFormat.format(new Date());
        String Fname = date;
        String directory_path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM).getAbsolutePath() +
                "/Camera/";
        File mFolder = new File(directory_path);
        if (!mFolder.exists()) {
            mFolder.mkdirs();
        }

        try {
            imagePath = File.createTempFile(Fname, ".png", mFolder);
        } catch (IOException e) {
            e.toString();
            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();

            final Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(new File(String.valueOf(imagePath))));
            context.sendBroadcast(intent);
            // shareIt runs only after imagePath points at the finished file; an earlier failure
            // means no share sheet appears.
            shareIt();
        } catch (FileNotFoundException e) {
            e.toString();
        } catch (IOException e) {
            e.toString();
        }
    }


    /**
     * Take screenshot
     *
     * @return bitmap
     */

    public Bitmap takeScreenshot() {
        // Draws the scroll view's first child at its full laid-out size, so content scrolled off
        // screen is included; the child must have been laid out with nonzero size or createBitmap
        // throws.
        ScrollView rootView = null;
        rootView = (ScrollView) findViewById(R.id.screenshot_receipt_save);
        // ARGB_8888 uses four bytes per pixel, so a 1080 by 3000 receipt takes 1080 × 3000 × 4 ≈
        // 13 MB.
        Bitmap bitmap = Bitmap.createBitmap(rootView.getChildAt(0).getWidth(), rootView.getChildAt(0).getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        rootView.getChildAt(0).draw(canvas);
        return bitmap;

    }

}
