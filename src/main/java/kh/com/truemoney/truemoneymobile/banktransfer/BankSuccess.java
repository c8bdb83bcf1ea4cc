/*
 * Shows the receipt screen after a bank transfer and keeps the stored balances and favorites in
 * step with it. onCreate parses the "data" extra into the header fields, one view per section and
 * an optional exchange line, then logs a transfer event and starts a POST that refreshes the saved
 * KHR and USD balances. The save and share buttons both go through setupSaveOrShare. It either
 * renders a TransactionReceiptView bitmap, when the mapper accepts the response, or screenshots
 * the scroll view's first child into DCIM/Camera. The add-favorite button posts the orderId and
 * shows a top popup that closes itself after three seconds, and the close action picks the next
 * screen from the "donate" extra and the saved balances. A connectivity receiver is registered in
 * onCreate to toggle the online and offline banners and is unregistered in onDestroy.
 */
package kh.com.truemoney.truemoneymobile.banktransfer;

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
import android.graphics.Canvas;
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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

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
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GroupCustomView;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.myaccount.CloseAccountDetail;
import kh.com.truemoney.truemoneymobile.myaccount.CloseAccountDonate;
import kh.com.truemoney.truemoneymobile.restructure.common.FavoriteInitiateScreen;
import kh.com.truemoney.truemoneymobile.restructure.common.GlobalObject;
import kh.com.truemoney.truemoneymobile.restructure.common.PermissionChecker;
import kh.com.truemoney.truemoneymobile.restructure.common.StorageHelper;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppSharingManager;
import kh.com.truemoney.truemoneymobile.restructure.di.ActivityModule;
import kh.com.truemoney.truemoneymobile.restructure.repository.FavoriteRepoJavaProvider;
import kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory.TransactionReceipt;
import kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory.TransactionReceiptMapper;
import kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory.TransactionReceiptView;
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields below are shared across the whole activity. context is only assigned in onCreate, so
 * any helper that reads context must run after onCreate has started.
 */
public class BankSuccess extends TrueActivityNew {

    /**
     * Built in onCreate with the banner callbacks. registerNetworkBroadcastForNougat registers it
     * and unregisterNetworkChanges removes it.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Banner shown when connectivity returns and hidden again after 3000 ms.
     */
    private RelativeLayout rll_haveinternet;
    /**
     * Banner that stays visible while the receiver reports no connection.
     */
    private RelativeLayout rll_nointernet;
    /**
     * Container that generateUI appends one GroupCustomView to for each entry of the "sections"
     * array.
     */
    private LinearLayout lyt_content;
    LinearLayout code, saveReceipt, shareReceipt,
        addFavorite, transfer_to, how_to_get;
    /**
     * Set to getIntent() in onCreate. The listeners created there read a local variable of the
     * same name instead, and both hold the same intent.
     */
    Intent intent;
    /**
     * Assigned in onCreate after the balance request has been started. It is read by
     * requestFavorite to pick the language for server error messages.
     */
    TrueSetting trueSetting;
    private TrueProfile trueProfile;
    /**
     * Read from the "orderId" extra in onCreate. It is sent by requestFavorite and passed to the
     * receipt mapper.
     */
    private String orderId;
    private ProgressDialog progressDialog;
    /**
     * Recreated on every successful favorite add. dismissAddFavoriteDialog closes whichever
     * instance is current.
     */
    private Dialog dialogAddFavorite;
    /**
     * The last file written by saveBitmap or saveBitmaps. shareIt builds its content URI from it,
     * so a file must have been written first.
     */
    private File imagePath;
    /**
     * The save confirmation popup. showSavePopup dismisses the previous instance before replacing
     * it, and onDestroy dismisses it if it is still showing.
     */
    private Dialog dialog;
    private TextView txn_id, payment_date,payment_success;
    private String shareContent;
    private ImageView LogoCompany;
    private String urlImg = "";
    /**
     * Request code passed to the session-expired dialog when the balance request fails.
     * onActivityResult does not act on it.
     */
    private static final int REQUEST_GET_PACKAGE_CODE = 40002;
    /**
     * Request code for the session-expired dialog on favorite failure. When it comes back with
     * RESULT_OK, onActivityResult retries requestFavorite.
     */
    private static final int REQUEST_GET_OPERATOR_CODE = 40003;

