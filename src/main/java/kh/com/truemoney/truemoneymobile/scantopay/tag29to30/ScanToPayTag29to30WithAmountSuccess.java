/*
 * Shows the receipt screen after a scan-to-pay with an amount succeeds. onCreate reads the intent
 * extras "orderId", "urlImg" and the JSON string "money_transfer_success", fills the receipt
 * fields, loads the image through Glide with authenticated headers, and registers a connectivity
 * receiver that toggles the online and offline banners. The save and share buttons both capture
 * the receipt view into a file under DCIM/Camera and ask the media scanner to index it; save then
 * shows a top banner, and share passes the file through a FileProvider URI to a chooser.
 * Add-favorite posts the order id to a service; an expired session routes through onActivityResult
 * to retry it, and onDestroy unregisters the receiver.
 */
package kh.com.truemoney.truemoneymobile.scantopay.tag29to30;

import android.Manifest;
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
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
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
import android.widget.TextView;
import android.widget.Toast;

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
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.common.FavoriteInitiateScreen;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper;
import kh.com.truemoney.truemoneymobile.restructure.repository.FavoriteRepoJavaProvider;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truemoneymobile.utils.extension.ExtensionKt;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanToPayTag29to30WithAmountSuccess extends TrueActivityNew {
    CircleImageView img;
    private TextView payment_success;
    private TextView tatalAmount, txn_id, date, amount, fee, recieverName, phoneNumber;
    private TextView discount;
    private LinearLayout lnl_discont;
    LinearLayout saveReceipt;
    LinearLayout shareReceipt, addFavorite;
    TrueSetting trueSetting;
    public Context context;
    Intent intent;
    private TextView notedText, noted;
    private LinearLayout layoutNoted;
    /**
     * Last file written by saveBitmap or saveBitmaps; shareIt reads it, so it must be assigned
     * just before sharing.
     */
    private File imagePath;
    /**
     * Request code passed to every storage permission request on this screen.
     */
    private final int PREMISSION_TWO = 14;
    /**
     * Request code handed to the expired-session dialog; onActivityResult matches it to retry the
     * favorite request.
     */
    private static final int REQUEST_GET_OPERATOR_CODE = 40003;
    private String urlImg;
    private String orderId;
    private ProgressDialog progressDialog;
    private RelativeLayout rll_haveinternet, rll_nointernet;
    private Dialog dialog;
    /**
     * Created in onCreate before registration, and removed in onDestroy through
     * unregisterNetworkChanges.
     */
    private BroadcastReceiver mNetworkReceiver;
    private Dialog dialogAddFavorite;

    /**
     * Shows a transparent, full-width, undimmed banner pinned to the top, then closes it after
     * 3000 ms. A failure to show is swallowed, but the delayed dismiss is still posted.
     */
    private void addFavoriteSuccessTopup() {
        dialogAddFavorite = new Dialog(context);
        dialogAddFavorite.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAddFavorite.setContentView(R.layout.add_favorite_success);
        dialogAddFavorite.setCanceledOnTouchOutside(true);
        dialogAddFavorite.setCancelable(true);
        dialogAddFavorite.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogAddFavorite.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogAddFavorite.getWindow().setGravity(Gravity.TOP);
        dialogAddFavorite.getWindow().setDimAmount(0);
        try {
            dialogAddFavorite.show();
        } catch (Exception e) {
            e.toString();
        }
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                dialogAddFavorite.dismiss();
            }
        }, 3000);
    }

    /**
     * Listens for CONNECTIVITY_ACTION through ContextHelper, so mNetworkReceiver must already be
     * assigned when this runs.
     */
    private void registerNetworkBroadcastForNougat() {
        ContextHelper helper = new ContextHelper();
        helper.registerAppReceiver(this, mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Returns true only when both write and read storage are granted; if either is denied, the
     * callers ask for both again.
     */
    private boolean checkPremission() {
        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int results = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED &&
                results == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A loading dialog stays up until either callback dismisses it. If reading the tokens throws
     * GeneralSecurityException, the request is still sent with null code and token.
     */
    private void requestFavorite() throws JSONException {
        final Dialog loadingDialog = new Dialog(context);
        DialogLoad.load(context, loadingDialog);
        TrueProfile trueProfile = new TrueProfile(this.context);
        TrueToken trueToken = new TrueToken(context);
        String Sccode = null;
        String Accesstoken = null;
        try {
            Sccode = trueToken.getSCCode();
            Accesstoken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        JSONObject params = new JSONObject();
        // The body is a single key, so {"orderId": value} is all the service receives.
        params.put("orderId", orderId);
        String result = String.valueOf(params);
        RequestConfig requestModelConfig = new RequestConfig(context);
        TrueRequestSDK requestSDK = new TrueRequestSDK(context, requestModelConfig.requestModelMap);
        requestSDK.requestService(context.getString(R.string.add_favorite), result, Sccode, Accesstoken, new Responses() {
            @Override
            public void onSuccess(JSONObject results) {
                // Re-enables the button that the click listener disabled, so the user can tap
                // again after any outcome.
                addFavorite.setClickable(true);
                DialogLoad.dismiss(loadingDialog);
                results.toString();
                try {
                    JSONObject jsonResponse = results.getJSONObject("status");
                    String code = jsonResponse.getString("code");

                    // The service reports its outcome in status.code, and "SUCCESS" in any letter
                    // case counts. Any other code shows the server message in the saved language.
                    if (code.equalsIgnoreCase("success")) {
                        // Hands the response's data object to the favorite repository, tagged as
                        // coming from the pay-success screen, before showing the banner.
                        new FavoriteRepoJavaProvider(context).getRepo().logSaveFavoriteFromJavaScreens(results.optJSONObject("data"), FavoriteInitiateScreen.PaySuccess);
                        addFavoriteSuccessTopup();
                    } else {
                        DialogHelper.One_Button_Dialog(context, context.getString(R.string.message_ok_button), MessageError.messages(results, trueSetting.getLanguage()));
                    }
                } catch (JSONException e) {
                    e.toString();
                }
            }

            @Override
            public void onFail(JSONObject errors) {
                addFavorite.setClickable(true);
                DialogLoad.dismiss(loadingDialog);
                try {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    // An expired token opens a dialog carrying REQUEST_GET_OPERATOR_CODE; its
                    // RESULT_OK comes back to onActivityResult, which resends this request.
                    if (AccessTokenExpire.accessTokenExpire(errors)) {
                        DialogHelper.One_Button_Dialog_expire(context, getString(R.string.message_ok_button), getString(R.string.your_session_is_expire), REQUEST_GET_OPERATOR_CODE);
                    } else {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        HandlerErrors.HandlerErrors(context, errors);
                    }
                } catch (Exception e) {
                    e.toString();
                }
            }
        });
    }

    /**
     * Builds Glide headers: a "Bearer " Authorization built from the access token by
     * BankTransferHelpers, plus device reference, app version, grant_type, client id and secret,
     * and device model. If the token read fails, the Authorization header is built from null.
     */
    public void load(Context context, ImageView myImage, String urlImg) {
        String Accesstoken = null;
        TrueToken trueToken = new TrueToken(context);
        try

        {
            Accesstoken = trueToken.getAccessToken();
        } catch (
                GeneralSecurityException e)

        {
            e.toString();
        }

        LazyHeaders.Builder builder = BankTransferHelpers.addGrandTypeHeader(BankTransferHelpers.addConcatHeader("Bearer ",
                Accesstoken, new LazyHeaders.Builder(), "Authorization")
                .addHeader("device_unique_reference", MobilePhone.getIMEI(context))
                .addHeader("app_version", MobilePhone.VersionName()), "grant_type")
                .addHeader("client_id", NDK.getInstance().getClientId())
                .addHeader("client_secret", NDK.getInstance().getClientSecret())
                .addHeader("device_model", MobilePhone.getDeviceModel());
        GlideUrl glideUrl = new GlideUrl(urlImg, builder.build());

        // The placeholder shows until the load finishes, and a 0.2-scale thumbnail is requested
        // alongside. Memory and disk caching are both off, so each call fetches the image again.
        Glide.with(context).load(glideUrl)
                .placeholder(R.drawable.nontrue)
                .thumbnail(0.2f)
                .dontAnimate()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(myImage);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_GET_OPERATOR_CODE
                && resultCode == RESULT_OK) {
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

    @Override
    public void onBackPressed() {
        Activity activity = ScanToPayTag29to30WithAmountSuccess.this;
        ExtensionKt.navigateToMainPage(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_to_pay_tag29to30_with_amount_success);
        context = this;
        Intent intent = getIntent();
        String orderId = intent.getStringExtra("orderId");
        // Gives the favorite repository the order id from the launching intent as soon as the
        // screen opens.
        new FavoriteRepoJavaProvider(context).getRepo().updateFavoriteOrderId(orderId);
        trueSetting = new TrueSetting(context);

        tatalAmount = (TextView) findViewById(R.id.total_amount);
        txn_id = (TextView) findViewById(R.id.txn_id);
        date = (TextView) findViewById(R.id.payment_date);
        amount = (TextView) findViewById(R.id.amount_confirm_pay);
        fee = (TextView) findViewById(R.id.fee);
        recieverName = (TextView) findViewById(R.id.reciever_name);
        phoneNumber = (TextView) findViewById(R.id.phone_num);

        saveReceipt = (LinearLayout) findViewById(R.id.save_receipt);
        img = (CircleImageView) findViewById(R.id.img);
        shareReceipt = (LinearLayout) findViewById(R.id.share_receipt);
        addFavorite = (LinearLayout) findViewById(R.id.add_favorite);

        payment_success = (TextView) findViewById(R.id.payment_success);

        rll_haveinternet = findViewById(R.id.rll_haveinternet);
        rll_nointernet = findViewById(R.id.rll_nointernet);

        // turnedOn hides the offline banner, shows the online banner and hides it again 3000 ms
        // later. The delayed hide is posted before the banner is made visible, but runs
        // afterwards. turnedOff only shows the offline banner.
        mNetworkReceiver = new NetworkChangeReceiver(new NetworkChangeReceiver.LocationCallBack() {
            @Override
            public void turnedOn() {
                rll_nointernet.setVisibility(View.GONE);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        rll_haveinternet.setVisibility(View.GONE);
                    }
                }, 3000);
                rll_haveinternet.setVisibility(View.VISIBLE);
            }

            @Override
            public void turnedOff() {
                rll_nointernet.setVisibility(View.VISIBLE);
            }
        });
        registerNetworkBroadcastForNougat();
        // On N and above the HTML is read in legacy mode. Older versions use the
        // single-argument Html.fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            payment_success.setText(Html.fromHtml(context.getString(R.string.payment_success), Html.FROM_HTML_MODE_LEGACY));
        } else {
            payment_success.setText(Html.fromHtml(context.getString(R.string.payment_success)));
        }
        // Registers action bar style 2 with the receipt title; back and cancel do nothing, and
        // only close leaves, to the main page.
        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 2, context.getString(R.string.txn_receipt), new ClickonActionBar() {
            @Override
            public void clickBack() {
            }

            @Override
            public void clickCancel() {
            }

            @Override
            public void clickClose() {
                Activity activity = ScanToPayTag29to30WithAmountSuccess.this;
                ExtensionKt.navigateToMainPage(activity);
            }
        });
        this.intent = getIntent();

        try {
            String orderId1 = this.intent.getStringExtra("orderId");
            urlImg = this.intent.getStringExtra("urlImg");

            // The image is loaded before the JSON is parsed, so it still appears if parsing fails.
            load(this.context, img, urlImg);
            String listdataString = intent.getStringExtra("money_transfer_success");
            // Every field below is required: a missing key throws JSONException, which leaves the
            // remaining fields blank and skips the permission request.
            JSONObject mainJSON = new JSONObject(listdataString);
            recieverName.setText(mainJSON.getString("receiverName"));
            phoneNumber.setText(mainJSON.getString("receiverPhone"));
            date.setText(mainJSON.getString("timestamp"));
            txn_id.setText(mainJSON.getString("txn"));
            // Amount, fee and total are each formatted with the same currency field from the JSON.
            amount.setText(GetFormatCurrencys.getFormatCurrencys(mainJSON.getString("amount"), mainJSON.getString("currency")));
            fee.setText(GetFormatCurrencys.getFormatCurrencys(mainJSON.getString("senderCharge"), mainJSON.getString("currency")));
            tatalAmount.setText(GetFormatCurrencys.getFormatCurrencys(mainJSON.getString("totalAmount"), mainJSON.getString("currency")));
            // Asks for storage access up front so the save and share buttons usually find it
            // already granted.
            if (!checkPremission()) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PREMISSION_TWO);
            }
        } catch (JSONException e) {
            e.toString();
        }
        saveReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGAppEventHelper.cX_Tag_Master_KH(context, "scan_success_save");
                // The check runs again because the user may have denied the first request. When it
                // asks, nothing is saved; the user must tap again after granting.
                if (!checkPremission()) {
                    ActivityCompat.requestPermissions(ScanToPayTag29to30WithAmountSuccess.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PREMISSION_TWO);
                } else {
                    Bitmap screenScreate = takeScreenshot();
                    saveBitmap(screenScreate);
                }
            }
        });
        shareReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGAppEventHelper.cX_Tag_Master_KH(context, "scan_success_share");
                // Same permission gate as save; after a grant, a second tap is needed to capture
                // and share.
                if (!checkPremission()) {
                    ActivityCompat.requestPermissions(ScanToPayTag29to30WithAmountSuccess.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PREMISSION_TWO);
                } else {
                    Bitmap screenScreate = takeScreenshot();
                    saveBitmaps(screenScreate);
                }
            }
        });

        addFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGAppEventHelper.cX_Tag_Master_KH(context, "scan_success_addFavorite");
                // Disabled before the request so repeated taps don't send duplicate favorites; the
                // response callbacks turn it back on.
                addFavorite.setClickable(false);
                try {
                    requestFavorite();
                } catch (JSONException e) {
                    e.toString();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterNetworkChanges();
    }

    /**
     * Names the file from the current time as yyyy-MM-dd-HH-mm-ss. createTempFile adds generated
     * characters between that prefix and ".png", so two saves within the same second still get
     * distinct files.
     */
    public void saveBitmap(Bitmap bitmap) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        String dateFormatString = dateFormat.format(new Date());
        String extStorageDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/Camera/";
        File sdCardDirectory = new File(extStorageDirectory);
        // The mkdirs result is not checked; if the folder cannot be made, createTempFile throws
        // and the method returns without saving.
        if (!sdCardDirectory.exists()) {
            sdCardDirectory.mkdirs();
        }
        try {
            imagePath = File.createTempFile(dateFormatString, ".png", sdCardDirectory);
        } catch (IOException e) {
            e.toString();
            return;
        }

        try {

            FileOutputStream fos = new FileOutputStream(imagePath);
            // Writes the bitmap as JPEG at quality 100 into the file created above.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // The scan broadcast on the file's URI lets gallery apps index the new image.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File file = new File(imagePath.toString());
            Uri contentUri = Uri.fromFile(file);
            mediaScanIntent.setData(contentUri);
            context.sendBroadcast(mediaScanIntent);
            // The success banner appears only after the file is written and the broadcast sent;
            // any IO failure is swallowed with no message.
            showRegisterSuccessTopPopup();
        } catch (FileNotFoundException e) {
            e.toString();
        } catch (IOException e) {
            e.toString();
        }
    }

    /**
     * Same capture-to-file steps as saveBitmap, but ends by sharing instead of showing the banner.
     * shareIt depends on imagePath having just been set here.
     */
    public void saveBitmaps(Bitmap bitmap) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        String dateFormatString = dateFormat.format(new Date());
        String extStorageDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/Camera/";
        File sdCardDirectory = new File(extStorageDirectory);
        if (!sdCardDirectory.exists()) {
            sdCardDirectory.mkdirs();
        }
        try {
            // If no file can be created, the method returns before shareIt, so nothing is shared.
            imagePath = File.createTempFile(dateFormatString, ".png", sdCardDirectory);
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
            File file = new File(imagePath.toString());
            Uri contentUri = Uri.fromFile(file);
            mediaScanIntent.setData(contentUri);
            context.sendBroadcast(mediaScanIntent);
            // Runs only after the write and broadcast succeed; an IO exception above skips
            // sharing.
            shareIt();
        } catch (FileNotFoundException e) {
            e.toString();
        } catch (IOException e) {
            e.toString();
        }
    }

    /**
     * Builds the content URI with the authority package name plus ".fileprovider", so the app's
     * FileProvider must be declared with that authority and cover the DCIM/Camera path.
     */
    private void shareIt() {
        Context context = getApplicationContext();
        Uri uri = FileProvider.getUriForFile(context, getPackageName() + ".fileprovider", imagePath);
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType("image/*");
        // Subject and text are empty strings, so the image stream is the only content sent.
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        try {
            startActivity(Intent.createChooser(sharingIntent, "Share Screenshot"));
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this.context, "No App Available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Captures only the view with id screenshot_receipt_save, not the whole window. It does so by
     * enabling that view's drawing cache and returning the cached bitmap; the cache stays enabled
     * after the call.
     */
    public Bitmap takeScreenshot() {
        View v = findViewById(R.id.screenshot_receipt_save);

        v.setDrawingCacheEnabled(true);

        return v.getDrawingCache();

    }

    /**
     * Any banner still open from an earlier save is dismissed first, so repeated saves replace it
     * instead of stacking. Each new banner closes itself 3000 ms later through the same
     * safe-dismiss helper.
     */
    private void showRegisterSuccessTopPopup() {
        DismissProgressDialogHelper.safeDismissProgressDailog(dialog);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.phone_top_up_save_success);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.getWindow().setDimAmount(0);
        try {
            dialog.show();
        } catch (Exception e) {
            e.toString();
        }
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                DismissProgressDialogHelper.safeDismissProgressDailog(dialog);
            }
        }, 3000);
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, so
     * the catch keeps onDestroy from failing in that case.
     */
    public void unregisterNetworkChanges() {
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.toString();
        }
    }

}
