/*
 * Shows the receipt screen after a scan-to-pay transfer. onCreate reads the intent extras
 * "orderId", "urlImg", "noted" and the JSON string "money_transfer_success" into the receipt
 * views, and loads the receiver's picture through an authenticated Glide request. From there the
 * user can save a screenshot of the receipt under DCIM/Camera, share that screenshot, or post the
 * order id to the add-favorite service. The save methods set imagePath and shareIt reads it, so
 * sharing only happens right after a write succeeds. A connectivity receiver is registered in
 * onCreate and unregistered in onDestroy; it toggles the online and offline banners.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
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
import android.view.Window;
import android.view.WindowManager;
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
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.Date;

import kh.com.truemoney.truemoneymobile.NetworkChangeReceiver;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.adapters.FutureUtilsKt;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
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
import kh.com.truemoney.truemoneymobile.utils.extension.ExtensionKt;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.utils.NDK;

public class SuccessScantoPay extends TrueActivityNew {

    public Context context;
    private ProgressDialog progressDialog;
    private TextView tatalAmount;
    private TextView txn_id;
    private TextView date;
    private TextView notedText;
    private TextView amount;
    private TextView fee;
    private TextView recieverName;
    private TextView phoneNumber;
    TrueSetting trueSetting;
    CircleImageView img;
    Intent intent;
    LinearLayout saveReceipt, shareReceipt, addFavorite;
    private LinearLayout layoutNoted, lnl_discont;
    private String orderId, urlImg;
    private TextView discount;
    /**
     * Request code passed with every storage permission request on this screen, whether at startup
     * or from the save or share buttons.
     */
    private final int PREMISSION_TWO = 14;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * The screenshot file written most recently by saveBitmap or saveBitmaps; shareIt builds its
     * content Uri from this file.
     */
    private File imagePath;
    /**
     * dialog holds the save-success popup so that a later save can dismiss it before showing a new
     * one. dialogAddFavorite holds the favorite-success banner, so the delayed runnable can close
     * it.
     */
    private Dialog dialog, dialogAddFavorite;
    private TextView noted;
    private TextView payment_success;
    private RelativeLayout rll_haveinternet, rll_nointernet;

    /**
     * Passed to the session-expired dialog in requestFavorite. onActivityResult checks it before
     * retrying the favorite request.
     */
    private static final int REQUEST_GET_OPERATOR_CODE = 40003;


    /**
     * Shows a full-width banner at the top of the screen with a transparent background and no
     * dimming, then dismisses it after 3000 ms. The Handler is bound to the looper of the thread
     * that calls this method.
     */
    private void addFavoriteSuccessTopup() {
        dialogAddFavorite = new Dialog(context);
        dialogAddFavorite.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAddFavorite.setContentView(R.layout.add_favorite_success);
        dialogAddFavorite.setCanceledOnTouchOutside(true);
        dialogAddFavorite.setCancelable(true);
        dialogAddFavorite.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogAddFavorite.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogAddFavorite.getWindow().setGravity(Gravity.TOP);
        dialogAddFavorite.getWindow().setDimAmount(0.0f);
        // show() can throw when the activity's window is no longer valid; the exception is caught
        // so the dismiss is still scheduled.
        try {
            dialogAddFavorite.show();
        } catch (Exception ex) {
            ex.toString();
        }
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                dialogAddFavorite.dismiss();
            }
        }, 3000);
    }

    /**
     * Returns true only when both the read and the write storage permissions are granted. If
     * either is missing, callers request both again.
     */
    private boolean checkPremission() {
        int result1 = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result2 = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        return result1 == PackageManager.PERMISSION_GRANTED &&
                result2 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * mNetworkReceiver must already be constructed when this runs, which onCreate ensures by
     * creating it just before the call.
     */
    private void registerNetworkBroadcastForNougat() {
        ContextHelper contextHelper = new ContextHelper();
        contextHelper.registerAppReceiver(this, mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for the request code given to the session-expired dialog. On RESULT_OK the
        // favorite request is sent again if a connection is available; otherwise a no-internet
        // dialog appears.
        if (requestCode == REQUEST_GET_OPERATOR_CODE) {
            if (resultCode == RESULT_OK) {
                if (InternetChecking.isConnectingToInternet(context)) {
                    try {
                        requestFavorite();
                    } catch (JSONException e) {
                        e.toString();
                    }
                } else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.message_ok_button),
                            context.getString(R.string.no_internet_connection));
                }
            }
        }
    }

    /**
     * Sends {"orderId": orderId} to the add_favorite endpoint with the stored SC code and access
     * token. A loading dialog stays up until either callback runs. Both callbacks make addFavorite
     * clickable again, undoing the click listener that disabled it.
     */
    private void requestFavorite() throws JSONException {
        Dialog dialog;
        dialog = new Dialog(context);
        DialogLoad.load(context, dialog);
        TrueProfile trueProfile = new TrueProfile(context);
        String scToken = null;
        String scCode = null;
        TrueToken trueToken = new TrueToken(context);
        try {
            scCode = trueToken.getSCCode();
            scToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        JSONObject parent = new JSONObject();
        parent.put("orderId", orderId);

        // The anonymous Responses class needs a final reference to the loading dialog so it can
        // dismiss it.
        final Dialog finalDialog = dialog;
        Responses responses = new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                addFavorite.setClickable(true);
                DialogLoad.dismiss(finalDialog);
                response.toString();
                try {
                    // The request counts as a success only when status.code equals "success" in
                    // any letter case. The favorite is then logged through the repository with the
                    // optional data object, and the banner is shown. Any other code shows the
                    // server's message in the current language.
                    JSONObject jsonStatus = response.getJSONObject("status");
                    String messageCode = jsonStatus.getString("code");
                    if (messageCode.equalsIgnoreCase("success")) {
                        FavoriteRepoJavaProvider favoriteRepoJavaprovider = new FavoriteRepoJavaProvider(context);
                        favoriteRepoJavaprovider.getRepo().logSaveFavoriteFromJavaScreens( response.optJSONObject("data"), FavoriteInitiateScreen.PaySuccess);
                        addFavoriteSuccessTopup();

                    } else {
                        DialogHelper.One_Button_Dialog(context, context.getString(R.string.message_ok_button), MessageError.messages(response,trueSetting.getLanguage()));
                    }
                } catch (JSONException jsonException) {
                    jsonException.toString();
                }
            }

            @Override
            public void onFail(JSONObject response) {
                addFavorite.setClickable(true);
                DialogLoad.dismiss(finalDialog);
                try {
                    // An expired token opens a dialog that carries REQUEST_GET_OPERATOR_CODE.
                    // Every other failure goes to the general error handler.
                    boolean tokenExpire = AccessTokenExpire.accessTokenExpire(response);
                    if (tokenExpire) {
                        DialogHelper.One_Button_Dialog_expire(context, getString(R.string.message_ok_button), getString(R.string.your_session_is_expire), REQUEST_GET_OPERATOR_CODE);
                    } else {
                        HandlerErrors.HandlerErrors(context, response);
                    }
                } catch (Exception ex) {
                    ex.toString();
                }
            }
        };
        RequestConfig requestConfig = new RequestConfig(context);
        // The SDK is built with RequestConfig's request model map and then sends the JSON body as
        // a string.
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, requestConfig.requestModelMap);
        String url = context.getString(R.string.add_favorite);
        trueRequestSDK.requestService(url, String.valueOf(parent), scCode, scToken, responses);
    }

    /**
     * Any earlier popup is dismissed first, so dialog only ever holds one popup. The new popup
     * closes itself after 3000 ms.
     */
    private void showRegisterSuccessTopPopup() {
        DismissProgressDialogHelper.safeDismissProgressDailog(dialog);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.phone_top_up_save_success);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.getWindow().setDimAmount(0.0f);
        try {
            dialog.show();
        } catch (Exception ex) {
            ex.toString();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DismissProgressDialogHelper.safeDismissProgressDailog(dialog);

            }
        }, 3000);
    }

    /**
     * Attaches these headers to the image request: the bearer access token, device reference, app
     * version, grant type, client credentials and device model. Memory and disk caching are both
     * turned off, so every call fetches the image again. A 20% thumbnail is shown first, and the
     * placeholder appears until the image arrives.
     */
    public void load(Context context, ImageView img, String img_url) {
        String fullToken = null;
        try {
            TrueToken trueToken = new TrueToken(context);
            fullToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        LazyHeaders.Builder builder = BankTransferHelpers.addGrandTypeHeader(
                BankTransferHelpers.addConcatHeader("Bearer ", fullToken, new LazyHeaders.Builder(), "Authorization")
                        .addHeader("device_unique_reference", MobilePhone.getIMEI(context))
                        .addHeader("app_version", MobilePhone.VersionName()),
                "grant_type")
                .addHeader("client_id", NDK.getInstance().getClientId())
                .addHeader("client_secret", NDK.getInstance().getClientSecret())
                .addHeader("device_model", MobilePhone.getDeviceModel());

        // GlideUrl binds the built headers to this URL, so Glide sends them with the fetch.
        GlideUrl glideUrl = new GlideUrl(img_url, builder.build());
        Glide
                .with(context)
                .load(glideUrl)
                .placeholder(R.drawable.nontrue)
                .thumbnail(0.2f)
                .dontAnimate()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(img);
    }

    /**
     * Back always leads to the main page, never to the payment steps that came before.
     */
    @Override
    public void onBackPressed() {
        ExtensionKt.navigateToMainPage(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success_scanto_pay);
        context = SuccessScantoPay.this;
        // orderId is read here first because the favorite repository needs it before the views are
        // bound; the try block below reads it again.
        orderId = getIntent().getStringExtra("orderId");
        new FavoriteRepoJavaProvider(context).getRepo().updateFavoriteOrderId(orderId);
        trueSetting = new TrueSetting(context);
        tatalAmount = (TextView) findViewById(R.id.total_amount);
        txn_id = (TextView) findViewById(R.id.txn_id);
        date = (TextView) findViewById(R.id.payment_date);
        notedText = (TextView) findViewById(R.id.noted_text);
        amount = (TextView) findViewById(R.id.amount_confirm_pay);
        fee = (TextView) findViewById(R.id.fee);
        recieverName = (TextView) findViewById(R.id.reciever_name);
        phoneNumber = (TextView) findViewById(R.id.phone_num);
        saveReceipt = (LinearLayout) findViewById(R.id.save_receipt);
        img = (CircleImageView) findViewById(R.id.img);
        shareReceipt = (LinearLayout) findViewById(R.id.share_receipt);
        addFavorite = (LinearLayout) findViewById(R.id.add_favorite);
        layoutNoted = (LinearLayout) findViewById(R.id.layout_noted);
        lnl_discont = (LinearLayout) findViewById(R.id.lnl_discont);
        discount = (TextView) findViewById(R.id.discount);
        payment_success = (TextView) findViewById(R.id.payment_success);
        rll_haveinternet = (RelativeLayout) findViewById(R.id.rll_haveinternet);
        rll_nointernet = (RelativeLayout) findViewById(R.id.rll_nointernet);
        // On reconnect the offline banner is hidden and the online banner is shown for 3000 ms. On
        // disconnect only the offline banner is shown.
        mNetworkReceiver = new NetworkChangeReceiver(new NetworkChangeReceiver.LocationCallBack() {
            @Override
            public void turnedOn() {
                rll_nointernet.setVisibility(View.GONE);
                new Handler().postDelayed(new Runnable() {
                    @Override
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

        // On API 24 and above the project's htmlToSpanned helper is used; older versions fall back
        // to the single-argument Html.fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            payment_success.setText(FutureUtilsKt.htmlToSpanned(context.getString(R.string.payment_success)));
        } else {
            payment_success.setText(Html.fromHtml(context.getString(R.string.payment_success)));
        }
        // Of the three toolbar actions, only close does something: it returns to the main page.
        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 2, context.getString(R.string.txn_receipt), new ClickonActionBar() {
            @Override
            public void clickBack() {

            }

            @Override
            public void clickClose() {
                ExtensionKt.navigateToMainPage(SuccessScantoPay.this);
            }

            @Override
            public void clickCancel() {

            }
        });

        intent = getIntent();

        try {
            orderId = intent.getStringExtra("orderId");
            urlImg = intent.getStringExtra("urlImg");
            load(context, img, urlImg);
            // The "noted" extra is expected to be present. An empty value hides the whole note
            // row; any other value is shown as the note text.
            if (intent.getStringExtra("noted").equalsIgnoreCase("")) {
                layoutNoted.setVisibility(View.GONE);
            } else {
                notedText.setText(intent.getStringExtra("noted"));
            }

            // Every key read below must exist in this JSON. A missing key throws JSONException,
            // which skips the remaining fields and the permission request.
            JSONObject data = new JSONObject(intent.getStringExtra("money_transfer_success"));

            // Thousands separators are removed only for the zero test, so "1,000.00" is checked as
            // "1000.00". The visible text is formatted from the original value.
            String discountStr = data.getString("discount").replace(",", "");
            if (GetFormatCurrencys.isZERO(discountStr)) {
                lnl_discont.setVisibility(View.GONE);
            } else {
                lnl_discont.setVisibility(View.VISIBLE);
                discount.setText(GetFormatCurrencys.getFormatCurrencys(data.getString("discount"), data.getString("currency")));
            }

            recieverName.setText(data.getString("receiverName"));
            phoneNumber.setText(data.getString("receiverPhone"));
            date.setText(data.getString("timestamp"));
            txn_id.setText(data.getString("txn"));
            amount.setText(GetFormatCurrencys.getFormatCurrencys(data.getString("amount"), data.getString("currency")));
            fee.setText(GetFormatCurrencys.getFormatCurrencys(data.getString("senderCharge"), data.getString("currency")));
            tatalAmount.setText(GetFormatCurrencys.getFormatCurrencys(data.getString("totalAmount"), data.getString("currency")));


            // Storage permission is requested up front so that the first tap on save or share can
            // write the file at once.
            if (!checkPremission()) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PREMISSION_TWO);
            }

        } catch (JSONException e) {
            e.toString();
        }

        // If permission is missing, the tap only requests it and nothing is saved; the user has to
        // tap again once it is granted.
        saveReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGAppEventHelper.cX_Tag_Master_KH(context, "scan_success_save");
                if (!checkPremission()) {
                    ActivityCompat.requestPermissions(SuccessScantoPay.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PREMISSION_TWO);
                } else {
                    Bitmap bitmap = takeScreenshot();
                    saveBitmap(bitmap);

                }
            }
        });

        shareReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGAppEventHelper.cX_Tag_Master_KH(context, "scan_success_share");
                if (!checkPremission()) {
                    ActivityCompat.requestPermissions(SuccessScantoPay.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PREMISSION_TWO);
                } else {
                    Bitmap bitmap = takeScreenshot();
                    saveBitmaps(bitmap);

                }
            }
        });

        addFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGAppEventHelper.cX_Tag_Master_KH(context, "scan_success_addFavorite");
                // The button is disabled first so repeated taps cannot send duplicate requests;
                // the onSuccess and onFail callbacks turn it back on.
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
     * Unregistering the connectivity receiver here matches its registration in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterNetworkChanges();
    }

    /**
     * Writes the screenshot into DCIM/Camera, asks the media scanner to index the file, then shows
     * the save popup. A null bitmap returns quietly, as does a failure to create the file.
     */
    public void saveBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        String DATE_FORMAT = "yyyy-MM-dd-HH-mm-ss";
        // The timestamp has one-second resolution. createTempFile appends random digits to the
        // prefix, so two saves within the same second still get different names.
        SimpleDateFormat date = new SimpleDateFormat(DATE_FORMAT);
        String today = date.format(new Date());
        String mPath = BankTransferHelpers.appendExternalStoragePath(Environment.DIRECTORY_DCIM, new StringBuilder(), "/Camera/");
        File folder = new File(mPath);
        // mkdirs creates every missing parent directory in one call; its result is not checked,
        // and createTempFile fails afterwards if the folder still does not exist.
        if (!folder.exists()) {
            folder.mkdirs();
        }

        try {
            imagePath = File.createTempFile(
                    today,  /* prefix */
                    ".png",         /* suffix */
                    folder      /* directory */
            );
        } catch (IOException e) {
            e.toString();
            return;
        }
        try {
            OutputStream fout = new FileOutputStream(imagePath);
            // Quality 100 gives maximum quality for lossy formats.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            fout.flush();
            fout.close();

            // Add the image to the system gallery
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File f = new File(String.valueOf(imagePath));
            Uri contentUri = Uri.fromFile(f);
            mediaScanIntent.setData(contentUri);
            context.sendBroadcast(mediaScanIntent);

            showRegisterSuccessTopPopup();

        } catch (FileNotFoundException e) {
            e.toString();
        } catch (IOException e) {
            e.toString();
        }
    }

    /**
     * Follows the same steps as saveBitmap but calls shareIt after writing. shareIt relies on the
     * imagePath this method has just assigned.
     */
    public void saveBitmaps(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        String DATE_FORMAT = "yyyy-MM-dd-HH-mm-ss";
        SimpleDateFormat date = new SimpleDateFormat(DATE_FORMAT);
        String today = date.format(new Date());
        String mPath = BankTransferHelpers.appendExternalStoragePath(Environment.DIRECTORY_DCIM, new StringBuilder(), "/Camera/");
        File folder = new File(mPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }

        try {

            imagePath = File.createTempFile(
                    today,  /* prefix */
                    ".png",         /* suffix */
                    folder      /* directory */
            );
        } catch (IOException e) {
            e.toString();
            return;
        }
        try {
            OutputStream fout = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            fout.flush();
            fout.close();

            // Add the image to the system gallery
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File f = new File(String.valueOf(imagePath));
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

    /**
     * Captures the receipt container through its drawing cache. The bitmap can be null, for
     * example when the view has no size, and both save methods then return without doing anything.
     */
    public Bitmap takeScreenshot() {
        View rootView = findViewById(R.id.screenshot_receipt_save);
        rootView.setDrawingCacheEnabled(true);
        return rootView.getDrawingCache();
    }


    /**
     * unregisterReceiver throws IllegalArgumentException when the receiver is not registered. It
     * is caught here so that onDestroy still completes.
     */
    public void unregisterNetworkChanges() {
        try {
            unregisterReceiver(mNetworkReceiver);

        } catch (IllegalArgumentException e) {
            e.toString();
        }

    }

    /**
     * Shares imagePath through a FileProvider content Uri whose authority is the package name plus
     * ".fileprovider"; this must match the provider declared in the app. If no app can handle the
     * send intent, a toast is shown.
     */
    private void shareIt() {
        Uri imageUrl = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", imagePath);
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType("image/*");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUrl);
        try {
            startActivity(Intent.createChooser(sharingIntent, "Share Screenshot"));
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(context, "No App Available", Toast.LENGTH_SHORT).show();
        }
    }

}
