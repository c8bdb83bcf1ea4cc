/*
 * Shows the receipt screen after a bill payment succeeds, with share, save and add-to-favorite
 * actions on it. onCreate reads the confirmation JSON and the header extras from the launching
 * Intent, looks up the views, and then calls generateTransactionDetail. That method turns the
 * JSON, plus the static labels and billRefs strings, into rows in two containers and logs
 * analytics events. onCreate also posts a balance request whose response rewrites the cached
 * balances in TrueProfile, and the close button's donate branch later reads those balances to pick
 * the next screen. A network receiver, registered in onCreate and removed in onDestroy, toggles
 * the offline and online banners.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment;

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
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.facebook.FacebookSdk;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kh.com.truemoney.truemoneymobile.NetworkChangeReceiver;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.adapters.FutureUtilsKt;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.component.ItemCustomView;
import kh.com.truemoney.truemoneymobile.helper.CurrencysFomat;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.FBAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrencys;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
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
import kh.com.truemoney.truemoneymobile.restructure.presentation.scan.ScanActivityKt;
import kh.com.truemoney.truemoneymobile.restructure.repository.FavoriteRepoJavaProvider;
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.utils.extension.BitmapExtensionKt;
import kh.com.truemoney.truemoneymobile.utils.extension.ExtensionKt;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SuccessBillPaymentActivity extends TrueActivityNew {

    /**
     * Static, so the value is shared by every instance and outlives any one screen.
     * fbTrackingAppEvent and the Braze event read billerCode.
     */
    public static String billerCode;
    /**
     * Read by fbTrackingAppEvent, which passes it to the Facebook checkout event together with
     * billerCode.
     */
    public static String categoryNames;
    /**
     * A JSON object string whose keys name receipt fields and whose values are display labels. In
     * generateTransactionDetail a label containing "*" marks an amount that gets formatted with
     * the payment currency.
     */
    public static String labels;
    /**
     * A JSON object string with the same keys as labels, holding the raw values shown next to each
     * label. A key missing from either object produces no row.
     */
    public static String billRefs;
    /**
     * Created once with plain new when the class loads, so it is not an activity the system
     * started. onCreate never runs on it, and its views and mContext stay unset.
     */
    static SuccessBillPaymentActivity successBillpayment = new SuccessBillPaymentActivity();
    /**
     * The "dataDetail" object from the confirmation response. It stays null until
     * generateTransactionDetail parses it, and the Braze call at the end of that method reads it
     * again.
     */
    private JSONObject dataDetail;
    /**
     * lsKey, lsKeyRemark and lsValue are parallel lists. Every append in generateTransactionDetail
     * adds to all three, so index i in each describes the same receipt entry.
     */
    private List<String> lsKey;
    private List<String> lsKeyRemark;
    private List<String> lsValue;
    private LinearLayout add_favorite;
    private LinearLayout save_receipt;
    /**
     * Set by saveBitmap or saveBitmaps to the file they create. shareIt builds its content Uri
     * from it, so it must be assigned before shareIt runs.
     */
    private File imagePath;
    /**
     * The payment currency code from dataDetail. It prefixes formatted amounts for labels marked
     * with "*".
     */
    String currency;
    /**
     * permison request code
     */
    private final int PREMISSION_TWO = 14;
    private TextView payment_success;
    private TextView payment_date;
    private TextView txn_id;
    private ProgressDialog progressDialog;
    private Intent intent;
    private String billerName;
    private LinearLayout share_receipt;
    private Context mContext;
    private RelativeLayout all;
    /**
     * The save-success popup. showSavePopup dismisses the previous one before replacing this
     * reference, so repeated saves do not stack dialogs.
     */
    private Dialog dialog;
    private Dialog dialogAddFavorite;
    /**
     * Registered through registerNetworkBroadcastForNougat in onCreate and unregistered in
     * onDestroy.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Offline banner, shown by turnedOff and hidden by turnedOn. rll_haveinternet is the connected
     * banner, which turnedOn shows and then hides after a delay.
     */
    RelativeLayout rll_nointernet;
    RelativeLayout rll_haveinternet;
    TrueProfile trueProfile;
    /**
     * imgHeader and nameHeader come from the "img" and "name" extras and make up the "pay to" row
     * in lyt_content.
     */
    private String imgHeader;
    private String nameHeader;
    /**
     * The "is_crossed" string from the response. Only "yes", in any letter case, is reported as a
     * cross-currency payment in the receipt lists.
     */
    private String customerIsCrossCurrency;
    private static final String TAG = SuccessBillPaymentActivity.class.getSimpleName();
    private PermissionChecker permissionChecker;
    /**
     * Request code handed to the session-expired dialog when the balance request fails with an
     * expired token.
     */
    private static final int REQUEST_GET_PACKAGE_CODE = 40002;
    /**
     * lyt_content receives the "pay to" row and one row per label/billRef key. lyt_content_static
     * receives the amount, discount, fee and total rows.
     */
    private LinearLayout lyt_content;
    private LinearLayout lyt_content_static;

    public SuccessBillPaymentActivity() {
        // Runs at construction time, before onCreate, so the PermissionChecker is bound to this
        // activity object from the start.
        permissionChecker = new PermissionChecker(this);
    }

    public static SuccessBillPaymentActivity getInstance() {
        // Returns the static object from the field declared above, not the activity currently on
        // screen.
        return successBillpayment;
    }

    public String getBillerName() {
        return billerName;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }

    //check permission READ/WRITE phone
    private boolean checkPremission() {
        // Both storage permissions must be granted for this to return true. If either is denied,
        // onCreate asks for both together.
        int WritePermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int ReadPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
        return WritePermission == PackageManager.PERMISSION_GRANTED && ReadPermission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Logs a Facebook checkout event whose value is always reported in USD. A KHR amount is
     * divided by 4000; for example, "40,000" becomes 40000 / 4000 = 10.0. Any currency other than
     * KHR or USD logs nothing. A non-numeric amount throws NumberFormatException, which nothing in
     * generateTransactionDetail catches, so it reaches the catch-all in onCreate and appears in a
     * dialog.
     */
    private void fbTrackingAppEvent(String currency, String amount) {
        String tracking = billerCode + " =>" + categoryNames;
        if (currency.equalsIgnoreCase("KHR")) {
            // Commas are stripped first, because parseDouble rejects grouping separators.
            double value = Double.parseDouble(amount.replace(",", "")) / 4000;
            FBAppEventHelper.logInitiatedCheckoutEvent(SuccessBillPaymentActivity.this, billerCode, categoryNames, "USD", value);
        } else if (currency.equalsIgnoreCase("USD")) {
            double value = Double.parseDouble(amount.replace(",", ""));
            FBAppEventHelper.logInitiatedCheckoutEvent(SuccessBillPaymentActivity.this, billerCode, categoryNames, "USD", value);
        }
    }

    /**
     * Builds the receipt in two independent try blocks. If the first throws JSONException, the
     * remaining static rows and the tracking lists are skipped, but the label/billRef rows are
     * still attempted. It depends on onCreate having already found the views and read imgHeader
     * and nameHeader, which is why onCreate calls it last.
     */
    private void generateTransactionDetail() {
        try {
            // Parses the "comfire_respone" extra. A missing extra or malformed JSON ends this
            // first block through its JSONException handler.
            JSONObject obj = new JSONObject(intent.getStringExtra("comfire_respone"));
            JSONObject data = obj.getJSONObject("data");
            customerIsCrossCurrency = data.getString("is_crossed");
            dataDetail = data.getJSONObject("dataDetail");
            //currency
            currency = dataDetail.getString("currency");
            payment_date.setText(dataDetail.getString("timestamp"));
            txn_id.setText(dataDetail.getString("txn"));

            JSONObject jsonobj = new JSONObject();
            jsonobj.put("name", mContext.getString(R.string.amount));
            jsonobj.put("value", dataDetail.getString("amount"));
            // Strips the currency code and spaces so only the number remains. For example, "USD
            // 12.50" becomes " 12.50" and then "12.50" before it goes to fbTrackingAppEvent.
            fbTrackingAppEvent(currency, dataDetail.getString("amount").replace(currency, "").replace(" ", ""));
            // The amount row is the only one built with ItemCustomViewRemark, which also receives
            // the "remark" field.
            lyt_content_static.addView(new ItemCustomViewRemark(mContext, jsonobj, "", dataDetail.getString("remark")));
            String discount = dataDetail.getString("discount");
            // Show Key/Value Total
            if (!dataDetail.getString("discount").equalsIgnoreCase("USD 0.00") && !dataDetail.getString("discount").equalsIgnoreCase("KHR 0")) {
                JSONObject jsonobj1 = new JSONObject();
                jsonobj1.put("name", mContext.getString(R.string.discount));
                jsonobj1.put("value", dataDetail.getString("discount"));
                lyt_content_static.addView(new ItemCustomView(mContext, jsonobj1, ""));
            }

            JSONObject jsonobj2 = new JSONObject();
            jsonobj2.put("name", mContext.getString(R.string.fee));
            jsonobj2.put("value", dataDetail.getString("customerCharge"));
            lyt_content_static.addView(new ItemCustomView(mContext, jsonobj2, ""));

            JSONObject jsonobj3 = new JSONObject();
            jsonobj3.put("name", mContext.getString(R.string.total_amount));
            jsonobj3.put("value", dataDetail.getString("totalAmount"));
            lyt_content_static.addView(new ItemCustomView(mContext, jsonobj3, ""));

            JSONObject jsonobj5 = new JSONObject();
            jsonobj5.put("name", mContext.getString(R.string.pay_to));
            jsonobj5.put("value", nameHeader);
            // The "pay to" row goes into lyt_content rather than the static container, and it is
            // the only row given an image, imgHeader.
            lyt_content.addView(new ItemCustomView(mContext, jsonobj5, imgHeader));

            // Prepare for tracking receipt
            lsKeyRemark = new ArrayList<>();
            lsKey = new ArrayList<>();
            lsValue = new ArrayList<>();

            lsKey.add(mContext.getString(R.string.fee));
            lsKeyRemark.add("");
            // The fee value is passed through GetFormatCurrencys with the payment currency before
            // it is stored.
            lsValue.add(GetFormatCurrencys.getFormatCurrencys(dataDetail.getString("customerCharge"), currency));
            // Check have discount or not
            if (dataDetail.has("discount")) {
                if (!dataDetail.getString("discount").equalsIgnoreCase("0.00")) {
                    lsKey.add(mContext.getString(R.string.discount));
                    lsKeyRemark.add("");
                    lsValue.add(dataDetail.getString("discount"));
                }
            }

            // Any value other than "yes" records "No", including "YES" compared ignoring case… no:
            // "YES" matches, since the comparison ignores case; only non-"yes" values such as "no"
            // or an empty string record "No".
            if (customerIsCrossCurrency.equalsIgnoreCase("yes")) {
                lsKeyRemark.add("");
                lsKey.add(mContext.getString(R.string.cross_curencyurrency));
                lsValue.add("Yes");
            } else {
                lsKeyRemark.add("");
                lsKey.add(mContext.getString(R.string.cross_curencyurrency));
                lsValue.add("No");
            }

            lsKeyRemark.add("");
            lsKey.add(mContext.getString(R.string.txn));
            lsValue.add(dataDetail.getString("txn"));
        } catch (JSONException e) {
            e.toString();
        }
        //Draw receipt
        try {
            // labels and billRefs are static strings. If either is null or not a JSON object, this
            // block jumps to the toast at the end and no label rows or Braze event are produced.
            JSONObject billRef = new JSONObject(billRefs);
            JSONObject labek = new JSONObject(labels);
            // Rows appear in the order the labels object yields its keys.
            Iterator<String> scg = labek.keys();
            String key;
            while (scg.hasNext()) {
                key = scg.next();
                // The "currency" key never produces a row.
                if (key.equalsIgnoreCase("currency")) {
                    String value = billRef.getString(key) + "";
                } else {
                    if (labek.has(key) && billRef.has(key)) {
                        String value = billRef.getString(key);
                        String currency = labek.getString(key);
                        try {
                            JSONObject jsoninside = new JSONObject();
                            // A label containing "*" loses its first character, and its value is
                            // formatted with the payment currency. For example, label "*Amount"
                            // with value "1500" and currency "KHR" gives the name "Amount" and the
                            // value "KHR " followed by CurrencysFomat's rendering of 1500.
                            if (currency.contains("*")) {
                                jsoninside.put("name", currency.substring(1));
                                // this.currency is needed because the local variable named
                                // currency holds the label text in this loop.
                                jsoninside.put("value", this.currency + " " + CurrencysFomat.currencys(value, this.currency));
                            } else {
                                jsoninside.put("name", currency);
                                jsoninside.put("value", value);
                            }
                            lyt_content.addView(new ItemCustomView(mContext, jsoninside, ""));
                        } catch (JSONException e) {
                            // A failure while building one row shows a toast, and the loop goes on
                            // to the next key.
                            Toast.makeText(mContext, "" + e, Toast.LENGTH_SHORT).show();
                            e.toString();
                        }
                    }
                }
            }
            // Reads the transaction id and date back from the TextViews filled in the first block,
            // so it must run after them. The payment currency is passed in two argument positions.
            BrazeAppEventHelper.logEventPerformBillpay(mContext, "Bill pay", txn_id.getText().toString(), billerName, dataDetail.getString("amount"), currency, billerCode, payment_date.getText().toString(), currency);

        } catch (JSONException e) {
            Toast.makeText(mContext, "" + e, Toast.LENGTH_SHORT).show();
            e.toString();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Flags the global state so the balance is refreshed elsewhere after this payment.
        GlobalObject.INSTANCE.setShouldUpdateBalance(true);
        setContentView(R.layout.activity_billpay_success);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mContext = this;
        String orderId = getIntent().getStringExtra("orderId");
        // Passes the "orderId" extra to the favorite repository as soon as the screen opens,
        // separately from the add-favorite button.
        new FavoriteRepoJavaProvider(this).getRepo().updateFavoriteOrderId(orderId);

        //get variable
        intent = getIntent();
        trueProfile = new TrueProfile(mContext);
        // The toolbar's close action chooses the next screen. clickCancel and clickBack are left
        // empty.
        ToolBarHelper.setActionBariconnew(mContext, getSupportActionBar(), 2, mContext.getString(R.string.txn_receipt), new ClickonActionBar() {

            @Override
            public void clickCancel() {

            }

            @Override
            public void clickClose() {
                // A payment that started from a scan clears the scan flag before going to the main
                // page, so later payments are not treated as scanned.
                if (ScanActivityKt.isScanBillPayment()) {
                    ScanActivityKt.setScanBillPayment(false);
                    ExtensionKt.navigateToMainPage(SuccessBillPaymentActivity.this);
                } else if (intent.hasExtra("donate")) {
                    // The balances are whatever TrueProfile holds when close is tapped. If
                    // requestCheckBalance has already answered, they are the refreshed values.
                    double balusd = Double.parseDouble(trueProfile.getBalUSD());
                    double balkhr = Double.parseDouble(trueProfile.getBalKHR());
                    if (balusd < 0.01 && balkhr < 100) {
                        Intent intent = new Intent(mContext, CloseAccountDetail.class);
                        startActivity(intent);
                        SuccessBillPaymentActivity.this.finish();
                    } else if (balusd < 1.2 && balkhr < 4800) {
                        Intent intent = new Intent(mContext, CloseAccountDonate.class);
                        intent.putExtra("bill", "two_bill");
                        startActivity(intent);
                        SuccessBillPaymentActivity.this.finish();
                    } else if (balusd < 1.5 && balkhr < 6000) {
                        Intent intent = new Intent(mContext, CloseAccountDonate.class);
                        intent.putExtra("bill", "three_bill");
                        startActivity(intent);
                        SuccessBillPaymentActivity.this.finish();
                    } else {
                        Intent intent = new Intent(mContext, CloseAccountDonate.class);
                        intent.putExtra("bill", "four_bill");
                        startActivity(intent);
                        SuccessBillPaymentActivity.this.finish();
                    }
                } else {
                    // Clears any LandingPage instances above the existing one in the back stack,
                    // then finishes this screen.
                    Intent intent = new Intent(getApplicationContext(), LandingPage.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    SuccessBillPaymentActivity.this.finish();
                }
            }

            @Override
            public void clickBack() {
            }
        });

        try {
            // Runs before the views are looked up. Its callbacks only touch TrueProfile and
            // dialogs, not this screen's views.
            requestCheckBalance();
        } catch (JSONException e) {
            e.toString();
        }

        if (!checkPremission()) {
            // The result arrives under request code 14. Saving a receipt later goes through
            // PermissionChecker instead of this check.
            ActivityCompat.requestPermissions(SuccessBillPaymentActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PREMISSION_TWO);
        }

        // Any exception thrown during view setup or receipt building is caught here and its
        // message shown in a one-button dialog, leaving the screen partly filled.
        try {
            rll_haveinternet = (RelativeLayout) findViewById(R.id.rll_haveinternet);
            rll_nointernet = (RelativeLayout) findViewById(R.id.rll_nointernet);

            mNetworkReceiver = new NetworkChangeReceiver(new NetworkChangeReceiver.LocationCallBack() {

                @Override
                public void turnedOn() {
                    rll_nointernet.setVisibility(View.GONE);
                    // The hide is queued on this thread's Handler, so the VISIBLE call below runs
                    // first, and the connected banner disappears 3000 ms later.
                    new android.os.Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    rll_haveinternet.setVisibility(View.GONE);
                                }
                            },
                            3000);

                    rll_haveinternet.setVisibility(View.VISIBLE);
                }

                @Override
                public void turnedOff() {
                    rll_nointernet.setVisibility(View.VISIBLE);
                }
            });
            // Must come after mNetworkReceiver is assigned above, or a null receiver would be
            // registered.
            registerNetworkBroadcastForNougat();
            FacebookSdk.sdkInitialize(getApplicationContext());

            lyt_content = findViewById(R.id.lyt_content);
            lyt_content_static = findViewById(R.id.lyt_content_static);

            payment_date = findViewById(R.id.payment_date);
            txn_id = findViewById(R.id.txn_id);

            share_receipt = findViewById(R.id.share_receipt);
            add_favorite = findViewById(R.id.add_favorite);
            save_receipt = findViewById(R.id.save_receipt);
            payment_success = findViewById(R.id.payment_success);
            // On Android N and later the string goes through htmlToSpanned; older versions use the
            // single-argument Html.fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                payment_success.setText(FutureUtilsKt.htmlToSpanned(mContext.getString(R.string.payment_paid)));
            } else {
                payment_success.setText(Html.fromHtml(mContext.getString(R.string.payment_paid)));
            }

            imgHeader = intent.getStringExtra("img");
            nameHeader = intent.getStringExtra("name");

            share_receipt.setOnClickListener(v -> onShareClick(v));
            add_favorite.setOnClickListener(v -> onAddFavoriteClick(v));
            save_receipt.setOnClickListener(v -> onSaveReceiptClick(v));

            // Function
            generateTransactionDetail();
        } catch (Exception e) {
            DialogHelper.One_Button_Dialog_close(mContext, mContext.getString(R.string.button_ok), e.getMessage());
        }
    }

    /**
     * Renders layoutMainInfo into a bitmap and hands it to AppSharingManager. It does not go
     * through saveBitmaps or shareIt.
     */
    void onShareClick(View view) {
        View ssShareLayout = findViewById(R.id.layoutMainInfo);
        Bitmap bitmap = BitmapExtensionKt.drawToBitmap(ssShareLayout);
        AppSharingManager helper = new AppSharingManager(this);
        helper.share(bitmap);

        GGAppEventHelper.cX_Tag_Master_KH(mContext, "billpay_success_share");
    }

    void onAddFavoriteClick(View view) {
        GGAppEventHelper.cX_Tag_Master_KH(mContext, "billpay_success_addFavorite");
        // Disabled until either requestFavorite callback re-enables it, so repeated taps do not
        // send duplicate requests.
        add_favorite.setClickable(false);
        try {
            requestFavorite();
        } catch (JSONException e) {
            e.toString();
        }
    }

    void onSaveReceiptClick(View view) {
        // The capture and store run only inside the permission callback. The lambda returns
        // Unit.INSTANCE because the callback has a Kotlin Unit return type.
        permissionChecker.requestStoragePermission(it -> {
            View ssLayout = findViewById(R.id.layoutMainInfo);
            Bitmap bitmap = BitmapExtensionKt.drawToBitmap(ssLayout);
            StorageHelper storageHelper = new StorageHelper();
            storageHelper.store(bitmap, this);
            showSavePopup();
            return Unit.INSTANCE;
        });
    }

    private void registerNetworkBroadcastForNougat() {
        ContextHelper helper = new ContextHelper();
        // Registers for the platform connectivity broadcast through ContextHelper, which receives
        // the activity and the receiver.
        helper.registerAppReceiver(this, mNetworkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    public void unregisterNetworkChanges() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, and that case is swallowed here.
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
     * Posts {"balance":{}} without a signature. If reading the token throws
     * GeneralSecurityException, the request still goes out with a null access token.
     */
    private void requestCheckBalance() throws JSONException {
        String accessToken = null;
        TrueToken trueToken = new TrueToken(mContext);
        try {
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        JSONObject jsonData = new JSONObject();
        jsonData.put("balance", new JSONObject());
        String body = String.valueOf(jsonData);

        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(mContext, new RequestConfig(mContext).requestModelMap);
        trueRequestSDK.requestServicesMethodPOSTNoSignature(mContext.getString(R.string.path_post_load), body, accessToken, new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                } catch (Exception e) {
                    e.toString();
                }
                try {
                    JSONObject jsonDefault = response.getJSONObject("data");
                    // A missing or null "balance" shows the server's error message in the user's
                    // language instead of updating balances.
                    if (jsonDefault.has("balance") && !jsonDefault.isNull("balance")) { // if api send array data
                        JSONArray jsonArray = jsonDefault.getJSONArray("balance");
                        jsonArray.toString();
                        try {
                            if (jsonArray.length() > 0) { // check sort of fund Array size is over 0?
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject obj = jsonArray.getJSONObject(i);
                                    String currency = "KHR";
                                    // Only currency "KHR", compared ignoring case, updates the KHR
                                    // fields; every other currency overwrites the USD fields. For
                                    // example,
                                    // [{"currency":"USD","balance":"5.00",...},{"currency":"KHR","balance":"20000",...}]
                                    // saves 5.00 as USD and 20000 as KHR, together with each
                                    // entry's block_balance.
                                    if (currency.equalsIgnoreCase(obj.getString("currency"))) // check where currency KHR?
                                    {
                                        new TrueProfile(mContext).saveBalKHR(obj.getString("balance"));   // save KHR

                                        new TrueProfile(mContext).saveBlockBalKHR(obj.getString("block_balance"));
                                    } else {
                                        new TrueProfile(mContext).saveBalUSD(obj.getString("balance"));  // save USD

                                        new TrueProfile(mContext).saveBlockBalUSD(obj.getString("block_balance"));
                                    }
                                }
                            } else {
                                // An empty balance array shows a fixed error dialog and saves
                                // nothing.
                                DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.message_ok_button), "Invaild Soft Of Fund");
                            }
                        } catch (JSONException e) {
                            e.toString();
                        }
                    } else {
                        DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.message_ok_button), MessageError.messages(response, new TrueSetting(mContext).getLanguage()));
                    }
                } catch (JSONException e) {
                    e.toString();
                }
            }

            @Override
            public void onFail(JSONObject response) {
                // An expired token opens the session-expired dialog with REQUEST_GET_PACKAGE_CODE.
                // Other failures dismiss progressDialog and go to HandlerErrors.
                if (AccessTokenExpire.accessTokenExpire(response)) {
                    DialogHelper.One_Button_Dialog_expire(mContext, getString(R.string.message_ok_button), getString(R.string.your_session_is_expire), REQUEST_GET_PACKAGE_CODE);

                } else {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    HandlerErrors.HandlerErrors(mContext, response);
                }
            }
        });
    }

    private void shareIt() {
        // The authority is the package name plus ".fileprovider", so a matching provider must be
        // declared for this package. imagePath must already be set by saveBitmaps.
        Uri uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", imagePath);
        String sharebody = "";
        String sharesub = "";
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_SUBJECT, sharesub);
        share.putExtra(Intent.EXTRA_TEXT, sharebody);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        try {
            startActivity(Intent.createChooser(share, "Share Screenshot"));
        } catch (ActivityNotFoundException exception) {
            Toast.makeText(mContext, "No App Available", Toast.LENGTH_SHORT).show();
        }
    }

    private void requestFavorite() throws JSONException {
        // The loading dialog is shown before the request. Both callbacks dismiss it and re-enable
        // add_favorite.
        final Dialog loadingDialog = new Dialog(mContext);
        DialogLoad.load(mContext, loadingDialog);
        String accessToken = null;
        TrueToken trueToken = new TrueToken(mContext);
        String scCode = null;
        try {
            scCode = trueToken.getSCCode();
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        JSONObject jsonData = new JSONObject();
        // The body carries only the orderId extra from the launching Intent.
        jsonData.put("orderId", intent.getStringExtra("orderId"));
        String body = String.valueOf(jsonData);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(mContext, new RequestConfig(mContext).requestModelMap);
        trueRequestSDK.requestService(mContext.getString(R.string.add_favorite), body, scCode, accessToken, new Responses() {

            @Override
            public void onSuccess(JSONObject response) {
                add_favorite.setClickable(true);
                DialogLoad.dismiss(loadingDialog);
                response.toString();
                try {
                    JSONObject resp_status_object;
                    resp_status_object = response.getJSONObject("status");
                    String resp_status_code = resp_status_object.getString("code");
                    // Only status.code "success", compared ignoring case, logs the favorite with
                    // PaySuccess as the initiating screen and shows the success popup. Other codes
                    // show the server message.
                    if (resp_status_code.equalsIgnoreCase("success")) {
                        new FavoriteRepoJavaProvider(SuccessBillPaymentActivity.this).getRepo().logSaveFavoriteFromJavaScreens(response.optJSONObject("data"), FavoriteInitiateScreen.PaySuccess);
                        showAddFavoriteSuccess();
                    } else {
                        DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.message_ok_button), MessageError.messages(response, new TrueSetting(mContext).getLanguage()));
                    }

                } catch (JSONException e) {
                    e.toString();

                }
            }

            @Override
            public void onFail(JSONObject response) {
                add_favorite.setClickable(true);
                DialogLoad.dismiss(loadingDialog);
                try {
                    if (AccessTokenExpire.accessTokenExpire(response)) {
                        // An expired session uses its own request code here, separate from
                        // REQUEST_GET_PACKAGE_CODE.
                        DialogHelper.One_Button_Dialog_expire(mContext, getString(R.string.message_ok_button), getString(R.string.your_session_is_expire), 111111);
                    } else {
                        HandlerErrors.HandlerErrors(mContext, response);
                    }
                } catch (Exception ex) {
                    ex.toString();
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home item only finishes this screen, unlike onBackPressed, which
            // navigates to the main page.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A top-anchored, transparent, undimmed popup that can be cancelled by touching outside. It
     * dismisses itself after 3000 ms.
     */
    private void showAddFavoriteSuccess() {
        dialogAddFavorite = new Dialog(mContext);
        dialogAddFavorite.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAddFavorite.setContentView(R.layout.add_favorite_success);
        dialogAddFavorite.setCanceledOnTouchOutside(true);
        dialogAddFavorite.setCancelable(true);
        dialogAddFavorite.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogAddFavorite.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogAddFavorite.getWindow().setGravity(Gravity.TOP);
        dialogAddFavorite.getWindow().setDimAmount(0);
        try {
            // Any exception thrown by show is swallowed, and the delayed dismiss is still
            // scheduled.
            dialogAddFavorite.show();
        } catch (Exception e) {
            e.toString();
        }

        new android.os.Handler().postDelayed(new Runnable() {
                                                 public void run() { // dissmiss dialog after while
                                                     dismissAddFavoriteDialog();
                                                 }
                                             },
                3000);
    }

    void dismissAddFavoriteDialog() {
        // Dismisses through the same helper used for progress dialogs.
        DismissProgressDialogHelper.safeDismissProgressDailog(dialogAddFavorite);
    }

    @Override
    public boolean isEnableInAppMessage() {
        // Returns true to the TrueActivityNew hook of this name.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back always goes to the main page, without finishing this activity directly.
        ExtensionKt.navigateToMainPage(this);
        return;
    }

    //--------------------------------------------Save Receipt Screenshot---------------------------------//

    public Bitmap takeScreenshot() {
        // Draws the ScrollView's first child at its full measured size, so receipt content
        // scrolled off screen is included. That child must already be laid out, or its width and
        // height are zero and createBitmap throws.
        final ScrollView sv = findViewById(R.id.screenshot_receipt_save);
        Bitmap bitmap = Bitmap.createBitmap(sv.getChildAt(0).getWidth(), sv.getChildAt(0).getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        sv.getChildAt(0).draw(canvas);
        return bitmap;
    }

    public void saveBitmap(Bitmap bitmap) {
        // File.createTempFile puts random characters between the timestamp prefix and ".png", so
        // two saves in the same second still get different names.
        String timeStamp = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date());
        String mPath = BankTransferHelpers.appendExternalStoragePath(Environment.DIRECTORY_DCIM, new StringBuilder(), "/Camera/");
        File f = new File(mPath);
        // The DCIM Camera folder is created if missing. The result of mkdirs is not checked, so a
        // failure surfaces as the IOException from createTempFile below.
        if (!f.exists()) {
            final boolean mkdirs = f.mkdirs();
        }

        try {
            imagePath = File.createTempFile(timeStamp, ".png", f);
        } catch (IOException e) {
            e.toString();
            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(imagePath);
            // Writes JPEG data at quality 100 into the file. The stream is closed before the media
            // scan is broadcast, so the scanner sees the complete file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // The media-scanner broadcast makes the saved image show up in gallery apps.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            final File file = new File(imagePath + "");
            Uri contentUri = Uri.fromFile(file);
            mediaScanIntent.setData(contentUri);
            mContext.sendBroadcast(mediaScanIntent);
            showSavePopup();
        } catch (FileNotFoundException e) {
            e.toString();
        } catch (IOException e) {
            e.toString();

        }
    }

    /**
     * Same steps as saveBitmap, but at JPEG quality 90, and it calls shareIt instead of showing
     * the save popup. This is why imagePath must be set before shareIt runs.
     */
    public void saveBitmaps(Bitmap bitmap) {
        String timeStamp = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date());
        String mPath = BankTransferHelpers.appendExternalStoragePath(Environment.DIRECTORY_DCIM, new StringBuilder(), "/Camera/");
        File f = new File(mPath);
        if (!f.exists()) {
            f.mkdirs();
        }

        try {
            imagePath = File.createTempFile(timeStamp, ".png", f);
        } catch (IOException e) {
            e.toString();
            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            final File file = new File(imagePath + "");
            Uri contentUri = Uri.fromFile(file);
            mediaScanIntent.setData(contentUri);
            mContext.sendBroadcast(mediaScanIntent);
            shareIt();
        } catch (FileNotFoundException e) {
            e.toString();
        } catch (IOException e) {
            e.toString();
        }
    }

    private void showSavePopup() {
        // Any earlier save popup is closed before this reference is replaced.
        DismissProgressDialogHelper.safeDismissProgressDailog(dialog);
        dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.save_popup_success);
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

        // The popup closes itself after 3000 ms. Tapping outside it also cancels it.
        new android.os.Handler().postDelayed(new Runnable() {
                                                 public void run() { // dissmiss dialog after while
                                                     dismissSavePopup();
                                                 }
                                             },
                3000);
    }

    void dismissSavePopup() {
        // This may run after the user has already dismissed the dialog, so it relies on the helper
        // tolerating a dialog that is already closed.
        DismissProgressDialogHelper.safeDismissProgressDailog(dialog);
    }

    /**
     * Network callback for SuccessBillPaymentActivity: shows the offline banner, or a connected banner that hides itself
     * after 3 s.
     */
    static class NetworkStatusCallback implements NetworkChangeReceiver.LocationCallBack {
        /**
         * Holds the activity strongly, so the callback keeps it reachable for as long as the
         * receiver holding the callback is alive.
         */
        public final SuccessBillPaymentActivity activity;

        public NetworkStatusCallback(SuccessBillPaymentActivity activity) {
            this.activity = activity;
        }

        /**
         * Reaches into the package-visible rll_haveinternet field, which onCreate assigns, so it
         * must not run before onCreate has looked up the views.
         */
        public static void hideHaveInternetLayout(NetworkStatusCallback callback) {
            callback.activity.rll_haveinternet.setVisibility(View.GONE);
        }

        @Override
        public void turnedOn() {
            activity.rll_nointernet.setVisibility(View.GONE);
            // Posts a CallbackRunnable built from this callback and the value 1, delayed by 3000
            // ms. Because it is only queued on this thread's Handler, the VISIBLE call on the next
            // line runs first.
            new Handler().postDelayed(new CallbackRunnable(this, 1), 3000L);
            activity.rll_haveinternet.setVisibility(View.VISIBLE);
        }

        @Override
        public void turnedOff() {
            // Only the offline banner is changed. The connected banner keeps whatever visibility
            // it had.
            activity.rll_nointernet.setVisibility(View.VISIBLE);
        }
    }
}
