/*
 * Shows the receipt for a completed phone top-up, filling its views from a JSON string and an
 * order id passed in the launching intent. From this screen the user can save the receipt frame as
 * an image under DCIM/Camera, share that image through a chooser, or add the order to favorites
 * through a service request. Storage permissions are checked before each save or share. A
 * connectivity receiver is registered in onCreate and unregistered in onDestroy, and it toggles
 * the online and offline banners while the screen is alive. The imagePath field links the two save
 * methods to shareIt, so a file must be written before it can be shared. When the favorite request
 * fails on an expired token, onActivityResult sends it again once an OK result comes back with the
 * code passed to the expiry dialog.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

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
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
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
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.helper.CurrencysFomat;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.FBAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class PinlessSuccessNew extends TrueActivityNew {


    /**
     * Request code for the write and read storage permission prompts raised from onCreate and from
     * both receipt buttons.
     */
    private final int PREMISSION_TWO = 14;
    private TextView total_Amount, amount_confirmpay, fee, txn, shopname_1,
            payment_success, phoneNumber, date, discount_1;
    private CircleImageView imageView;
    /**
     * imageOperator holds the operator logo URL. orderId comes from the intent and is the only
     * value requestFavorite sends.
     */
    private String imageOperator, orderId;
    private JSONObject jsonObject;
    private LinearLayout favoriteButton;
    private LinearLayout saveReceipt, shareReceipt, lnl_dicount;
    ProgressDialog progressDialog;
    private TrueSetting trueSetting;
    private FrameLayout screenShortReceipt;
    /**
     * Holds the last image file written by saveBitmap or saveBitmaps. shareIt reads it, so one of
     * them must run first.
     */
    private File imagePath;
    private BroadcastReceiver mNetworkReceiver;

    public Context context;
    RelativeLayout rll_haveinternet, rll_nointernet;
    Dialog dialog, dialogAddFavorite;


    /**
     * Passed to the expired-token dialog. onActivityResult retries the favorite request only when
     * a RESULT_OK arrives with this code.
     */
    private static final int REQUEST_GET_OPERATOR_CODE = 40003;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. If nothing was registered, as below API 23, the
        // exception is caught inside unregisterNetworkChanges.
        unregisterNetworkChanges();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pin_sucess_new);

        Intent intentOrderId = getIntent();
        context = this;

        rll_haveinternet = (RelativeLayout) findViewById(R.id.rll_haveinternet);
        rll_nointernet = (RelativeLayout) findViewById(R.id.rll_nointernet);
        // turnedOff shows the offline banner. turnedOn hides it and shows the online banner for
        // three seconds.
        mNetworkReceiver = new NetworkChangeReceiver(new NetworkChangeReceiver.LocationCallBack() {

            @Override
            public void turnedOn() {
                rll_nointernet.setVisibility(View.GONE);

                // The hide is posted before the banner is made visible, but it runs 3000 ms later,
                // so the banner still shows for about three seconds.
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

        shopname_1 = (TextView) findViewById(R.id.shopname_1);
        payment_success = (TextView) findViewById(R.id.payment_success);
        discount_1 = (TextView) findViewById(R.id.discount_1);
        lnl_dicount = (LinearLayout) findViewById(R.id.lnl_dicount);
        txn = (TextView) findViewById(R.id.txn);
        amount_confirmpay = (TextView) findViewById(R.id.amount_confirmpay);
        total_Amount = (TextView) findViewById(R.id.total_Amount);
        phoneNumber = (TextView) findViewById(R.id.phoneNumber);
        imageView = (CircleImageView) findViewById(R.id.imageView);
        date = (TextView) findViewById(R.id.date);
        saveReceipt = (LinearLayout) findViewById(R.id.saveReceipt);
        shareReceipt = (LinearLayout) findViewById(R.id.shareReceipt);
        fee = (TextView) findViewById(R.id.fee);
        new TrueProfile(context);
        trueSetting = new TrueSetting(context);
        favoriteButton = (LinearLayout) findViewById(R.id.addtoFavoate);
        screenShortReceipt = (FrameLayout) findViewById(R.id.screenShotReceipt);

        // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only on API 24 and up, so
        // older devices use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            payment_success.setText(Html.fromHtml(context.getString(R.string.sucess_paymentText), Html.FROM_HTML_MODE_COMPACT));
        } else {
            payment_success.setText(Html.fromHtml(context.getString(R.string.sucess_paymentText)));
        }

        // Only the close action does anything: it finishes this screen. Back and cancel have empty
        // handlers.
        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 2, context.getString(R.string.topUpReceipt),
                new ClickonActionBar() {
                    @Override
                    public void clickClose() {
                        finish();
                    }

                    @Override
                    public void clickBack() {

                    }

                    @Override
                    public void clickCancel() {

                    }
                });

        // A missing key or malformed JSON jumps straight to the catch and leaves every later view
        // unset. For example, if "fee" is absent, the fee, date, discount and amount views stay
        // blank.
        try {
            orderId = intentOrderId.getStringExtra("orderId");

            jsonObject = new JSONObject(intentOrderId.getStringExtra("jsonSPTU"));
            String operatorName = jsonObject.getString("operator");

            // Makes the first letter upper case and the rest lower case, so "ABC" becomes "Abc".
            String firstLetter = operatorName.substring(0, 1).toUpperCase();
            StringBuilder toUpper = new StringBuilder(operatorName.substring(1).toLowerCase());
            shopname_1.setText(firstLetter+toUpper);

            // Groups the first match as 3, 3 and the remaining digits, so "0123456789" becomes
            // "012 345 6789". A number with fewer than seven consecutive digits has no match and
            // is shown unchanged.
            String msisdn = String.valueOf(jsonObject.getString("phoneNumber")).replaceFirst("(\\d{3})(\\d{3})(\\d+)",
                    "$1 $2 $3");
            phoneNumber.setText(msisdn);
            txn.setText(jsonObject.getString("txn"));
            imageOperator = jsonObject.getString("imageUrl");
            fee.setText(CurrencysFomat.currencysadd(jsonObject.getString("fee"),"USD"));
            date.setText(jsonObject.getString("timestamp"));

            // The discount row is hidden only when the text equals "0.00" (case ignored). Values
            // such as "0" or "0.0" keep it visible.
            String lnl_dicountI = jsonObject.getString("discount");
            if (lnl_dicountI.equalsIgnoreCase("0.00")){
                lnl_dicount.setVisibility(View.GONE);
            }

            discount_1.setText(CurrencysFomat.currencysadd(jsonObject.getString("discount"),"USD"));
            amount_confirmpay.setText(CurrencysFomat.currencysadd(jsonObject.getString("amount"),"USD"));
            // Reports a purchase event in USD, using the raw amount string parsed as a double.
            FBAppEventHelper.logPurchasedEvent(
                    context,"USD",Double.parseDouble(jsonObject.getString("amount")));

            total_Amount.setTypeface(total_Amount.getTypeface(), Typeface.BOLD);
            total_Amount.setText(CurrencysFomat.currencysadd(jsonObject.getString("totalPayment"),"USD"));
            // Picasso shows default_provider while the logo loads and again if loading fails.
            Picasso.with(getApplicationContext()).load(jsonObject.getString("imageUrl")).placeholder(R.drawable.default_provider).error(R.drawable.default_provider).into(imageView);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Asks for storage access up front, so the save and share buttons can usually go straight
        // to capturing the receipt.
        if (!checkPremission()) {
            if (Build.VERSION.SDK_INT >= 16)
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                android.Manifest.permission.READ_EXTERNAL_STORAGE},
                        PREMISSION_TWO);
        }



        saveReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                GGAppEventHelper.cX_Tag_Master_KH(context,"ptu_success_save");

                // Without both permissions this click only raises the prompt and takes no
                // screenshot. The user has to tap again after granting.
                if (!checkPremission()) {
                    if (Build.VERSION.SDK_INT >= 16)
                        ActivityCompat.requestPermissions(PinlessSuccessNew.this,
                                new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        android.Manifest.permission.READ_EXTERNAL_STORAGE},
                                PREMISSION_TWO);
                } else {
                    // Captures the receipt frame and writes it to the gallery folder, then shows
                    // the success popup; nothing is shared.
                    Bitmap bitmapScreenShot = takeScreenshot();
                    saveBitmap(bitmapScreenShot);
                }
            }
        });

        shareReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                GGAppEventHelper.cX_Tag_Master_KH(context,"ptu_success_share");
                if (!checkPremission()) {
                    if (Build.VERSION.SDK_INT >= 16)
                        ActivityCompat.requestPermissions(PinlessSuccessNew.this,
                                new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        android.Manifest.permission.READ_EXTERNAL_STORAGE},
                                PREMISSION_TWO);
                } else {
                    Bitmap bitmapScreenShot = takeScreenshot();
                    // Same capture as the save button, but saveBitmaps goes on to open the share
                    // chooser after writing.
                    saveBitmaps(bitmapScreenShot);
                }
            }
        });

        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button stays disabled until requestFavorite's response arrives, which stops
                // repeated taps from sending duplicate requests. Both onSuccess and onFail enable
                // it again.
                favoriteButton.setClickable(false);
                GGAppEventHelper.cX_Tag_Master_KH(context,"ptu_success_addFavorite");
                try {
                    requestFavorite();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs only after the expired-token flow returns OK. The favorite request is sent again
        // only when a connection is available; otherwise the no-connection dialog is shown.
        if (requestCode == REQUEST_GET_OPERATOR_CODE && resultCode == Activity.RESULT_OK) {
            if (InternetChecking.isConnectingToInternet(context)) {
                try {
                    requestFavorite();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                DialogHelper.One_Button_Dialog(context, getString(R.string.internet_no_connected_title),
                        context.getString(R.string.internet_no_connected));
            }
        }
    }

    /**
     * Returns true only when both write and read external storage are granted. Below API 16 the
     * read check is set to 0, which equals PERMISSION_GRANTED, so only write access counts there.
     */
    final boolean checkPremission() {


        int access_1 = ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        int access_2 = Build.VERSION.SDK_INT >= 16 ? ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE) : 0;

        return access_1 == PackageManager.PERMISSION_GRANTED && access_2 == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Turns on the drawing cache of the receipt frame and returns that cache's bitmap, which both
     * buttons then write to a file.
     */
    public Bitmap takeScreenshot() {
        View rootView = findViewById(R.id.screenShotReceipt);

        rootView.setDrawingCacheEnabled(true);
        return rootView.getDrawingCache();
    }

    public void saveBitmap(final Bitmap bitmap) {
        // The timestamp is only a prefix. createTempFile appends generated characters and the
        // suffix, so two saves within the same second still get different file names.
        String now = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date());

        // The result of mkdirs is not checked. If the folder cannot be used, createTempFile throws
        // IOException and the method returns before writing anything.
        File mainPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Camera/");
        if (!mainPath.exists()) {
            mainPath.mkdirs();
        }
        try {
            imagePath = File.createTempFile(
                    now,  /* prefix */
                    ".png",         /* suffix */
                    mainPath      /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        try {
            FileOutputStream stream = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
            stream.close();
            // The media-scan broadcast for the new file lets gallery apps list it.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(new File(imagePath + ""));
            intent.setData(uri);
            context.sendBroadcast(intent);

            // Reached only when the write and the broadcast finish without an exception. Any
            // failure skips the popup and only prints the stack trace.
            showRegisterSuccessTopPopup();



        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a transparent, undimmed popup pinned to the top of the screen, which closes itself
     * after three seconds. Any popup still referenced by the dialog field is dismissed first, so
     * the field always points at the newest one.
     */
    private void showRegisterSuccessTopPopup() {
        DismissProgressDialogHelper.safeDismissProgressDailog(dialog);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131558774);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.getWindow().setDimAmount(0);

        // An error from show() is only printed, and the delayed dismiss below still runs.
        try { dialog.show(); } catch (Exception e) { e.printStackTrace(); }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DismissProgressDialogHelper.safeDismissProgressDailog(dialog);
            }
        }, 3000);
    }

    /**
     * Follows the same temp-file, compress and media-scan steps as saveBitmap, but ends by calling
     * shareIt instead of showing the popup. An I/O failure is logged under the "GREC" tag, and no
     * chooser opens.
     */
    public void saveBitmaps(Bitmap bitmap) {
        {
            String now = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date());

            File mainPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Camera/");
            if (!mainPath.exists()) {
                mainPath.mkdirs();
            }
            try {
                imagePath = File.createTempFile(
                        now,  /* prefix */
                        ".png",         /* suffix */
                        mainPath      /* directory */
                );
            } catch (IOException e) {
                e.printStackTrace();
                // Returning here keeps imagePath pointing at the previous file, if there was one.
                return;
            }
            FileOutputStream outputStream = null;

            try {
                outputStream = new FileOutputStream(imagePath);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(new File(imagePath + ""));
                intent.setData(uri);
                context.sendBroadcast(intent);


                // Sharing starts only after the stream is flushed and closed, so the receiving app
                // sees the complete file.
                shareIt();
            } catch (FileNotFoundException e) {
                e.printStackTrace();

                Log.e("GREC", e.getMessage(), e);

            } catch (IOException e) {
                Log.e("GREC", e.getMessage(), e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Wraps imagePath in a content URI from the app's FileProvider, whose authority is the package
     * name plus ".fileprovider". Other apps receive the file through EXTRA_STREAM.
     */
    private void shareIt() {
        Uri uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", imagePath);

        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType("image/*");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        try {
            startActivity(Intent.createChooser(sharingIntent, "Share Screenshot"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No App Available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a non-cancelable progress dialog, reads both tokens, and sends {"orderId": orderId} to
     * the addFavorite service. If reading a token throws GeneralSecurityException, that token is
     * sent as null. Either callback closes the progress dialog and enables the favorite button
     * again.
     */
    final void requestFavorite() throws JSONException {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.message_updating_profile));
        progressDialog.setCancelable(false);
        progressDialog.show();

        String scAccessToken = null;
        String accessToken = null;
        new TrueProfile(context);
        TrueToken trueToken = new TrueToken(context);
        try {
            scAccessToken = trueToken.getSCCode();
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        // This local object shadows the field that holds the receipt data; only the order id goes
        // into the request body.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderId", orderId);

        String json = String.valueOf(jsonObject);

        new TrueRequestSDK(context, new RequestConfig(context).requestModelMap)
                .requestService(context.getString(R.string.addFavorite),
                        json, scAccessToken, accessToken, new Responses() {
                            @Override
                            public void onSuccess(JSONObject jsonObject) {
                                favoriteButton.setClickable(true);
                                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                                JSONObject status = null;
                                try {
                                    status = jsonObject.getJSONObject("status");
                                    String code = status.getString("code");
                                    // Only a status code of "success" (case ignored) shows the
                                    // favorite popup. Any other code just closes the progress
                                    // dialog without a message.
                                    if (code.equalsIgnoreCase("success")) {
                                        addFavoriteSuccessTopup();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFail(JSONObject jsonObject) {
                                favoriteButton.setClickable(true);
                                try {
                                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                                    // An expired token shows the expiry dialog with
                                    // REQUEST_GET_OPERATOR_CODE and returns early, so the generic
                                    // error handler is skipped.
                                    if (AccessTokenExpire.accessTokenExpire(jsonObject)) {
                                        DialogHelper.One_Button_Dialog_expire(context, getString(R.string.internet_no_connected_title),
                                                getString(R.string.error_accesstoken_expire),
                                                REQUEST_GET_OPERATOR_CODE);
                                        return;
                                    }
                                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                                    // Every failure other than token expiry goes to the shared
                                    // error handler, which receives the full response object.
                                    HandlerErrors.HandlerErrors(context, jsonObject);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
    }




    /**
     * Builds the same top-pinned, transparent popup as showRegisterSuccessTopPopup, using the
     * add-favorite layout, and dismisses it after three seconds.
     */
    final void addFavoriteSuccessTopup() {
        dialogAddFavorite = new Dialog(context);
        dialogAddFavorite.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAddFavorite.setContentView(R.layout.top_popup_add_favorite);
        dialogAddFavorite.setCanceledOnTouchOutside(true);
        dialogAddFavorite.setCancelable(true);
        dialogAddFavorite.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogAddFavorite.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogAddFavorite.getWindow().setGravity(Gravity.TOP);
        dialogAddFavorite.getWindow().setDimAmount(0);

        try { dialogAddFavorite.show(); } catch (Exception e) { e.printStackTrace(); }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialogAddFavorite.dismiss();
            }
        }, 3000);
    }


    /**
     * Registers for CONNECTIVITY_ACTION at runtime only on API 23 and up. On older versions
     * nothing is registered, and the banners never change.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered.
     * The exception is caught so that onDestroy still completes.
     */
    private void unregisterNetworkChanges() {
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

}
