/*
 * Shows the receipt screen after a bill payment succeeds. onCreate parses the JSON extras from the
 * launching intent into fields such as intent, dataDetail, currency and customerIsCrossCurrency,
 * then fills two layouts with ItemCustomView rows, and generate adds more rows from the "label"
 * and "billRef" extras. The share and save buttons draw the scroll content into a bitmap, write it
 * under DCIM/Camera, and then either open a share chooser or show a short popup. The add-favorite
 * button sends the order id through TrueRequestSDK and shows a popup or an error when the callback
 * arrives. A network receiver is registered in onCreate to toggle the connection banners and is
 * unregistered in onDestroy.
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
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.viewpagerindicator.CirclePageIndicator;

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
import kh.com.truemoney.truemoneymobile.billpayment.BillPayFragmentSuccess;
import kh.com.truemoney.truemoneymobile.billpayment.model.ListBillPay;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.component.ItemCustomView;
import kh.com.truemoney.truemoneymobile.helper.CurrencysFomat;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.FBAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrencys;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.helper.ViewPagerMoneyTransferAdapter;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most fields are assigned in onCreate and read later by generate, the click handlers and the
 * request callbacks, so onCreate must finish its parsing before any of these run.
 */
public class SuccessBillpayment extends TrueActivityNew {

    private static final String TAG = SuccessBillpayment.class.getSimpleName();
    /**
     * getInstance returns this object, which is built with new when the class loads and is
     * separate from any instance the system starts, so the only state it carries is what callers
     * put in through the setters below.
     */
    private static SuccessBillpayment successBillpayment = new SuccessBillpayment();
    /**
     * Read by fbTrackingAppEvent as the event's biller and category parameters; nothing in this
     * class assigns them.
     */
    public static String categoryNames, billerCode;

    private ViewPager viewPager;
    Context mContext;
    /**
     * currency comes from dataDetail "currency" and customerIsCrossCurrency from data
     * "is_crossed"; generate compares the latter with "yes", ignoring case.
     */
    private String imgHeader, nameHeader, currency, customerIsCrossCurrency;
    private ImageView img_logo;
    private RelativeLayout all;
    private Intent intent;
    private ViewPagerMoneyTransferAdapter adapter;
    /**
     * Filled by generate in step, so index i in each of the three lists describes the same receipt
     * row.
     */
    private List<String> lsKeyRemark, lsKey, lsValue;
    private CirclePageIndicator circlePageIndicator;
    LinearLayout add_favorite;
    private LinearLayout share_receipt, lyt_content, lyt_content_static, save_receipt;
    ProgressDialog progressDialog;
    private TextView tv_time, tv_title, txn_id, payment_date;
    private TextView payment_success;
    RelativeLayout rll_nointernet, rll_haveinternet;
    private String billerName, categoryName, categoryid;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Request code passed with every storage permission request made here.
     */
    private final int PREMISSION_TWO = 14;
    /**
     * Set by saveBitmap and saveBitmaps to the file they have just created; shareIt reads it right
     * after saveBitmaps writes it.
     */
    private File imagePath;
    /**
     * The "dataDetail" object of the confirm response. It must be set before generate runs,
     * because generate reads customerCharge, discount and txn from it.
     */
    private JSONObject dataDetail;
    private String title;
    /**
     * dialog holds the save popup and dialogAddFavorite the favorite popup, so each delayed
     * dismiss closes only its own popup.
     */
    Dialog dialog, dialogAddFavorite;


    public static SuccessBillpayment getInstance() {
        return successBillpayment;
    }

