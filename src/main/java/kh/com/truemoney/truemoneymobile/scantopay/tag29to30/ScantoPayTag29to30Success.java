/*
 * Shows the receipt for a finished scan-to-pay payment. onCreate reads the transaction JSON, the
 * note, the order id and an image URL from the launching intent, fills the receipt views, and
 * wires three actions. Save and share both capture the receipt container as a bitmap and write it
 * to a timestamped file in the public DCIM/Camera folder. Save then shows a short top banner, and
 * share passes that file to a chooser through a FileProvider URI. Add-favorite posts the order id
 * to a service, and when the session has expired onActivityResult sends the request again. A
 * connectivity receiver registered in onCreate switches offline and online banners and is
 * unregistered in onDestroy.
 */
package kh.com.truemoney.truemoneymobile.scantopay.tag29to30;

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
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.utils.extension.ExtensionKt;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.utils.NDK;

public class ScantoPayTag29to30Success extends TrueActivityNew {

    CircleImageView img;
    /**
     * The three action rows of the receipt. addFavorite is also made unclickable while a favorite
     * request is in flight, and both response callbacks make it clickable again.
     */
    LinearLayout addFavorite, saveReceipt, shareReceipt;
    Intent intent;
    private TextView txn_id, recieverName, phoneNumber, date, tatalAmount, notedText, discount;
    private TextView amount, noted, fee, payment_success;
    TrueSetting trueSetting;
    private LinearLayout layoutNoted, lnl_discont;
    public Context context;
    /**
     * Request code used by every storage permission prompt on this screen. After a grant the user
     * has to tap save or share again, because the click handlers only save when checkPremission
     * already returns true.
     */
    private final int PREMISSION_TWO = 14;
    /**
     * Last file written by saveBitmap or saveBitmaps. shareIt reads it, so it relies on
     * saveBitmaps having set it just before.
     */
    private File imagePath;
    /**
     * Top banner for a saved receipt, kept as a field so that a second save dismisses the previous
     * banner before it builds a new one.
     */
    private Dialog dialog;
    private Dialog dialogAddFavorite;
    private BroadcastReceiver mNetworkReceiver;
    private ProgressDialog progressDialog;
    private RelativeLayout rll_nointernet, rll_haveinternet;
    private String urlImg;
    /**
     * Taken from the intent in onCreate. It is the only value sent in the add-favorite request and
     * is reused when onActivityResult retries that request.
     */
    private String orderId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_scanto_pay_tag29to30_success);

        // Assigned first because TrueSetting and every helper below take this context.
        context = this;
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

        // turnedOff shows the offline banner. turnedOn hides it, shows the online banner, and
        // posts a runnable that hides the online banner again 3000 ms later, so it stays visible
        // for about three seconds.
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
        // Must run after mNetworkReceiver is created above; onDestroy undoes this registration.
        registerNetworkBroadcastForNougat();

        // From API 24 the conversion goes through the helper; older versions fall back to the
        // single-argument Html.fromHtml, which is deprecated from N onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            payment_success.setText(FutureUtilsKt.htmlToSpanned(context.getString(R.string.payment_success)));
        } else {

            payment_success.setText(Html.fromHtml(context.getString(R.string.payment_success)));
        }

        // The back and cancel callbacks do nothing; only close leaves the screen, going to the
        // main page just as onBackPressed does.
        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 2, context.getString(R.string.txn_receipt), new ClickonActionBar() {
            @Override
            public void clickBack() {

            }

            @Override
            public void clickCancel() {

            }

            @Override
            public void clickClose() {
                ExtensionKt.navigateToMainPage(ScantoPayTag29to30Success.this);
            }
        });

        intent = getIntent();
        // A JSONException from parsing or from a missing key skips the rest of this block, so
        // later labels keep their layout defaults and the up-front permission prompt is not made.
        // The click listeners below are still wired because they sit outside the try.
        try {
            orderId = intent.getStringExtra("orderId");
            urlImg = intent.getStringExtra("urlImg");
            // Started before the JSON is parsed, so the image is requested even when the
            // transaction JSON is malformed.
            load(context, img, urlImg);
            // A note equal to the empty string hides the whole note row instead of showing an
            // empty label.
            if (intent.getStringExtra("noted").equalsIgnoreCase("")) {
                layoutNoted.setVisibility(View.GONE);
            } else {
                notedText.setText(intent.getStringExtra("noted"));
            }
            JSONObject jsonObject = new JSONObject(intent.getStringExtra("money_transfer_success"));
            // Commas are stripped before the zero test so it receives a plain number: a value
            // written with a thousands separator, such as 1,500, is tested as 1500. A zero
            // discount hides the row. The formatter below still gets the original string.
            if (GetFormatCurrencys.isZERO(jsonObject.getString("discount").replace(",", ""))) {
                lnl_discont.setVisibility(View.GONE);
            } else {

                lnl_discont.setVisibility(View.VISIBLE);
                discount.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("discount"), jsonObject.getString("currency")));
            }
            recieverName.setText(jsonObject.getString("receiverName"));
            phoneNumber.setText(jsonObject.getString("receiverPhone"));
            date.setText(jsonObject.getString("timestamp"));
            txn_id.setText(jsonObject.getString("txn"));
            amount.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("amount"), jsonObject.getString("currency")));
            fee.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("senderCharge"), jsonObject.getString("currency")));
            tatalAmount.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("totalAmount"), jsonObject.getString("currency")));

            // Asks for both storage permissions as soon as the receipt is shown, so save and share
            // can work on the first tap.
            if (!checkPremission()) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, PREMISSION_TWO);
            }
        } catch (JSONException e) {
            e.toString();
        }

        saveReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged before the permission check, so a tap that only triggers the
                // prompt is still recorded.
                GGAppEventHelper.cX_Tag_Master_KH(context, "scan_success_save");
                if (checkPremission()) {
                    saveBitmap(takeScreenshot());
                } else {
                    ActivityCompat.requestPermissions(ScantoPayTag29to30Success.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, PREMISSION_TWO);
                }
            }
        });

        shareReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGAppEventHelper.cX_Tag_Master_KH(context, "scan_success_share");
                if (checkPremission()) {
                    saveBitmaps(takeScreenshot());
                } else {
                    ActivityCompat.requestPermissions(ScantoPayTag29to30Success.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, PREMISSION_TWO);
                }
            }
        });

        addFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGAppEventHelper.cX_Tag_Master_KH(context, "scan_success_addFavorite");
                // Disabled before the request to block duplicate favorite calls; onSuccess and
                // onFail turn it back on.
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
     * Returns true only when both write and read storage are granted; either one denied gives
     * false.
     */
    private boolean checkPremission() {
        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result2 = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Writes the bitmap to a new file in DCIM/Camera. The prefix is the current time to the
     * second, and createTempFile adds random digits to it, so two saves within the same second
     * still get separate files.
     */
    public void saveBitmap(Bitmap bitmap) {
        SimpleDateFormat datetime = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        String time = datetime.format(new Date());
        StringBuilder path = new StringBuilder();
        path.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath());
        path.append("/Camera/");
        File screenshot = new File(path.toString());
        // The result of mkdirs is not checked. If the folder cannot be made, createTempFile throws
        // an IOException and the method returns without a message.
        if (!screenshot.exists()) {
            screenshot.mkdirs();
        }
        try {
            imagePath = File.createTempFile(time, ".png", screenshot);
        } catch (IOException ignored) {
            ignored.toString();
            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(imagePath);
            // The bitmap is encoded at quality 100 into the file created above; the stream is
            // flushed and closed before the media scan is requested.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File f = new File(String.valueOf(imagePath));
            Uri contentUri = Uri.fromFile(f);
            mediaScanIntent.setData(contentUri);
            context.sendBroadcast(mediaScanIntent);
            // Reached only after the write and the close succeed. Any IOException on the way skips
            // the banner and shows nothing.
            showRegisterSuccessTopPopup();
        } catch (FileNotFoundException e) {
            e.toString();
        } catch (IOException e) {
            e.toString();
        }
    }

    /**
     * Dismisses any earlier banner, then shows a full-width, top-anchored dialog with a
     * transparent background and no dimming, so it looks like a banner. The delayed dismiss reads
     * the field when it runs, so a second save within three seconds has its new banner closed by
     * the first save's timer.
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
        dialog.getWindow().setDimAmount(0.0f);
        try {
            // A failure to show is caught so it cannot crash the screen; the delayed dismiss is
            // still scheduled either way.
            dialog.show();
        } catch (Exception e) {
            e.toString();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DismissProgressDialogHelper.safeDismissProgressDailog(dialog);
            }
        }, 3000);
    }

    /**
     * Does the same write and media-scan steps as saveBitmap but ends in shareIt instead of the
     * banner; the file stays in DCIM/Camera after sharing.
     */
    public void saveBitmaps(Bitmap bitmap) {
        SimpleDateFormat datetime = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        String time = datetime.format(new Date());
        StringBuilder path = new StringBuilder();
        path.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath());
        path.append("/Camera/");
        File screenshot = new File(path.toString());
        if (!screenshot.exists()) {
            screenshot.mkdirs();
        }
        try {
            imagePath = File.createTempFile(time, ".png", screenshot);
        } catch (IOException ignored) {
            ignored.toString();
            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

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

    private void shareIt() {
        // The authority is the package name plus ".fileprovider" and must match a FileProvider
        // declared in the manifest. A content URI is handed to the receiving app instead of a raw
        // file path.
        Uri uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", imagePath);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        try {
            // If no app can handle the chooser, an ActivityNotFoundException is caught and a short
            // toast is shown instead.
            startActivity(Intent.createChooser(shareIntent, "Share Screenshot"));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "No App Available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Captures only the receipt container's drawing cache, not the toolbar or the network banners.
     * The cache stays enabled after the call.
     */
    public Bitmap takeScreenshot() {
        View rootView = findViewById(R.id.screenshot_receipt_save);
        rootView.setDrawingCacheEnabled(true);
        return rootView.getDrawingCache();
    }

    /**
     * Shows a loading dialog, reads the secure code and access token, and sends {"orderId":
     * orderId} to the add-favorite service named by a string resource. If reading the token store
     * throws GeneralSecurityException, both values stay null and the request is still sent.
     */
    private void requestFavorite() throws JSONException {

        Dialog yourDialog = new Dialog(context);
        DialogLoad.load(context, yourDialog);

        TrueProfile profileLocal = new TrueProfile(context);
        TrueToken trueToken = new TrueToken(context);
        String SC = null;
        String accessToken = null;
        try {
            SC = trueToken.getSCCode();
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        JSONObject object = new JSONObject();
        object.put("orderId", orderId);


        String json = String.valueOf(object);
        RequestConfig config = new RequestConfig(context);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, config.requestModelMap);
        // Both callbacks first re-enable the button and close the loading dialog, so every outcome
        // restores the screen before any message appears.
        trueRequestSDK.requestService(context.getString(R.string.add_favorite), json, SC, accessToken, new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                addFavorite.setClickable(true);
                DialogLoad.dismiss(yourDialog);
                response.toString();

                try {
                    JSONObject status = response.getJSONObject("status");
                    String code = status.getString("code");
                    // A status code of "success", compared ignoring case, shows the favorite
                    // banner. Any other code shows a one-button dialog with text taken from the
                    // response in the current language setting.
                    if (code.equalsIgnoreCase("success")) {
                        addFavoriteSuccessTopup();
                    } else {
                        DialogHelper.One_Button_Dialog(context, context.getString(R.string.message_ok_button), MessageError.messages(response, trueSetting.getLanguage()));
                    }
                } catch (JSONException e) {
                    e.toString();
                }

            }

            @Override
            public void onFail(JSONObject response) {
                addFavorite.setClickable(true);
                DialogLoad.dismiss(yourDialog);
                try {
                    // An expired session opens the expiry dialog with REQUEST_GET_OPERATOR_CODE,
                    // the same code onActivityResult checks before retrying. Other failures go to
                    // the shared error handler.
                    if (AccessTokenExpire.accessTokenExpire(response)) {
                        DialogHelper.One_Button_Dialog_expire(context, getString(R.string.message_ok_button), getString(R.string.your_session_is_expire), REQUEST_GET_OPERATOR_CODE);
                    } else {
                        HandlerErrors.HandlerErrors(context, response);
                    }
                } catch (Exception e) {
                    e.toString();
                }
            }
        });
    }

    /**
     * Request code shared by the expiry dialog in requestFavorite and the check in
     * onActivityResult.
     */
    private static final int REQUEST_GET_OPERATOR_CODE = 40003;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Retries only for this request code with RESULT_OK. With no connection it shows a
        // no-internet dialog instead of sending.
        if (requestCode == REQUEST_GET_OPERATOR_CODE && resultCode == RESULT_OK) {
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

    /**
     * The image URL needs authenticated headers, so a GlideUrl with LazyHeaders adds a bearer
     * token, device reference, app version, grant type, client credentials and device model. If
     * reading the token fails, the header becomes "Bearer null". Memory and disk caching are off,
     * so every load fetches again. The placeholder shows while loading, and thumbnail(0.2f)
     * requests a 20% size version first.
     */
    public void load(Context context, ImageView img, String url) {
        TrueToken trueToken = new TrueToken(context);
        String accessToken = null;
        try {
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        LazyHeaders.Builder header = new LazyHeaders.Builder();
        header.addHeader("Authorization", "Bearer " + accessToken);
        header.addHeader("device_unique_reference", MobilePhone.getIMEI(context));
        header.addHeader("app_version", MobilePhone.VersionName());
        // The helper returns a builder that is reassigned here. LazyHeaders.Builder.addHeader
        // returns the same builder, so the lines that ignore its return value add their headers
        // just the same.
        header = BankTransferHelpers.addGrandTypeHeader(header, "grant_type");
        header = header.addHeader("client_id", NDK.getInstance().getClientId());
        header = header.addHeader("client_secret", NDK.getInstance().getClientSecret());
        header.addHeader("device_model", MobilePhone.getDeviceModel());
        GlideUrl nimage = new GlideUrl(url, header.build());
        Glide.with(context).load(nimage).placeholder(R.drawable.nontrue).thumbnail(0.2f).dontAnimate()
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(img);
    }


    /**
     * Same top-banner style as the save banner but with the favorite layout. It does not dismiss a
     * banner already showing, and the timer dismisses whichever dialog the field holds after 3000
     * ms.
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
        dialogAddFavorite.getWindow().setDimAmount(0.0f);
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
     * Back always goes to the main page instead of returning to the payment screens.
     */
    @Override
    public void onBackPressed() {
        ExtensionKt.navigateToMainPage(this);
    }

    /**
     * Registers for CONNECTIVITY_ACTION at runtime, because from Android N onward apps no longer
     * receive that broadcast through manifest-declared receivers.
     */
    private void registerNetworkBroadcastForNougat() {
        new ContextHelper().registerAppReceiver(this,mNetworkReceiver,new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, so
     * that case is caught and ignored.
     */
    public void unregisterNetworkChanges() {
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.toString();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration done in onCreate so the receiver does not outlive this
        // activity.
        unregisterNetworkChanges();

    }
}
