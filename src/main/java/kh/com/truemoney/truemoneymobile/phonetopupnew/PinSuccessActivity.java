/*
 * Shows the receipt of a completed PIN top-up, read from a JSON string in the "response" intent
 * extra, and builds the text used to share the PIN. It also lets the user save or share a
 * screenshot of the receipt. A receiver registered in onCreate and unregistered in onDestroy sends
 * network changes to the nested NetworkStatusCallback, which toggles two banners. Saving and
 * sharing both write the bitmap to a file, keep its path in imagePath, and then either show a
 * popup or open a share chooser. Timed hides go through DelayedTaskRunnable: type 7 closes the
 * popup and type 5 hides the online banner, each after 3 seconds.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.Manifest;
import android.app.Dialog;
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

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import kh.com.truemoney.truemoneymobile.NetworkChangeReceiver;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.adapters.FutureUtilsKt;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers;
import kh.com.truemoney.truemoneymobile.helper.CurrencysFomat;
import kh.com.truemoney.truemoneymobile.helper.FBAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.restructure.common.GlobalObject;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper;
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;

import org.json.JSONException;
import org.json.JSONObject;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;

public class PinSuccessActivity extends TrueActivityNew {

    public Context context;
    TrueSetting trueSetting;
    LinearLayout lnlDiscount, saveReceipt, shareReceipt;
    TextView code, instruction, discount1, paymentSuccess, tvTotalAmount, shopName1, tvTxn, date, amountConfirmPay;
    CircleImageView imageView;
    ImageView shareCode;
    JSONObject jsonObject;
    RelativeLayout rllHaveInternet, rllNoInternet;
    /**
     * Holds the latest save popup. The delayed dismiss reads this field when it runs, not when it
     * was scheduled.
     */
    private Dialog dialog;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * saveBitmap and saveBitmaps write this field, and shareIt reads it. shareIt is called only
     * after a successful createTempFile and write.
     */
    private File imagePath;
    /**
     * Request code sent with both storage permission requests.
     */
    private final int PREMISSION_TWO = 14;
    /**
     * instructions holds the instruction text for the current language and feeds shareContent.
     * shareContent stays null if parsing stops before it is assigned.
     */
    String shareContent, instructions;

    @Override
    public boolean isEnableInAppMessage() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pins_success_new);
        Intent mIntent = getIntent();
        context = this;
        rllHaveInternet = (RelativeLayout) findViewById(R.id.rll_haveinternet);
        rllNoInternet = (RelativeLayout) findViewById(R.id.rll_nointernet);
        // The receiver must exist before registerNetworkBroadcastForNougat runs, because
        // registration reads this field.
        mNetworkReceiver = new NetworkChangeReceiver(new NetworkStatusCallback(this));

        registerNetworkBroadcastForNougat();
        shopName1 = (TextView) findViewById(R.id.shop_name);
        code = (TextView) findViewById(R.id.code);
        instruction = (TextView) findViewById(R.id.instruction);
        shareCode = (ImageView) findViewById(R.id.sharecode);
        discount1 = (TextView) findViewById(R.id.discount);
        lnlDiscount = (LinearLayout) findViewById(R.id.lnl_discount);
        tvTxn = (TextView) findViewById(R.id.txn_id);
        amountConfirmPay = (TextView) findViewById(R.id.amount_confirm_pay);
        tvTotalAmount = (TextView) findViewById(R.id.total_amount);
        imageView = (CircleImageView) findViewById(R.id.logo_ptu);
        date = (TextView) findViewById(R.id.payment_date);
        saveReceipt = (LinearLayout) findViewById(R.id.save_receipt);
        shareReceipt = (LinearLayout) findViewById(R.id.share_receipt);
        new TrueProfile(context);
        trueSetting = new TrueSetting(context);
        paymentSuccess = (TextView) findViewById(R.id.payment_success);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            paymentSuccess.setText(FutureUtilsKt.htmlToSpanned(context.getString(R.string.payment_paid)));
        } else {
            paymentSuccess.setText(Html.fromHtml(context.getString(R.string.payment_paid)));
        }

        // Close sets the balance-update flag, opens Home and finishes this screen. Back and cancel
        // do nothing.
        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 2, context.getString(R.string.txn_receipt), new ClickonActionBar() {
            @Override
            public void clickClose() {
                GlobalObject.INSTANCE.setShouldUpdateBalance(true);
                Intent htp = new Intent(context, Home.class);
                startActivity(htp);
                finish();

            }

            @Override
            public void clickBack() {

            }

            @Override
            public void clickCancel() {

            }
        });

        // Any missing key throws JSONException and skips the rest of this block. For example, if
        // "pin" is absent, the operator, txn and date are shown, but the amounts, logo, analytics
        // events and shareContent are not set.
        try {
            String response = mIntent.getStringExtra("response");
            jsonObject = new JSONObject(response);
            String operator = jsonObject.getString("operator");
            String txn = jsonObject.getString("txn");
            String timeStamp = jsonObject.getString("timestamp");
            shopName1.setText(operator);
            tvTxn.setText(txn);
            date.setText(timeStamp);
            code.setText(jsonObject.getString("pin"));
            // This is a case-insensitive string comparison, not a numeric one. "0.00" hides the
            // discount row, while "0" or "0.0" keep it visible.
            if (jsonObject.getString("discount").equalsIgnoreCase("0.00")) {
                lnlDiscount.setVisibility(View.GONE);
            }
            // Only "en" selects "instruction". Every other language setting uses "instruction_kh".
            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                instruction.setText(jsonObject.getString("instruction"));
                instructions = jsonObject.getString("instruction");
            } else {
                instruction.setText(jsonObject.getString("instruction_kh"));
                instructions = jsonObject.getString("instruction_kh");
            }
            discount1.setText(CurrencysFomat.currencysadd(jsonObject.getString("discount"), "USD"));
            amountConfirmPay.setText(CurrencysFomat.currencysadd(jsonObject.getString("amount_usd"), "USD"));
            // The amount is parsed as a double for the purchase event, while the displayed amounts
            // are formatted from the original strings.
            FBAppEventHelper.logPurchasedEvent(context, "USD", Double.parseDouble(jsonObject.getString("amount_usd")));
            String scurrencyTotalAmount = CurrencysFomat.currencysadd(jsonObject.getString("totalAmount"), "USD");

            tvTotalAmount.setTypeface(tvTotalAmount.getTypeface(), Typeface.BOLD);
            tvTotalAmount.setText(scurrencyTotalAmount);
            // The placeholder drawable shows while the image loads and stays if loading fails.
            Picasso.with(getApplicationContext())
                    .load(jsonObject.getString("imageUrl"))
                    .placeholder(R.drawable.nontrue)
                    .error(R.drawable.nontrue)
                    .into(imageView);
            BrazeAppEventHelper.logEventPerformPTU(context, "PTU", txn, "", scurrencyTotalAmount, "USD", "PIN", operator, timeStamp, "USD", "");
            // One operator, matched case-insensitively, shares only its template with the PIN
            // substituted. Every other operator gets a filled template plus the instructions.
            if (operator.equalsIgnoreCase("Cootel")) {
                shareContent = context.getString(R.string.coolte).replace("PIN CODE", jsonObject.getString("pin"));
            } else {
                String instruction = context.getString(R.string.notcoolte).replace("{Amount}", jsonObject.getString("amount_usd"))
                        .replace("{OPERATOR-NAME}", operator) + "\n" + instructions;
                if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                    // The replacements are case-sensitive. With pin "1234 5678", each "pin"
                    // becomes "12345678" and each "Call" is removed, while "PIN" or "call" stay as
                    // they are.
                    shareContent = instruction.replace("pin", jsonObject.getString("pin").replace(" ", "")).replace("Call", "");
                } else {
                    // For other languages, a language-specific word is replaced by the PIN without
                    // spaces, and another word is removed.
                    shareContent = instruction.replace("លេខសំងាត់", jsonObject.getString("pin").replace(" ", "")).replace("បញ្ជូន", "");
                }
            }
        } catch (JSONException e) {
            e.toString();
            e.toString();
        }
        // The listeners are attached after the try block, so they are set even when parsing
        // failed. Both PIN share taps send the same shareContent.
        code.setOnClickListener(v -> shareTextOnClick(v));
        shareCode.setOnClickListener(v -> shareTextOnTap(v));
        saveReceipt.setOnClickListener(v -> saveReceiptOnClick(v));
        shareReceipt.setOnClickListener(v -> shareReceiptOnClick(v));

        // At start, both storage permissions are requested if either one is missing.
        if (!checkPremission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PREMISSION_TWO);
        }
    }

    /**
     * Returns true only when both the write and read storage permissions are granted.
     */
    private boolean checkPremission() {
        int readExternatPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readExternatPermissionOne = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        return readExternatPermission == PackageManager.PERMISSION_GRANTED && readExternatPermissionOne == PackageManager.PERMISSION_GRANTED;
    }

    void shareTextOnTap(View v) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }

    void shareTextOnClick(View v) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }

    void saveReceiptOnClick(View v) {
        GGAppEventHelper.cX_Tag_Master_KH(context, "ptu_success_save");
        // Without permission, this click only requests it and saves nothing, so the user has to
        // tap again after granting.
        if (!checkPremission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PREMISSION_TWO);
        } else {
            Bitmap bitmapsave = takeScreenshot();
            saveBitmap(bitmapsave);
        }
    }

    void shareReceiptOnClick(View v) {
        GGAppEventHelper.cX_Tag_Master_KH(context, "ptu_success_share");
        if (!checkPremission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PREMISSION_TWO);
        } else {
            Bitmap bitmapshare = takeScreenshot();
            saveBitmaps(bitmapshare);
        }
    }

    /** Entry point for the delayed task that closes the "saved" popup. */
    public static void dismissPopup(PinSuccessActivity activity) {
        activity.dismissSavedPopup();
    }

    /**
     * dialog is set only by showRegisterSuccessTopPopup; before the first popup it is null and
     * nothing is closed.
     */
    private void dismissSavedPopup() {
        DismissProgressDialogHelper.safeDismissProgressDailog(dialog);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onCreate so the receiver does not outlive the
        // activity.
        unregisterNetworkChanges();
    }

    private void registerNetworkBroadcastForNougat() {
        ContextHelper contextHelper = new ContextHelper();
        contextHelper.registerAppReceiver(this, mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void unregisterNetworkChanges() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. Catching it lets destroy finish.
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.toString();
        }
    }

    public void saveBitmap(Bitmap bitmap) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        String currentDateandTime = dateFormat.format(new Date());
        StringBuilder pathBuilder = new StringBuilder();
        String filePath = BankTransferHelpers.appendExternalStoragePath(Environment.DIRECTORY_DCIM, pathBuilder, "/Camera/");
        File dir = new File(filePath);
        // If mkdirs fails, createTempFile throws IOException and the method returns without
        // saving.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try {
            // The file name is the timestamp prefix plus random characters from createTempFile. If
            // this fails, nothing is saved.
            imagePath = File.createTempFile(currentDateandTime, ".png", dir);
        } catch (IOException e) {
            e.toString();
            return;
        }
        try {
            // The bitmap is written at quality 100. The stream is flushed and closed before the
            // scan broadcast so the scanner reads a complete file.
            FileOutputStream fos = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            // The scan broadcast with a file URI asks the media scanner to index the new image so
            // it appears in galleries.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File f = new File(String.valueOf(imagePath));
            Uri contentUri = Uri.fromFile(f);
            mediaScanIntent.setData(contentUri);
            context.sendBroadcast(mediaScanIntent);
            // The popup shows only after the write succeeds. An IOException skips both the scan
            // and the popup.
            showRegisterSuccessTopPopup();
        } catch (FileNotFoundException e) {
            e.toString();
        } catch (IOException e) {
            e.toString();
        }

    }

    /**
     * Follows the same steps as saveBitmap, but ends by opening the share chooser instead of the
     * popup.
     */
    public void saveBitmaps(Bitmap bitmap) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        String currentDateandTime = dateFormat.format(new Date());
        StringBuilder pathBuilder = new StringBuilder();
        String filePath = BankTransferHelpers.appendExternalStoragePath(Environment.DIRECTORY_DCIM, pathBuilder, "/Camera/");
        File dir = new File(filePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try {
            // On failure, the method returns before shareIt, so a path left over from an earlier
            // save is never shared.
            imagePath = File.createTempFile(currentDateandTime, ".png", dir);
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
        // The authority is the package name plus ".fileprovider". getUriForFile throws
        // IllegalArgumentException if the file is outside the paths configured for that provider.
        Uri uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", imagePath);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        try {
            // If no app can handle the share, a short toast is shown instead.
            startActivity(Intent.createChooser(shareIntent, "Share Screenshot"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No App Available", Toast.LENGTH_SHORT).show();
        }
    }

    private void showRegisterSuccessTopPopup() {
        // The previous popup is closed first so repeated saves do not stack. For example, with
        // saves at 0 s and 2 s, the first timer fires at 3 s and closes the second popup early.
        dismissSavedPopup();
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.phone_top_up_save_success);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full width, content height, top gravity and no dim make the popup look like a banner
        // over the receipt.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.getWindow().setDimAmount(0.0f);
        try {
            dialog.show();
        } catch (Exception e) {
            e.toString();
        }
        // The dismiss is not scheduled while finishing. Type 7 falls to DelayedTaskRunnable's
        // default case, which calls dismissPopup.
        if (!isFinishing()) {
            new Handler().postDelayed(new DelayedTaskRunnable(this,7), 3000L);
        }
    }

    public Bitmap takeScreenshot() {
        View vScreenShotView = findViewById(R.id.screenshot_receipt_save);
        // The returned bitmap is the drawing cache of the receipt container, so only that view is
        // captured, not the whole screen.
        vScreenShotView.setDrawingCacheEnabled(true);
        Bitmap bm = vScreenShotView.getDrawingCache();
        return bm;
    }

    /**
     * Passed to NetworkChangeReceiver, which calls turnedOn or turnedOff. Both methods write the
     * outer activity's two banner views.
     */
    static class NetworkStatusCallback implements NetworkChangeReceiver.LocationCallBack {
        public final PinSuccessActivity pinSuccessActivity;

        public NetworkStatusCallback(PinSuccessActivity activity) {
            this.pinSuccessActivity = activity;
        }

        /** Entry point for the delayed task that hides the "have internet" view. */
        public static void hideHaveInternetView(NetworkStatusCallback callback) {
            callback.hideHaveInternetBanner();
        }

        @Override
        public void turnedOn() {
            PinSuccessActivity activity = pinSuccessActivity;
            activity.rllNoInternet.setVisibility(View.GONE);
            // Type 5 runs hideHaveInternetView 3 seconds later. A timer from an earlier turnedOn
            // can hide a newer banner early.
            new Handler().postDelayed(new DelayedTaskRunnable(this,5), 3000L);
            activity.rllHaveInternet.setVisibility(View.VISIBLE);
        }

        private void hideHaveInternetBanner() {
            pinSuccessActivity.rllHaveInternet.setVisibility(View.GONE);
        }

        @Override
        public void turnedOff() {
            // The online banner is not hidden here; its pending timer hides it.
            pinSuccessActivity.rllNoInternet.setVisibility(View.VISIBLE);
        }
    }
}