    public String getBillerName() {
        return billerName;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_success_newbillpay);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mContext = this;
        ToolBarHelper.setActionBariconnew(mContext, getSupportActionBar(), 2, mContext.getString(R.string.Done), new ClickonActionBar() {
            @Override
            public void clickBack() {


            }

            @Override
            public void clickClose() {

                Intent intent = new Intent(getApplicationContext(), LandingPage.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }

            @Override
            public void clickCancel() {


            }
        });
        // Asks for storage permission as soon as the screen opens. The share and save taps check
        // again and ask again if the permission is still missing.
        if (!checkPremission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                ActivityCompat.requestPermissions(SuccessBillpayment.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        PREMISSION_TWO);
            }
        }
        // The whole setup runs in one try, so a malformed extra or a missing required key (for
        // example "data" or "currency") stops the remaining setup, including the button listeners,
        // and shows the exception message in a dialog.
        try{
            rll_haveinternet = (RelativeLayout) findViewById(R.id.rll_have_internet);
            rll_nointernet = (RelativeLayout) findViewById(R.id.rll_no_internet);
            // On reconnect the no-internet banner is hidden, and the have-internet banner is shown
            // and then hidden again 3000 ms later by the posted runnable.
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
            // Must run after mNetworkReceiver is assigned, because registration passes that field.
            registerNetworkBroadcastForNougat();


            // Initialises the Facebook SDK before fbTrackingAppEvent logs the checkout event a few
            // lines below.
            FacebookSdk.sdkInitialize(getApplicationContext());
            lyt_content = findViewById(R.id.lyt_content);
            lyt_content_static = findViewById(R.id.lyt_content_static);
            payment_date = findViewById(R.id.payment_date);
            txn_id = findViewById(R.id.txn_id);
            share_receipt = findViewById(R.id.share_receipt);
            add_favorite = findViewById(R.id.add_favorite);
            save_receipt = findViewById(R.id.save_receipt);
            payment_success = findViewById(R.id.payment_success);
            // On API 24 and above the flag-taking overload is used; older versions fall back to
            // the single-argument fromHtml.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                payment_success.setText(Html.fromHtml(mContext.getString(R.string.payment_success), Html.FROM_HTML_MODE_COMPACT));
            } else {
                payment_success.setText(Html.fromHtml(mContext.getString(R.string.payment_success)));
            }

            // Kept in a field because generate and requestFavorite read extras from it again
            // later.
            intent = getIntent();
            imgHeader = intent.getStringExtra("img");
            nameHeader = intent.getStringExtra("name");
            JSONObject labels = new JSONObject(intent.getStringExtra("label"));
            JSONObject billRefs = new JSONObject(intent.getStringExtra("billRef"));
            // The confirm response must contain data.is_crossed and data.dataDetail, and
            // dataDetail must contain currency, timestamp and txn, or the outer catch fires.
            JSONObject obj = new JSONObject(intent.getStringExtra("comfire_respone"));
            JSONObject data = obj.getJSONObject("data");
            customerIsCrossCurrency = data.getString("is_crossed");
            dataDetail = data.getJSONObject("dataDetail");
            currency = dataDetail.getString("currency");
            payment_date.setText(dataDetail.getString("timestamp"));
            txn_id.setText(dataDetail.getString("txn"));

