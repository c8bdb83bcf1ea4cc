/*
 * Shows the receipt after a scan-to-pay payment with an amount: onCreate parses the
 * "money_transfer_success" JSON extra into the text views, loads the image from the "urlImg" extra
 * with request headers, and wires the save, share and add-favorite buttons. Save and share both
 * capture the receipt view and write it under DCIM/Camera; save then shows a top banner, and share
 * hands the file to a chooser. Add favorite posts to a remote service, and an expired session
 * comes back through onActivityResult to retry. A connectivity receiver registered in onCreate
 * toggles the offline and online banners and is unregistered in onDestroy.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.Manifest;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import kh.com.truemoney.truemoneymobile.adapters.FutureUtilsKt;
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

public class SuccessScantoPayWithAmount extends TrueActivityNew {
    /**
     * Image address read from the "urlImg" extra and passed to load for the header-authenticated
     * Glide request.
     */
    private String urlImg;
    public Context context;
    /**
     * Put under the "orderId" key of the add-favorite request body built in requestFavorite.
     */
    private String orderId;
    CircleImageView img;
    TrueSetting trueSetting;
    private TextView txn_id, amount_confirm_pay, payment_date, fees, payment_success, reciever_name, phone_num, txt_total_amount;
    private TextView discount;

    Intent intent;
    private LinearLayout lnl_discont;
    LinearLayout saveReceipt, shareReceipt, addFavorite;

    private LinearLayout layoutNoted;
    private TextView noted;
    private TextView notedText;
    /**
     * dialog holds the receipt-saved banner so an earlier one can be dismissed before a new one is
     * built; dialogAddFavorite holds the favorite banner so its delayed runnable can dismiss it.
     */
    private Dialog dialog, dialogAddFavorite;
    private ProgressDialog progressDialog;
    /**
     * Request code handed to the session-expired dialog; onActivityResult matches it to rerun
     * requestFavorite.
     */
    private static final int REQUEST_GET_OPERATOR_CODE = 40003;
    /**
     * Request code for the storage permission prompt raised on entry and again from the save and
     * share buttons.
     */
    private final int PREMISSION_TWO = 14;
    /**
     * File written by the latest saveBitmap or saveBitmaps call; shareIt reads it, so it must be
     * assigned before shareIt runs.
     */
    private File imagePath;

    private RelativeLayout rll_haveinternet, rll_nointernet;
    private BroadcastReceiver mNetworkReceiver;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success_scanto_pay_with_amount);
        context = this;
        Intent UpdateFavoriteViewModel = getIntent();
        String orderId = UpdateFavoriteViewModel.getStringExtra("orderId");

        // The order id from the launching intent goes to the favorite repository as soon as the
        // screen opens, before any view is bound.
        FavoriteRepoJavaProvider repo = new FavoriteRepoJavaProvider(context);
        repo.getRepo().updateFavoriteOrderId(orderId);
        trueSetting = new TrueSetting(context);
        // FindViewById============================================================================
        txt_total_amount = findViewById(R.id.total_amount);
        txn_id = findViewById(R.id.txn_id);
        payment_date = findViewById(R.id.payment_date);
        amount_confirm_pay = findViewById(R.id.amount_confirm_pay);
        fees = findViewById(R.id.fee);
        reciever_name = findViewById(R.id.reciever_name);
        phone_num = findViewById(R.id.phone_num);
        saveReceipt = findViewById(R.id.save_receipt);
        img = findViewById(R.id.img);
        shareReceipt = findViewById(R.id.share_receipt);
        addFavorite = findViewById(R.id.add_favorite);
        payment_success = findViewById(R.id.payment_success);
        rll_haveinternet = findViewById(R.id.rll_haveinternet);
        rll_nointernet = findViewById(R.id.rll_nointernet);

        // Losing connectivity shows the offline bar; regaining it hides that bar and shows the
        // online bar, which hides itself 3000 ms later.
        mNetworkReceiver = new NetworkChangeReceiver(new NetworkChangeReceiver.LocationCallBack() {
            @Override
            public void turnedOff() {
                rll_nointernet.setVisibility(View.VISIBLE);
            }

            @Override
            public void turnedOn() {
                rll_nointernet.setVisibility(View.GONE);
                // The hide is scheduled before the bar is made visible, but the runnable only runs
                // after the 3000 ms delay, so the bar stays visible for that time.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rll_haveinternet.setVisibility(View.GONE);
                    }
                }, 3000);
                rll_haveinternet.setVisibility(View.VISIBLE);
            }
        });
        // Registration needs mNetworkReceiver, so it comes after the receiver is built; onDestroy
        // undoes it through unregisterNetworkChanges.
        registerNetworkBroadcastForNougat();

        // From API 24 a Kotlin helper turns the HTML string into styled text; older versions use
        // the single-argument Html.fromHtml, so the markup renders on both.
        if (Build.VERSION.SDK_INT >= 24) {
            payment_success.setText(FutureUtilsKt.htmlToSpanned(context.getString(R.string.payment_success)));
        } else {
            payment_success.setText(Html.fromHtml(context.getString(R.string.payment_success)));
        }
        // Back and cancel do nothing; close goes to the main page, the same route onBackPressed
        // takes.
        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 2, context.getString(R.string.txn_receipt), new ClickonActionBar() {
            @Override
            public void clickBack() {
            }

            @Override
            public void clickCancel() {

            }

            @Override
            public void clickClose() {
                ExtensionKt.navigateToMainPage(SuccessScantoPayWithAmount.this);
            }
        });
        intent = getIntent();
        // A missing key in the JSON throws JSONException, which skips every later field and the
        // permission prompt below.
        try {
            intent.getStringExtra("orderId");
            urlImg = intent.getStringExtra("urlImg");
            load(context, img, urlImg);
            JSONObject jsonObject = new JSONObject(intent.getStringExtra("money_transfer_success"));
            reciever_name.setText(jsonObject.getString("receiverName"));
            phone_num.setText(jsonObject.getString("receiverPhone"));
            payment_date.setText(jsonObject.getString("timestamp"));
            txn_id.setText(jsonObject.getString("txn"));
            // Amount, senderCharge and totalAmount are each paired with the one "currency" field,
            // so all three figures show in the same currency.
            amount_confirm_pay.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("amount"), jsonObject.getString("currency")));
            fees.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("senderCharge"), jsonObject.getString("currency")));
            txt_total_amount.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("totalAmount"), jsonObject.getString("currency")));

            // Storage is requested up front so a later save or share can write without a prompt;
            // the result is not awaited here, and each button checks again.
            boolean granted = checkPremission();
            if (!granted) {
                // Show permission request popup
                ActivityCompat.requestPermissions(SuccessScantoPayWithAmount.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, PREMISSION_TWO);
            }
        } catch (JSONException e) {
            e.toString();
        }

        //============================= save Receipt ==========================
        saveReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The analytics event is logged on every tap, whether or not permission is held.
                boolean granted = checkPremission();
                GGAppEventHelper.cX_Tag_Master_KH(context, "scan_success_save");
                // Without permission the tap only raises the prompt; the save itself happens on a
                // later tap once checkPremission returns true.
                if (!granted) {
                    // Show permission request popup
                    ActivityCompat.requestPermissions(
                            SuccessScantoPayWithAmount.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                            PREMISSION_TWO
                    );
                } else {
                    Bitmap bitmap = takeScreenshot();
                    saveBitmap(bitmap);
                }
            }
        });

        //========================= share Receipt =============================
        shareReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as save, but saveBitmaps ends by opening the share chooser instead of
                // the saved banner.
                boolean granted = checkPremission();
                GGAppEventHelper.cX_Tag_Master_KH(context, "scan_success_share");
                if (!granted) {
                    // Show permission request popup
                    ActivityCompat.requestPermissions(
                            SuccessScantoPayWithAmount.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                            PREMISSION_TWO
                    );
                } else {
                    Bitmap bitmap = takeScreenshot();
                    saveBitmaps(bitmap);
                }
            }
        });

        addFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GGAppEventHelper.cX_Tag_Master_KH(context, "scan_success_addFavorite");
                // Clickable is cleared before the request and restored in both onSuccess and
                // onFail, so a second tap cannot send a duplicate while one is in flight.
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
     * Builds a full-width, untitled banner pinned to the top with a transparent background and no
     * dimming, then dismisses it after 3000 ms; if show throws, the exception is swallowed and the
     * dismissal is still scheduled.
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
        dialogAddFavorite.getWindow().setDimAmount(0);
        final Handler handler = new Handler();
        try {
            dialogAddFavorite.show();
        } catch (Exception e) {
            e.toString();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialogAddFavorite.dismiss();
            }
        }, 3000);
    }

    /**
     * Returns true only when both write and read storage are granted; if either is denied, save
     * and share ask for both again.
     */
    private boolean checkPremission() {
        int permissionState = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermissionState = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        return permissionState == PackageManager.PERMISSION_GRANTED && readPermissionState == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Shows a loading dialog, reads the security code and access token (each stays null if reading
     * throws GeneralSecurityException), and posts {"orderId": ...} to the service named by
     * R.string.add_favorite. Both callbacks dismiss the loading dialog and make the button
     * clickable again.
     */
    private void requestFavorite() throws JSONException {
        final Dialog loadingDialog = new Dialog(context);
        DialogLoad.load(context, loadingDialog);
        new TrueProfile(context);
        String sender_sec_code = null, service_accessToken = null;
        TrueToken token = new TrueToken(context);
        try {
            sender_sec_code = token.getSCCode();
            service_accessToken = token.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        JSONObject jsonBody = new JSONObject();
        jsonBody.put("orderId", orderId);
        String body = String.valueOf(jsonBody);
        RequestConfig requestConfig = new RequestConfig(context);
        TrueRequestSDK sdk = new TrueRequestSDK(context, requestConfig.requestModelMap);
        // The service name comes from a string resource, so the endpoint key lives with the app's
        // resources rather than in this class.
        sdk.requestService(context.getString(R.string.add_favorite), body, sender_sec_code, service_accessToken, new Responses() {
            @Override
            public void onSuccess(JSONObject data) {
                addFavorite.setClickable(true);
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                DialogLoad.dismiss(loadingDialog);
                data.toString();
                String status_code;
                try {
                    status_code = data.getJSONObject("status").getString("code");
                    // The comparison ignores case, so "SUCCESS" and "Success" both count; any
                    // other code shows the server message in the saved language through a
                    // one-button dialog.
                    if (status_code.equalsIgnoreCase("success")) {
                        //Add Favorite
                        FavoriteRepoJavaProvider repo = new FavoriteRepoJavaProvider(context);
                        // The returned "data" object is logged against the PaySuccess screen
                        // before the banner appears.
                        repo.getRepo().logSaveFavoriteFromJavaScreens(data.optJSONObject("data"), FavoriteInitiateScreen.PaySuccess);
                        addFavoriteSuccessTopup();
                    } else {
                        DialogHelper.One_Button_Dialog(context, context.getString(R.string.message_ok_button), MessageError.messages(data, trueSetting.getLanguage()));

                    }
                } catch (JSONException e) {
                    e.toString();
                }
            }

            @Override
            public void onFail(JSONObject dataError) {
                addFavorite.setClickable(true);
                DialogLoad.dismiss(loadingDialog);
                try {
                    // An expired token opens a dialog carrying REQUEST_GET_OPERATOR_CODE, whose OK
                    // result makes onActivityResult retry this request; any other failure goes to
                    // the shared error handler.
                    if (AccessTokenExpire.accessTokenExpire(dataError)) {
                        String tittle = getString(R.string.message_ok_button);
                        String message = getString(R.string.your_session_is_expire);
                        DialogHelper.One_Button_Dialog_expire(context, tittle, message, REQUEST_GET_OPERATOR_CODE);
                    } else {
                        HandlerErrors.HandlerErrors(context, dataError);
                    }
                } catch (Exception e) {
                    e.toString();
                }
            }
        });
    }

    //===================================save screenshot to gallery====================================
    public void saveBitmap(Bitmap bitmap) {
        String format = "yyyy-MM-dd-HH-mm-ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // The formatted time is only a prefix: createTempFile appends a random number, so two
        // saves in the same second still get distinct files.
        String filename = sdf.format(new Date());
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/Camera/";
        File folder = new File(path);
        // If the folder cannot be created, createTempFile throws IOException and the method
        // returns before anything is written.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        try {
            imagePath = File.createTempFile(filename, ".png", folder);
        } catch (IOException e) {
            e.toString();
            return;
        }
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(imagePath);
            // Quality 100 is the top of the 0 to 100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // The scan broadcast makes the new file show up in gallery apps without waiting for a
            // full media rescan.
            Intent imagecameraIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            imagecameraIntent.setData(Uri.fromFile(new File(String.valueOf(imagePath))));
            context.sendBroadcast(imagecameraIntent);
            showRegisterSuccessTopPopup();
        } catch (FileNotFoundException e) {
            e.toString();
        } catch (IOException e) {
            e.toString();
        }

    }

    //===================save screenshot then share==========
    public void saveBitmaps(Bitmap bitmap) {
        String format = "yyyy-MM-dd-HH-mm-ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String filename = sdf.format(new Date());
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/Camera/";
        File folder = new File(path);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        try {
            imagePath = File.createTempFile(filename, ".png", folder);
        } catch (IOException e) {
            e.toString();
            return;
        }
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            Intent imagecameraIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            imagecameraIntent.setData(Uri.fromFile(new File(String.valueOf(imagePath))));
            context.sendBroadcast(imagecameraIntent);
            shareIt();
        } catch (FileNotFoundException e) {
            e.toString();
        } catch (IOException e) {
            e.toString();
        }
    }

    /**
     * Shares the latest file through a content URI instead of a file URI; the authority is the
     * package name plus ".fileprovider", and FileProvider throws IllegalArgumentException if no
     * provider with that authority covers the file.
     */
    private void shareIt() {
        Uri uri = FileProvider.getUriForFile(getApplicationContext(),
                getPackageName() + ".fileprovider",
                imagePath);
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType("image/*");
        String shareBody = "";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        try {
            // If no app can take the chooser intent, a short toast is shown instead.
            startActivity(Intent.createChooser(sharingIntent, "Share Screenshot"));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "No App Available", Toast.LENGTH_SHORT).show();
        }
    }

    //==========================Pop up of (receipt saved)===============================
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
        dialog.getWindow().setDimAmount(0);
        final Handler handler = new Handler();
        try {
            dialog.show();
        } catch (Exception e) {
            e.toString();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DismissProgressDialogHelper.safeDismissProgressDailog(dialog);
            }
        }, 3000);
    }

    //==========================get new avartar image==========================
    public void load(Context mContext, ImageView mImageView, String mUrl1) {
        TrueToken token = new TrueToken(mContext);
        String service_accessToken;
        try {
            service_accessToken = token.getAccessToken();
        } catch (GeneralSecurityException e) {
            service_accessToken = null;
            e.toString();
        }
        // the grant_type value is supplied by the helper, client_id and client_secret by NDK
        LazyHeaders.Builder header = BankTransferHelpers.addGrandTypeHeader(new LazyHeaders.Builder()
                .addHeader("Authorization", "Bearer " + service_accessToken)
                .addHeader("device_unique_reference", MobilePhone.getIMEI(mContext))
                .addHeader("app_version", MobilePhone.VersionName()), "grant_type")
                .addHeader("client_id", NDK.getInstance().getClientId())
                .addHeader("client_secret", NDK.getInstance().getClientSecret())
                .addHeader("device_model", MobilePhone.getDeviceModel());
        // Memory and disk caching are both off, so the image is fetched again on every call; the
        // placeholder shows while it loads, and a preview at 0.2 of full size is requested first.
        GlideUrl glideUrl = new GlideUrl(mUrl1, header.build());
        Glide.with(mContext).load(glideUrl).placeholder(R.drawable.nontrue).thumbnail(0.2f).dontAnimate().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(mImageView);
    }


    /**
     * Captures only the receipt container rather than the whole window by enabling its drawing
     * cache and returning that cached bitmap.
     */
    public Bitmap takeScreenshot() {
        View v1 = findViewById(R.id.screenshot_receipt_save);
        v1.setDrawingCacheEnabled(true);
        return v1.getDrawingCache();
    }

    /**
     * Reacts only to REQUEST_GET_OPERATOR_CODE with RESULT_OK; it retries the favorite request
     * when online and shows a no-connection dialog otherwise, and any other code or result goes
     * only to super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_GET_OPERATOR_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                boolean networkAvailable = InternetChecking.isConnectingToInternet(context);
                if (networkAvailable) {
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
    }

    @Override
    public void onBackPressed() {
        ExtensionKt.navigateToMainPage(this);
    }

    public void unregisterNetworkChanges() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, for example on a second call, and that exception is swallowed here.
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

    private void registerNetworkBroadcastForNougat() {
        // Listens for connectivity changes through the shared ContextHelper registration; the
        // receiver's callbacks drive the banners set up in onCreate.
        new ContextHelper().registerAppReceiver(this, mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

}
