/*
 * Shows the receipt after a merchant scan-to-pay. onCreate fills the views from the JSON in the
 * "merchantConfirm" extra, logs success events to analytics helpers, and asks for storage
 * permission if it is missing. The save and share buttons both capture the receipt view as a
 * bitmap and write it to a timestamped file under public DCIM/Camera. Save then shows a top popup
 * for three seconds; share opens a chooser with a FileProvider URI. The imagePath and dialog
 * fields carry state between these steps. Back and the toolbar close button go to the main page.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.helper.FBAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.utils.extension.ExtensionKt;

import org.json.JSONException;
import org.json.JSONObject;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;

public class ScanToPayMerchentSuccess extends TrueActivityNew {
    private TextView paymentDate, txnId, payTo, paymentSuccessful, paymentAmount;
    private TextView textViewDiscount,textViewAmountValue;
    private Dialog dialog;
    private LinearLayout saveReceipt, shareReceipt;
    private File imagePath;
    private Intent intent;
    /**
     * Request code sent with every storage permission request in this class.
     */
    private final int PREMISSION_TWO = 14;
    public Context context;

    private static final int REQUEST_GET_OPERATOR_CODE = 40003;
    private String partnerKey;
    private ImageView logoMerchantSuccess;
    public TrueSetting trueSetting;
    private String currency;
    /**
     * Key of an optional intent extra, read as a string and forwarded as the "is currency
     * conversion" event property; it is null when the caller did not set it.
     */
    public static String IS_CROSSED_CURRENCY = "IS_CROSSED_CURRENCY";
    @Override
    public void onBackPressed() {
        // Back goes to the main page, not to the previous screen of the payment flow.
        ExtensionKt.navigateToMainPage(ScanToPayMerchentSuccess.this);
    }
    private ConstraintLayout layoutAmount,layoutDiscount;



    @Override
    public boolean isEnableInAppMessage() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_to_pay_merchent_success);
        context=this;
        saveReceipt = (LinearLayout) findViewById(R.id.save_receipt);
        shareReceipt = (LinearLayout) findViewById(R.id.share_receipt);
        paymentDate = (TextView)findViewById(R.id.payment_date);
        txnId =  (TextView)findViewById(R.id.txn_id);
        payTo = (TextView)findViewById(R.id.reciever_name);
        trueSetting = new TrueSetting(context);
        paymentSuccessful = (TextView)findViewById(R.id.payment_success);
        logoMerchantSuccess = (ImageView)findViewById(R.id.img_merchant_success);
        paymentAmount = (TextView)findViewById(R.id.payment_amount);
        paymentSuccessful.setTypeface(Typeface.DEFAULT_BOLD);
        paymentAmount.setTypeface(Typeface.DEFAULT_BOLD);

        layoutDiscount = (ConstraintLayout)findViewById(R.id.layoutDiscount);
        textViewDiscount = (TextView)findViewById(R.id.textViewDiscountValue);

        layoutAmount = (ConstraintLayout)findViewById(R.id.layoutAmount);
        textViewAmountValue = (TextView)findViewById(R.id.textViewAmountValue);

        // Logged before parsing, so this event fires even when the receipt JSON is malformed.
        FBAppEventHelper.addPaymentinfo(context,"MERCHANTPAY");
        // Close also goes to the main page; the back and cancel callbacks do nothing.
        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 2, context.getString(R.string.txn_receipt), new ClickonActionBar() {
            @Override
            public void clickBack() {
            }

            @Override
            public void clickClose() {
                ExtensionKt.navigateToMainPage(ScanToPayMerchentSuccess.this);
            }

            @Override
            public void clickCancel() {

            }
        });


        try {
            intent = getIntent();
            // Reads txn, company, companyKh, currency, amount, totalAmount, discount, time,
            // partnerLogo and merchantType. Any missing key throws JSONException, and every later
            // step in this block is skipped, including the analytics calls.
            JSONObject message = new JSONObject(intent.getStringExtra("merchantConfirm"));
            String txn = message.getString("txn");
            String reciever = "";
            // Any language other than "en" (case ignored) shows the Khmer company name.
            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                reciever = message.getString("company");
                payTo.setText(reciever);
            } else {
                reciever = message.getString("companyKh");
                payTo.setText(reciever);
            }
            currency = message.getString("currency");

            String amount = "";
            // An empty totalAmount means there is no separate total. The headline shows currency
            // and amount, for example "USD 10.00", and the amount row is hidden. Otherwise, with
            // totalAmount "9.00" and amount "10.00", the headline reads "USD 9.00" and the visible
            // row shows "USD 10.00".
            if (message.getString("totalAmount").isEmpty()){
                amount = message.getString("currency") + " " + message.getString("amount");
                paymentAmount.setText(amount);
                layoutAmount.setVisibility(View.GONE);
            }else{
                amount = message.getString("currency") + " " + message.getString("totalAmount");
                paymentAmount.setText(amount);

                layoutAmount.setVisibility(View.VISIBLE);
                amount = message.getString("currency") + " " + message.getString("amount");
                textViewAmountValue.setText(amount);
            }

            // The discount row is shown only for a non-empty discount, prefixed with the same
            // currency.
            if (!message.getString("discount").isEmpty()){
                layoutDiscount.setVisibility(View.VISIBLE);
                String discount = message.getString("currency") + " " + message.getString("discount");
                textViewDiscount.setText(discount);

            }else {
                layoutDiscount.setVisibility(View.GONE);
            }

            String date = message.getString("time");
            paymentDate.setText(date);
            txnId.setText(txn);
            // Picasso loads the logo asynchronously and shows the nontrue drawable both while
            // loading and if the load fails.
            Picasso.with(getApplicationContext())
                    .load(message.getString("partnerLogo"))
                    .placeholder(R.drawable.nontrue)
                    .error(R.drawable.nontrue)
                    .into(logoMerchantSuccess);

            // Analytics get the raw amount, not totalAmount, and the English company name,
            // whatever the display language is.
            String amount2 = message.getString("amount");
            String pay = message.getString("company");
            String crossedCurr = intent.getStringExtra(IS_CROSSED_CURRENCY);

            GGAppEventHelper.cX_Tag_Master_KH_five_kyc(
                    context,
                    "scan_retailpayment_success",
                    "Amount", amount2,
                    "Currency", currency,
                    "Pay To", pay,
                    "Method", "");

            String flag = message.getString("merchantType");
            // Only "online" and "offline" send an event to this helper; any other merchantType
            // logs nothing here.
            switch (flag) {
                case "online":
                    BrazeAppEventHelper.logTenPropertiesTwo(
                            context,
                            "Pay Online Merchant",
                            "Transaction ID", txn,
                            "is currency conversion",crossedCurr);
                    break;
                case "offline":
                    BrazeAppEventHelper.logTenPropertiesTwo(
                            context,
                            "Pay at retail",
                            "Transaction ID", txn,
                            "is currency conversion",crossedCurr);
                    break;
            }

        } catch (JSONException e) {
            e.toString();
        }


        // Asking on open lets the buttons work on the first tap. The request returns at once, so
        // the code below does not wait for the user's answer.
        if(!checkPremission()) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, PREMISSION_TWO);
        }

        // Without both permissions a tap only asks again, and nothing is saved; the user must tap
        // once more after granting.
        saveReceipt.setOnClickListener(v -> {
            if(!checkPremission()) {
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, PREMISSION_TWO);
            }else {
                Bitmap bitmap = takeScreenshot();
                saveBitmap(bitmap);
            }
        });
        // Uses the same permission gate as save, but ends in the share chooser instead of the
        // popup.
        shareReceipt.setOnClickListener(v -> {
            if(!checkPremission()) {
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, PREMISSION_TWO);
            }else {
                Bitmap bitmap  = takeScreenshot();
                saveBitmaps(bitmap);
            }
        });
    }

    /**
     * True only when both read and write storage are granted.
     */
    private boolean checkPremission(){
        int writePermissionResult = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermissionResult = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        return writePermissionResult == PackageManager.PERMISSION_GRANTED && readPermissionResult == PackageManager.PERMISSION_GRANTED;
    }

    public void saveBitmap(Bitmap bitmap) {
        // The timestamp is only a name prefix. createTempFile adds a unique part and the ".png"
        // suffix, so two saves in the same second still get separate files.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        String random = simpleDateFormat.format(new Date());
        String path = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                .toString() + "/Camera/";
        File dir = new File(path);
        // If the folder cannot be created, createTempFile throws IOException and the method
        // returns before writing anything.
        if (!dir.exists())
            dir.mkdirs();
        try {
            // Stored in the field so that later steps in this class can reach the file.
            imagePath = File.createTempFile(random, ".png", dir);
        } catch (IOException e) {
            e.toString();
            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(imagePath);
            // Quality 100 is the highest setting the compress call accepts.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // The media scanner broadcast makes gallery apps index the new file.
            Intent mediaScannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(new File(String.valueOf(imagePath)));
            mediaScannerIntent.setData(contentUri);
            context.sendBroadcast(mediaScannerIntent);
            // The popup appears only after the file was written and closed; any failure before
            // this point is caught and shows nothing.
            showRegisterSuccessTopPopup();
        } catch (Exception e) {
            e.toString();
        }

    }

    /**
     * Runs the same steps as saveBitmap but finishes with shareIt. Only FileNotFoundException and
     * IOException are caught here.
     */
    public void saveBitmaps(Bitmap bitmap) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        String random = simpleDateFormat.format(new Date());
        String path = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                .toString() + "/Camera/";
        File dir = new File(path);
        if (!dir.exists())
            dir.mkdirs();
        try {
            imagePath = File.createTempFile(random, ".png", dir);
        } catch (IOException e) {
            e.toString();
            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            Intent mediaScannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(new File(String.valueOf(imagePath)));
            mediaScannerIntent.setData(contentUri);
            context.sendBroadcast(mediaScannerIntent);
            shareIt();
        } catch (FileNotFoundException e) {
            e.toString();
        } catch (IOException e) {
            e.toString();
        }

    }


    private void shareIt() {
        // The authority is the package name plus ".fileprovider"; it must match a provider whose
        // paths cover the DCIM folder, or getUriForFile throws IllegalArgumentException.
        Uri shareImage = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", imagePath);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The subject and text are empty, so only the image stream is shared.
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");
        intent.putExtra(Intent.EXTRA_STREAM, shareImage);
        try {
            // When no app can handle the chooser, a short toast is shown instead of crashing.
            startActivity(Intent.createChooser(intent, "Share Screenshot"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No App Available", Toast.LENGTH_SHORT).show();
        }
    }

    // Captures the receipt area from the view's drawing cache
    public Bitmap takeScreenshot() {
        View v1 = findViewById(R.id.screenshot_receipt_save);
        v1.setDrawingCacheEnabled(true);
        // getDrawingCache can return null, for example before the view has been laid out. Callers
        // pass the result straight to compress.
        Bitmap bitmap = v1.getDrawingCache();
        return bitmap;
    }

    /**
     * Reads the private dialog field of the given activity and dismisses that popup through the
     * same helper used elsewhere.
     */
    public static void runScheduledTask(ScanToPayMerchentSuccess activity) {
        DismissProgressDialogHelper.safeDismissProgressDailog(activity.dialog);
    }

    private void showRegisterSuccessTopPopup() {

        // Any earlier popup is dismissed first, so replacing the field does not leave an old
        // dialog on screen.
        DismissProgressDialogHelper.safeDismissProgressDailog(dialog);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.phone_top_up_save_success);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // The transparent background, full width, top gravity and zero dim make the popup look
        // like a banner, with the screen below left undimmed.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.getWindow().setDimAmount(0.f);
        try {
            // show can throw if the activity window is already gone; the exception is dropped.
            dialog.show();
        } catch (Exception e) {
            e.toString();
        }
        // The handler uses the looper of the current thread, which is the UI thread here. After
        // 3000 ms it reads the dialog field, so it dismisses whichever popup is current at that
        // moment.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                DismissProgressDialogHelper.safeDismissProgressDailog(dialog);
            }
        }, 3000);
    }
}