            // Each row has its own try, so a missing amount or remark skips only this row and its
            // tracking event. Example: amount "USD 12.50" with currency "USD" becomes "12.50"
            // after the currency code and spaces are removed.
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("name", mContext.getString(R.string.label_amount));
                jsonObject.put("value", dataDetail.getString("amount"));
                jsonObject.put("remark", dataDetail.getString("remark"));
                // fbTrackingAppEvent parses this number, so a non-numeric amount throws
                // NumberFormatException, which this inner catch does not handle and the outer
                // catch turns into the error dialog.
                fbTrackingAppEvent(currency, dataDetail.getString("amount").replace(currency, "").replace(" ", ""));
                ItemCustomView itemcustom = new ItemCustomView(mContext, jsonObject, "");
                lyt_content_static.addView(itemcustom);
            } catch (JSONException e) {
                e.printStackTrace();

            }
            // The discount row is added only when the value is neither "USD 0.00" nor "KHR 0",
            // ignoring case. Because getString runs outside the inner try, a response without
            // "discount" aborts the rest of onCreate.
            if(!dataDetail.getString("discount").equalsIgnoreCase("USD 0.00") && !dataDetail.getString("discount").equalsIgnoreCase("KHR 0")){
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("name", mContext.getString(R.string.label_discount));
                    jsonObject.put("value", dataDetail.getString("discount"));
                    ItemCustomView itemcustom = new ItemCustomView(mContext, jsonObject, "");
                    lyt_content_static.addView(itemcustom);
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("name", mContext.getString(R.string.label_customercharge));
                jsonObject.put("value", dataDetail.getString("customerCharge"));
                ItemCustomView itemcustom = new ItemCustomView(mContext, jsonObject, "");
                lyt_content_static.addView(itemcustom);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("name", mContext.getString(R.string.label_totalamount));
                jsonObject.put("value", dataDetail.getString("totalAmount"));
                ItemCustomView itemcustom = new ItemCustomView(mContext, jsonObject, "");
                lyt_content_static.addView(itemcustom);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Must come after the parsing above, because generate reads dataDetail, currency,
            // customerIsCrossCurrency and intent.
            generate();
            // While permission is missing, a tap only asks for it. The screenshot is taken and
            // shared on a later tap, once both permissions are granted.
            share_receipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GGAppEventHelper.cX_Tag_Master_KH(mContext, "billpay_success_share");
                    if (!checkPremission()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            ActivityCompat.requestPermissions(SuccessBillpayment.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                                    PREMISSION_TWO);
                        }
                    } else {
                        Bitmap bitmap = takeScreenshot();
                        saveBitmaps(bitmap);
                    }
                }
            });
            add_favorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GGAppEventHelper.cX_Tag_Master_KH(mContext, "billpay_success_addFavorite");
                    // The button stays disabled until onSuccess or onFail of the favorite request
                    // re-enables it, which blocks duplicate requests while one is in flight.
                    add_favorite.setClickable(false);
                    try {
                        requestFavorite();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            // Same permission flow as share, but saveBitmap shows the saved popup instead of
            // opening a chooser.
            save_receipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GGAppEventHelper.cX_Tag_Master_KH(mContext, "billpay_success_save");
                    if (!checkPremission()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            ActivityCompat.requestPermissions(SuccessBillpayment.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                                    PREMISSION_TWO);
                        }
                    } else {
                        Bitmap bitmap = takeScreenshot();
                        saveBitmap(bitmap);
                    }
                }
            });
        }catch (Exception e){
            DialogHelper.One_Button_Dialog_close(mContext, mContext.getString(R.string.Oops), e.getMessage());
        }



    }


    /**
     * Adds the "paid for" row with the biller name and image to lyt_content, builds the three
     * parallel summary lists, and then adds one row for each label key that also appears in the
     * billRef extra.
     */
    private void generate() {


        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", mContext.getString(R.string.lable_paidfor));
            jsonObject.put("value", nameHeader);
            ItemCustomView itemcustom = new ItemCustomView(mContext, jsonObject, imgHeader);
            lyt_content.addView(itemcustom);
        } catch (JSONException e) {
            Toast.makeText(mContext, "" + e.toString(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }


        // Each branch below appends to all three lists, so they stay the same length. For example,
        // with a discount and a cross-currency flag there are four rows: charge, discount, cross
        // currency and transaction ID.
        lsKeyRemark = new ArrayList<>();
        lsKey = new ArrayList<>();
        lsValue = new ArrayList<>();
        adapter = new ViewPagerMoneyTransferAdapter(getSupportFragmentManager());
        try {

            lsKey.add(mContext.getString(R.string.label_customercharge));
            lsKeyRemark.add("");
            lsValue.add(GetFormatCurrencys.getFormatCurrencys(dataDetail.getString("customerCharge"), currency));
            // The discount entry is skipped when the key is absent or equals "0.00", ignoring
            // case.
            if (dataDetail.has("discount") &&  !dataDetail.getString("discount").equalsIgnoreCase("0.00")) {
                lsKey.add(mContext.getString(R.string.label_discount));
                lsKeyRemark.add("");
                lsValue.add(dataDetail.getString("discount"));
            }
            // Any value other than "yes", in any case, is shown as "No".
            if (customerIsCrossCurrency.equalsIgnoreCase("yes")) {
                lsKeyRemark.add("");
                lsKey.add(mContext.getString(R.string.IsCrossCurrency));
                lsValue.add("Yes");

            } else {
                lsKeyRemark.add("");
                lsKey.add(mContext.getString(R.string.IsCrossCurrency));
                lsValue.add("No");
            }
            lsKeyRemark.add("");
            lsKey.add(mContext.getString(R.string.Transaction_ID));
            lsValue.add(dataDetail.getString("txn"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // labels maps a field key to its display label, and rows appear in the order JSONObject
        // iterates the label keys. A JSONException thrown anywhere in the loop ends it with a
        // toast, and rows already added stay on screen.
        try {
            JSONObject billRefs = new JSONObject(intent.getStringExtra("billRef"));
            JSONObject labels = new JSONObject(intent.getStringExtra("label"));
            Iterator<String> iter = labels.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                if (key.equalsIgnoreCase("currency")) {
                    // billRef must carry the currency the labels name
                    billRefs.getString(key);
                } else {

                    // Keys found only in labels or only in billRef produce no row.
                    if (labels.has(key) && billRefs.has(key)) {
                        String value = billRefs.getString(key);
                        String Shortkey = labels.getString(key);
                        try {
                            JSONObject jsonObject = new JSONObject();
                            // A label containing "*" loses its first character and has its value
                            // formatted as money. Example: label "*Amount", value "1000" and
                            // currency "KHR" give the name "Amount" and the value "KHR " followed
                            // by CurrencysFomat.currencys("1000", "KHR").
                            if (Shortkey.contains("*")) {
                                jsonObject.put("name", Shortkey.substring(1));
                                jsonObject.put("value", currency + " " + CurrencysFomat.currencys(value, currency));
                            } else {
                                jsonObject.put("name", Shortkey);
                                jsonObject.put("value", value);
                            }
                            ItemCustomView itemcustom = new ItemCustomView(mContext, jsonObject, "");
                            lyt_content.addView(itemcustom);
                        } catch (JSONException e) {
                            Toast.makeText(mContext, "" + e.toString(), Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (JSONException e) {
            Toast.makeText(mContext, "" + e.toString(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }


    /**
     * Wraps each list in ListBillPay, stores it in the bundle as Gson JSON and returns the
     * fragment with those arguments. The total pair is added only when totalKey is non-empty, and
     * a null totalKey throws on isEmpty.
     */
    private BillPayFragmentSuccess sendData(List<String> keys, List<String> keyRemarks, List<String> values, String totalKey, String totalValue) {
        BillPayFragmentSuccess fragment = new BillPayFragmentSuccess();
        Bundle bundle = new Bundle();
        ListBillPay key = new ListBillPay(keys);
        ListBillPay keyRemark = new ListBillPay(keyRemarks);
        ListBillPay value = new ListBillPay(values);
        bundle.putString("arrayKeyRemark", new Gson().toJson(key));
        bundle.putString("arrayKey", new Gson().toJson(keyRemark));
        bundle.putString("arrayValue", new Gson().toJson(value));
        if (!totalKey.isEmpty()) {
            bundle.putString("totalKey", totalKey);
            bundle.putString("totalValue", totalValue);
        }
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar up arrow finishes this activity, while the Done action in onCreate opens
        // LandingPage with FLAG_ACTIVITY_CLEAR_TOP.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Strips commas and parses the amount. A KHR amount is divided by 4000, and both currencies
     * are logged with "USD". Example: "40,000" in KHR gives 40000 / 4000 = 10.0. Any other
     * currency logs nothing.
     */
    private void fbTrackingAppEvent(String currency, String string) {
        double amount = 0;
        if (currency.equalsIgnoreCase("KHR")) {
            amount = Double.parseDouble(string.replace(",", "")) / 4000;
            FBAppEventHelper.logInitiatedCheckoutEvent(this, SuccessBillpayment.billerCode, SuccessBillpayment.categoryNames, "USD", amount);
        } else if (currency.equalsIgnoreCase("USD")) {

            amount = Double.parseDouble(string.replace(",", ""));
            FBAppEventHelper.logInitiatedCheckoutEvent(this, SuccessBillpayment.billerCode, SuccessBillpayment.categoryNames, "USD", amount);
        }
    }

    /**
     * Parses the string as given, without the comma stripping fbTrackingAppEvent does, so the
     * input must already be a plain number such as "12.50".
     */
    private void GGTrackingAppEvent(String currency, String string) {


        if (currency.equalsIgnoreCase("KHR")) {
            GGAppEventHelper.logBillPayment(SuccessBillpayment.this, null, Double.parseDouble(string) / 4000);
        } else if (currency.equalsIgnoreCase("USD")) {
            GGAppEventHelper.logBillPayment(SuccessBillpayment.this, null, Double.parseDouble(string));
        }


    }

    /**
     * Returns true only when both storage permissions are granted. Before JELLY_BEAN the read
     * permission counts as granted.
     */
    final boolean checkPremission() {
        int result = ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result1 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ? ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) : PackageManager.PERMISSION_GRANTED;

        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Names the file from the current second. createTempFile adds random characters, so two saves
     * within one second still get distinct files. If the file cannot be created, the method
     * returns with no popup.
     */
    public void saveBitmap(Bitmap bitmap) {
        String currentDateandTime = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date());
        File folder = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM) + "/Camera/");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        try {
            imagePath = File.createTempFile(currentDateandTime, ".png", folder);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        FileOutputStream fos = null;
        try {

            fos = new FileOutputStream(imagePath);
            // Quality 100; when writing fails, the error is only logged and no popup appears.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // The scanner broadcast makes the new file visible to gallery apps without waiting for
            // a media rescan.
            Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scanFileIntent.setData(Uri.fromFile(new File(String.valueOf(imagePath))));
            mContext.sendBroadcast(scanFileIntent);
            showSavePopup();
        } catch (FileNotFoundException e) {
            Log.e("GREC", e.getMessage(), e);
        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
        }
    }

    /**
     * Draws the ScrollView's first child, the full content and not just the visible part, into a
     * bitmap of that child's size. ARGB_8888 uses 4 bytes per pixel, so 1080 x 3000 takes about 13
     * MB. createBitmap throws if the child has zero width or height.
     */
    public Bitmap takeScreenshot() {
        ScrollView view = (ScrollView) findViewById(R.id.screen);
        Bitmap bitmap = Bitmap.createBitmap(view.getChildAt(0).getWidth(), view.getChildAt(0).getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.getChildAt(0).draw(canvas);

        return bitmap;
    }

    /**
     * Dismisses any earlier save popup before replacing the field, so it never loses track of an
     * open dialog. The popup sits at the top, undimmed, on a transparent background.
     */
    private void showSavePopup() {

        DismissProgressDialogHelper.safeDismissProgressDailog(dialog);
        dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_save_receipt);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.getWindow().setDimAmount(0.0f);
        try {
            // show is guarded because the activity window may already be gone when this runs.
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Closes the popup 3000 ms after it is shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                DismissProgressDialogHelper.safeDismissProgressDailog(dialog);
            }
        }, 3000);


    }
    /**
     * Works like saveBitmap but writes at quality 90 and then calls shareIt, which relies on
     * imagePath having just been set here.
     */
    public void saveBitmaps(Bitmap bitmap) {
        String currentDateandTime = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date());
        File folder = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM) + "/Camera/");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        try {
            imagePath = File.createTempFile(currentDateandTime, ".png", folder);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        FileOutputStream fos = null;
        try {

            fos = new FileOutputStream(imagePath);

            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();
            Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scanFileIntent.setData(Uri.fromFile(new File(String.valueOf(imagePath))));
            mContext.sendBroadcast(scanFileIntent);
            shareIt();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.e("GREC", e.getMessage(), e);
        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
            e.printStackTrace();
        }
    }

    private void shareIt() {
        // The authority is the package name plus ".fileprovider" and must match a FileProvider
        // declared for the app. getUriForFile throws IllegalArgumentException when the file is
        // outside that provider's configured paths.
        Uri uri = FileProvider.getUriForFile(getApplicationContext(),
                getPackageName() + ".fileprovider", imagePath);
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType("image/*");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        try {
            // When no app can take the image, a toast reports it instead of crashing.
            startActivity(Intent.createChooser(sharingIntent, "Share Screenshot"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mContext, "No App Available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a non-cancelable progress dialog, reads the session codes and posts {"orderId":
     * <intent extra>} to the service named by the adding_bill_payment string. If the tokens cannot
     * be read, both stay null and the request is still sent.
     */
    final void requestFavorite() throws JSONException {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage(mContext.getString(R.string.Please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        TrueProfile profile = new TrueProfile(mContext);
        TrueToken token = new TrueToken(mContext);
        String sccode = null;
        String accessToken = null;
        try {
            sccode = token.getSCCode();
            accessToken = token.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        JSONObject jsonObj = new JSONObject();
        jsonObj.put("orderId", intent.getStringExtra("orderId"));
        String jsonstring = String.valueOf(jsonObj);
        new TrueRequestSDK(mContext, new RequestConfig(mContext).requestModelMap).requestService(mContext.getString(R.string.adding_bill_payment), jsonstring, sccode, accessToken, new Responses() {
            @Override
            public void onSuccess(final JSONObject jsonObject) {
                // Both callbacks re-enable add_favorite and dismiss the progress dialog before
                // anything else, so the screen never stays blocked after a reply.
                add_favorite.setClickable(true);
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                try {
                    // Only a status.code of "success", ignoring case, shows the favorite popup.
                    // Any other code shows the server message in the user's language setting.
                    if (jsonObject.getJSONObject("status").getString("code").equalsIgnoreCase("success")) {
                        addFavoriteSuccessTopup();
                    } else {
                        DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.warming), MessageError.messages(jsonObject, new TrueSetting(mContext).getLanguage()));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }


            }

            @Override
            public void onFail(JSONObject jsonObject) {
                add_favorite.setClickable(true);
                try {


                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                    // An expired session gets its own dialog with code 111111; every other failure
                    // goes to HandlerErrors.
                    if (AccessTokenExpire.accessTokenExpire(jsonObject)) {
                        DialogHelper.One_Button_Dialog_expire(mContext, getString(R.string.warming), getString(R.string.session_expired), 111111);
                    } else {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        HandlerErrors.HandlerErrors(mContext, jsonObject);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Uses the same top-aligned, auto-closing popup pattern as showSavePopup, but keeps it in
     * dialogAddFavorite so the two popups do not dismiss each other.
     */
    final void addFavoriteSuccessTopup() {

        dialogAddFavorite = new Dialog(mContext);
        dialogAddFavorite.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAddFavorite.setContentView(R.layout.dialog_successtopup);
        dialogAddFavorite.setCanceledOnTouchOutside(true);
        dialogAddFavorite.setCancelable(true);

        dialogAddFavorite.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        dialogAddFavorite.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialogAddFavorite.getWindow().setGravity(Gravity.TOP);
        dialogAddFavorite.getWindow().setDimAmount(0.0f);
        try {
            dialogAddFavorite.show();
        } catch (Exception e) {
            e.printStackTrace();
        }


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                DismissProgressDialogHelper.safeDismissProgressDailog(dialogAddFavorite);
            }
        }, 3000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver was never
            // registered, for example below API 23, and that exception is caught here.
            unregisterReceiver(mNetworkReceiver);

        } catch (IllegalArgumentException e) {
            e.printStackTrace();

        }
    }

    /**
     * Below API 23 nothing is registered, so the connection banners never change on those
     * versions.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= 24) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (Build.VERSION.SDK_INT >= 23) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    /**
     * Same guarded unregister as in onDestroy.
     */
    private void unregisterNetworkChanges() {
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }


}
