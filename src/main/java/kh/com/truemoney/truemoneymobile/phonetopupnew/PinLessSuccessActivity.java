/*
 * Shows the receipt screen for a completed pinless phone top-up, filled from the JSON string
 * passed in the "jsonSPTU" intent extra. From the receipt it can save a screenshot to the gallery,
 * share one, or add the order to favorites through a network request. onCreate must run first: it
 * sets context, orderId and every view field that the handlers read later. The save methods store
 * the written file in imagePath, and shareIt reads it from there. A connectivity receiver
 * registered in onCreate and released in onDestroy toggles the offline and back-online banners
 * through NetworkStatusCallback.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.squareup.picasso.Picasso;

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
import kh.com.truemoney.truemoneymobile.adapters.FutureUtilsKt;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers;
import kh.com.truemoney.truemoneymobile.helper.CurrencysFomat;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.FBAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.common.FavoriteInitiateScreen;
import kh.com.truemoney.truemoneymobile.restructure.common.GlobalObject;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper;
import kh.com.truemoney.truemoneymobile.restructure.repository.FavoriteRepoJavaProvider;
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class PinLessSuccessActivity extends TrueActivityNew {

    /**
     * Read from the "orderId" extra in onCreate. It is the only field sent in the add-favorite
     * request body.
     */
    private String orderId;

    /**
     * Each of these views is filled once in onCreate from the top-up JSON and never updated
     * afterwards.
     */
    TextView
            shopname_1,
            payment_success,
            discount_1,
            txn,
            amount_confirmpay,
            total_Amount,
            phoneNumber,
            date,
            fee;
    CircleImageView imageView;
    LinearLayout saveReceipt, shareReceipt,lnl_dicount, addFavorite;
    /**
     * dialog holds the save-success popup and dialogAddFavorite the favorite-success popup. Each
     * is rebuilt every time it is shown.
     */
    private Dialog dialog , dialogAddFavorite;
    TrueSetting trueSetting;
    /**
     * Assigned to this activity in onCreate. Every helper call uses it, so no method here may run
     * before onCreate.
     */
    public Context context;
    /**
     * Passed to the session-expired dialog in requestFavorite. A result with this code and
     * RESULT_OK makes onActivityResult retry the favorite request.
     */
    private static final int REQUEST_GET_OPERATOR_CODE = 40003;
    private BroadcastReceiver mNetworkReceiver;
    private ProgressDialog progressDialog;
    JSONObject jsonObject;
    RelativeLayout rll_nointernet, rll_haveinternet;
    /**
     * Set by saveBitmap and saveBitmaps to the last written file. shareIt reads it, so it must
     * only run after saveBitmaps has assigned it.
     */
    private File imagePath;

    /**
     * Request code shared by all three storage permission requests in this class.
     */
    private final int PREMISSION_TWO = 14;


    /**
     * Builds a full-width popup anchored to the top with no title and no dim, so the receipt stays
     * visible behind it. It then posts PinLessSuccessRunnable with index 1 to run 3000 ms later.
     */
    private void addFavoriteSuccessTopup() {
        dialogAddFavorite = new Dialog(this.context);
        dialogAddFavorite.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAddFavorite.setContentView(R.layout.add_favorite_success);
        dialogAddFavorite.setCanceledOnTouchOutside(true);
        dialogAddFavorite.setCancelable(true);
        dialogAddFavorite.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogAddFavorite.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogAddFavorite.getWindow().setGravity(Gravity.TOP);
        dialogAddFavorite.getWindow().setDimAmount(0);

        // show can throw if the activity window is no longer usable. The failure is swallowed so
        // the favorite flow does not crash.
        try {
            dialogAddFavorite.show();
        } catch (Exception e) {
            e.toString();
        }

        new Handler().postDelayed( new PinLessSuccessRunnable(this, 1), 3000 );
    }


    /**
     * Returns true only when both write and read external storage are granted. If either one is
     * missing, it returns false.
     */
    private boolean checkPremission() {
        int result = ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;

    }

    private void dismissAddFavoritePopup() {
        dialogAddFavorite.dismiss();
    }

    /**
     * If storage access is missing, it only asks for permission and returns. The user has to tap
     * share again after granting for anything to be shared.
     */
    private void handleShareReceiptClick(View view) {
        GGAppEventHelper.cX_Tag_Master_KH(this.context, "ptu_success_share");
        if (checkPremission() == false) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PREMISSION_TWO);
        } else {
            Bitmap bmp = takeScreenshot();
            saveBitmaps(bmp);

        }
    }

    private void handleAddFavoriteClick(View view){
        // Disabled so repeated taps cannot send duplicate favorite requests. Both onFail and
        // onSuccess in requestFavorite turn it back on.
        addFavorite.setClickable(false);
        GGAppEventHelper.cX_Tag_Master_KH(this.context, "ptu_success_addFavorite");
        try {
            requestFavorite();
        } catch (JSONException e) {
            e.toString();
        }
    }

    private void dismissTopPopup() {
        // Goes through the helper rather than calling dismiss directly, because dialog is still
        // null before the first save.
        DismissProgressDialogHelper.safeDismissProgressDailog(dialog);
    }
    /**
     * Same permission gate as share, but it ends in saveBitmap, which shows the save popup instead
     * of the share chooser.
     */
    private void handleSaveReceiptClick(View view) {
        GGAppEventHelper.cX_Tag_Master_KH(this.context, "ptu_success_save");
        if (checkPremission() == false) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PREMISSION_TWO);

        } else {
            Bitmap bmp = takeScreenshot();
            saveBitmap(bmp);
        }
    }

    private void registerNetworkBroadcastForNougat() {
        // Listens for connectivity changes. The matching unregister happens in onDestroy through
        // unregisterNetworkChanges.
        new ContextHelper().registerAppReceiver(this, mNetworkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Override
    public boolean isEnableInAppMessage() {
        return true;
    }

    /**
     * These static entry points give classes outside this one access to the private click and
     * popup handlers.
     */
    public static void invokeSaveReceiptClick(PinLessSuccessActivity activity, View view) {
        activity.handleSaveReceiptClick(view);
    }

    public static void invokeShareReceiptClick(PinLessSuccessActivity activity, View view) {
        activity.handleShareReceiptClick(view);
    }

    public static void invokeAddFavoriteClick(PinLessSuccessActivity activity, View view) {
        activity.handleAddFavoriteClick(view);
    }

    public static void invokeDismissTopPopup(PinLessSuccessActivity activity) {
        activity.dismissTopPopup();
    }

    public static void invokeDismissAddFavoritePopup(PinLessSuccessActivity activity) {
        activity.dismissAddFavoritePopup();
    }

    private void showRegisterSuccessTopPopup() {


        // Any earlier save popup is closed first, so that repeated saves do not stack popups.
        dismissTopPopup();
        dialog = new Dialog(this.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.phone_top_up_save_success);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.getWindow().setDimAmount(0);

        try {
            dialog.show();
        } catch (Exception e) {
            e.toString();
        }

        // Index 0 here, against 1 in addFavoriteSuccessTopup, tells the shared runnable which
        // popup it was posted for.
        new Handler().postDelayed( new PinLessSuccessRunnable(this, 0), 3000 );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the session-expired path in requestFavorite uses this code. The retry still needs a
        // live connection, otherwise a one-button no-internet dialog is shown.
        if (requestCode == REQUEST_GET_OPERATOR_CODE && resultCode == RESULT_OK) {
            if (InternetChecking.isConnectingToInternet(context)) {
                try {
                    requestFavorite();
                } catch (JSONException e) {
                    e.toString();
                }

            } else {
                DialogHelper.One_Button_Dialog(
                        this.context,
                        getString(R.string.message_ok_button),
                        context.getString(R.string.no_internet_connection)
                );
            }
        }
    }

    public PinLessSuccessActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinless_success_new);
        Intent intent = getIntent();
        context = this;

        orderId = getIntent().getStringExtra("orderId");
        // The order id is handed to the favorite repository before any views are bound.
        new FavoriteRepoJavaProvider(this).getRepo().updateFavoriteOrderId(orderId);


        rll_haveinternet =(RelativeLayout) findViewById(R.id.rll_haveinternet);
        rll_nointernet =(RelativeLayout) findViewById(R.id.rll_nointernet);
        // The receiver is given a callback that holds this activity, so it can switch the two
        // banners bound just above.
        mNetworkReceiver = new NetworkChangeReceiver(new NetworkStatusCallback(this));

        registerNetworkBroadcastForNougat();

        shopname_1 = (TextView) findViewById(R.id.shop_name);
        payment_success = (TextView) findViewById(R.id.payment_success);
        discount_1 = (TextView) findViewById(R.id.discount);
        lnl_dicount = ((LinearLayout) findViewById(R.id.lnl_discount));
        txn = (TextView) findViewById(R.id.txn_id);
        amount_confirmpay = (TextView) findViewById(R.id.amount_confirm_pay);
        total_Amount = (TextView) findViewById(R.id.total_amount);
        phoneNumber = (TextView) findViewById(R.id.phone_num);
        imageView = (CircleImageView) findViewById(R.id.logo_ptu);
        date = (TextView) findViewById(R.id.payment_date);
        saveReceipt = (LinearLayout) findViewById(R.id.save_receipt);
        shareReceipt = (LinearLayout) findViewById(R.id.share_receipt);
        fee = (TextView) findViewById(R.id.fee);
        trueSetting = new TrueSetting(this.context);
        addFavorite = (LinearLayout) findViewById(R.id.add_favorite);

        // From Android N onward the text goes through htmlToSpanned. Older versions use the
        // single-argument Html.fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            payment_success.setText(FutureUtilsKt.htmlToSpanned(this.context.getString(R.string.payment_paid)));
        } else {
            payment_success.setText(Html.fromHtml(this.context.getString(R.string.payment_paid)));
        }
        ToolBarHelper.setActionBariconnew(this.context, this.getSupportActionBar(), 2, this.context.getString(R.string.txn_receipt), new ClickonActionBar() {
            @Override
            public void clickBack() {
                //NA
            }

            @Override
            public void clickCancel() {
                //NA
            }

            // Close raises the global update-balance flag, opens Home and finishes this screen.
            // Back and cancel do nothing.
            @Override
            public void clickClose() {
                GlobalObject.INSTANCE.setShouldUpdateBalance(true);
                startActivity(new Intent(PinLessSuccessActivity.this.context, Home.class));
                finish();
            }
        });

        // A missing key throws JSONException and skips the rest of this block, so later views keep
        // their layout defaults. The listeners below are still attached because the catch falls
        // through.
        try {
            orderId = intent.getStringExtra("orderId");
            jsonObject = new JSONObject(intent.getStringExtra("jsonSPTU"));

            String operator = jsonObject.getString("operator");
            // Capitalizes only the first letter, e.g. "SMART" becomes "Smart". The operator string
            // must not be empty.
            shopname_1.setText(operator.substring(0, 1).toUpperCase() + operator.substring(1).toLowerCase());

            String originalString = String.valueOf(jsonObject.getString("phoneNumber"));
            // The first run of 7 or more digits is split 3/3/rest, e.g. "012345678" becomes "012
            // 345 678" and "+85512345678" becomes "+855 123 45678". Shorter numbers do not match
            // and are left unchanged.
            String regexString = "(\\d{3})(\\d{3})(\\d+)";
            String replacementString = "$1 $2 $3";
            originalString = originalString.replaceFirst(regexString, replacementString);

            phoneNumber.setText(originalString);
            txn.setText(jsonObject.getString("txn"));
            fee.setText(CurrencysFomat.currencysadd(jsonObject.getString("fee"), "USD"));
            date.setText(jsonObject.getString("timestamp"));
            // The row is hidden only when the discount text is exactly "0.00". A value like "0"
            // leaves it visible.
            if (jsonObject.getString("discount").equalsIgnoreCase("0.00")) {
                lnl_dicount.setVisibility(View.GONE);
            }
            discount_1.setText(CurrencysFomat.currencysadd(jsonObject.getString("discount"), "USD"));
            amount_confirmpay.setText(CurrencysFomat.currencysadd(jsonObject.getString("amount"), "USD"));

            FBAppEventHelper.logPurchasedEvent(this.context, "USD", Double.parseDouble(jsonObject.getString("amount")));
            total_Amount.setTypeface(total_Amount.getTypeface(), Typeface.BOLD);
            total_Amount.setText(CurrencysFomat.currencysadd(jsonObject.getString("totalPayment"), "USD"));

            // The same drawable is shown while loading and when the logo URL fails.
            Picasso.with(getApplicationContext())
                    .load(jsonObject.getString("imageUrl"))
                    .placeholder(R.drawable.nontrue)
                    .error(R.drawable.nontrue).into(imageView);

            BrazeAppEventHelper.logEventPerformPTU(this.context, "PTU",
                    jsonObject.getString("txn"), "", jsonObject.getString("amount"), "USD", "PINLESS", operator,
                    jsonObject.getString("timestamp"), "USD", jsonObject.getString("phoneNumber"));

        } catch (JSONException e) {
            e.toString();
        }



        // Permissions are asked for up front. The save and share handlers check again, because the
        // user may have declined here.
        if (checkPremission() == false) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PREMISSION_TWO);
        }

        saveReceipt.setOnClickListener(new PinLessSuccessClickListener(this, 0));

        shareReceipt.setOnClickListener(new PinLessSuccessClickListener(this, 1));

        addFavorite.setOnClickListener(new PinLessSuccessClickListener(this, 2));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so the receiver from onCreate does not outlive the activity.
        unregisterNetworkChanges();
    }

    public void unregisterNetworkChanges() {
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered.
        // Swallowing it makes a repeated call harmless.
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.toString();
        }
    }

    /**
     * Writes the screenshot into DCIM/Camera, asks the media scanner to index it so it appears in
     * the gallery, then shows the save popup. A null bitmap, such as an empty drawing cache, ends
     * it with nothing saved.
     */
    public void saveBitmap(Bitmap bitmap) {

        if (bitmap == null) {
            return;
        }

        // The timestamp is only a name prefix. createTempFile appends generated digits and the
        // suffix, so two saves in the same second still get different files.
        String filenamePrefix = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date());

        File filesDir = new File(BankTransferHelpers.appendExternalStoragePath(Environment.DIRECTORY_DCIM, new StringBuilder(), "/Camera/"));

        // mkdirs also creates any missing parent directories.
        if (!filesDir.exists()) {
            filesDir.mkdirs();
        }
        // If createTempFile throws, nothing is saved.
        try {
            imagePath =File.createTempFile(filenamePrefix,".png", filesDir);
        } catch (IOException e) {
            e.toString();
            return;
        }
        try {

            FileOutputStream fos = new FileOutputStream(imagePath);
            // Quality 100 means the screenshot is written with no lossy reduction.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            // The broadcast carries a file Uri of the new image, so the media scanner adds it to
            // the device gallery.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            String trout = String.valueOf(imagePath);
            File f = new File(trout);
            Uri contentUri = Uri.fromFile(f);
            mediaScanIntent.setData(contentUri);
            context.sendBroadcast(mediaScanIntent);
            // The popup appears only after the write and the scan broadcast succeed. Any exception
            // before this skips it.
            showRegisterSuccessTopPopup();

        } catch (Exception e) {
            e.toString();
        }

    }

    /**
     * Same write and scan steps as saveBitmap, but it ends by opening the share chooser. Only IO
     * exceptions are caught here.
     */
    public void saveBitmaps(Bitmap bitmap) {

        if (bitmap == null) {
            return;
        }

        String filenamePrefix = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date());

        File filesDir = new File(BankTransferHelpers.appendExternalStoragePath(Environment.DIRECTORY_DCIM, new StringBuilder(), "/Camera/"));

        if (!filesDir.exists()) {
            filesDir.mkdirs();
        }
        try {
            imagePath =File.createTempFile(filenamePrefix,".png", filesDir);
        } catch (IOException e) {
            e.toString();
            return;
        }
        try {

            FileOutputStream fos = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            String trout = String.valueOf(imagePath);
            File f = new File(trout);
            Uri contentUri = Uri.fromFile(f);
            mediaScanIntent.setData(contentUri);
            context.sendBroadcast(mediaScanIntent);
            shareIt();


        } catch (FileNotFoundException e) {
            e.toString();
        } catch (IOException e) {
            e.toString();
        }

    }




    private void shareIt() {
        // The authority is the package name plus ".fileprovider", and it must match a provider
        // declared in the manifest. This gives a content Uri that other apps can receive, instead
        // of a raw file path.
        Uri uri = FileProvider.getUriForFile(getApplicationContext(),
                getPackageName()+".fileprovider", imagePath);

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // If no installed app can take the image share, a short toast is shown instead of
        // crashing.
        try {
            startActivity(Intent.createChooser(shareIntent, "Share Screenshot"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No App Available", Toast.LENGTH_SHORT).show();
        }


    }
    /**
     * Renders the receipt container through its drawing cache. The result can be null, which is
     * why both save methods check for null first.
     */
    public Bitmap takeScreenshot() {
        View rootView = findViewById(R.id.screenshot_receipt_save);
        rootView.setDrawingCacheEnabled(true);
        return rootView.getDrawingCache();
    }

    /**
     * Shows a loading dialog, reads the session code and access token, and posts {"orderId":
     * orderId} to the add-favorite service. If token decryption throws, both values stay null and
     * are still sent.
     */
    private void requestFavorite() throws JSONException {

        Dialog custom_dialog = new Dialog(PinLessSuccessActivity.this.context);
        DialogLoad.load(PinLessSuccessActivity.this.context, custom_dialog);
        new TrueProfile(this.context);
        String access_token = null;
        String sc_Code = null;


        TrueToken trueToken = new TrueToken(this.context);
        try {
            sc_Code = trueToken.getSCCode();
            access_token = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        JSONObject params = new JSONObject();
        params.put("orderId", orderId);


        String body = String.valueOf(params);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(PinLessSuccessActivity.this.context, new RequestConfig(this.context).requestModelMap);
        trueRequestSDK.requestService(context.getString(R.string.add_favorite), body, sc_Code, access_token, new Responses() {
            @Override
            public void onFail(JSONObject response) {
                // Both callbacks re-enable the button and close the loader before handling the
                // response.
                addFavorite.setClickable(true);
                DialogLoad.dismiss(custom_dialog);
                try {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    // An expired token opens the session dialog carrying
                    // REQUEST_GET_OPERATOR_CODE, which leads back to onActivityResult. Every other
                    // failure goes to the generic error handler.
                    if (AccessTokenExpire.accessTokenExpire(response)) {
                        DialogHelper.One_Button_Dialog_expire(
                                context,
                                getString(R.string.message_ok_button),
                                getString(R.string.your_session_is_expire),
                                REQUEST_GET_OPERATOR_CODE
                        );
                    } else {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        HandlerErrors.HandlerErrors(context, response);
                    }

                } catch (Exception ex) {
                    ex.toString();
                }
            }

            @Override
            public void onSuccess(JSONObject response) {
                addFavorite.setClickable(true);
                DialogLoad.dismiss(custom_dialog);
                response.toString();
                try {

                    JSONObject status = response.getJSONObject("status");

                    String code = status.getString("code");

                    // Only a status code of "success" (case-insensitive) logs the favorite and
                    // shows the popup. Any other code just leaves the loader closed.
                    if (code.equalsIgnoreCase("success")) {
                        new FavoriteRepoJavaProvider(context).getRepo().logSaveFavoriteFromJavaScreens(response.optJSONObject("data"), FavoriteInitiateScreen.PaySuccess);
                        addFavoriteSuccessTopup();

                    }

                } catch (JSONException e) {
                    e.toString();
                }
            }
        });


    }

    /**
     * Turns connectivity events from NetworkChangeReceiver into visibility changes on the
     * activity's offline and back-online banners.
     */
    static class NetworkStatusCallback implements NetworkChangeReceiver.LocationCallBack {

        public static void invokeHideHaveInternetBanner(NetworkStatusCallback callback) {
            callback.hideHaveInternetBanner();
        }

        /**
         * The activity whose banners are switched. Its views must already be bound, which onCreate
         * does before registering.
         */
        public final PinLessSuccessActivity activity;


        public NetworkStatusCallback(PinLessSuccessActivity activity) {
            this.activity = activity;
        }

        @Override
        public void turnedOff() {
            this.activity.rll_nointernet.setVisibility(View.VISIBLE);
        }

        @Override
        public void turnedOn() {
            this.activity.rll_nointernet.setVisibility(View.GONE);
            // DelayedTaskRunnable with index 4 is posted to run 3000 ms after the back-online
            // banner is shown. The static invoker above lets outside code reach
            // hideHaveInternetBanner.
            new Handler().postDelayed( new DelayedTaskRunnable(this, 4), 3000 );
            this.activity.rll_haveinternet.setVisibility(View.VISIBLE);
        }

        private void hideHaveInternetBanner() {
            this.activity.rll_haveinternet.setVisibility(View.GONE);
        }
    }
}
