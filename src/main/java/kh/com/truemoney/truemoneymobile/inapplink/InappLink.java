/*
 * Routes custom-scheme in-app links to app screens. internalLink matches a link against a pattern
 * and switches on the first segment after the scheme, the action. It then either starts an
 * activity directly or first calls a backend endpoint and picks the screen from the reply: the
 * card list for virtual-card actions, a partner or biller lookup through the shared urls field, a
 * banner lookup, or a phone transfer check. The request methods read the context field, so
 * internalLink or InappLinkForMoneyTransfer must run first on the same instance. The transfer
 * check can show a currency-exchange dialog, whose button repeats the transfer with the exchange
 * values saved in crossCurrencyObj, or an insufficient-balance dialog.
 */
package kh.com.truemoney.truemoneymobile.inapplink;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ViewUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.banktransfer.BankCheck;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransfer;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.LandingPage;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.ListBillerByCategory;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfield.InputField;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfieldcheckaccount.InputFieldCheckAccountFirstStep;
import kh.com.truemoney.truemoneymobile.helper.CurrencysFomat;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.FormatDate;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrency;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.howtogetmoney.HowToGetMoney;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.map.ListMap;
import kh.com.truemoney.truemoneymobile.missiongame.MissionGame;
import kh.com.truemoney.truemoneymobile.moneyTransfers.ConfirmMainMoneyTransfer;
import kh.com.truemoney.truemoneymobile.moneyTransfers.MainMoneyTransfer;
import kh.com.truemoney.truemoneymobile.phonetopupnew.PhoneTopUpActivity;
import kh.com.truemoney.truemoneymobile.promotiondetails.HighlightDetails;
import kh.com.truemoney.truemoneymobile.restructure.common.DialogLoader;
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule;
import kh.com.truemoney.truemoneymobile.restructure.feature.vmc.VirtualCardActivity;
import kh.com.truemoney.truemoneymobile.restructure.presentation.account.AccountDetailActivity;
import kh.com.truemoney.truemoneymobile.restructure.presentation.scan.ScanActivity;
import kh.com.truemoney.truemoneymobile.restructure.presentation.transactionHistory.TransactionActivity;
import kh.com.truemoney.truemoneymobile.santa.SantaView;
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.service.mixpanel.MixpanelEventHelper;
import kh.com.truemoney.truemoneymobile.termcondition.WebActivity;
import kh.com.truemoney.truemoneymobile.ui.addMoney.AddMoneyActivity;
import kh.com.truemoney.truemoneymobile.ui.main.profile.feedback.InAppFeedbackActivity;
import kh.com.truemoney.truemoneymobile.ui.moneyDrop.MoneyDropTourActivity;
import kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropFillUp.MoneyDropFillUpActivity;
import kh.com.truemoney.truemoneymobile.ui.mykhqr.MyKHQRCodeActivity;
import kh.com.truemoney.truemoneymobile.ui.register.RegisterPhoneActivity;
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceLoanDetail.SalaryAdvanceLoanDetailActivity;
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceTour.SalaryAdvanceTourActivity;
import kh.com.truemoney.truemoneymobile.ui.trueGame.NewTrueGameActivity;
import kh.com.truemoney.truemoneymobile.ui.virtualMasterCard.ActivateCardActivity;
import kh.com.truemoney.truemoneymobile.selromex.UpgradeAccountPopup;
import kh.com.truemoney.truemoneymobile.virtualMastercard.DailyspendingLimit;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance keeps the context, the last partner or biller path and the cross-currency values
 * between a request and its callbacks. Routing a new link on the same instance overwrites them.
 */
public class InappLink {

    /**
     * Request code passed to the session-expired dialog when the banner request fails. The card
     * list, partner lookup and transfer check pass their own codes instead.
     */
    private static final int REQUEST_GET_PACKAGE_CODE = 40002;
    /**
     * Exchange details copied from a cross-currency transfer reply. requestp2p with
     * isCrossCurrency true reads its five keys, so that call must follow a reply that has filled
     * them, or getString throws JSONException.
     */
    private JSONObject crossCurrencyObj = new JSONObject();
    /**
     * Set by internalLink and InappLinkForMoneyTransfer and read by every request method and its
     * callbacks. Those methods assume it is already set.
     */
    private Context context;
    /**
     * Recompiled on each routing call. It is public, so a caller can read the pattern used for the
     * last link.
     */
    public Pattern linkPattern;
    /**
     * Backend path for requestappLink, assigned just before that call. It holds the partner path
     * for "T-" transfer segments or the biller path for biller codes.
     */
    private String urls;
    private TrueProfile trueProfile;
    private boolean all;
    private ProgressDialog progressDialog;
    /**
     * Loader for the transfer check. showTmLoadingDialogOnUi creates it on the UI thread and both
     * requestp2p callbacks dismiss it.
     */
    public Dialog loadingDialog;
    public static String urlSuccess;


