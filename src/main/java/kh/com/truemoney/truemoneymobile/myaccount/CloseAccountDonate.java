/*
 * Offers ways to empty the wallet before closing it: bank transfer, a nearby agent, transfer to
 * another account, or a donation through bill payment, plus a continue button. onCreate decodes
 * the "user_balance" JSON extra into UserBalance, writes the amounts into two balance texts, shows
 * options according to the "bill" extra, and gives each option a DonateClickListener with its own
 * id. The static wrappers forward to private handlers, and each navigation handler logs an
 * analytics event carrying both balances before starting its activity. Continue shows a caution
 * dialog, and its confirm path passes the unchanged balance JSON on to CloseAccountDetail.
 */
package kh.com.truemoney.truemoneymobile.myaccount;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.security.GeneralSecurityException;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransfer;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfield.InputField;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.map.ListMap;
import kh.com.truemoney.truemoneymobile.moneyTransfers.MainMoneyTransfer;
import kh.com.truemoney.truemoneymobile.restructure.common.model.UserBalance;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class CloseAccountDonate extends TrueActivityNew {
    private Context context;
    private Button btnContineu;
    private RelativeLayout toBankAccount;
    private RelativeLayout agentNearBy;
    private TextView cancel;
    /**
     * Created anew by each requestBillpayCloseAccount call and dismissed by both response
     * callbacks.
     */
    private ProgressDialog progressDialog;
    private UserBalance userBalance;
    private TextView txtBalance;
    private TextView txtBalanceWidrawal;
    private RelativeLayout donateToHospital;
    private RelativeLayout transferAnother;
    /**
     * dataBalance and dataBalanceWidrawal hold the texts after the KHR step; dataBalances and
     * dataBalancesWidrawal hold them after the USD step as well.
     */
    private String dataBalance;
    private String dataBalanceWidrawal;
    private String dataBalances;
    private String dataBalancesWidrawal;
    /**
     * Bold HTML fragments with the formatted amounts, built in onCreate and substituted into the
     * balance texts.
     */
    private String USDBalance;
    private String KHRBalance;
    /**
     * Its language picks billerName for "en" and billerNameKh for anything else.
     */
    private TrueSetting trueSetting;
    /**
     * The launching intent, kept so handleContinueCaution can forward the original "user_balance"
     * string.
     */
    private Intent intent;

    /**
     * Forwards the raw balance JSON from the launching intent rather than re-serialising
     * userBalance, so CloseAccountDetail decodes the same data this screen did. The dialog is
     * dismissed after the new activity starts.
     */
    private void handleContinueCaution(Dialog dialog, View view) {
        GGAppEventHelper.cX_Tag_Master_KH(context, "close_continue_continueProceed");
        Intent i = new Intent(context, CloseAccountDetail.class);
        i.putExtra("user_balance", intent.getStringExtra("user_balance"));
        startActivity(i);
        dialog.dismiss();

    }

    /**
     * Only logs the cancel event and closes the dialog; the user stays on this screen.
     */
    private void handleCancelCaution(Dialog dialog, View view) {
        GGAppEventHelper.cX_Tag_Master_KH(context, "close_continue_continueCancel");
        dialog.dismiss();
    }

    /**
     * Logs the event and shows the caution dialog; the screen is left only through the dialog's
     * confirm path.
     */
    private void handleContinueClick(View view) {
        GGAppEventHelper.cX_Tag_Master_KH(context, "close_continue_continue");

        CautionPopup();
    }

    /**
     * Each navigation handler sends its event name with both raw balance values as extra
     * parameters. It also tags the started activity with a "donate" extra naming the route, here
     * "to_bank".
     */
    private void handleBankTransferClick(View view) {

        GGAppEventHelper.cX_Tag_Master_KH_subs(context, "close_transferToBank", "Balance USD", userBalance.getUsdWithDefault(), "Balance KHR", userBalance.getRielWithDefault());

        Intent intent = new Intent(context, BankTransfer.class);
        intent.putExtra("donate", "to_bank");
        startActivity(intent);
    }

    private void handleAgentNearbyClick(View view) {
        GGAppEventHelper.cX_Tag_Master_KH_subs(context, "close_searchAgent", "Balance USD", userBalance.getUsdWithDefault(), "Balance KHR", userBalance.getRielWithDefault());

        Intent agentNearby = new Intent(context, ListMap.class);
        agentNearby.putExtra("donate", "agent_near");
        startActivity(agentNearby);
    }

    private void handleP2pTransferClick(View view) {
        GGAppEventHelper.cX_Tag_Master_KH_subs(context, "close_p2p", "Balance USD", userBalance.getUsdWithDefault(), "Balance KHR", userBalance.getRielWithDefault());

        Intent transfer = new Intent(context, MainMoneyTransfer.class);
        transfer.putExtra("donate", "to_another_account");
        startActivity(transfer);
    }

    /**
     * requestBillpayCloseAccount declares JSONException, so the call is wrapped in a catch.
     */
    private void handleDonateClick(View view) {
        GGAppEventHelper.cX_Tag_Master_KH_subs(context, "close_donate", "Balance USD", userBalance.getUsdWithDefault(), "Balance KHR", userBalance.getRielWithDefault());

        try {
            requestBillpayCloseAccount();

        } catch (JSONException e) {
            e.toString();
        }

    }

    /**
     * Asks the server for the biller used for donation and opens InputField with it. A
     * non-cancellable progress dialog blocks the screen until a callback arrives.
     */
    private void requestBillpayCloseAccount() throws JSONException {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();

        String accessToken = null;
        String sccode = null;

        TrueToken mTrueToken = new TrueToken(context);

        // If the token store throws GeneralSecurityException, sccode and accessToken stay null and
        // the request is still sent with them.
        try {
            sccode = mTrueToken.getSCCode();
            accessToken = mTrueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        TrueRequestSDK mTrueRequestSDK = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);

        // The path is the billpay_close_wallet string resource with the literal 1992 appended,
        // sent as a GET with the SC code and access token.
        mTrueRequestSDK.requestServicesMethodGETs(context.getString(R.string.billpay_close_wallet) + 1992, sccode, accessToken,
                new Responses() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // Dismissal comes first so the progress dialog closes even if the parsing
                        // below throws.
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                        try {

                            // Success needs status.code to equal "success", ignoring case. data
                            // must then hold the name field for the current language plus
                            // billerCode, billerNameLogo and billerType, or getString throws and
                            // no screen opens.
                            if (response.getJSONObject("status").getString("code").equalsIgnoreCase("success")) {
                                JSONObject json = response.getJSONObject("data");
                                String billerName;
                                if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                    billerName = json.getString("billerName");
                                } else {
                                    billerName = json.getString("billerNameKh");
                                }
                                Intent intent = new Intent(context, InputField.class);
                                intent.putExtra("name", billerName);
                                intent.putExtra("code", json.getString("billerCode"));
                                intent.putExtra("img", json.getString("billerNameLogo"));
                                intent.putExtra("biller_type", json.getString("billerType"));
                                intent.putExtra("noted", "");
                                // The empty note and the "to_hospital" donate tag mark this launch
                                // as the donation route.
                                intent.putExtra("donate", "to_hospital");
                                context.startActivity(intent);
                            } else {
                                // Any other status code shows the server message, localised by a
                                // freshly read language setting, in a one-button dialog.
                                TrueSetting trueSetting = new TrueSetting(context);
                                String message = MessageError.messages(response, trueSetting.getLanguage());
                                DialogHelper.One_Button_Dialog(context, 1, context.getString(R.string.message_ok_button), message);
                            }

                        } catch (JSONException e) {
                            e.toString();
                        }

                    }

                    @Override
                    public void onFail(JSONObject response) {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        // An expired token gets the session-expired dialog with code 100; every
                        // other failure goes to HandlerErrors.
                        if (AccessTokenExpire.accessTokenExpire(response)) {
                            DialogHelper.One_Button_Dialog_expire(context, context.getString(R.string.message_ok_button), context.getString(R.string.your_session_is_expire), 100);
                        } else {
                            HandlerErrors.HandlerErrors(context, response);
                        }
                    }

                });
    }

    /**
     * Builds a dialog that back presses and outside taps cannot close, so the user must pick
     * got_it or cancel. Both get a DonateDialogClickListener bound to the same dialog, with ids 0
     * and 1.
     */
    public void CautionPopup() {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.costom_caution_popup);
        TextView title = dialog.findViewById(R.id.title);
        Button gotItButton = dialog.findViewById(R.id.got_it);
        // Stored in the cancel field, which is replaced each time the popup is built.
        cancel = dialog.findViewById(R.id.cancel);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        cancel.setTypeface(Typeface.DEFAULT_BOLD);
        gotItButton.setOnClickListener(new DonateDialogClickListener(this, dialog, 0));
        cancel.setOnClickListener(new DonateDialogClickListener(this, dialog, 1));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow()
                .setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();


    }

    /**
     * Static entry points that take the activity explicitly; each forwards to the private handler
     * of the same action, so other classes can reach the handlers while they stay private.
     */
    public static void continueCautionPopup(CloseAccountDonate donate, Dialog dialog, View view) { donate.handleContinueCaution(dialog, view); }
    public static void cancelCautionPopup(CloseAccountDonate donate, Dialog dialog, View view) { donate.handleCancelCaution(dialog, view); }
    public static void onContinueClick(CloseAccountDonate donate, View view) { donate.handleContinueClick(view); }
    public static void openBankTransfer(CloseAccountDonate donate, View view) { donate.handleBankTransferClick(view); }
    public static void openAgentNearby(CloseAccountDonate donate, View view) { donate.handleAgentNearbyClick(view); }
    public static void openP2pTransfer(CloseAccountDonate donate, View view) { donate.handleP2pTransferClick(view); }
    public static void donateFromAccount(CloseAccountDonate donate, View view) { donate.handleDonateClick(view); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_close_account_donate);
        context = this;
        intent = getIntent();
        // The launching screen must supply the balance JSON under "user_balance", because
        // getUsdFormat and getRielFormat are read right after.
        userBalance = new Gson().fromJson(getIntent().getStringExtra("user_balance"),
                UserBalance.class);
        btnContineu = (Button) findViewById(R.id.btn_continue);
        toBankAccount = (RelativeLayout) findViewById(R.id.layout_to_bank);
        agentNearBy = (RelativeLayout) findViewById(R.id.layout_agent_near_money);
        transferAnother = (RelativeLayout) findViewById(R.id.transfer_another);
        donateToHospital = (RelativeLayout) findViewById(R.id.layout_item_type_money1);
        trueSetting = new TrueSetting(context);
        txtBalance = (TextView) findViewById(R.id.txt_balance);
        txtBalanceWidrawal = (TextView) findViewById(R.id.txt_balance_drawal);

        // Each amount is wrapped in bold tags with a trailing space, so Html.fromHtml below
        // renders it bold and spaced from the next word.
        USDBalance = "<b> USD " + userBalance.getUsdFormat() + "</b> ";
        KHRBalance = "<b> KHR " + userBalance.getRielFormat() + "</b> ";

        // The layout texts use "0.01" as the USD slot and "100" as the KHR slot. Each slot is
        // replaced with the formatted amount, or removed when that balance is zero, and
        // String.replace hits every occurrence. The USD step reads the KHR step's result, so the
        // two must run in this order. For example, if getUsdFormat gives "5.00" and riel is "0",
        // "0.01" becomes "<b> USD 5.00</b> " and "100" becomes empty.
        if (userBalance.getRielWithDefault().equalsIgnoreCase("0")) {
            dataBalance = txtBalance.getText().toString().replace("100", "");
            dataBalanceWidrawal = txtBalanceWidrawal.getText().toString().replace("100", "");
        } else {
            dataBalance = txtBalance.getText().toString().replace("100", KHRBalance);
            dataBalanceWidrawal = txtBalanceWidrawal.getText().toString().replace("100", KHRBalance);
        }
        if (userBalance.getUsdWithDefault().equalsIgnoreCase("0.0")) {
            dataBalances = dataBalance.replace("0.01", "");
            dataBalancesWidrawal = dataBalanceWidrawal.replace("0.01", "");
        } else {
            dataBalances = dataBalance.replace("0.01", USDBalance);
            dataBalancesWidrawal = dataBalanceWidrawal.replace("0.01", USDBalance);
        }
        // Html.fromHtml turns the <b> fragments into bold spans and keeps the surrounding text.
        txtBalance.setText(Html.fromHtml(dataBalances));
        txtBalanceWidrawal.setText(Html.fromHtml(dataBalancesWidrawal));

        // With no "bill" extra, or with an unknown value, the views keep their layout visibility.
        // "two_bill" hides the bank and agent options and shows the general balance text.
        // "three_bill" shows the agent option with the withdrawal text. "four_bill" shows both
        // bank and agent with the withdrawal text.
        if (intent.hasExtra("bill")) {
            if (intent.getStringExtra("bill").equalsIgnoreCase("two_bill")) {
                toBankAccount.setVisibility(View.GONE);
                agentNearBy.setVisibility(View.GONE);
                txtBalance.setVisibility(View.VISIBLE);
                txtBalanceWidrawal.setVisibility(View.GONE);

            } else if (intent.getStringExtra("bill").equalsIgnoreCase("three_bill")) {
                toBankAccount.setVisibility(View.GONE);
                agentNearBy.setVisibility(View.VISIBLE);
                txtBalanceWidrawal.setVisibility(View.VISIBLE);
                txtBalance.setVisibility(View.GONE);

            } else if (intent.getStringExtra("bill").equalsIgnoreCase("four_bill")) {
                toBankAccount.setVisibility(View.VISIBLE);
                agentNearBy.setVisibility(View.VISIBLE);
                txtBalance.setVisibility(View.GONE);
                txtBalanceWidrawal.setVisibility(View.VISIBLE);
            }
        }

        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 1,
                context.getString(R.string.close_acc), new ClickonActionBar() {
                    @Override
                    public void clickClose() {
                    }

                    @Override
                    public void clickBack() {
                        // Back only finishes this screen, returning to whatever launched it.
                        finish();
                    }

                    @Override
                    public void clickCancel() {

                    }
                });


        // Each clickable view gets its own DonateClickListener holding this activity and a
        // distinct id from 0 to 4.
        btnContineu.setOnClickListener(new DonateClickListener(this, 0));
        toBankAccount.setOnClickListener(new DonateClickListener(this, 1));
        agentNearBy.setOnClickListener(new DonateClickListener(this, 2));
        transferAnother.setOnClickListener(new DonateClickListener(this, 3));
        donateToHospital.setOnClickListener(new DonateClickListener(this, 4));

    }
}