    /**
     * Public and assigned to this in onCreate. Every helper call in this class that takes a
     * context uses it.
     */
    public Context context;

    /**
     * Request code used both in onCreate and in the screenshot save path when asking for read and
     * write external storage together.
     */
    private final int PREMISSION_TWO = 14;
    private String to;
    private final PermissionChecker permissionChecker;

    {
        // Created in an instance initializer so it exists before onCreate runs. Only the
        // new-design save branch of setupSaveOrShare uses it.
        permissionChecker = new PermissionChecker(this);
    }

    /**
     * Builds an untitled, full-width dialog pinned to the top, with a transparent background and
     * no dim so the receipt stays visible behind it. show() is guarded because showing a dialog on
     * a window that is going away can throw.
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
        dialogAddFavorite.getWindow().setDimAmount(0f);
        try {
            dialogAddFavorite.show();
        } catch (Exception e) {
            e.toString();
        }
        // Auto-closes the popup after 3000 ms. The static helper checks that the activity is still
        // alive before dismissing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissAddFavoriteDialog(BankSuccess.this);
            }
        }, 3000);
    }

    /**
     * Returns true only when both WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE are granted. If
     * either is missing, the callers request both.
     */
    private boolean checkPremission() {
        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Maps the success JSON plus orderId to a TransactionReceipt and renders it as a bitmap. A
     * null mapping returns null, which every caller treats as "do nothing".
     */
    private Bitmap generateReceiptViewBitmap(JSONObject jo){
        TransactionReceiptView transactionReceiptView = new TransactionReceiptView(BankSuccess.this);
        TransactionReceiptMapper transactionReceiptMapper =  new TransactionReceiptMapper(BankSuccess.this);
        TransactionReceipt transactionReceipt = transactionReceiptMapper.mapFromSuccessResponse(jo, orderId);
        if (transactionReceipt == null) {
            return null;
        }

        // The render width is taken from the on-screen scroll view, so this relies on the layout
        // having been measured. Before layout, getWidth() is 0.
        ScrollView sr = findViewById(R.id.screenshot_receipt_save);
        transactionReceiptView.setupView(new ActivityModule().provideTrueImageLoader(context), transactionReceipt, true);
        return transactionReceiptView.toBitmap(sr.getWidth());
    }

    /**
     * Static and taking the activity explicitly so the delayed Runnable can call it. The
     * finishing/destroyed guard avoids dismissing a dialog whose window is already gone.
     */
    public static void dismissAddFavoriteDialog(BankSuccess itemView) {
        if (!itemView.isFinishing() && !itemView.isDestroyed()) {
            itemView.dialogAddFavorite.dismiss();
        }
    }

    /**
     * Callback handed to permissionChecker. It returns Unit.INSTANCE because it stands in for a
     * Kotlin function type. isGranted is passed in but not consulted, and a null receipt mapping
     * returns early without storing anything or showing the popup.
     */
    public static Unit storeReceiptAndShowPopup(BankSuccess activity, JSONObject jsonObject, Boolean isGranted) {
        Bitmap bitmap = activity.generateReceiptViewBitmap(jsonObject);
        if (bitmap == null) {
            return Unit.INSTANCE;
        }

        StorageHelper storageHelper = new StorageHelper();
        storageHelper.store(bitmap, activity);

        activity.showSavePopup();
        return Unit.INSTANCE;
    }


    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION through ContextHelper. It must run after
     * mNetworkReceiver has been created in onCreate.
     */
    private void registerNetworkBroadcastForNougat() {
        ContextHelper contextHelper = new ContextHelper();
        contextHelper.registerAppReceiver(this, mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Posts the body {"balance":{}} without a signature to path_post_load, using the access token.
     * On success it stores each balance and block_balance pair in TrueProfile, and clickClose
     * later reads those values for its close-account thresholds.
     */
    private void requestCheckBalance() throws JSONException {
        TrueToken trueToken = new TrueToken(BankSuccess.this.context);
        String token = null;
        try {
            trueToken.getSCCode();
            token = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        JSONObject baObject = new JSONObject();
        JSONObject jObject = new JSONObject();
        baObject.put("balance", jObject);
        // baObject serialises to the string {"balance":{}}, which becomes the request body.
        String jsonObject = String.valueOf(baObject);

        RequestConfig requestConfig = new RequestConfig(context);
        TrueRequestSDK trueRequestSDKss = new TrueRequestSDK(context, requestConfig.requestModelMap);

        trueRequestSDKss.requestServicesMethodPOSTNoSignature(context.getString(R.string.path_post_load), jsonObject, token, new Responses() {
            @Override
            public void onSuccess(JSONObject response) {

                try {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                } catch (Exception r) {
                    r.toString();
                }
                try {
                    JSONObject dataObject = response.getJSONObject("data");

                    // A missing or null "balance" field shows the server message in the saved
                    // language instead.
                    if (dataObject.has("balance") && !dataObject.isNull("balance")) {

                        JSONArray operatorlist = dataObject.getJSONArray("balance");
                        operatorlist.toString();
                        try {

                            // An empty balance array shows a one-button dialog instead of saving
                            // anything.
                            if (operatorlist.length() > 0) {
                                for (int i = 0; i < operatorlist.length(); i++) {
                                    JSONObject operatorObject = operatorlist.getJSONObject(i);
                                    // The match is case-insensitive, so "khr" and "KHR" both go to
                                    // the KHR slots. Any other currency overwrites the USD slots.
                                    // For example, [{"currency":"KHR",...},{"currency":"USD",...}]
                                    // fills both pairs, but a third non-KHR entry would replace
                                    // the USD values.
                                    if ("KHR".equalsIgnoreCase(operatorObject.getString("currency"))) {

                                        //save bal khr
                                        new TrueProfile(BankSuccess.this.context).saveBalKHR(operatorObject.getString("balance"));
                                        //save blockbal khr
                                        new TrueProfile(BankSuccess.this.context).saveBlockBalKHR(operatorObject.getString("block_balance"));


                                    } else {

                                        //save bal usd
                                        new TrueProfile(BankSuccess.this.context).saveBalUSD(operatorObject.getString("balance"));
                                        //save block bal USD
                                        new TrueProfile(BankSuccess.this.context).saveBlockBalUSD(operatorObject.getString("block_balance"));
                                    }

                                }

                            } else {
                                DialogHelper.One_Button_Dialog(BankSuccess.this.context, getString(R.string.message_ok_button), "Invaild Soft Of Fund");
                            }

                        } catch (JSONException e) {
                            e.toString();

                        }
                    } else {
                        DialogHelper.One_Button_Dialog(BankSuccess.this.context, getString(R.string.message_ok_button), MessageError.messages(response,

                            new TrueSetting(BankSuccess.this.context).getLanguage()));
                    }
                } catch (JSONException e) {
                    e.toString();
                }
            }

            @Override
            public void onFail(JSONObject response) {
                // An expired token shows the session-expired dialog with request code 40002. Other
                // failures dismiss the progress dialog and hand the response to HandlerErrors.
                boolean isExpired = AccessTokenExpire.accessTokenExpire(response);

                if (isExpired) {
                    DialogHelper.One_Button_Dialog_expire(BankSuccess.this.context, getString(R.string.message_ok_button), getString(R.string.your_session_is_expire), REQUEST_GET_PACKAGE_CODE);
                } else {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    HandlerErrors.HandlerErrors(BankSuccess.this.context, response);
                }

            }
        });
    }

    /**
     * Shows a loading dialog, reads the SC code and access token, and posts {"orderId": orderId}
     * to add_favorite. Both callbacks re-enable the button and only touch the UI while the
     * activity is alive.
     */
    private void requestFavorite() throws JSONException {
        final Dialog loadingDialog = new Dialog(context);
        DialogLoad.load(context, loadingDialog);

        TrueToken trueToken = new TrueToken(context);
        String sctoken = null;
        String token = null;
        try {
            sctoken = trueToken.getSCCode();
            token = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        JSONObject orderObj = new JSONObject();
        // org.json removes a key whose value is null, so a null orderId produces the body "{}".
        orderObj.put("orderId", orderId);
        String jo = String.valueOf(orderObj);

        RequestConfig requestConfig = new RequestConfig(context);
        TrueRequestSDK trueRequestSDKss = new TrueRequestSDK(context, requestConfig.requestModelMap);

        trueRequestSDKss.requestService(context.getString(R.string.add_favorite), jo, sctoken, token, new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                addFavorite.setClickable(true);
                if (!BankSuccess.this.isFinishing() && !BankSuccess.this.isDestroyed()) {
                    DialogLoad.dismiss(loadingDialog);
                    response.toString();
                    try {
                        JSONObject status = response.getJSONObject("status");
                        // Success needs status.code to equal "success", ignoring case. Any other
                        // code shows the server message in the saved language.
                        if (status.getString("code").equalsIgnoreCase("success")) {
                            // Logs the saved favorite from the response's "data" object, tagged as
                            // coming from the pay-success screen, before the confirmation popup is
                            // shown.
                            new FavoriteRepoJavaProvider(context).getRepo().logSaveFavoriteFromJavaScreens(
                                response.optJSONObject("data"), FavoriteInitiateScreen.PaySuccess);
                            addFavoriteSuccessTopup();
                        } else {
                            DialogHelper.One_Button_Dialog(context, getString(R.string.message_ok_button), MessageError.messages(response, trueSetting.getLanguage()));
                        }

                    } catch (JSONException e) {
                        e.toString();
                    }
                }

            }

            @Override
            public void onFail(JSONObject response) {
                addFavorite.setClickable(true);
                if (!BankSuccess.this.isFinishing() && !BankSuccess.this.isDestroyed()) {
                    DialogLoad.dismiss(loadingDialog);
                    try {
                        // An expired session uses REQUEST_GET_OPERATOR_CODE, so a successful
                        // re-login returns to onActivityResult and repeats this request.
                        boolean isExpired = AccessTokenExpire.accessTokenExpire(response);
                        if (isExpired) {
                            DialogHelper.One_Button_Dialog_expire(context, getString(R.string.message_ok_button), getString(R.string.your_session_is_expire), REQUEST_GET_OPERATOR_CODE);
                        } else {
                            HandlerErrors.HandlerErrors(context, response);
                        }

                    } catch (Exception e) {
                        e.toString();
                    }
                }

            }
        });

    }

    /**
     * Shows the deduction message only for a non-null, non-empty totalPaid. For example, "10.00
     * USD" is formatted into success_screen_deduction_message, while a missing key arrives as ""
     * from optString and hides the view.
     */
    private void setupExchange(String totalPaid) {
        boolean extraContentVisible = totalPaid != null && !totalPaid.isEmpty();

        TextView textViewExchangeValue = findViewById(R.id.textViewExchangeValue);
        if (extraContentVisible) {
            textViewExchangeValue.setVisibility(View.VISIBLE);
            textViewExchangeValue.setText(getString(R.string.success_screen_deduction_message, totalPaid));
        } else {
            textViewExchangeValue.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses between two paths depending on whether the mapper accepts the response. The
     * new-design share needs no permission. The new-design save either stores the bitmap right
     * away or asks for permission and stores it in the callback. The screenshot path covers every
     * other case.
     */
    private void setupSaveOrShare(JSONObject jsonObject, boolean isShare) {
        TransactionReceiptMapper transactionReceiptMapper =  new TransactionReceiptMapper(BankSuccess.this);
        if (transactionReceiptMapper.checkIsServiceCompatibleWithNewDesign(jsonObject)) {
            if (isShare) {
                Bitmap bitmap = generateReceiptViewBitmap(jsonObject);
                if (bitmap == null) {
                    return;
                }
                AppSharingManager appSharingManager = new AppSharingManager(this);
                appSharingManager.share(bitmap);
            } else {
                if (permissionChecker.checkStoragePermission()) {
                    Bitmap bitmap = generateReceiptViewBitmap(jsonObject);
                    if (bitmap == null) {
                        return;
                    }

                    StorageHelper storageHelper = new StorageHelper();
                    storageHelper.store(bitmap, this);

                    showSavePopup();
                } else {
                    // The callback runs after the permission dialog returns, so the store and
                    // popup happen asynchronously from this click.
                    permissionChecker.requestStoragePermission(isGranted -> storeReceiptAndShowPopup(this, jsonObject, isGranted));
                }
            }
        } else {
            // The analytics tag "transfer_success_save" is logged for both save and share in this
            // branch.
            GGAppEventHelper.cX_Tag_Master_KH(context, "transfer_success_save");
            if (!checkPremission()) {

                // When permission is missing, this only asks for it and returns without saving, so
                // the user has to tap again after granting.
                ActivityCompat.requestPermissions(BankSuccess.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PREMISSION_TWO);

            } else if (isShare) {
                // For share, saveBitmaps writes the file first and then opens the share chooser
                // for it.
                saveBitmaps(takeScreenshot());
            } else {
                saveBitmap(takeScreenshot());
            }
        }
    }

    /**
     * Builds a content URI for imagePath through the package's ".fileprovider" authority and sends
     * it in an ACTION_SEND image chooser. If no app can handle the intent, a toast is shown.
     */
    private void shareIt() {
        Uri uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", imagePath);

        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_SUBJECT, "");
        share.putExtra(Intent.EXTRA_TEXT, "");
        share.putExtra(Intent.EXTRA_STREAM, uri);

        try {
            final String chooserTitle = "Share Screenshot";
            startActivity(Intent.createChooser(share, chooserTitle));

        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "No App Available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dismisses any earlier popup first so that only one is open at a time, then shows the same
     * top, undimmed layout used for favorites.
     */
    private void showSavePopup() {
        DismissProgressDialogHelper.safeDismissProgressDailog(dialog);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.save_popup_success);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.getWindow().setDimAmount(0f);
        try {
            dialog.show();

            // The Runnable reads the dialog field when it runs, not when it was posted. If a newer
            // popup has replaced the old one within 3000 ms, it is the newer one that gets closed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (dialog != null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                }
            }, 3000);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Adds one GroupCustomView per section, passing the index, the "success" mode and the header
     * image. setUpHeaderData must run first so that image is set.
     */
    public void generateUI(JSONObject jsonObject) {
        JSONArray jsonArray = null;
        try {
            jsonArray = jsonObject.getJSONArray("sections");
            for (int j = 0; j < jsonArray.length(); j++) {
                JSONObject obj = jsonArray.getJSONObject(j);
                // Only the last section receives the root "total". For example, with 3 sections
                // only j == 2 gets it.
                if (j == (jsonArray.length() - 1)) {
                    obj.put("total", jsonObject.getString("total"));
                }
                // The currency is re-read on every iteration. A missing key throws, and the loop
                // stops with the earlier sections already added.
                String currency = jsonObject.getString("currency");
                GroupCustomView view = new GroupCustomView(this.context, obj, currency, j, "success", image);
                lyt_content.addView(view);
            }
        } catch (JSONException r) {
            r.toString();
        } catch (NullPointerException r) {
            r.toString();
        }
    }


    /**
     * Opts this screen in to in-app messages from the base activity.
     */
    @Override
    public boolean isEnableInAppMessage() {
        return true;
    }

    /**
     * Loads an image through Glide with authenticated headers: a Bearer token, the device
     * reference, app version, grant type, client id and secret from NDK, and the device model.
     */
    public void load(Context context, ImageView mImageView, String url) {
        TrueToken trueToken = new TrueToken(context);
        String bearerToken = null;
        try {
            bearerToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        LazyHeaders.Builder b = BankTransferHelpers.addConcatHeader("Bearer ", bearerToken, new LazyHeaders.Builder(), "Authorization")
            .addHeader("device_unique_reference", MobilePhone.getIMEI(context))
            .addHeader("app_version", MobilePhone.VersionName());
        b = BankTransferHelpers.addGrandTypeHeader(b, "grant_type");
        b = b.addHeader("client_id", NDK.getInstance().getClientId());
        b = b.addHeader("client_secret", NDK.getInstance().getClientSecret());
        b = b.addHeader("device_model", MobilePhone.getDeviceModel());
        GlideUrl glideUrl = new GlideUrl(url, b.build());
        // Both memory and disk caching are skipped, so every load goes back to the network with
        // the current headers. thumbnail(0.2f) first shows a copy at 20% of the size, and nontrue
        // is the placeholder while loading.
        Glide.with(context)
            .load(glideUrl)
            .placeholder(R.drawable.nontrue)
            .thumbnail(0.2f)
            .dontAnimate()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(mImageView);
    }

    /**
     * Only REQUEST_GET_OPERATOR_CODE is handled. On RESULT_OK it retries the favorite request when
     * online, and otherwise shows the no-internet dialog.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_GET_OPERATOR_CODE:
                if (resultCode == Activity.RESULT_OK) {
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
                break;
        }
    }

    /**
     * The "image" value from the response's "title" object. setUpHeaderData stores it and
     * generateUI hands it to every section view.
     */
    private String image;

    /**
     * The order of setup is layout, context, orderId, toolbar, balance request, view lookups,
     * network receiver, permission request, data parsing and finally button listeners. The button
     * listeners rely on the views found earlier.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_success);
        // Must be assigned before any helper below, because they all take context.
        context = this;

        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        FavoriteRepoJavaProvider favoriteRepoJavaProvider = new FavoriteRepoJavaProvider(this);
        // The repo is given the orderId straight from the extra, which may be null if the extra is
        // absent.
        favoriteRepoJavaProvider.getRepo().updateFavoriteOrderId(orderId);
        this.intent = getIntent();
        trueProfile = new TrueProfile(context);

        ClickonActionBar click = new ClickonActionBar() {

            @Override
            public void clickCancel() {

            }

            @Override
            public void clickBack() {

            }

            // The close action routes by the "donate" extra. "to_bank" (any case) enters the
            // close-account flow based on the saved balances. Any other donate value goes Home,
            // and no extra goes Home with CLEAR_TOP. Both Home routes first set the global flag
            // asking for a balance update.
            @Override
            public void clickClose() {

                if (intent.hasExtra("donate")) {
                    if (intent.getStringExtra("donate").equalsIgnoreCase("to_bank")) {

                        // The balances are the strings saved by requestCheckBalance. parseDouble
                        // throws on a null or non-numeric value.
                        double balB4 = Double.parseDouble(trueProfile.getBalUSD());
                        double balB3 = Double.parseDouble(trueProfile.getBalKHR());

                        // Each tier needs both balances under its limits. For example, USD 1.30
                        // and KHR 5000 fail the first two tiers and pass the third (1.30 < 1.5 and
                        // 5000 < 6000), giving "three_bill". USD 0.5 with KHR 7000 falls through
                        // to "four_bill".
                        if (balB4 < 0.01 && balB3 < 100) {

                            Intent i = new Intent(context, CloseAccountDetail.class);
                            startActivity(i);
                            finish();
                        } else if ((balB4 < 1.2) && (balB3 < 4800)) {

                            Intent j = new Intent(context, CloseAccountDonate.class);
                            j.putExtra("bill", "two_bill");
                            startActivity(j);
                            finish();
                        } else if ((balB4 < 1.5) && (balB3 < 6000)) {

                            Intent j = new Intent(context, CloseAccountDonate.class);
                            j.putExtra("bill", "three_bill");
                            startActivity(j);
                            finish();
                        } else {
                            Intent j = new Intent(context, CloseAccountDonate.class);
                            j.putExtra("bill", "four_bill");
                            startActivity(j);
                            finish();
                        }
                    } else {
                        GlobalObject.INSTANCE.setShouldUpdateBalance(true);
                        startActivity(new Intent(context, Home.class));
                        finish();
                    }
                } else {
                    GlobalObject.INSTANCE.setShouldUpdateBalance(true);
                    Intent i = new Intent(context, Home.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    finish();
                }
            }
        };

        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 2,
            context.getString(R.string.txn_receipt), click);


        // Starts the asynchronous balance refresh. The JSONException can only come from building
        // the request body.
        try {
            requestCheckBalance();
        } catch (JSONException e) {
            e.toString();
        }

        trueSetting = new TrueSetting(context);

        saveReceipt = findViewById(R.id.save_receipt);
        shareReceipt = findViewById(R.id.share_receipt);
        addFavorite = findViewById(R.id.add_favorite);
        lyt_content = findViewById(R.id.lyt_content);
        payment_date =  findViewById(R.id.payment_date);
        txn_id =  findViewById(R.id.txn_id);

        code = findViewById(R.id.code);
        shareContent = context.getString(R.string.ntsharen);

        rll_haveinternet =  findViewById(R.id.rll_haveinternet);
        rll_nointernet =  findViewById(R.id.rll_nointernet);

        payment_success =  findViewById(R.id.payment_success);
        // API N and above use the htmlToSpanned helper, and older versions fall back to
        // Html.fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            payment_success.setText(FutureUtilsKt.htmlToSpanned(context.getString(R.string.payment_success)));
        } else {
            payment_success.setText(Html.fromHtml(context.getString(R.string.payment_success)));
        }


        // turnedOn hides the offline banner, shows the online banner and hides it again 3000 ms
        // later. turnedOff shows the offline banner.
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

        orderId = intent.getStringExtra("orderId");
        // Storage permissions are requested at startup as well as on save.
        if (!checkPremission()) {

            ActivityCompat.requestPermissions(BankSuccess.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PREMISSION_TWO);

        }
        try {
            // The data extra must contain "time", "txn", "title", "total" and "currency". The
            // first missing key throws and skips everything after it in this block, including the
            // event log.
            JSONObject jsonObject = new JSONObject(intent.getStringExtra("data"));

            String time = jsonObject.getString("time");
            String txns = jsonObject.getString("txn");
            payment_date.setText(time);

            txn_id.setText(txns);
            setUpHeaderData(jsonObject);
            generateUI(jsonObject);
            // "title" is read here with getString and re-parsed as JSON. setUpHeaderData reads it
            // directly as an object, and org.json turns the nested object into text for getString,
            // so both reads see the same content.
            JSONObject logo_img = new JSONObject(jsonObject.getString("title"));
            String operator = "To Bank";
            String companyImg = logo_img.getString("image");
            // The operator label becomes "Via Bakong" when the image string contains "T-BAKONG",
            // and stays "To Bank" otherwise.
            if (companyImg.contains("T-BAKONG")){
                operator = "Via Bakong";
            }
            setupExchange(jsonObject.optString("totalPaid"));
            BrazeAppEventHelper.logEventPerformBankTransfer(context, "Bank Transfer"
                , jsonObject.getString("txn")
                , logo_img.getString("company")
                , jsonObject.getString("total")
                , jsonObject.getString("currency")
                , operator
                , jsonObject.getString("time")
                , jsonObject.getString("currency"));

        } catch (JSONException e) {
            e.toString();
        }

        addFavorite.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                GGAppEventHelper.cX_Tag_Master_KH(context, "transfer_success_addFavorite");
                try {
                    requestFavorite();
                } catch (JSONException e) {
                    e.toString();
                }
            }
        });


        saveReceipt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // The data extra is parsed again on every tap. A parse failure is ignored, so
                    // the tap does nothing.
                    setupSaveOrShare(new JSONObject(intent.getStringExtra("data")), false);
                } catch (JSONException e) {
                }
            }
        });

        shareReceipt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    setupSaveOrShare(new JSONObject(intent.getStringExtra("data")), true);
                } catch (JSONException e) {
                }
            }
        });
    }

    /**
     * Unregisters the receiver and closes the save popup if it is still showing, so the dialog
     * does not outlive its window.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterNetworkChanges();
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

        }
    }

    /**
     * Writes the bitmap into DCIM/Camera, asks the media scanner to index it and shows the save
     * popup.
     */
    public void saveBitmap(Bitmap bitmap) {

        // The time prefix uses the pattern yyyy-MM-dd-HH-mm-ss. createTempFile inserts a generated
        // number before ".png", so two saves in the same second still get distinct names.
        String formattedDate = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date());
        StringBuilder path = new StringBuilder();

        String dirPath = BankTransferHelpers.appendExternalStoragePath(Environment.DIRECTORY_DCIM, path, "/Camera/");
        File dir = new File(dirPath);

        // mkdirs creates DCIM/Camera and any missing parents on first use.
        if (!dir.exists()) {

            dir.mkdirs();
        }
        try {
            // If the file cannot be created, the method returns before writing anything or showing
            // the popup.
            imagePath = File.createTempFile(formattedDate, ".png", dir);
        } catch (IOException e) {
            e.toString();
            return;
        }

        try {
            FileOutputStream fos = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // The scan broadcast lets gallery apps list the new file.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File f = new File(String.valueOf(imagePath));
            Uri uri = Uri.fromFile(f);
            intent.setData(uri);
            context.sendBroadcast(intent);
            showSavePopup();
        } catch (FileNotFoundException e) {
            e.toString();
        } catch (IOException e) {
            e.toString();
        }
    }

    /**
     * Does the same as saveBitmap but finishes with shareIt instead of the popup. The imagePath
     * set here is the file that gets shared.
     */
    public void saveBitmaps(Bitmap bitmap) {
        String formattedDate = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date());
        StringBuilder path = new StringBuilder();

        String dirPath = BankTransferHelpers.appendExternalStoragePath(Environment.DIRECTORY_DCIM, path, "/Camera/");
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try {
            imagePath = File.createTempFile(formattedDate, ".png", dir);
        } catch (IOException e) {
            e.toString();
            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();


            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File f = new File(String.valueOf(imagePath));
            Uri uri = Uri.fromFile(f);
            intent.setData(uri);
            context.sendBroadcast(intent);
            shareIt();
        } catch (FileNotFoundException e) {
            e.toString();
        } catch (IOException e) {
            e.toString();
        }
    }

    /**
     * Captures the scroll view's whole first child, including parts scrolled off screen. ARGB_8888
     * uses 4 bytes per pixel, so a 1080 × 4000 receipt takes about 17 MB. A zero width or height
     * makes createBitmap throw.
     */
    public Bitmap takeScreenshot() {

        ScrollView scrollView = findViewById(R.id.screenshot_receipt_save);

        Bitmap b = Bitmap.createBitmap(scrollView.getChildAt(0).getWidth(), scrollView
            .getChildAt(0).getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        scrollView.getChildAt(0).draw(c);
        return b;
    }

    /**
     * Stores title.image in the image field. If the key is missing, image keeps its previous
     * value, which is null on the first call.
     */
    public void setUpHeaderData(JSONObject jsonObject) {
        JSONObject displayObj = null;
        try {
            displayObj = jsonObject.getJSONObject("title");
            image = displayObj.getString("image");
        } catch (JSONException r) {
            r.toString();
        }
    }
    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException. Catching it
     * makes a second call harmless.
     */
    public void unregisterNetworkChanges() {
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.toString();
        }
    }
}
