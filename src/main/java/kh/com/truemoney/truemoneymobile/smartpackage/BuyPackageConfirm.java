/*
 * Runs the confirmation screen for buying a data package, from showing the package to dialing its
 * subscribe code. onCreate fills the screen from the DataPackageModel passed in the Intent, and
 * the buy button calls requestBuyDataPackageCheck. A successful check either shows a
 * cross-currency dialog, which re-runs the check with the conversion fields, or stores orderId and
 * opens the PIN screen. onActivityResult takes the returned PIN or secure code and calls
 * requestBuyDataPackageConfirm, which sends the encrypted PIN with that orderId and then shows the
 * success popup. That popup's countdown or button opens the dialer, and the back/backs flags send
 * the user to Home when they return.
 */
package kh.com.truemoney.truemoneymobile.smartpackage;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.security.GeneralSecurityException;

import kh.com.truemoney.truemoneymobile.LoginActivity;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.SecureCodeActivity;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.EncryptHelper;
import kh.com.truemoney.truemoneymobile.helper.FBAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.helper.TranslateHelper;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.smartpackage.adapter.DataPackageModel;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BuyPackageConfirm extends TrueActivity {
    /**
     * The package being bought, read from the "buyplanitem" extra in onCreate; its id, face
     * amount, texts and subscribe code feed both requests and the success popup.
     */
    DataPackageModel dataPackageModel;
    private TextView packageCost;
    private TextView phonenumber;
    private TextView namePackage;
    private TextView validityDate;
    private TextView termsandconditions, remark;
    private Button btnbuynow;
    TextView time;
    /**
     * Countdown of the success popup. It stays null until upgradeSuccessPopUp or startTimer
     * creates it.
     */
    CountDownTimer cTimer = null;
    /**
     * Set to true only when a countdown is created, so that onPause cancels cTimer only after it
     * exists.
     */
    private boolean start;
    private TextView data_one, data_two, data_three;
    private LinearLayout lnl_data_one, lnl_data_two, lnl_data_three;
    private TextView remarks, offer, phone_title;
    Context context;
    private TrueProfile trueProfile;
    TrueSetting trueSetting;
    ProgressDialog progressDialog;
    private JSONObject jsonObject1;
    /**
     * One builder, created in onCreate and reused for every cross-currency dialog; each use sets
     * its title view, body view and buttons again before create().
     */
    AlertDialog.Builder dialog;
    /**
     * dialog1 holds the last cross-currency dialog built. dialog2 is dismissed after a successful
     * confirm if it is showing.
     */
    AlertDialog dialog1, dialog2;
    /**
     * Last PIN returned by an entry screen. Result 606 and the two-button dialog send this stored
     * value, so a PIN from an earlier result must already be here.
     */
    private String pin;

    private static final int INCORRECT_PIN_CODE = 3;
    private AlertDialog.Builder showDialog;
    private String numberPhone;
    private String secureCode;
    /**
     * Order id from a successful non-cross-currency check; requestBuyDataPackageConfirm sends it,
     * so a check must succeed before any confirm.
     */
    String orderId;
    /**
     * Set to true right after the dialer is launched. The next onPause turns it into backs.
     */
    Boolean back = false;
    /**
     * When true, the next onRestart opens Home and clears this task's activities.
     */
    private Boolean backs = false;
    /**
     * Passed as 40001 and 40002 to the token-expiry dialog by the check and confirm failure
     * handlers.
     */
    private static final int REQUEST_PINLESS_CHECK_CODE = 40001;
    private static final int REQUEST_PINLESS_CONFIRM_CODE = 40002;
    /**
     * Conversion fields (source_currency, target_currency, sell_amount, is_cross_currency,
     * exchange_rate) copied from a cross-currency check response and sent back on the repeated
     * check.
     */
    JSONObject crossCurrencyObj = new JSONObject();
    /**
     * Currency label for the package: the model's own value when the language is "en", otherwise
     * one of two fixed Khmer labels, the first for "usd" and the second for anything else.
     */
    private String currency;

    /**
     * Binds the views, bolds the headline texts and fills them from the package model. It also
     * formats the user's phone number and wires the buy button to the first, non-cross-currency
     * check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buypackage);
        context = this;
        dialog = new AlertDialog.Builder(context);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        trueProfile = new TrueProfile(context);
        trueSetting = new TrueSetting(context);
        phonenumber = (TextView) findViewById(R.id.select_phone_number_value);
        namePackage = (TextView) findViewById(R.id.package_name);
        packageCost = (TextView) findViewById(R.id.package_price);
        validityDate = (TextView) findViewById(R.id.validityDate);
        termsandconditions = (TextView) findViewById(R.id.termsandconditions);
        remark = (TextView) findViewById(R.id.remark);
        data_one = (TextView) findViewById(R.id.data_one);
        data_two = (TextView) findViewById(R.id.data_two);
        data_three = (TextView) findViewById(R.id.data_three);
        remarks = (TextView) findViewById(R.id.remarks);
        offer = (TextView) findViewById(R.id.offer);
        phone_title = (TextView) findViewById(R.id.phone_title);
        data_one.setTypeface(data_one.getTypeface(), Typeface.BOLD);
        data_two.setTypeface(data_two.getTypeface(), Typeface.BOLD);
        data_three.setTypeface(data_three.getTypeface(), Typeface.BOLD);
        packageCost.setTypeface(packageCost.getTypeface(), Typeface.BOLD);
        remarks.setTypeface(remarks.getTypeface(), Typeface.BOLD);
        offer.setTypeface(offer.getTypeface(), Typeface.BOLD);
        phone_title.setTypeface(phone_title.getTypeface(), Typeface.BOLD);
        lnl_data_one = (LinearLayout) findViewById(R.id.lnl_data_one);
        lnl_data_two = (LinearLayout) findViewById(R.id.lnl_data_two);
        lnl_data_three = (LinearLayout) findViewById(R.id.lnl_data_three);

        //getting data from previous activity
        dataPackageModel = (DataPackageModel) getIntent().getSerializableExtra("buyplanitem");
        Object[] objects = new Object[1];
        objects[0] = dataPackageModel.getNameEn();

        // The toolbar title and the package name both use TranslateHelper to choose between the
        // English and Khmer names.
        ToolBarHelper.setActionBar(context, getSupportActionBar(), true, false, TranslateHelper.translateHelper(context, dataPackageModel.getNameEn(), dataPackageModel.getNameKh()));

        namePackage.setText(TranslateHelper.translateHelper(context, dataPackageModel.getNameEn(), dataPackageModel.getNameKh()));
        remark.setText(TranslateHelper.translateHelper(context, dataPackageModel.getDecEn(), dataPackageModel.getDecKh()));
        // Removes ".0" from the face and exchange fee, so a face of "5.0" and a fee of "0.0" give
        // "$5 <packagecost text> $0".
        packageCost.setText("$" + dataPackageModel.getFace().replace(".0", "") + " " + context.getString(R.string.packagecost) + " $" + dataPackageModel.getExchangeFee().replace(".0", ""));
        // Benefits text is HTML, so it is rendered with Html.fromHtml rather than shown as raw
        // markup.
        termsandconditions.setText(Html.fromHtml(TranslateHelper.translateHelper(context, dataPackageModel.getBenefitsEn(), dataPackageModel.getBenefitsKh())));
        validityDate.setText(context.getText(R.string.pay_dialog_validty) + " " + dataPackageModel.getValidity() + " " + TranslateHelper.translateHelper(context, dataPackageModel.getValidityTypeEn(), dataPackageModel.getValidityTypeKh()));

        // benefit
        try {
            // The English benefit list is parsed as a JSON array and up to three entries fill the
            // three rows; rows past the array length keep their layout visibility. Unparseable
            // JSON is caught below and leaves the rows unchanged.
            JSONArray jsonArray = new JSONArray(dataPackageModel.getListBenefitsEn());
            if (jsonArray.length() >= 3) {
                data_one.setText(jsonArray.get(0).toString());
                data_two.setText(jsonArray.get(1).toString());
                data_three.setText(jsonArray.get(2).toString());
                lnl_data_one.setVisibility(View.VISIBLE);
                lnl_data_two.setVisibility(View.VISIBLE);
                lnl_data_three.setVisibility(View.VISIBLE);
            } else if (jsonArray.length() == 2) {
                data_one.setText(jsonArray.get(0).toString());
                data_two.setText(jsonArray.get(1).toString());
                lnl_data_one.setVisibility(View.VISIBLE);
                lnl_data_two.setVisibility(View.VISIBLE);
            } else {
                // Covers arrays of length 1 and 0; for an empty array get(0) throws JSONException,
                // which the catch below absorbs.
                data_one.setText(jsonArray.get(0).toString());
                lnl_data_one.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        btnbuynow = (Button) findViewById(R.id.buynow);
        // Splits the stored number as 3 + 3 + rest, for example "012345678" gives "012 345 678".
        // The number needs at least 6 characters, or substring throws.
        numberPhone = trueProfile.getphonenumber().substring(0, 3) + " " + trueProfile.getphonenumber().substring(3, 6) + " " + trueProfile.getphonenumber().substring(6, trueProfile.getphonenumber().length());
        phonenumber.setText(numberPhone);

        // Only the exact language setting "en", ignoring case, keeps the model's currency text.
        if ((trueSetting.getLanguage()).equalsIgnoreCase("en")) {
            currency = dataPackageModel.getCurrency();
        } else {
            if (dataPackageModel.getCurrency().equalsIgnoreCase("usd")) {
                currency = "ដុល្លារ";
            } else {
                currency = "រៀល";
            }

        }

        // Each tap logs an analytics event and starts a fresh, non-cross-currency package check.
        btnbuynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGAppEventHelper.cX_Tag_Master_KH(context, "telcopackage_buyNow_click");

                try {
                    requestBuyDataPackageCheck(false, dataPackageModel);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Routes results from the PIN and secure-code screens. Every RESULT_OK branch ends in
     * requestBuyDataPackageConfirm or in the confirmation dialog that leads to it, after an
     * internet check that shows an error dialog instead when offline.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Logged for every result, whatever its request code and result code.
        GGAppEventHelper.cX_Tag_Master_KH(context, "telcopackage_enterPWD_submit");

        // 300 is the PIN screen started after a successful check; its "pin_topup" extra is the PIN
        // sent to the confirm request.
        if (requestCode == 300) {
            if (resultCode == RESULT_OK) {
                pin = data.getStringExtra("pin_topup");
                if (InternetChecking.isConnectingToInternet(context)) {

                    try {
                        requestBuyDataPackageConfirm(pin);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.oops), context.getString(R.string.keno));
                }
            }
        } else if (requestCode == 301) {
            // 301 sends no request directly. It asks for confirmation first, and the dialog's
            // confirm button then sends the stored pin.
            if (resultCode == RESULT_OK) {
                Two_Button_Dailog(context, getString(R.string.confirm), getString(R.string.cancel), getString(R.string.notice_bundle_package), getString(R.string.text_pay_confirm)
                        , "request_PTU", pin);

            }
        } else if (requestCode == 506) {
            if (resultCode == RESULT_OK) {
                // 506 returns both a PIN and a secure code. The secure code is stored, but the
                // confirm request body carries only the PIN.
                pin = data.getStringExtra("pin_ptu_otp");
                secureCode = data.getStringExtra("sc_ptu_otp");

                if (InternetChecking.isConnectingToInternet(context)) {

                    try {
                        requestBuyDataPackageConfirm(pin);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.oops), getString(R.string.keno));
                }
            }
        } else if (requestCode == 604) {
            if (resultCode == RESULT_OK) {
                // 604 and 605 each return a new PIN under their own extra key and resend the
                // confirm with it.
                pin = data.getStringExtra("pin_expire_otp_ptu");
                if (InternetChecking.isConnectingToInternet(context)) {
                    try {
                        requestBuyDataPackageConfirm(pin);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.oops), getString(R.string.keno));
                }

            }
        } else if (requestCode == 605) {
            if (resultCode == RESULT_OK) {
                pin = data.getStringExtra("pin_expire_ptu");
                if (InternetChecking.isConnectingToInternet(context)) {

                    try {
                        requestBuyDataPackageConfirm(pin);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.oops), getString(R.string.keno));
                }
            }
        } else if (requestCode == 606) {
            if (resultCode == RESULT_OK) {
                // 606 comes back from the secure-code screen opened by the "sc_invalid" dialog. It
                // returns no PIN, so the confirm reuses the pin kept from an earlier result.
                secureCode = data.getStringExtra("sc_ptu");
                if (InternetChecking.isConnectingToInternet(context)) {

                    try {
                        requestBuyDataPackageConfirm(pin);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.oops), getString(R.string.keno));
                }
            }
        }
    }

    /**
     * Runs when the user comes back after the dialer was opened, because onPause turned back into
     * backs. It opens Home and finishes every activity in this task, then clears the flag.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (backs) {
            Intent intent = new Intent(BuyPackageConfirm.this, Home.class);
            startActivity(intent);
            finishAffinity();
            backs = false;
        }
    }

    /**
     * Stops the popup countdown if one was started, so the automatic dial does not fire while the
     * screen is hidden.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (start) {
            cTimer.cancel();
        }
        // back is set just after startActivity for the dialer returns, which is before that launch
        // pauses this screen, so this check sees it and arms backs for onRestart.
        if (back) {
            backs = true;
            back = false;
        }

    }


    /**
     * cTimer is null when no popup was shown; the catch absorbs the resulting exception.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            cTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Error dialog that cannot be dismissed by cancel and has one button whose action depends on
     * the activity tag. Three tags start the given intent for request_code, "sc_invalid" opens the
     * secure-code screen for 606, and any other tag only closes the dialog.
     */
    public void One_Button_Dialog(Context context, String ok, String message, final Intent intent, final Integer request_code, final String activity) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomDialogTheme);
        builder.setTitle(context.getString(2131820625));
        builder.setCancelable(false);
        builder.setMessage(message);

        builder.setPositiveButton(ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // For these tags the caller supplies both the intent and the request code, so its
                // result comes back through onActivityResult.
                if (activity.equalsIgnoreCase("invalid_token_otp")) {
                    startActivityForResult(intent, request_code);
                } else if (activity.equalsIgnoreCase("invalid_token")) {
                    startActivityForResult(intent, request_code);
                } else if (activity.equalsIgnoreCase("sc_invalid")) {
                    // Ignores the intent and request_code arguments and always uses 606, the code
                    // whose branch resends the stored pin with the new secure code.
                    Intent secureCode = new Intent(BuyPackageConfirm.this, SecureCodeActivity.class);
                    SecureCodeActivity.setFromActivity("ptu_invalid_sc");
                    startActivityForResult(secureCode, 606);
                } else if (activity.equalsIgnoreCase("invalid_pin_ptu")) {
                    startActivityForResult(intent, request_code);
                }
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    /**
     * Confirm/cancel dialog that cannot be dismissed by cancel. Confirm acts only for the
     * "request_PTU" tag, and cancel finishes the whole screen.
     */
    public void Two_Button_Dailog(Context context, String confirm, String cancel, String title, String message, final String activity, final String pin) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomDialogTheme);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);

        builder.setPositiveButton(confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (activity.equalsIgnoreCase("request_PTU")) {

                    if (InternetChecking.isConnectingToInternet(context)) {
                        try {
                            // Sends the activity's pin field, not the pin parameter of this
                            // method.
                            requestBuyDataPackageConfirm(BuyPackageConfirm.this.pin);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        DialogHelper.One_Button_Dialog(context, context.getString(R.string.oops), context.getString(R.string.keno));

                    }

                }

            }
        });
        builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling leaves the purchase and closes this screen without a request.
                finish();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    /**
     * Success popup shown after the confirm request succeeds. It shows the package's confirmation
     * text and dials the package's subscribe code either when the button is pressed or when a
     * 5-second countdown ends.
     */
    @SuppressLint("NewApi")
    final void upgradeSuccessPopUp(Context contextPopup) {
        final Dialog dialog = new Dialog(contextPopup, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_instruction_ppu);
        final Button buttons = (Button) dialog.findViewById(R.id.button);
        TextView text_confirm_message = (TextView) dialog.findViewById(R.id.descriptionmsg);

        // Confirmation text comes from the package model in the current language, not from the
        // server response.
        text_confirm_message.setText(TranslateHelper.translateHelper(BuyPackageConfirm.this, dataPackageModel.getConfirmMsgEn(), dataPackageModel.getConfirmMsgKh()));

        time = (TextView) dialog.findViewById(R.id.time);

        // Marks the countdown as started so that onPause cancels it if the screen leaves before it
        // ends.
        start = true;
        // 5000 ms total with a tick every 1000 ms. Both this timer and the button set back, so
        // returning from the dialer leads to Home.
        cTimer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds left, for example 3999 ms displays 3.
                time.setText("( " + getString(R.string.close_in) + " " + (millisUntilFinished) / 1000 + " " + getString(R.string.sec) + " )");
            }

            public void onFinish() {
                GGAppEventHelper.cX_Tag_Master_KH(context, "telcopackage_popupScreen_autoDial");

                // '#' is replaced by its encoded form "%23" because a raw '#' would start a URI
                // fragment and cut the number. For example "*123#" becomes "tel:*123%23".
                String subscribe = dataPackageModel.getSubscribe().replace("#", Uri.encode("#"));
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + subscribe));
                context.startActivity(dialIntent);
                // The countdown path does not dismiss the popup; only the button path below does.
                back = true;
            }
        };
        cTimer.start();


        buttons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGAppEventHelper.cX_Tag_Master_KH(context, "telcopackage_popupScreen_dialNowBtn");
                // Face is parsed with Double.parseDouble, so a non-numeric face throws here.
                FBAppEventHelper.logEVENT_NAME_PURCHASED(context, "USD", "smart", Double.parseDouble(dataPackageModel.getFace()), "TELCO");

                // cancel timer dialnow
                cTimer.cancel();
                // Same dial as the countdown, done at once after the timer is cancelled so the
                // dialer is not opened twice.
                String subscribe = dataPackageModel.getSubscribe().replace("#", Uri.encode("#"));
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + subscribe));
                context.startActivity(dialIntent);
                back = true;
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCanceledOnTouchOutside(false);
        // Not cancelable by back press or outside touch, so the popup closes only through its
        // button.
        dialog.setCancelable(false);
        // A transparent window background lets the custom layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Same 5-second countdown and automatic dial as in upgradeSuccessPopUp. It writes to time, so
     * that popup must have set the time field before this runs.
     */
    private void startTimer() {
        start = true;
        cTimer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
                time.setText("( " + getString(R.string.close_in) + " " + (millisUntilFinished) / 1000 + " " + getString(R.string.sec) + " )");

            }

            public void onFinish() {
                GGAppEventHelper.cX_Tag_Master_KH(context, "telcopackage_popupScreen_autoDial");

                String subscribe = dataPackageModel.getSubscribe().replace("#", Uri.encode("#"));
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + subscribe));
                context.startActivity(dialIntent);
                back = true;
            }
        };
        cTimer.start();
    }

    /**
     * Asks the server to validate a package purchase. With isCrossCurrency false it sends only
     * package, amount, phone and "USD". With true it also sends the conversion fields that an
     * earlier "y" response stored in crossCurrencyObj, which must already hold all five keys or
     * getString throws.
     */
    final void requestBuyDataPackageCheck(boolean isCrossCurrency, final DataPackageModel dataPackageModel) throws JSONException {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();

        TrueProfile trueProfile = new TrueProfile(context);
        TrueToken trueToken = new TrueToken(context);
        JSONObject dataobj = new JSONObject();
        String scCode = null, tokenkey = null;

        // A GeneralSecurityException while reading the stored codes leaves scCode and tokenkey
        // null, and the request is still sent with them.
        try {
            scCode = trueToken.getSCCode();
            tokenkey = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        // Amount is the package face and currency is always "USD"; any conversion is agreed
        // through the cross-currency fields.
        dataobj.put("packageId", dataPackageModel.getId());
        dataobj.put("amount", dataPackageModel.getFace());
        dataobj.put("phoneNumber", trueProfile.getphonenumber());
        dataobj.put("currency", "USD");

        JSONObject datajson = new JSONObject();
        datajson.put("data", dataobj);
        // These keys are added after dataobj was put into datajson; JSONObject.put stores the
        // object itself, so they still appear in the serialized body.
        if (isCrossCurrency) {
            dataobj.put("source_currency", crossCurrencyObj.getString("source_currency"));
            dataobj.put("target_currency", crossCurrencyObj.getString("target_currency"));
            dataobj.put("sell_amount", crossCurrencyObj.getString("sell_amount"));
            dataobj.put("is_cross_currency", crossCurrencyObj.getString("is_cross_currency"));
            dataobj.put("exchange_rate", crossCurrencyObj.getString("exchange_rate"));
        }


        String postData = String.valueOf(datajson);
        Object[] objects = new Object[1];
        objects[0] = postData;


        RequestConfig requestConfig = new RequestConfig(context);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, requestConfig.requestModelMap);
        // Callbacks come back through the Responses interface. Both onSuccess and onFail dismiss
        // the progress dialog first.
        trueRequestSDK.requestService(context.getString(R.string.package_check), postData, scCode, tokenkey, new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                Object[] objects = new Object[1];
                objects[0] = response;
                try {
                    JSONObject status = response.getJSONObject("status");
                    String statusCode = status.getString("code");

                    // Only a status code of "success", ignoring case, moves on; any other code
                    // shows the server's message in the current language.
                    if (statusCode.equalsIgnoreCase("success")) {
                        try {
                            JSONObject jsonObject = response.getJSONObject("data");
                            String isCrossCurrency = "";
                            // A missing is_cross_currency is treated as "", which takes the
                            // normal, non-cross-currency path.
                            if (jsonObject.has("is_cross_currency")) {
                                isCrossCurrency = jsonObject.getString("is_cross_currency");
                            }


                            // A cross-currency reply gets no orderId yet; the user must accept the
                            // conversion, which re-runs the check with the stored fields.
                            if ("y".equalsIgnoreCase(isCrossCurrency)) {
                                String exchangeRate = jsonObject.getString("exchange_rate");
                                String targetCurrency = jsonObject.getString("target_currency");

                                crossCurrencyObj.put("source_currency", jsonObject.getString("source_currency"));
                                crossCurrencyObj.put("target_currency", targetCurrency);
                                crossCurrencyObj.put("sell_amount", jsonObject.getString("sell_amount"));
                                crossCurrencyObj.put("is_cross_currency", jsonObject.getString("is_cross_currency"));
                                crossCurrencyObj.put("exchange_rate", jsonObject.getString("exchange_rate"));

                                // Chooses the dollar label for a USD target and the riel label for
                                // any other target.
                                String targetCurrencyDisplay = "USD".equalsIgnoreCase(targetCurrency) ?
                                        context.getResources().getString(R.string.dollar) :
                                        context.getResources().getString(R.string.riel);

                                LayoutInflater adbInflater = getLayoutInflater();
                                View eulaLayout = adbInflater.inflate(R.layout.checkbox_cross_currency, null);
                                View dialogTitle = adbInflater.inflate(R.layout.dialog_title, null);

                                TextView tvMessage = (TextView) eulaLayout.findViewById(R.id.text);
                                // The rate line always starts "1 USD ="; its right side names
                                // source_currency when the target is USD, otherwise the target.
                                // For example a target "KHR" and a rate "4100" give "1 USD = 4100
                                // KHR".
                                tvMessage.setText(
                                        "\n" + context.getResources().getString(R.string.topup_sussces) + " " + Html.fromHtml("<b>" + targetCurrencyDisplay + "</b>") + " " + context.getResources().getString(R.string.to_pay_name) + "\n" +
                                                Html.fromHtml("<b>" + getString(R.string.cross_currency_alert) + "</b>") + "\n" +
                                                context.getResources().getString(R.string.cross_currency_conversion) + " 1 USD = " + exchangeRate + " " + ("USD".equalsIgnoreCase(targetCurrency) ? jsonObject.getString("source_currency") : targetCurrency));

                                dialog.setCustomTitle(dialogTitle);
                                dialog.setView(eulaLayout);
                                dialog.setCancelable(false);
                                // Accepting repeats the check with isCrossCurrency true. If that
                                // response again says "y" the dialog is shown again; otherwise it
                                // yields the orderId.
                                dialog.setPositiveButton(context.getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface subDialog, int which) {
                                        GGAppEventHelper.cX_Tag_Master_KH_sub(context, "telcopackage_crossCurrency_click", "crossCurrency", "yes");
                                        try {
                                            requestBuyDataPackageCheck(true, dataPackageModel);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                // Cancel only closes the dialog and leaves the user on this
                                // screen.
                                dialog.setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface subDialog, int which) {
                                    }
                                });

                                // A missing window makes the animation setting throw
                                // NullPointerException, which is caught so the dialog can still be
                                // shown.
                                dialog1 = dialog.create();
                                try {
                                    dialog1.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationFadeInfadeOut;
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }

                                // Button colors are set in onShow because getButton returns the
                                // buttons only once the dialog is showing.
                                dialog1.setOnShowListener(new DialogInterface.OnShowListener() {
                                    @Override
                                    public void onShow(final DialogInterface dialog) {
                                        Button buttonPositive = dialog1.getButton(DialogInterface.BUTTON_POSITIVE);
                                        buttonPositive.setTextColor(ContextCompat.getColor(context, R.color.black_app));
                                        Button buttonNegative = dialog1.getButton(DialogInterface.BUTTON_NEGATIVE);
                                        buttonNegative.setTextColor(ContextCompat.getColor(context, R.color.grey));
                                    }
                                });

                                try {
                                    dialog1.show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                // The orderId saved here is the one sent by
                                // requestBuyDataPackageConfirm after the PIN screen returns result
                                // 300.
                                orderId = jsonObject.getString("orderId");

                                Intent loginactivity = new Intent(BuyPackageConfirm.this, LoginActivity.class);
                                LoginActivity.setTitlePin(BuyPackageConfirm.this.getResources().getString(R.string.enter_your_pin));
                                LoginActivity.setToActivity("top_up_pin");
                                startActivityForResult(loginactivity, 300);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {

                        DialogHelper.One_Button_Dialog(context, context.getString(R.string.oops), MessageError.messages(response, trueSetting.getLanguage()));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject response) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                // An expired token shows the expiry dialog with the check request code. Other
                // failures go to the shared error handler.
                if (AccessTokenExpire.accessTokenExpire(response)) {
                    DialogHelper.One_Button_Dialog_expire(context, getString(R.string.oops), getString(R.string.text_expire_error), 40001);
                } else {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    HandlerErrors.HandlerErrors(context, response);
                    Object[] objects = new Object[1];
                    objects[0] = response;

                }
            }


        });


    }

    /**
     * Completes the purchase for the orderId from the last successful check, sending the PIN
     * encrypted with the public key from NDK. Success logs purchase events and opens the success
     * popup; failure is handled like the check.
     */
    final void requestBuyDataPackageConfirm(String pin) throws JSONException {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();


        TrueToken trueToken = new TrueToken(context);
        JSONObject dataobj = new JSONObject();
        String scCode = null, tokenkey = null;

        try {
            scCode = trueToken.getSCCode();
            tokenkey = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        // The PIN is encrypted before it goes into the body, so the plain PIN is never sent.
        dataobj.put("ppin", EncryptHelper.encryptedPasswordAndPin(pin, NDK.getInstance().getPinpublicKey()));
        dataobj.put("packageId", dataPackageModel.getId());
        // A null orderId, when no check has succeeded, is dropped by JSONObject.put and the key is
        // left out.
        dataobj.put("orderId", orderId);
        final JSONObject datajson = new JSONObject();

        datajson.put("data", dataobj);
        String postData = String.valueOf(datajson);
        Object[] objects = new Object[1];
        objects[0] = postData;


        RequestConfig requestConfig = new RequestConfig(context);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, requestConfig.requestModelMap);
        trueRequestSDK.requestService(context.getString(R.string.package_confirm), postData, scCode, tokenkey, new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                Object[] objects = new Object[1];
                objects[0] = response;
                try {
                    JSONObject status = response.getJSONObject("status");
                    String statusCode = status.getString("code");
                    if (statusCode.equalsIgnoreCase("success")) {

                        try {
                            // Closes dialog2 if it is open so that only the success popup remains
                            // on screen.
                            if (dialog2 != null) {
                                if (dialog2.isShowing()) {
                                    dialog2.dismiss();
                                }
                            }
                            JSONObject jsonObject = response.getJSONObject("data");
                            // The analytics amount is read from the response's "amount" string,
                            // not from the package face.
                            FBAppEventHelper.logPurchasedEvent(context, "USD", Double.parseDouble(jsonObject.getString("amount")));
                            Object[] objects1 = new Object[1];
                            objects1[0] = (SplashActivity.deeplinkSource + "=>" + SplashActivity.deeplinkMedium + "=>" + SplashActivity.deeplinkCampaign);
                            GGAppEventHelper.logPTU(context, "pinless", Double.parseDouble(jsonObject.getString("amount")), SplashActivity.deeplinkSource, SplashActivity.deeplinkMedium, SplashActivity.deeplinkCampaign);
                            GGAppEventHelper.cX_Tag_Master_KH_sub(context, "telcopackage_enterPWD_success", "promotionName", dataPackageModel.getNameEn());
                            // The popup's countdown or button then dials the subscribe code, and
                            // back brings the user to Home on return.
                            upgradeSuccessPopUp(context);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    } else {

                        DialogHelper.One_Button_Dialog(context, context.getString(R.string.oops), MessageError.messages(response, trueSetting.getLanguage()));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject response) {
                // Same split as the check, but the expiry dialog gets the confirm request code,
                // 40002.
                if (AccessTokenExpire.accessTokenExpire(response)) {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    DialogHelper.One_Button_Dialog_expire(context, getString(R.string.oops), getString(R.string.text_expire_error), 40002);
                } else {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                    // Non-expiry failures go to the shared error handler; the user stays on this
                    // screen and can buy again.
                    HandlerErrors.HandlerErrors(context, response);
                    Object[] objects = new Object[1];
                    objects[0] = response;
                }
            }


        });


    }
}