    /**
     * Decodes one link and opens the matching screen. An empty id does nothing, and so does a link
     * without the scheme prefix; everything else reaches the switch below. Most branches add
     * FLAG_ACTIVITY_NEW_TASK so a non-Activity context can start them. Some do not, including
     * qrcode-khr, the in-app web links, salary-advance, money-drop and feedback, and "close" casts
     * the context to Activity.
     */
    public void internalLink(Context context, String id) {
        ViewUtils.runOnUiThread(InappLink::internalLinkLambda);
        // The test is case-insensitive equality with "", so only an empty id is skipped; an id of
        // spaces still goes to the matcher.
        if (!id.equalsIgnoreCase("")) {
            // group 1 is the action, groups 2 to 5 are the following path segments
            String regex = "^tmncustomerkh:\\/\\/([^\\n\\/]*)(?:(?=\\/?([^\\/\\n]*)?\\/?([^\\/\\n]*)?\\/?([^\\/\\n]*)?\\/?([^\\/\\n]*)?).*|.*)$";
            linkPattern = Pattern.compile(regex);
            // Stored before any branch because the request methods and their callbacks read this
            // field rather than a parameter.
            this.context = context;
            trueProfile = new TrueProfile(context);
            Matcher matcher = linkPattern.matcher(id);
            // With the ^ anchor, find() only succeeds when the id starts with the scheme;
            // otherwise the method ends without opening anything.
            if (matcher.find()) {
                // Action matching here is exact and case-sensitive, unlike the equalsIgnoreCase
                // checks on the later segments.
                switch (matcher.group(1)) {

                    // Group 2 picks the transfer flow: "phone", a partner code containing "T-",
                    // "bank" or "confirm". Any other value opens the home screen with an empty
                    // "transfer" extra.
                    case "transfer":

                        if (matcher.group(2).equalsIgnoreCase("phone")) {
                            // When the third segment contains "parameters", the raw segment,
                            // prefix included, is passed to MainMoneyTransfer unparsed.
                            if(matcher.group(3).contains("parameters"))
                            {
                                Intent int_phone = new Intent(context, MainMoneyTransfer.class);
                                int_phone.putExtra("parameters",matcher.group(3));
                                int_phone.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(int_phone);
                            }
                            else {
                                Intent int_phone = new Intent(context, MainMoneyTransfer.class);
                                int_phone.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(int_phone);
                            }

                        } else if (matcher.group(2).contains("T-")) {
                            urls = "/internal/fund-out/partner/" + matcher.group(2);
                            try {
                                BrazeAppEventHelper.logTenProperties(context, "Open Money Transfer widget");
                                requestappLink("partner");
                            } catch (JSONException e) {
                                e.toString();
                            }
                        } else if (matcher.group(2).equalsIgnoreCase("bank")) {
                            Intent intent = new Intent(context, BankTransfer.class);
                            intent.putExtra("donate", "");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } else if (matcher.group(2).equalsIgnoreCase("confirm")) {
                            // Defaults used when the parameters JSON omits a key: an empty amount,
                            // note and phone, and USD as the currency.
                            String amount = "";
                            String note = "";
                            String tmn_phone = "";
                            String currency = "USD";
                            String jsons = matcher.group(3);

                            // A confirm link without a "parameters" segment does nothing.
                            if(matcher.group(3).contains("parameters"))
                            {
                                try {
                                    // Removes each "parameters=" and parses the rest as JSON. For
                                    // example, parameters={"tmn_phone":"012","tmn_amount":"5"}
                                    // sends amount "5" in USD to "012". Malformed JSON lands in
                                    // the catch and no request is sent.
                                    JSONObject object = new JSONObject(jsons.replace("parameters=",""));
                                    if(object.has("tmn_amount")){
                                        amount = object.getString("tmn_amount");
                                    }
                                    if(object.has("currency")){
                                        currency = object.getString("currency");
                                    }
                                    if(object.has("note")){
                                        note = object.getString("note");
                                    }
                                    if(object.has("tmn_phone")){
                                        tmn_phone = object.getString("tmn_phone");
                                    }
                                    // The first attempt is always a plain transfer; only the
                                    // exchange dialog shown by requestp2p sends the cross-currency
                                    // variant.
                                    requestp2p(context, false,tmn_phone,amount,currency,note);

                                }
                                catch (JSONException e)
                                {
                                    e.toString();
                                }

                            }

                        } else {
                            Intent intent = new Intent(context, Home.class);
                            intent.putExtra("transfer", "");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                        break;

                    case "virtual-mastercard":
                        // Logs the open event, then requestCardList fetches the card list.
                        // Depending on the reply, it opens the card screen, the activation screen
                        // or the upgrade popup.
                        try {
                            new MixpanelEventHelper().mixpanelInitTrack(context, "Open Virtual Card", new HashMap<String, JSONObject>(), null);
                            GGAppEventHelper.cX_Tag_Master_KH(context, "home_virtualcard");
                            requestCardList("virtual-mastercard");
                        } catch (JSONException e) {
                            e.toString();
                        }
                        break;
                    case "bill-payment":
                        // "category-id" opens the biller list for the id in group 3, together with
                        // an "inapplink" extra.
                        if (matcher.group(2).equalsIgnoreCase("category-id")) {
                            BrazeAppEventHelper.logTenProperties(context, "Open BillPay");
                            Intent intent = new Intent(context, ListBillerByCategory.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("id", matcher.group(3));
                            intent.putExtra("inapplink", "inapplinks");
                            context.startActivity(intent);
                        } else if (matcher.group(2).equalsIgnoreCase("biller-code")) {
                            BrazeAppEventHelper.logTenProperties(context, "Open BillPay");
                            urls = "/internal/billpay/api/partner/" + matcher.group(3);
                            try {
                                requestappLink("bill-payment");
                            } catch (JSONException e) {
                                e.toString();
                            }
                        } else {
                            // Any other or missing second segment opens the bill-payment landing
                            // page.
                            new MixpanelEventHelper().mixpanelInitTrack(context, "Open BillPay", new HashMap<String, JSONObject>(), null);
                            GGAppEventHelper.cX_Tag_Master_KH(context, "home_billpay");
                            Intent intent = new Intent(context, LandingPage.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                        break;
                    case "ptu":
                        // The events are logged before the branch, so the PIN variant and the
                        // plain top-up are tracked the same way.
                        new MixpanelEventHelper().mixpanelInitTrack(context, "Open PTU", new HashMap<String, JSONObject>(), null);
                        GGAppEventHelper.cX_Tag_Master_KH(context, "home_ptu");
                        // A "pin" segment adds a "pin" extra with an empty value; only the key is
                        // set.
                        if (matcher.group(2).equalsIgnoreCase("pin")) {
                            Intent intent = new Intent(context, PhoneTopUpActivity.class);
                            intent.putExtra("pin", "");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, PhoneTopUpActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                        break;
                    case "addmoney":
                        // "map" opens the nearby-agent map list. Any other segment, including
                        // none, opens the add-money screen.
                        if (matcher.group(2).equalsIgnoreCase("map")) {
                            new MixpanelEventHelper().mixpanelInitTrack(context, "Open ExampleWallet Nearby", new HashMap<String, JSONObject>(), null);
                            GGAppEventHelper.cX_Tag_Master_KH(context, "home_nearby");
                            Intent intent = new Intent(context, ListMap.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, AddMoneyActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }

                        break;
                    case "report":
                        // This branch catches ActivityNotFoundException when starting the
                        // transaction list; most other branches have no catch around
                        // startActivity.
                        Intent intent = new Intent(context, TransactionActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("to", "transaction_history");
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.toString();
                        }

                        break;
                    case "home":
                        // NEW_TASK together with CLEAR_TASK replaces the whole task with a fresh
                        // home screen, so Back does not return to the screen that opened the link.
                        intent = new Intent(context, Home.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                        break;
                    case "mission":
                        new MixpanelEventHelper().mixpanelInitTrack(context, "Open Virtual Card", new HashMap<String, JSONObject>(), null);
                        BrazeAppEventHelper.logTenProperties(context, "Open ExampleWallet mission");
                        GGAppEventHelper.cX_Tag_Master_KH(context, "home_mission");
                        intent = new Intent(context, MissionGame.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("id", matcher.group(3));
                        intent.putExtra("title", context.getString(R.string.true_mission));
                        context.startActivity(intent);
                        break;
                    case "inbox":
                        // Uses the same task reset as "home", plus an empty "inbox" extra.
                        intent = new Intent(context, Home.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("inbox", "");
                        context.startActivity(intent);
                        break;
                    case "register":
                        intent = new Intent(context, RegisterPhoneActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case "qrcode-khr":
                        new MixpanelEventHelper().mixpanelInitTrack(context, "Open What is KHQR", new HashMap<String, JSONObject>(), null);
                        GGAppEventHelper.cX_Tag_Master_KH(context, "home_whatIsKHQR");
                        BrazeAppEventHelper.logTenProperties(context, "Open What is KHQR");
                        // Started without FLAG_ACTIVITY_NEW_TASK, so this branch needs an Activity
                        // context.
                        intent = new Intent(context, MyKHQRCodeActivity.class);
                        context.startActivity(intent);
                        break;
                    case "how-get-money":
                        intent = new Intent(context, HowToGetMoney.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case "scan":
                        intent = new Intent(context, ScanActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("to", "scan");
                        context.startActivity(intent);
                        break;
                    case "viewonly-in-app-web":
                        // The link carries both titles plus the page: English in group 2, the
                        // other language in group 3 and the page in group 4. For
                        // ".../viewonly-in-app-web/A/B/page", language "en" passes title "A", any
                        // other language passes "B", and actionService is "page" either way.
                        intent = new Intent(context, WebActivity.class);
                        if (new TrueSetting(context).getLanguage().equalsIgnoreCase("en")) {
                            intent.putExtra("title", matcher.group(2));
                            intent.putExtra("actionService", matcher.group(4));
                        } else {
                            intent.putExtra("title", matcher.group(3));
                            intent.putExtra("actionService", matcher.group(4));
                        }
                        context.startActivity(intent);
                        break;
                    case "interactive-in-app-no-token-web":
                        // Group 4 is passed as the id and group 5 as the URL, with titles chosen
                        // as in the view-only link. "have_token" set to "no" is the only
                        // difference from the next branch.
                        intent = new Intent(context, NewTrueGameActivity.class);
                        intent.putExtra("id", matcher.group(4));
                        intent.putExtra("url", matcher.group(5));
                        intent.putExtra("have_token", "no");
                        if (new TrueSetting(context).getLanguage().equalsIgnoreCase("en")) {
                            intent.putExtra("title", matcher.group(2));
                        } else {
                            intent.putExtra("title", matcher.group(3));
                        }
                        context.startActivity(intent);
                        break;
                    case "interactive-in-app-web":
                        intent = new Intent(context, NewTrueGameActivity.class);
                        intent.putExtra("id", matcher.group(4));
                        intent.putExtra("url", matcher.group(5));
                        intent.putExtra("have_token", "yes");
                        if (new TrueSetting(context).getLanguage().equalsIgnoreCase("en")) {
                            intent.putExtra("title", matcher.group(2));
                        } else {
                            intent.putExtra("title", matcher.group(3));
                        }
                        context.startActivity(intent);
                        break;

                    case "external-web":
                        try {
                            // Group 2 is URL-decoded before parsing. A segment stops at the first
                            // slash, so a full address must arrive percent-encoded, e.g. "%2F" in
                            // the link becomes "/" here.
                            Uri webpage = Uri.parse(URLDecoder.decode(matcher.group(2), StandardCharsets.UTF_8.name()));
                            intent = new Intent(Intent.ACTION_VIEW, webpage);
                            context.startActivity(intent);
                        } catch (UnsupportedEncodingException e) {
                            e.toString();
                        }
                        break;

                    case "transaction-history":
                        intent = new Intent(context, TransactionActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case "salary-advance":
                        try {
                            // The stored flag picks the screen: null leaves the method without
                            // opening anything, true opens the tour and false opens the loan
                            // details. Any exception while reading the flag or starting the screen
                            // is caught, and nothing opens.
                            Boolean isNewCustomer = AppModule.INSTANCE.provideTrueProfileNew(context).getIsNewCustomerSalaryAdvance();
                            if (isNewCustomer == null) {
                                return;
                            }
                            if (isNewCustomer) {
                                context.startActivity(new Intent(context, SalaryAdvanceTourActivity.class));
                            } else {
                                context.startActivity(new Intent(context, SalaryAdvanceLoanDetailActivity.class));
                            }
                        } catch (Exception error) {
                            error.toString();
                        }

                        break;
                    case "virtualcard-term-condition":
                        try {
                            // Terms and limits both go through the card list, so the card id and
                            // KYC values are saved before the target screen opens. With no cards,
                            // the user lands on the activation screen instead.
                            requestCardList("virtualcard-term-condition");
                        } catch (JSONException e) {
                            e.toString();
                        }
                        break;
                    case "virtualcard-limits":
                        try {
                            requestCardList("virtualcard-limits");
                        } catch (JSONException e) {
                            e.toString();
                        }
                        break;
                    case "upgrade-account":
                        intent = new Intent(context, AccountDetailActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;

                    case "banner":
                        try {
                            // Group 3 is appended to the banner endpoint path. The reply's entries
                            // decide which screen opens, and they may themselves be links routed
                            // back through internalLink.
                            requestInappLinkBanner(matcher.group(3));
                        } catch (JSONException e) {
                            e.toString();
                        }
                        break;

                    case "feedback":
                        Intent intentFeedback = new Intent(context, InAppFeedbackActivity.class);
                        context.startActivity(intentFeedback);
                        break;
                    case "money-drop":
                        // When the preference "isAlreadyLaunchMoneyDropTour" is true, the tour is
                        // skipped and the fill-up screen opens directly; when it is false, the
                        // tour opens.
                        boolean firstTime = new SharedPreferencesFileHelper(context).getBooleanSharedPreference("isAlreadyLaunchMoneyDropTour");
                        if (firstTime)
                            context.startActivity(new Intent(context, MoneyDropFillUpActivity.class));
                        else
                            context.startActivity(new Intent(context, MoneyDropTourActivity.class));
                        break;
                    case "vannda-mode":
                        intent = new Intent(context, Home.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("vannda-mode", "");
                        context.startActivity(intent);
                        break;
                    case "close":
                        ((Activity) context).finish();
                        break;
                    default:
                        // Actions containing "merchant_payment" open nothing. Any other unknown
                        // action resets the task to the home screen, as "home" does.
                        if (matcher.group(1).contains("merchant_payment")) {
                            // merchant payment links open nothing here
                        } else {
                            intent = new Intent(context, Home.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        }
                }
            }
        }
    }


    private static void internalLinkLambda() {
        //noop
    }

    /**
     * Shows a loader and posts an empty JSON body to the card-list endpoint, sending only the
     * access token. When the reply arrives, it opens a screen chosen by message. It must run on
     * the UI thread because it builds a Dialog; requestCardList arranges that.
     */
    private void fetchCardList(String message) {
        Dialog dialog = new Dialog(context);

        new DialogLoader(dialog).show();
        TrueProfile trueProfile = new TrueProfile(context);
        TrueSetting trueSetting = new TrueSetting(context);
        TrueToken trueToken = new TrueToken(context);
        JSONObject jsonObject = new JSONObject();
        String signature = null, accessToken = null;

        try {
            signature = trueToken.getSCCode();
            // If reading the tokens fails, accessToken stays null and the request is still sent.
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        String payload = String.valueOf(jsonObject);
        // Uses the POST variant without a signature, so signature is read but not sent.
        new TrueRequestSDK(context, new RequestConfig(context).requestModelMap).requestServicesMethodPOSTNoSignature(context.getString(R.string.list_card),payload,accessToken, new Responses() {
            @Override
            public void onSuccess(JSONObject jsonObjectD) {
                // Both DialogLoader objects wrap the same Dialog, so this closes the loader shown
                // before the request.
                new DialogLoader(dialog).dismiss();
                jsonObjectD.toString();
                try {
                    JSONObject statusMain = jsonObjectD.getJSONObject("status");
                    // The status code is compared case-insensitively with "success". Any other
                    // code shows the server message in a one-button dialog.
                    boolean status = statusMain.getString("code").equalsIgnoreCase("success");
                    if (status) {
                        JSONObject jsonObject1 = jsonObjectD.getJSONObject("data");
                        JSONObject jsonObject2 = jsonObject1.getJSONObject("kyc");
                        // KYC level, status and level-one limits are saved before the eligibility
                        // check, so they are stored even when the user then gets the upgrade
                        // popup.
                        trueProfile.kyc_vmc(jsonObject2.getString("level"));
                        trueProfile.kycstatus_vmc(jsonObject2.getString("status"));
                        // Limits are stored as whole numbers: "250.75" parses to 250.75, the int
                        // cast truncates it to 250, and "250" is saved.
                        trueProfile.setLimitAmountVmcKycLevelOne(String.valueOf((int) Double.parseDouble(jsonObject2.getString("max_amount_level_1"))));
                        trueProfile.setLimitTransactionVmcKycLevelOne(String.valueOf((int) Double.parseDouble(jsonObject2.getString("max_transaction_level_1"))));
                        Boolean prudentialActive = false;
                        String landingPageType = "";
                        Boolean isEligibleInsuranceStatus = false;
                        JSONObject highlightBannerObject = null;
                        JSONObject appLinkObject = null;
                        // Only KYC-eligible users reach the card screens; everyone else gets the
                        // upgrade popup.
                        if (jsonObject1.getBoolean("isEligibleKyc")) {
                            JSONArray jsonArray = jsonObject1.getJSONArray("listCard");

                            // A missing "isAllowDelete" is saved as false, so a value from an
                            // earlier reply does not persist.
                            if(jsonObject1.has("isAllowDelete")) {
                                new TrueProfile(context).saveisAllowDelete(jsonObject1.getBoolean("isAllowDelete"));
                            }
                            else {
                                new TrueProfile(context).saveisAllowDelete(false);
                            }

                            // The insurance block is optional. When present, it must contain
                            // landing_page_type, coverage_url and claim_url, or getString throws;
                            // "active" alone may be missing and then stays false.
                            if (jsonObject1.has("prudential")) {
                                JSONObject prudentialObject = jsonObject1.getJSONObject("prudential");
                                landingPageType = prudentialObject.getString("landing_page_type");
                                new TrueProfile(context).savecoverage_url(prudentialObject.getString("coverage_url"));
                                new TrueProfile(context).saveclaim_url(prudentialObject.getString("claim_url"));
                                if (prudentialObject.has("active")) {
                                    prudentialActive = prudentialObject.getBoolean("active");
                                }
                            }
                            if (jsonObject1.has("eligibleInsurance")) {
                                JSONObject isEligibleInsurance = jsonObject1.getJSONObject("eligibleInsurance");
                                if (isEligibleInsurance.has("status")) {
                                    isEligibleInsuranceStatus = isEligibleInsurance.getBoolean("status");
                                }
                            }
                            if (jsonObject1.has("highlightBanner")) {
                                highlightBannerObject = jsonObject1.getJSONObject("highlightBanner");
                            }
                            if (jsonObject1.has("appLink")) {
                                // optJSONObject yields null when "appLink" is not an object, and
                                // the extra is then null as well.
                                appLinkObject = jsonObject1.optJSONObject("appLink");
                            }
                            // Only the first card is used, and its id is saved for the later card
                            // screens.
                            if (jsonArray.length() > 0) {
                                JSONObject jsonObject3 = jsonArray.getJSONObject(0);
                                trueProfile.saveidcardvcm(jsonObject3.getString("id"));
                                // The three checks are separate ifs, but they test distinct
                                // values, so at most one fires. A message matching none saves the
                                // card id and opens nothing.
                                if (message.equalsIgnoreCase("virtual-mastercard")) {
                                    Intent intent = new Intent(context, VirtualCardActivity.class);
                                    intent.putExtra("dataformlist", jsonObject3.toString());
                                    intent.putExtra("landing_page_type", landingPageType);
                                    intent.putExtra("activePrudential", prudentialActive);
                                    intent.putExtra("eligibleInsurance",isEligibleInsuranceStatus);
                                    intent.putExtra("highlightBanner",highlightBannerObject != null ? highlightBannerObject.toString() : null);
                                    intent.putExtra("appLink",appLinkObject != null ? appLinkObject.toString() : null);
                                    context.startActivity(intent);
                                }
                                if (message.equalsIgnoreCase("virtualcard-limits")) {
                                    Intent intent = new Intent(context, DailyspendingLimit.class);
                                    context.startActivity(intent);
                                }
                                if (message.equalsIgnoreCase("virtualcard-term-condition")) {
                                    // Same extras as the card-screen branch, plus
                                    // "virtualcard-term-condition" holding the card JSON, and
                                    // without "eligibleInsurance".
                                    Intent intent = new Intent(context, VirtualCardActivity.class);
                                    intent.putExtra("virtualcard-term-condition", jsonObject3.toString());
                                    intent.putExtra("dataformlist", jsonObject3.toString());
                                    intent.putExtra("landing_page_type", landingPageType);
                                    intent.putExtra("activePrudential", prudentialActive);
                                    intent.putExtra("highlightBanner", highlightBannerObject != null ? highlightBannerObject.toString() : null);
                                    intent.putExtra("appLink", appLinkObject != null ? appLinkObject.toString() : null);
                                    context.startActivity(intent);
                                }
                            } else {
                                // With no cards, the activation screen receives the whole data
                                // object as JSON text.
                                Intent intent = new Intent(context, ActivateCardActivity.class);
                                intent.putExtra("data", jsonObject1.toString());
                                intent.putExtra("landing_page_type", landingPageType);
                                context.startActivity(intent);
                            }
                        } else {
                            UpgradeAccountPopup.popUpsupdatekycvcm(context);
                        }
                    } else {
                        DialogHelper.One_Button_Dialog(context, context.getString(R.string.message_ok_button),
                                MessageError.messages(jsonObjectD, trueSetting.getLanguage()));
                    }
                } catch (JSONException e) {
                    e.toString();
                }
            }

            @Override
            public void onFail(JSONObject jsonObjectD) {
                try {
                    // The loader is dismissed first. Session expiry then shows the expired-session
                    // dialog, other failures go to the shared error handler, and any exception
                    // from either is caught.
                    DialogLoad.dismiss(dialog);
                    if (AccessTokenExpire.accessTokenExpire(jsonObjectD)) {
                        DialogHelper.One_Button_Dialog_expire(context, context.getString(R.string.message_ok_button),
                                context.getString(R.string.your_session_is_expire), 203);

                    } else {
                        HandlerErrors.HandlerErrors(context, jsonObjectD);
                    }
                } catch (Exception e) {
                    e.toString();
                }
            }
        });
    }

    /**
     * Must run on the UI thread; showTmLoadingDialog posts it there. The dialog cannot be
     * cancelled by the user, so it stays until a requestp2p callback dismisses it.
     */
    private void showTmLoadingDialogOnUi(Context context) {
        loadingDialog = new Dialog(context);
        loadingDialog.setContentView(R.layout.loading);
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * Catches any exception, so a dialog that was never created or is already gone is tolerated.
     */
    private void dismissTmLoadingDialog() {
        try {
            loadingDialog.dismiss();
        } catch (Exception ignored) { ignored.toString(); }
    }

    /**
     * Posts fetchCardList to the UI thread because the loader it shows must be created there. The
     * card request starts only when that post runs.
     */
    private void requestCardList(String type) throws JSONException {
        ViewUtils.runOnUiThread(() -> {
            fetchCardList(type);
        });
    }


    /**
     * Fetches the banners for one id and acts on each English-language entry in the reply's data
     * array. Per entry, the checks run in a fixed order and the first match wins: the special
     * santa and mission pages, then non-clickable highlights, then nested custom-scheme links,
     * then the action type and open-with pair.
     */
    private void requestInappLinkBanner(String message) throws JSONException {
        TrueProfile trueProfile = new TrueProfile(context);
        TrueToken trueToken = new TrueToken(context);
        String signature = null, accessToken = null;
        try {
            signature = trueToken.getSCCode();
            // The GET sends both signature and access token; a failed token read leaves them null.
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        // The id is appended directly to the banner path resource, e.g. id "12" becomes that path
        // followed by "12".
        new TrueRequestSDK(context, new RequestConfig(context).requestModelMap).requestServicesMethodGETs(context.getString(R.string.path_inapp_banner) + message, signature,accessToken, new Responses() {
            @Override
            public void onSuccess(JSONObject jsonObjectD) {
                try {
                    JSONObject statusMain = jsonObjectD.getJSONObject("status");
                    boolean status = statusMain.getString("code").equalsIgnoreCase("success");

                    if (status) {
                        JSONArray jsonArray = jsonObjectD.getJSONArray("data");
                        jsonArray.toString();
                        // Every matching entry is acted on, so a reply with two English entries
                        // starts two screens.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonDataObj = jsonArray.getJSONObject(i);

                            // Entries in other languages are skipped whatever the app language,
                            // and the comparison ignores case.
                            if (jsonDataObj.getString("language").equalsIgnoreCase("EN")) {
                                if (jsonDataObj.getString("actionService").equalsIgnoreCase(context.getString(R.string.santa_url))) {
                                    Intent intent = new Intent(context, SantaView.class);
                                    intent.putExtra("id", jsonDataObj.getString("id"));
                                    intent.putExtra("title", jsonDataObj.getString("title"));
                                    intent.putExtra("actionService", jsonDataObj.getString("actionService"));
                                    context.startActivity(intent);
                                } else if (jsonDataObj.getString("actionService").equalsIgnoreCase(context.getString(R.string.mission_game_url))) {
                                    Intent intent = new Intent(context, MissionGame.class);
                                    intent.putExtra("id", jsonDataObj.getString("id"));
                                    intent.putExtra("title", jsonDataObj.getString("title"));
                                    intent.putExtra("actionService", jsonDataObj.getString("actionService"));
                                    context.startActivity(intent);

                                } else if (jsonDataObj.getString("isClickAble").equalsIgnoreCase("false")) {
                                    Intent intent = new Intent(context, HighlightDetails.class);
                                    intent.putExtra("title", jsonDataObj.getString("title"));
                                    intent.putExtra("buttonName", jsonDataObj.getString("buttonName"));
                                    intent.putExtra("detailDes", jsonDataObj.getString("detailDes"));
                                    intent.putExtra("logo", jsonDataObj.getString("logoLink"));
                                    intent.putExtra("imageLink", jsonDataObj.getString("imageLink"));
                                    try {
                                        // If date formatting throws, both dates fall back to empty
                                        // strings and the screen still opens.
                                        intent.putExtra("startDate", new FormatDate().formatdateshows(jsonDataObj.getString("startDate")));
                                        intent.putExtra("endDate", new FormatDate().formatdateshows(jsonDataObj.getString("endDate")));
                                    } catch (Exception e) {
                                        intent.putExtra("startDate", "");
                                        intent.putExtra("endDate", "");
                                    }
                                    intent.putExtra("actionService", jsonDataObj.getString("actionService"));
                                    context.startActivity(intent);
                                } else if (jsonDataObj.getString("actionService").contains("tmncustomerkh")) {
                                    // A nested custom-scheme link is routed by a fresh InappLink,
                                    // so that routing does not overwrite this instance's fields.
                                    new InappLink().internalLink(context, jsonDataObj.getString("actionService"));
                                } else {
                                    String action_service_type = "";
                                    String action_service_open_with = "";
                                    // A missing or JSON-null field counts as an empty string.
                                    if (jsonDataObj.has("actionServiceType") && !jsonDataObj.isNull("actionServiceType")) {
                                        action_service_type = jsonDataObj.getString("actionServiceType");
                                    }
                                    if (jsonDataObj.has("actionServiceOpenWith") && !jsonDataObj.isNull("actionServiceOpenWith")) {
                                        action_service_open_with = jsonDataObj.getString("actionServiceOpenWith");
                                    }


                                    // When both fields are empty, the entry opens the plain in-app
                                    // web view, the same result as the explicit "web_link" with
                                    // "viewonly_in_app_web" pair below.
                                    if ("".equalsIgnoreCase(action_service_type) && "".equalsIgnoreCase(action_service_open_with)) {
                                        Intent intent = new Intent(context, WebActivity.class);
                                        intent.putExtra("title", jsonDataObj.getString("title"));
                                        intent.putExtra("actionService", jsonDataObj.getString("actionService"));
                                        context.startActivity(intent);
                                    } else if ("web_link".equalsIgnoreCase(action_service_type) && "viewonly_in_app_web".equalsIgnoreCase(action_service_open_with)) {
                                        Intent intent = new Intent(context, WebActivity.class);
                                        intent.putExtra("title", jsonDataObj.getString("title"));
                                        intent.putExtra("actionService", jsonDataObj.getString("actionService"));
                                        context.startActivity(intent);
                                    } else if ("web_link".equalsIgnoreCase(action_service_type) && "interactive_in_app_web".equalsIgnoreCase(action_service_open_with)) {
                                        Intent intent = new Intent(context, NewTrueGameActivity.class);
                                        intent.putExtra("id", jsonDataObj.getString("id"));
                                        intent.putExtra("have_token", "yes");
                                        intent.putExtra("title", jsonDataObj.getString("title"));
                                        intent.putExtra("url", jsonDataObj.getString("actionService"));
                                        context.startActivity(intent);
                                    } else if ("web_link".equalsIgnoreCase(action_service_type) && "interactive_in_app_no_token_web".equalsIgnoreCase(action_service_open_with)) {
                                        Intent intent = new Intent(context, NewTrueGameActivity.class);
                                        intent.putExtra("id", jsonDataObj.getString("id"));
                                        intent.putExtra("have_token", "no");
                                        intent.putExtra("title", jsonDataObj.getString("title"));
                                        intent.putExtra("url", jsonDataObj.getString("actionService"));
                                        context.startActivity(intent);
                                    } else if ("web_link".equalsIgnoreCase(action_service_type) && "external_web".equalsIgnoreCase(action_service_open_with) || "external_deeplink".equalsIgnoreCase(action_service_type)) {
                                        try {
                                            // The address is URL-decoded first, e.g. "%3A" becomes
                                            // ":". If no app can handle it, the
                                            // ActivityNotFoundException is caught and nothing
                                            // opens.
                                            Uri webpage = Uri.parse(URLDecoder.decode(jsonDataObj.getString("actionService"), StandardCharsets.UTF_8.name()));
                                            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                                            context.startActivity(intent);
                                        } catch (UnsupportedEncodingException e) {
                                            e.toString();
                                        } catch (ActivityNotFoundException e) {
                                            e.toString();
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // A non-success status shows the server message in the app language.
                        DialogHelper.One_Button_Dialog(context, context.getString(R.string.message_ok_button),
                                MessageError.messages(jsonObjectD, new TrueSetting(context).getLanguage()));
                    }
                } catch (JSONException e) {
                    e.toString();
                }
            }

            @Override
            public void onFail(JSONObject jsonObjectD) {

                // Session expiry uses REQUEST_GET_PACKAGE_CODE as its request code; other failures
                // go to the shared error handler.
                if (AccessTokenExpire.accessTokenExpire(jsonObjectD)) {
                    DialogHelper.One_Button_Dialog_expire(context, context.getString(R.string.message_ok_button),
                            context.getString(R.string.your_session_is_expire), REQUEST_GET_PACKAGE_CODE);

                } else {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    HandlerErrors.HandlerErrors(context, jsonObjectD);

                }
            }
        });
    }

    /**
     * Looks up a partner or biller at the path already stored in urls and opens the screen for it;
     * type says which reply shape to read. The loader shown here is dismissed at the start of both
     * callbacks.
     */
    private void requestappLink(String type) throws JSONException {
        Dialog dialog = new Dialog(context);
        DialogLoad.load(context, dialog);
        TrueProfile trueProfile = new TrueProfile(context);
        TrueToken trueToken = new TrueToken(context);
        String signature = null, accessToken = null;

        try {
            signature = trueToken.getSCCode();
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        new StringBuilder().append("ServicesMethodGETs ").append(urls);
        // urls is read when the request is built, so changing it afterwards does not affect this
        // request.
        new TrueRequestSDK(context, new RequestConfig(context).requestModelMap).requestServicesMethodGETs(urls, signature, accessToken, new Responses() {
            @Override
            public void onSuccess(JSONObject jsonObjectD) {
                DialogLoad.dismiss(dialog);
                try {
                    JSONObject statusMain = jsonObjectD.getJSONObject("status");
                    boolean status = statusMain.getString("code").equalsIgnoreCase("success");

                    if (status) {
                        JSONObject jsonDataObj = jsonObjectD.getJSONObject("data");
                        // For bill payments, billerType "100" opens the plain input form; any
                        // other value opens the account-check flow, which also receives the
                        // partner id. Types other than "bill-payment" and "partner" open nothing.
                        if (type.equalsIgnoreCase("bill-payment")) {
                            if (jsonDataObj.getString("billerType").equalsIgnoreCase("100")) {
                                Intent intent = new Intent(context, InputField.class);
                                intent.putExtra("code", jsonDataObj.getString("billerCode"));
                                // The name comes from billerName when the language is "en" and
                                // from billerNameKh otherwise.
                                if (new TrueSetting(context).getLanguage().equalsIgnoreCase("en")) {
                                    intent.putExtra("name", jsonDataObj.getString("billerName"));
                                } else {
                                    intent.putExtra("name", jsonDataObj.getString("billerNameKh"));
                                }
                                intent.putExtra("img", jsonDataObj.getString("billerNameLogo"));
                                context.startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, InputFieldCheckAccountFirstStep.class);
                                intent.putExtra("code", jsonDataObj.getString("billerCode"));
                                if (new TrueSetting(context).getLanguage().equalsIgnoreCase("en")) {
                                    intent.putExtra("name", jsonDataObj.getString("billerName"));
                                } else {
                                    intent.putExtra("name", jsonDataObj.getString("billerNameKh"));
                                }
                                intent.putExtra("img", jsonDataObj.getString("billerNameLogo"));
                                intent.putExtra("partnerId", jsonDataObj.getString("id"));
                                context.startActivity(intent);
                            }

                        } else if (type.equalsIgnoreCase("partner")) {
                            // The "companyNameEn" extra carries partnerNameKh when the app
                            // language is not "en", despite its key.
                            Intent intent = new Intent(context, BankCheck.class);
                            intent.putExtra("partnerKey", jsonDataObj.getString("partnerKey"));
                            if (new TrueSetting(context).getLanguage().equalsIgnoreCase("en")) {
                                intent.putExtra("companyNameEn", jsonDataObj.getString("partnerName"));
                            } else {
                                intent.putExtra("companyNameEn", jsonDataObj.getString("partnerNameKh"));
                            }
                            intent.putExtra("companyLogo", jsonDataObj.getString("partnerLogo"));
                            context.startActivity(intent);
                        }
                    } else {
                        DialogHelper.One_Button_Dialog(context, 1, context.getString(R.string.message_ok_button),
                                MessageError.messages(jsonObjectD, new TrueSetting(context).getLanguage()));
                    }
                } catch (JSONException e) {
                    e.toString();
                }
            }

            @Override
            public void onFail(JSONObject jsonObjectD) {
                DialogLoad.dismiss(dialog);
                // Session expiry uses request code 100; other failures go to the shared error
                // handler.
                if (AccessTokenExpire.accessTokenExpire(jsonObjectD)) {
                    DialogHelper.One_Button_Dialog_expire(context, context.getString(R.string.message_ok_button),
                            context.getString(R.string.your_session_is_expire), 100);
                } else {
                    HandlerErrors.HandlerErrors(context, jsonObjectD);
                }
            }
        });
    }

    /**
     * Sends a phone-transfer check. On success it opens either the confirmation screen or, for a
     * cross-currency reply, the exchange dialog. The first call passes isCrossCurrency false; the
     * dialog's exchange button calls again with true so the saved exchange fields are added. The
     * confirmation screen is started through an Activity cast of context.
     */
    private void requestp2p(Context context, boolean isCrossCurrency, String phone, String amount, String currencypin, String initiatorNote) throws JSONException {
        // Shows the shared loadingDialog, which both callbacks dismiss.
        showTmLoadingDialog(context);
        TrueSetting trueSetting = new TrueSetting(context);
        TrueToken trueToken = new TrueToken(context);
        String signature = null, accessToken = null;
        try {
            signature = trueToken.getSCCode();
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        JSONObject jsonRequest = new JSONObject();
        // Every transfer built here uses type "T-WHO", and the values go as given strings. For
        // example, ("012","5","USD","") sends receiverPhone "012", amount "5", currency "USD" and
        // an empty initiatorNote.
        jsonRequest.put("transferType", "T-WHO");
        jsonRequest.put("receiverPhone", phone);
        jsonRequest.put("amount", amount);
        jsonRequest.put("currency", currencypin);
        jsonRequest.put("initiatorNote", initiatorNote);

        // On the retry, the five exchange fields saved from the previous reply are added
        // unchanged.
        if (isCrossCurrency) {
            jsonRequest.put("source_currency", crossCurrencyObj.getString("source_currency"));
            jsonRequest.put("target_currency", crossCurrencyObj.getString("target_currency"));
            jsonRequest.put("sell_amount", crossCurrencyObj.getString("sell_amount"));
            jsonRequest.put("is_cross_currency", crossCurrencyObj.getString("is_cross_currency"));
            jsonRequest.put("exchange_rate", crossCurrencyObj.getString("exchange_rate"));
        }
        String payload = String.valueOf(jsonRequest);
        new TrueRequestSDK(context, new RequestConfig(context).requestModelMap).requestService(context.getString(R.string.path_service_money_transfer), payload, signature, accessToken, new Responses() {

            @Override
            public void onFail(JSONObject jsonResponse) {

                DialogLoad.dismiss(loadingDialog);
                if (AccessTokenExpire.accessTokenExpire(jsonResponse)) {
                    DialogHelper.One_Button_Dialog_expire(context, context.getString(R.string.message_ok_button),
                            context.getString(R.string.your_session_is_expire), 12345);
                } else {
                    HandlerErrors.HandlerErrors(context, jsonResponse);
                }
            }

            @Override
            public void onSuccess(JSONObject jsonResponse) {
                DialogLoad.dismiss(loadingDialog);
                // The progress dialog helper runs only on success; both callbacks dismiss
                // loadingDialog.
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                try {
                    JSONObject jsonObjectMainStatus = jsonResponse.getJSONObject("status");

                    boolean status = jsonObjectMainStatus.getString("code").equalsIgnoreCase("success");
                    if (status) {
                        try {
                            // getString turns a nested object into its JSON text, so data parses
                            // whether the server sends an object or a JSON string.
                            JSONObject jsonData = new JSONObject(jsonResponse.getString("data"));
                            // Only "Y", in any case, counts as cross-currency; anything else goes
                            // straight to the confirmation screen.
                            boolean isCrossCurrency = "Y".equalsIgnoreCase(jsonData.getString("is_cross_currency"));
                            if (isCrossCurrency) {
                                Dialog dialog;
                                String exchangeRate = GetFormatCurrency.getFormatCurrencyKHR(jsonData.getString("exchange_rate"));
                                GetFormatCurrency.getFormatCurrencyKHR(jsonData.getString("sell_amount"));
                                TextView tv_exchange_rate;
                                TextView tv_target_ammount;
                                TextView tv_add_money;
                                ImageView tv_close_icon;
                                TextView tv_tile;
                                String target_currency = jsonData.getString("target_currency");
                                // The exchange fields are saved before the dialog is built, so the
                                // exchange button's retry finds them.
                                crossCurrencyObj.put("source_currency", jsonData.getString("source_currency"));
                                crossCurrencyObj.put("target_currency", target_currency);
                                crossCurrencyObj.put("sell_amount", jsonData.getString("sell_amount"));
                                crossCurrencyObj.put("is_cross_currency", jsonData.getString("is_cross_currency"));
                                crossCurrencyObj.put("exchange_rate", jsonData.getString("exchange_rate"));
                                if (isCrossCurrency == false) {
                                    return;
                                }
                                GGAppEventHelper.cX_Tag_Master_KH(context, "transfer_exchangeCurrency");
                                dialog = new Dialog(context, android.R.style.Theme_Dialog);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.costom_dailog_cross_currency_ptu);
                                tv_exchange_rate = (TextView) dialog.findViewById(R.id.exchange);
                                tv_target_ammount = (TextView) dialog.findViewById(R.id.txt_cross_currency);
                                tv_add_money = (TextView) dialog.findViewById(R.id.add_money);
                                tv_close_icon = (ImageView) dialog.findViewById(R.id.close_icon);
                                tv_tile = (TextView) dialog.findViewById(R.id.title);

                                String tile = "";
                                String target = "";
                                String details = "";
                                // The title is the not-enough-balance text with {} replaced by a
                                // currency label: the KHR label when target_currency is "KHR", the
                                // USD label otherwise.
                                tile = jsonData.getString("target_currency").equalsIgnoreCase("KHR") ?
                                        context.getString(R.string.not_enough_balance_all).replace("{}", context.getString(R.string.khr_pin)) :
                                        context.getString(R.string.not_enough_balance_all).replace("{}", context.getString(R.string.usd_pin));
                                // The second line names the target currency and ends with the
                                // rate, e.g. "(USD 1  = KHR " followed by exchange_rate as
                                // formatted by getFormatCurrencyKHR.
                                target = jsonData.getString("target_currency").equalsIgnoreCase("KHR") ?
                                        context.getString(R.string.khr) + " " + context.getResources().getString(R.string.or_not) + "? \n (USD 1  = KHR " + exchangeRate + ")" :
                                        context.getString(R.string.usd) + " " + context.getResources().getString(R.string.or_not) + "? \n (USD 1  = KHR " + exchangeRate + ")";

                                // The source currency picks the label shown before the sell
                                // amount: KHR for "KHR", USD for anything else. The amount is
                                // formatted for the source currency.
                                if (jsonData.getString("source_currency").equalsIgnoreCase("KHR")) {
                                    tv_exchange_rate.setText((context.getString(R.string.exchange_rate_cross) + " " + context.getString(R.string.khr) + " " + CurrencysFomat.currencys(jsonData.getString("sell_amount"), jsonData.getString("source_currency"))).toString());
                                    details = context.getString(R.string.txt_details_not_enough_balance_all).replace("{}", context.getString(R.string.khr)) + " " +
                                            context.getString(R.string.khr) + " " +
                                            CurrencysFomat.currencys(jsonData.getString("sell_amount"), jsonData.getString("source_currency")) + " " + context.getResources().getString(R.string.to_target);

                                } else {
                                    tv_exchange_rate.setText((context.getString(R.string.exchange_rate_cross) + " " + context.getString(R.string.usd) + " " + CurrencysFomat.currencys(jsonData.getString("sell_amount"), jsonData.getString("source_currency"))).toString());
                                    details = context.getString(R.string.txt_details_not_enough_balance_all).replace("{}", context.getString(R.string.usd)) + " " +
                                            context.getString(R.string.usd) + " " +
                                            CurrencysFomat.currencys(jsonData.getString("sell_amount"), jsonData.getString("source_currency")) + " " + context.getResources().getString(R.string.to_target);
                                }
                                tv_target_ammount.setText((details + " " + target).toString());
                                tv_tile.setTypeface(Typeface.DEFAULT_BOLD);
                                tv_tile.setText(tile.toString());
                                //click addmoney go to add money page
                                tv_add_money.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        Intent intent = new Intent(context, AddMoneyActivity.class);
                                        dialog.dismiss();
                                        context.startActivity(intent);
                                    }
                                });

                                //click exchange to send the transfer again as cross currency
                                tv_exchange_rate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        GGAppEventHelper.cX_Tag_Master_KH(context, "transfer_exchangeSuccess");
                                        try {
                                            requestp2p(context, true, phone, amount, currencypin, initiatorNote);
                                            dialog.dismiss();
                                        } catch (JSONException jsonError) {
                                            jsonError.toString();
                                        }
                                    }
                                });

                                tv_close_icon.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });


                                // Outside taps and Back do not close the dialog, so it can only be
                                // left through its buttons.
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.setCanceledOnTouchOutside(false);

                                dialog.setCancelable(false);
                                Window window = dialog.getWindow();
                                // A transparent window background and wrap-content size make only
                                // the layout's own shape show.
                                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

                                dialog.show();

                            } else {
                                // In the same-currency case, the confirmation screen receives the
                                // whole data object as JSON text.
                                Intent intent = new Intent(context, ConfirmMainMoneyTransfer.class);
                                intent.putExtra("jsonData", jsonData.toString());
                                jsonData.toString();
                                ((Activity) context).startActivity(intent);
                            }
                        } catch (JSONException e) {
                            e.toString();
                        }
                    } else {
                        try {
                            // The failure code and localised message are sent to analytics before
                            // any dialog appears.
                            GGAppEventHelper.cX_Tag_Master_KH_subs(context, "transfer_continue_error", "errorCode",
                                    jsonObjectMainStatus.getString("code"),
                                    "errorMessage", MessageError.messagesonly(jsonResponse, trueSetting.getLanguage()));

                            // Code "M00003" gets the dedicated insufficient-balance dialog with an
                            // add-money shortcut; any other code shows the server message.
                            if (jsonObjectMainStatus.getString("code").equalsIgnoreCase("M00003")) {
                                insufficientWalletBalance(context);
                            } else {
                                DialogHelper.One_Button_Dialog(context, 1,
                                        context.getString(R.string.message_ok_button), MessageError.messages(jsonResponse, trueSetting.getLanguage()));
                            }
                        } catch (JSONException e) {
                            e.toString();
                        }

                    }
                } catch (JSONException e) {
                    e.toString();
                }
            }
        });


    }


    /**
     * Shows the loader only for a live Activity. A finishing Activity is skipped, and a
     * non-Activity context fails the cast, which is caught, so no loader appears.
     */
    private void showTmLoadingDialog(Context context) {
        try {
            if (!((Activity) context).isFinishing()) {
                ((Activity) context).runOnUiThread(() -> showTmLoadingDialogOnUi(context));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Handles only "transfer" links and ignores other actions. The phone branch pre-fills the
     * transfer screen with the given remark, phone, amount and currency, and adds a "santa" extra.
     * None of its intents add FLAG_ACTIVITY_NEW_TASK, so context should be an Activity.
     */
    public void InappLinkForMoneyTransfer(Context context, String id, String transferRemark, String transferPhone, String transferAmount, String transferCurrency) {
        String regex = "^tmncustomerkh:\\/\\/([^\\n\\/]*)(?:(?=\\/?([^\\/\\n]*)?\\/?([^\\/\\n]*)?).*|.*)$";

        linkPattern = Pattern.compile(regex);
        // Stored because the "T-" branch calls requestappLink, which reads this field.
        this.context = context;
        Matcher matcher = linkPattern.matcher(id);
        if (matcher.find()) {
            switch (matcher.group(1)) {
                case "transfer":
                    if (matcher.group(2).equalsIgnoreCase("phone")) {
                        Intent int_phone = new Intent(context, MainMoneyTransfer.class);
                        int_phone.putExtra("remark", transferRemark);
                        int_phone.putExtra("transferTo", transferPhone);
                        int_phone.putExtra("santa", "santa");
                        int_phone.putExtra("currency", transferCurrency);
                        int_phone.putExtra("amount", transferAmount);
                        context.startActivity(int_phone);
                    } else if (matcher.group(2).contains("T-")) {
                        // Same partner lookup path as in internalLink; the reply opens BankCheck.
                        urls = "/internal/fund-out/partner/" + matcher.group(2);
                        try {
                            requestappLink("partner");
                        } catch (JSONException e) {
                            e.toString();
                        }
                    } else if (matcher.group(2).equalsIgnoreCase("bank")) {
                        Intent intent = new Intent(context, BankTransfer.class);
                        intent.putExtra("donate", "");
                        context.startActivity(intent);
                    } else {
                        // Any other second segment opens the home screen with an empty "transfer"
                        // extra.
                        Intent intent = new Intent(context, Home.class);
                        intent.putExtra("transfer", "");
                        context.startActivity(intent);
                    }
            }
        }
    }

    /**
     * Builds and shows a non-cancellable insufficient-balance dialog with add-money and close
     * buttons; requestp2p calls it for code M00003.
     */
    public void insufficientWalletBalance(Context context) {


        final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.costom_insufficient_wallet_balance);
        TextView tv_add_money = (TextView) dialog.findViewById(R.id.insuf_add_money);
        ImageView tv_close_icon = (ImageView) dialog.findViewById(R.id.insuf_close);
        TextView tv_tile = (TextView) dialog.findViewById(R.id.title);
        tv_tile.setTypeface(Typeface.DEFAULT_BOLD);
        //click add money
        tv_add_money.setOnClickListener(new View.OnClickListener() {
            // Closes the dialog, logs the fund-in event, then starts the add-money screen.
            public void onClick(View v) {
                dialog.dismiss();
                GGAppEventHelper.cX_Tag_Master_KH(context, "transfer_fundIn");
                Intent intent = new Intent(context, AddMoneyActivity.class);
                context.startActivity(intent);
            }
        });

        //click close icon
        tv_close_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        // Same window setup as the exchange dialog, so only its buttons close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.show();

    }
}
