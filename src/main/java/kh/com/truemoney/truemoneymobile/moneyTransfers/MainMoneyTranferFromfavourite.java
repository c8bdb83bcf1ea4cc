/*
 * Lets the user send money to a saved favourite and starts the transfer check with the payment
 * service. onCreate reads the favourite and an earlier response from the launching Intent, fills
 * in the receiver details, balance, amount field and currency picker, and asks the view model for
 * the transfer types offered for this receiver. The view model's reply flows through
 * dispatchTransferOption and handleTransferTypeOption into setTransferTypeSelection, which keeps
 * the chosen type in the view model. Pressing the continue button calls requestTrueToTrueCheck,
 * which posts the form. A plain reply opens the confirmation screen. A cross-currency reply opens
 * an exchange dialog whose confirm button sends the request again with the stored crossCurrencyObj
 * values. onActivityResult either closes this screen or retries the check.
 */
package kh.com.truemoney.truemoneymobile.moneyTransfers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import dagger.hilt.android.AndroidEntryPoint;

import de.hdodenhof.circleimageview.CircleImageView;

import java.security.GeneralSecurityException;
import java.util.ArrayList;

import javax.inject.Inject;

import kh.com.truemoney.truemoneymobile.NetworkChangeReceiver;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers;
import kh.com.truemoney.truemoneymobile.banktransfer.faviorite.FavoriteModel;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewAmout;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewNew;
import kh.com.truemoney.truemoneymobile.helper.CurrencysFomat;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrency;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.common.LanguageHelper;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader;
import kh.com.truemoney.truemoneymobile.restructure.di.ViewModelModule;
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyTransferInput.MoneyTransferInputViewModel;
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyTransferInput.MoneyTransferTransferType;
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyTransferInput.TransferTypeType;
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyTransferInput.TransfersTypeOption;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.ui.addMoney.AddMoneyActivity;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class MainMoneyTranferFromfavourite extends Hilt_MainMoneyTranferFromfavourite {
    /**
     * Request code given to the session-expired dialog. onActivityResult matches it to retry the
     * transfer check without cross-currency data.
     */
    private static final int REQUEST_T_T_CHECK_CODE = 40003;
    TextView title, exchangeCrosscurrency, txtCrossCorrency, addMoney;
    /**
     * amount is read only once, just after the empty amount field is added in onCreate. Requests
     * read editTextCustomView.getCleanAmount() at send time instead.
     */
    String recevierNumber, amount;
    ImageView closeIcon;
    FavoriteModel favoriteServiceModel;
    TextView to_name;
    EditTextCustomViewNew note;
    private TextView phomenumber;
    CircleImageView img;
    TextView to_phone_num;
    LinearLayout amout;
    EditTextCustomViewAmout editTextCustomView;
    RelativeLayout all;
    TrueSetting trueSetting;
    @Inject
    TrueProfileNew trueProfileNew;
    TextView available_balance;
    Context context;

    Button btn_buy;
    ArrayList<String> listCurrency;
    String currencyValue;
    String orderId;
    /**
     * jsonData holds the "data" object of the last successful check reply. jsonReviewOther is
     * parsed from its "dataDetail" string on the plain-transfer path.
     */
    JSONObject jsonData, jsonReviewOther;
    String urlImg;
    private TextView insufficientAddMoney;
    private ImageView insufficientClose;
    private AlertDialog dialog1;
    private AlertDialog.Builder dialog;
    ProgressDialog progressDialog;
    Intent intent;
    @Inject
    TrueImageLoader trueImageLoader;
    @Inject
    LanguageHelper languageHelper;
    /**
     * Filled from a cross-currency reply and then copied into the resent request.
     * requestTrueToTrueCheck(true) reads five keys from it with getString, so calling it before
     * such a reply has been stored throws JSONException.
     */
    JSONObject crossCurrencyObj = new JSONObject();
    String transferType;
    private ConstraintLayout layoutTransferOption;
    private ConstraintLayout layoutT2T;
    private ImageView imageViewIconTransferTypeT2T;
    private ImageView imageViewCheckT2T;
    private TextView textViewTitleT2T;
    private TextView textViewSubTitleT2T;

    private ConstraintLayout layoutT2NT;
    private ImageView imageViewIconTransferTypeT2NT;
    private ImageView imageViewCheckT2NT;
    private TextView textViewTitleT2NT;
    private TextView textViewSubTitleT2NT;

    /**
     * Holds the selected transfer type, which requestTrueToTrueCheck reads when it builds the
     * request.
     */
    private MoneyTransferInputViewModel viewModel;

    private BroadcastReceiver mNetworkReceiver;
    private RelativeLayout rll_haveinternet, rll_nointernet;

    /**
     * Draws each offered transfer type on its matching card and preselects the one flagged as
     * selected. Titles and subtitles come from languageHelper, which picks between the English and
     * Khmer texts.
     */
    private void handleTransferTypeOption(TransfersTypeOption option) {
        for (MoneyTransferTransferType.TransferType type : option.getTransferType()) {
            TransferTypeType rawTransferType = TransferTypeType.Companion.getType(type.getTransferType());
            // An unrecognised type string ends the whole method, not just this entry. Later
            // entries are not drawn and, if it is the first entry, no click listeners are set.
            if (rawTransferType == null) return;

            // The preselection goes through setTransferTypeSelection, so the view model and both
            // card highlights stay in step.
            if (type.isSelected()) {
                setTransferTypeSelection(rawTransferType.getRawString());
            }

            switch (rawTransferType) {
                case TrueToTrue:
                    trueImageLoader.load(
                            imageViewIconTransferTypeT2T,
                            type.getIconUrl(),
                            R.drawable.ice_placeholder,
                            true
                    );
                    textViewTitleT2T.setText(languageHelper.getTranslation(type.getTitle(), type.getTitleKh()));
                    textViewSubTitleT2T.setText(languageHelper.getTranslation(type.getContent(), type.getContentKh()));
                    break;
                case TrueToNonTrue:
                    trueImageLoader.load(
                            imageViewIconTransferTypeT2NT,
                            type.getIconUrl(),
                            R.drawable.ice_placeholder,
                            true
                    );
                    textViewTitleT2NT.setText(languageHelper.getTranslation(type.getTitle(), type.getTitleKh()));
                    textViewSubTitleT2NT.setText(languageHelper.getTranslation(type.getContent(), type.getContentKh()));
                    break;
            }

            // Both listeners are set again on every pass with the same targets, so the result is
            // the same as setting them once.
            layoutT2NT.setOnClickListener(this::onTrueToNonTrueClick);
            // The lambda captures this option object, so the wallet check on click uses the
            // receiver data from the same reply that drew the cards.
            layoutT2T.setOnClickListener(view -> onTrueToTrueClick(option, view));
        }
    }

    /**
     * Unlike the true-to-true card, this choice has no precondition.
     */
    void onTrueToNonTrueClick(View view) {
        setTransferTypeSelection(TransferTypeType.TrueToNonTrue.getRawString());
    }

    // True-to-true transfers are only selectable when the receiver has a wallet
    private void onTrueToTrueClick(TransfersTypeOption option, View view) {
        if (!option.isWalletUser()) return;
        setTransferTypeSelection(TransferTypeType.TrueToTrue.getRawString());
    }

    /**
     * Returns Kotlin Unit so the method can be passed as a callback to refreshUserBalance. It
     * always shows the balance for listCurrency.get(0), which is USD as the list is built in
     * onCreate, no matter which currency the picker currently shows.
     */
    Unit updateAvailableBalance() {
        if (listCurrency.get(0).equalsIgnoreCase("USD")) {
            available_balance.setText(trueProfileNew.getBalance().getUsdWithCurrencyFormat());
        } else {
            available_balance.setText(trueProfileNew.getBalance().getRielWithCurrencyFormat());
        }
        return Unit.INSTANCE;
    }

    /**
     * A null option or an empty type list leaves the option panel's visibility unchanged.
     * Otherwise the panel is shown before the cards are filled.
     */
    void dispatchTransferOption(TransfersTypeOption transfersTypeOption) {
        if (transfersTypeOption == null) return;
        if (transfersTypeOption.getTransferType().isEmpty()) return;
        layoutTransferOption.setVisibility(View.VISIBLE);
        handleTransferTypeOption(transfersTypeOption);
    }

    /**
     * Registers mNetworkReceiver for connectivity-change broadcasts through ContextHelper.
     * unregisterNetworkChanges removes it in onDestroy.
     */
    private void registerNetworkBroadcastForNougat() {
        ContextHelper contextHelper = new ContextHelper();
        contextHelper.registerAppReceiver(this, mNetworkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    /**
     * Builds the transfer-check JSON from the form and posts it to the money-transfer service
     * path. Passing isCrossCurrency as true adds the exchange fields stored from an earlier
     * cross-currency reply. The method returns early, with no loader shown, when the selected type
     * has no raw string.
     */
    final void requestTrueToTrueCheck(boolean isCrossCurrency) throws JSONException {
        String selectedTransferType = viewModel.getSelectedTransferType().getRawString();
        if (selectedTransferType == null) return;

        // The loading dialog appears before the call, and each callback dismisses it first.
        Dialog dialog = new Dialog(context);
        DialogLoad.load(context, dialog);
        String secretKey = null;
        String token = null;
        TrueToken trueToken = new TrueToken(context);
        // If reading the secret code or the token throws GeneralSecurityException, the value that
        // failed stays null and the request is still sent.
        try {
            secretKey = (trueToken).getSCCode();
            token = (trueToken).getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("transferType", selectedTransferType);
        // The receiver comes from the favourite's unique id and the currency from the picker's
        // last choice, which defaults to USD.
        jsonObject.put("receiverPhone", favoriteServiceModel.getUniqueId());
        jsonObject.put("amount", editTextCustomView.getCleanAmount());
        jsonObject.put("currency", currencyValue);
        jsonObject.put("initiatorNote", note.getText());

        // The values are copied as strings in the same form the server returned them.
        if (isCrossCurrency) {
            jsonObject.put("source_currency", crossCurrencyObj.getString("source_currency"));
            jsonObject.put("target_currency", crossCurrencyObj.getString("target_currency"));
            jsonObject.put("sell_amount", crossCurrencyObj.getString("sell_amount"));
            jsonObject.put("is_cross_currency", crossCurrencyObj.getString("is_cross_currency"));
            jsonObject.put("exchange_rate", crossCurrencyObj.getString("exchange_rate"));
        }
        String param = String.valueOf(jsonObject);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        // The anonymous Responses class can only use effectively final locals, hence these copies.
        Dialog finalDialog = dialog;
        String finalSecretKey = secretKey;
        String finalToken = token;
        trueRequestSDK.requestService(context.getString(R.string.path_service_money_transfer),param, finalSecretKey, finalToken,new Responses() {
            @Override
            public void onSuccess(JSONObject responses) {
                DialogLoad.dismiss(finalDialog);
                JSONObject result;
                try {
                    // Only a status code of "success", compared without regard to case, counts as
                    // success. Any other code goes to the error branch below.
                    result = responses.getJSONObject("status");
                    if (result.getString("code").equalsIgnoreCase("success")) {
                        jsonData = new JSONObject(responses.getString("data"));
                        String is_cross_currency = jsonData.getString("is_cross_currency");
                        // A cross-currency flag of "Y" shows the exchange dialog. Any other value
                        // goes straight to the confirmation screen.
                        if ("Y".equalsIgnoreCase(is_cross_currency)) {
                            GGAppEventHelper.cX_Tag_Master_KH(MainMoneyTranferFromfavourite.this, "scan_exchangeSuccess");

                            // The rate and sell amount are formatted for display only.
                            // crossCurrencyObj keeps the raw strings for the resend.
                            final String rate = GetFormatCurrency.getFormatCurrencyKHR(jsonData.getString("exchange_rate"));
                            final String total_amount_canbe = GetFormatCurrency.getFormatCurrencyKHR(jsonData.getString("sell_amount"));

                            final String currencyCode = jsonData.getString("target_currency");
                            // These values are what the exchange button's resend reads through
                            // requestTrueToTrueCheck(true).
                            crossCurrencyObj.put("source_currency", jsonData.getString("source_currency"));
                            crossCurrencyObj.put("target_currency", currencyCode);
                            crossCurrencyObj.put("sell_amount", jsonData.getString("sell_amount"));
                            crossCurrencyObj.put("is_cross_currency", jsonData.getString("is_cross_currency"));
                            crossCurrencyObj.put("exchange_rate", jsonData.getString("exchange_rate"));
                            String collectCurrencyType = "USD".equalsIgnoreCase(currencyCode)
                                    ? getResources().getString(R.string.usd)
                                    : getResources().getString(R.string.khr);
                            if ("Y".equalsIgnoreCase(is_cross_currency)) {
                                GGAppEventHelper.cX_Tag_Master_KH(MainMoneyTranferFromfavourite.this, "transfer_exchangeCurrency");
                                String not_enough_balance_cross = "";
                                String exchange_message = "";
                                String exchange_main_message = "";
                                String exchange_rate = "";
                                final Dialog crossCurrencyDialog = new Dialog(context, android.R.style.Theme_Dialog);
                                crossCurrencyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                crossCurrencyDialog.setContentView(R.layout.costom_dailog_cross_currency_ptu);
                                exchangeCrosscurrency = crossCurrencyDialog.findViewById(R.id.exchange);
                                txtCrossCorrency = crossCurrencyDialog.findViewById(R.id.txt_cross_currency);
                                addMoney = crossCurrencyDialog.findViewById(R.id.add_money);
                                closeIcon = crossCurrencyDialog.findViewById(R.id.close_icon);
                                title = crossCurrencyDialog.findViewById(R.id.title);
                                // The "{}" in the shared not-enough-balance text is replaced with
                                // the KHR or USD label, depending on the target currency. For
                                // example, a target of "KHR" puts the khr_pin string in place of
                                // "{}".
                                not_enough_balance_cross = jsonData.getString("target_currency").equalsIgnoreCase("KHR") ? context.getString(R.string.not_enough_balance_all).replace("{}", context.getString(R.string.khr_pin)) : context.getString(R.string.not_enough_balance_all).replace("{}", context.getString(R.string.usd_pin));
                                // Ends with a second line that always states the rate as "USD 1 =
                                // KHR" plus the formatted rate, whichever way the exchange goes.
                                exchange_message = jsonData.getString("target_currency").equalsIgnoreCase("KHR") ? context.getString(R.string.khr) + " " + getResources().getString(R.string.or_not)+"?" + " \n (USD 1  = KHR " + rate + ")" : context.getString(R.string.usd) + " " + getResources().getString(R.string.or_not)+"?" + " \n (USD 1  = KHR " + rate + ")";
                                // The source currency picks the label placed before the formatted
                                // sell amount, both on the exchange button and in the main
                                // message.
                                if (jsonData.getString("source_currency").equalsIgnoreCase("KHR")) {
                                    exchange_rate = context.getString(R.string.exchange_rate_cross) + " " + context.getString(R.string.khr) + " " + CurrencysFomat.currencys(jsonData.getString("sell_amount"), jsonData.getString("source_currency"));
                                    exchange_main_message = context.getString(R.string.txt_details_not_enough_balance_all).replace("{}", context.getString(R.string.khr)) + " " + context.getString(R.string.khr) + " " + CurrencysFomat.currencys(jsonData.getString("sell_amount"), jsonData.getString("source_currency")) + " "+getResources().getString(R.string.to_target);
                                } else {
                                    exchange_rate = context.getString(R.string.exchange_rate_cross) + " " + context.getString(R.string.usd) + " " + CurrencysFomat.currencys(jsonData.getString("sell_amount"), jsonData.getString("source_currency"));
                                    exchange_main_message = context.getString(R.string.txt_details_not_enough_balance_all).replace("{}", context.getString(R.string.usd)) + " " + context.getString(R.string.usd) + " " + CurrencysFomat.currencys(jsonData.getString("sell_amount"), jsonData.getString("source_currency")) + " "+getResources().getString(R.string.to_target);
                                }

                                // Joins the detail sentence and the rate question into the single
                                // text shown in the dialog body.
                                exchange_main_message = exchange_main_message + " " + exchange_message;

                                title.setTypeface(Typeface.DEFAULT_BOLD);
                                title.setText(not_enough_balance_cross.toString());
                                exchangeCrosscurrency.setText(exchange_rate.toString());
                                txtCrossCorrency.setText(exchange_main_message.toString());
                                // Opening the add-money screen closes the dialog. Nothing here
                                // resumes the transfer afterwards.
                                addMoney.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        crossCurrencyDialog.dismiss();

                                        Intent i = new Intent(context, AddMoneyActivity.class);
                                        context.startActivity(i);
                                    }
                                });

                                // Confirming the exchange resends the request with the cross-currency details
                                exchangeCrosscurrency.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        GGAppEventHelper.cX_Tag_Master_KH(MainMoneyTranferFromfavourite.this,"transfer_exchangeSuccess");
                                        try {
                                            // The resend starts before the dismiss. If it throws
                                            // JSONException, the dismiss is skipped and the dialog
                                            // stays open.
                                            requestTrueToTrueCheck(true);
                                            crossCurrencyDialog.dismiss();
                                        } catch (JSONException e) {
                                            e.toString();
                                        }
                                    }
                                });
                                closeIcon.setOnClickListener((View.OnClickListener) v -> crossCurrencyDialog.dismiss());

                                // The dialog cannot be cancelled by the back key or an outside
                                // touch. Only the close icon, add-money or exchange buttons
                                // dismiss it.
                                crossCurrencyDialog.setCanceledOnTouchOutside(false);


                                crossCurrencyDialog.setCanceledOnTouchOutside(false);
                                crossCurrencyDialog.setCancelable(false);
                                crossCurrencyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                crossCurrencyDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                crossCurrencyDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                crossCurrencyDialog.show();


                            }

                        } else {
                            // On the plain path, the whole data object is passed to the
                            // confirmation screen. Request code 9999 is matched in
                            // onActivityResult, which closes this screen on RESULT_OK.
                            orderId = jsonData.getString("orderId");
                            jsonReviewOther = new JSONObject(jsonData.getString("dataDetail"));
                            Intent intentTI_other = new Intent(MainMoneyTranferFromfavourite.this, ConfirmMainMoneyTransfer.class);
                            intentTI_other.putExtra("jsonData", jsonData.toString());
                            jsonData.toString();
                            startActivityForResult(intentTI_other, 9999);
                        }

                    } else {
                        // Each error code is logged to analytics together with its message in the
                        // current language before the user sees anything.
                        GGAppEventHelper.cX_Tag_Master_KH_subs(MainMoneyTranferFromfavourite.this, "transfer_continue_error", "errorCode", result.getString("code"), "errorMessage", MessageError.messagesonly(responses, trueSetting.getLanguage()));
                        // Code M00003 gets the dedicated insufficient-balance dialog with an
                        // add-money button. Every other code gets a one-button message dialog.
                        if (result.getString("code").equalsIgnoreCase("M00003")) {
                            insufficientWalletBalance();
                        } else {
                            DialogHelper.One_Button_Dialog(context, 1, context.getString(R.string.message_ok_button), MessageError.messages(responses, trueSetting.getLanguage()));
                        }
                    }
                } catch (JSONException e) {
                    e.toString();
                }

            }

            @Override
            public void onFail(JSONObject responses) {
                // The loader is dismissed first. An expired token then shows the session dialog
                // with REQUEST_T_T_CHECK_CODE. Other failures go to the shared error handler.
                DialogLoad.dismiss(finalDialog);
                if (AccessTokenExpire.accessTokenExpire(responses)) {
                    DialogHelper.One_Button_Dialog_expire(context, getString(R.string.message_ok_button), getString(R.string.your_session_is_expire), REQUEST_T_T_CHECK_CODE);
                } else {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    HandlerErrors.HandlerErrors(context, responses);
                }
            }
        });

    }

    /**
     * Maps the raw string to a TransferTypeType and ignores unknown values. It stores the type in
     * the view model, then gives the chosen card the orange outline and tick and the other card
     * the grey outline and empty tick, so only one card ever looks selected.
     */
    private void setTransferTypeSelection(String transferType) {
        TransferTypeType rawTransferType = TransferTypeType.Companion.getType(transferType);
        if (rawTransferType == null) return;

        viewModel.setSelectedTransferType(rawTransferType);

        switch (rawTransferType) {
            case TrueToTrue:
                layoutT2T.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_outline_orange));
                layoutT2NT.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_outline_grey));
                imageViewCheckT2T.setImageResource(R.drawable.ic_tick);
                imageViewCheckT2NT.setImageResource(R.drawable.ic_empty_tick);
                break;
            case TrueToNonTrue:
                layoutT2NT.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_outline_orange));
                layoutT2T.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_outline_grey));
                imageViewCheckT2NT.setImageResource(R.drawable.ic_tick);
                imageViewCheckT2T.setImageResource(R.drawable.ic_empty_tick);
                break;
        }
    }

    /**
     * Shows a non-cancellable dialog that offers adding money or closing. The add-money button
     * records an analytics event and opens AddMoneyActivity.
     */
    public void insufficientWalletBalance() {
        final Dialog insuffdialog = new Dialog(context, android.R.style.Theme_Dialog);
        insuffdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        insuffdialog.setContentView(R.layout.costom_insufficient_wallet_balance);

        insufficientAddMoney = insuffdialog.findViewById(R.id.insuf_add_money);
        insufficientClose = insuffdialog.findViewById(R.id.insuf_close);

        TextView message = insuffdialog.findViewById(R.id.title);
        message.setTypeface(Typeface.DEFAULT_BOLD);

        insufficientAddMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insuffdialog.dismiss();
                GGAppEventHelper.cX_Tag_Master_KH(context, "transfer_fundIn");
                Intent i = new Intent(context, AddMoneyActivity.class);
                context.startActivity(i);
            }
        });

        insufficientClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insuffdialog.dismiss();
            }
        });

        insuffdialog.setCanceledOnTouchOutside(false);
        insuffdialog.setCanceledOnTouchOutside(false);
        insuffdialog.setCancelable(false);
        insuffdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        insuffdialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        insuffdialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        insuffdialog.show();
    }

    /**
     * Loads the receiver's image with Glide, sending the bearer token and device headers with the
     * image request. Memory and disk caching are both off, so the image is fetched again on every
     * call. The thumbnail asks for a preview at 0.2 of full size while the full image loads.
     */
    public void load(Context context, ImageView imageView, String link_url) {
        String authentication = null;
        TrueToken trueToken = new TrueToken(context);
        try {
            authentication = (trueToken).getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        LazyHeaders.Builder builder = BankTransferHelpers.addGrandTypeHeader(new LazyHeaders.Builder()
                .addHeader("Authorization", "Bearer " + authentication)
                .addHeader("device_unique_reference", MobilePhone.getIMEI(context))
                .addHeader("app_version", MobilePhone.VersionName()), "grant_type")
                .addHeader("client_id", "YOUR_CLIENT_ID")
                .addHeader("client_secret", "YOUR_CLIENT_SECRET")
                .addHeader("device_model", MobilePhone.getDeviceModel());

        // GlideUrl carries the built headers, so Glide sends them with this one image request.
        GlideUrl glideUrl = new GlideUrl(link_url, builder.build());
        Glide.with(context)
                .load(glideUrl)
                .placeholder(R.drawable.nontrue)
                .dontAnimate()
                .thumbnail(0.2f)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);

    }

    /**
     * Only RESULT_OK is acted on. Code 9999 from the confirmation screen closes this screen, and
     * REQUEST_T_T_CHECK_CODE repeats the check without cross-currency data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == 9999) {
                    finish();
                } else if (requestCode == REQUEST_T_T_CHECK_CODE) {
                    try {
                        requestTrueToTrueCheck(false);
                    } catch (JSONException e) {
                        e.toString();
                    }
                }
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_main_money_tranfer_favourte);

        // The view model is created and registered before any view work, since the transfer-type
        // request and observer below depend on it.
        viewModel = new ViewModelProvider(this).get(MoneyTransferInputViewModel.class);
        viewModel.register(this);
        layoutTransferOption = findViewById(R.id.layoutTransferOption);

        layoutT2T = findViewById(R.id.layoutT2T);
        imageViewIconTransferTypeT2T = findViewById(R.id.imageViewIconTransferTypeT2T);
        imageViewCheckT2T = findViewById(R.id.imageViewCheckT2T);
        textViewTitleT2T = findViewById(R.id.textViewTitleT2T);
        textViewSubTitleT2T = findViewById(R.id.textViewSubTitleT2T);

        layoutT2NT = findViewById(R.id.layoutT2NT);
        imageViewIconTransferTypeT2NT = findViewById(R.id.imageViewIconTransferTypeT2NT);
        imageViewCheckT2NT = findViewById(R.id.imageViewCheckT2NT);
        textViewTitleT2NT = findViewById(R.id.textViewTitleT2NT);
        textViewSubTitleT2NT = findViewById(R.id.textViewSubTitleT2NT);

        amout = findViewById(R.id.amout);
        to_name = findViewById(R.id.to_name);
        note = findViewById(R.id.note);
        phomenumber = findViewById(R.id.phomenumber);
        img = findViewById(R.id.img);
        to_phone_num = findViewById(R.id.to_phone_num);

        all = findViewById(R.id.all);
        available_balance = findViewById(R.id.available_balance);
        // context is used by the toolbar, dialogs and requests, so it is assigned before the first
        // of them.
        context = this;
        btn_buy = findViewById(R.id.btn_buy);
        trueSetting = new TrueSetting(context);
        intent = getIntent();
        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 1, context.getString(R.string.transfer_details), new ClickonActionBar() {
            @Override
            public void clickBack() {
                finish();
            }

            @Override
            public void clickCancel() {

            }

            @Override
            public void clickClose() {

            }
        });
        // The no-internet banner shows while connectivity is off. When connectivity returns, the
        // "back online" banner is shown and then hidden after 3000 ms.
        rll_haveinternet = (RelativeLayout) findViewById(R.id.rll_haveinternet);
        rll_nointernet = (RelativeLayout) findViewById(R.id.rll_nointernet);
        mNetworkReceiver = new NetworkChangeReceiver(new NetworkChangeReceiver.LocationCallBack() {
            @Override
            public void turnedOff() {
                rll_nointernet.setVisibility(View.VISIBLE);
            }

            @Override
            public void turnedOn() {
                rll_nointernet.setVisibility(View.GONE);
                // Both the hide and the show run on the main thread, so the show below runs first
                // and the delayed hide follows it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rll_haveinternet.setVisibility(View.GONE);
                    }
                }, 3000);
                rll_haveinternet.setVisibility(View.VISIBLE);

            }
        });
        registerNetworkBroadcastForNougat();
        // Touching the background hides the keyboard. Returning false lets the touch carry on to
        // the views.
        all.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                MobilePhone.hideSoftKeyboard(MainMoneyTranferFromfavourite.this);
                return false;
            }
        });
        try {
            // Expects a "response" JSON string and a serialized FavoriteModel in the extras.
            // Transfer types for this receiver are requested here, and the observer set at the end
            // of onCreate receives them.
            JSONObject responseObject = new JSONObject(intent.getStringExtra("response"));
            favoriteServiceModel = (FavoriteModel) intent.getSerializableExtra("favoriteServiceModel");
            viewModel.getMoneyTransferType(favoriteServiceModel.getUniqueId());
            // A "T-T" response shows the image, the formatted phone and the receiver name. Any
            // other type uses the formatted number as the name and hides both phone rows.
            if (responseObject.getString("transferType").equalsIgnoreCase("T-T")) {
                load(context, img, favoriteServiceModel.getImageUrl());
                // Splits the digits into groups of three, three and the rest. For example,
                // "012345678" becomes "012 345 678".
                to_phone_num.setText(favoriteServiceModel.getUniqueId().replaceFirst("(\\d{3})(\\d{3})(\\d+)", "$1 $2 $3"));

                if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                    to_name.setText(responseObject.getString("receiverName"));
                } else {
                    to_name.setText(responseObject.getString("receiverName"));
                }
            } else {
                to_name.setText(favoriteServiceModel.getUniqueId().replaceFirst("(\\d{3})(\\d{3})(\\d+)", "$1 $2 $3"));
                to_phone_num.setVisibility(View.GONE);
                phomenumber.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.toString();
        }
        // Order matters here. Index 0 (USD) is the default currencyValue and the balance shown by
        // updateAvailableBalance, and picker positions index into this list.
        listCurrency = new ArrayList<>();
        listCurrency.add("USD");
        listCurrency.add("KHR");
        // Fetches a fresh balance and calls updateAvailableBalance once it arrives.
        ViewModelModule.INSTANCE.provideDataLoadRepository(this).refreshUserBalance(this::updateAvailableBalance);
        currencyValue = listCurrency.get(0);
        // Choosing a currency updates both the shown balance and currencyValue, which the next
        // request sends.
        editTextCustomView = new EditTextCustomViewAmout(context, listCurrency, new EditTextCustomViewAmout.SpinneAmountClick() {
            @Override
            public void spinneAmountclick(int position) {
                if (listCurrency.get(position).equalsIgnoreCase("USD")) {
                    available_balance.setText(trueProfileNew.getBalance().getUsdWithCurrencyFormat());
                } else {
                    available_balance.setText(trueProfileNew.getBalance().getRielWithCurrencyFormat());
                }
                currencyValue = listCurrency.get(position);
            }
        });
        amout.addView(editTextCustomView);
        amount = editTextCustomView.getCleanAmount();
        btn_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGAppEventHelper.cX_Tag_Master_KH_sub(context, "transfer_continue", "Service", "moneyTransfer");
                // Only an empty amount is rejected here. Any other check of the amount happens on
                // the server.
                if (editTextCustomView.getCleanAmount().length() == 0) {
                    editTextCustomView.setError(context.getString(R.string.please_input_a_valid_amount));
                } else {
                    try {
                        requestTrueToTrueCheck(false);
                    } catch (JSONException e) {
                        e.toString();
                    }
                }
            }
        });
        // The observer is added last, once all the option views are bound. LiveData also delivers
        // any value already held when the activity becomes active.
        viewModel.getTransferTypeOption().observe(this, this::dispatchTransferOption);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterNetworkChanges();
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered.
     * Catching it lets onDestroy finish in that case.
     */
    public void unregisterNetworkChanges() {
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.toString();
        }
    }
}
