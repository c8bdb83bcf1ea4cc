/*
 * Handles the server reply to a scanned QR check and routes the user to the matching payment
 * screen. Both callbacks first clear activity.requestInProgress. On a "success" code, onSuccess
 * picks a target from substrings of data.appLink in a fixed order: transfer, bill-payment, scan,
 * newQRcode, then a default. Each branch passes JSON as an extra, finishes the scanner and starts
 * the next screen. Error replies show a message dialog, and onFail separates an expired token from
 * other failures.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.banktransfer.BankCheckSecondStep;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfieldcheckaccount.InputFieldCheckAccountSecondStep;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;

import org.json.JSONException;
import org.json.JSONObject;

class ScanpayActivityQrCodeCheckListener implements Responses {
    private ScanpayActivity activity;
    ScanpayActivityQrCodeCheckListener(ScanpayActivity activity) { this.activity = activity; }
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onSuccess(JSONObject responses) {
        // Cleared before any parsing, so even a JSON failure below leaves the activity able to
        // send another check.
        activity.requestInProgress = false;
        DismissProgressDialogHelper.safeDismissProgressDailog(activity.progressDialog);
        try {
            JSONObject jsonObjectStatus = responses.getJSONObject("status");
            String code = jsonObjectStatus.getString("code");
            // The comparison is case-insensitive, so "SUCCESS" also passes. Any other code goes to
            // the error dialog.
            if (code.equalsIgnoreCase("success")) {
                try {
                    JSONObject dataJsonObject = responses.getJSONObject("data");
                    String applink = dataJsonObject.getString("appLink");
                    // The substring tests run in order, so a link containing both "transfer" and
                    // "scan" takes this branch. Inside it, "phone" selects a wallet transfer, and
                    // anything else selects a bank transfer, which needs a partner block.
                    if (applink.contains("transfer")) {
                        if (applink.contains("phone")) {
                            GGAppEventHelper.cX_Tag_Master_KH_subs(activity.context, "scan_success", "Service group", "Transfer",
                                    "Name", "T-T");
                            Intent intent = new Intent(activity, ScanToPayCheck.class);
                            intent.putExtra("response", dataJsonObject.toString());
                            // finish() only marks the activity to close, so the following
                            // startActivity still launches from it and the scanner leaves the back
                            // stack.
                            activity.finish();
                            activity.startActivity(intent);

                        } else {
                            Intent intent = new Intent(activity, BankCheckSecondStep.class);
                            // A missing partner, partnerKey or partnerLogo throws a JSONException,
                            // which is caught below, and no screen opens.
                            JSONObject partnerJsonObject = dataJsonObject.getJSONObject("partner");
                            GGAppEventHelper.cX_Tag_Master_KH_subs(activity.context, "scan_success", "Service group", "Transfer",
                                    "Name", partnerJsonObject.getString("partnerKey"));

                            intent.putExtra("partnerKey", partnerJsonObject.getString("partnerKey"));
                            intent.putExtra("companyLogo", partnerJsonObject.getString("partnerLogo"));
                            intent.putExtra("data", dataJsonObject.toString());
                            activity.finish();
                            activity.startActivity(intent);
                        }

                    } else if (applink.contains("bill-payment")) {
                        JSONObject partnerJsonObject = dataJsonObject.getJSONObject("partner");
                        // Only biller types "8" and "5" open the account-check screen. For any
                        // other type nothing happens, and the scanner stays open with its progress
                        // dialog already dismissed.
                        if (partnerJsonObject.getString("billerType").equalsIgnoreCase("8")
                                || partnerJsonObject.getString("billerType").equalsIgnoreCase("5")
                        ) {
                            Intent intent = new Intent(activity, InputFieldCheckAccountSecondStep.class);
                            intent.putExtra("img", partnerJsonObject.getString("billerNameLogo"));
                            // This branch passes the whole reply under "all_data", not just the
                            // data object.
                            intent.putExtra("all_data", responses.toString());
                            intent.putExtra("billerCode", partnerJsonObject.getString("billerCode"));
                            GGAppEventHelper.cX_Tag_Master_KH_subs(activity.context, "scan_success", "Service group", "Billpay",
                                    "Name", partnerJsonObject.getString("billerName"));
                            // The display name follows the saved language: "en" gets billerName,
                            // and any other value gets billerNameKh.
                            if (new TrueSetting(activity.context).getLanguage().equalsIgnoreCase("en")) {
                                intent.putExtra("name", partnerJsonObject.getString("billerName"));
                            } else
                                intent.putExtra("name", partnerJsonObject.getString("billerNameKh"));

                            activity.finish();
                            activity.startActivity(intent);
                        }
                    } else if (applink.contains("scan")) {
                        // A scan link that contains neither "merchant" nor "partner_cashin" opens
                        // nothing.
                        if (applink.contains("merchant")) {
                            Intent intent = new Intent(activity, ScanToPayMerchentCheck.class);
                            intent.putExtra("merchant", dataJsonObject.toString());
                            activity.finish();
                            activity.startActivity(intent);
                        } else if (applink.contains("partner_cashin")) {
                            Intent intent = new Intent(activity, ScanPartnerCashin.class);
                            intent.putExtra("partner_cashin", dataJsonObject.toString());
                            activity.finish();
                            activity.startActivity(intent);
                        }
                    } else if (applink.contains("newQRcode")) {
                        Intent intent = new Intent(activity, ConfirmScantoPayWithAmount.class);
                        intent.putExtra("datas", dataJsonObject.toString());
                        activity.finish();
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, ScanToPayCheck.class);
                        intent.putExtra("response", dataJsonObject.toString());
                        activity.finish();
                        activity.startActivity(intent);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // The error text is logged in short form and then shown in full in a one-button
                // dialog, both in the saved language.
                GGAppEventHelper.cX_Tag_Master_KH_sub(activity.context, "scan_error", "error_message", MessageError.messagesonly(responses, activity.trueSetting.getLanguage()));
                activity.One_Button_Dialog(activity.context, 1, activity.context.getString(R.string.title_continue), MessageError.messages(responses, activity.trueSetting.getLanguage()));
            }

        } catch (JSONException e) {
            // A reply without status or status.code ends up here and is only printed. The progress
            // dialog has already been dismissed.
            e.printStackTrace();
        }
    }

    @Override
    public void onFail(JSONObject responses) {
        // Cleared first so a retry is possible whichever path follows.
        activity.requestInProgress = false;

        try {
            // Any exception thrown here or by the helpers below is caught by the generic catch and
            // printed.
            Boolean aBoolean = AccessTokenExpire.accessTokenExpire(responses);
            if (aBoolean) {
                // Expired sessions get the dedicated expiry dialog, and the 40003 argument is
                // passed as it stands.
                DialogHelper.One_Button_Dialog_expire(activity.context, activity.getString(R.string.title_continue), activity.getString(R.string.code_expire_token), 40003);
            } else {
                DismissProgressDialogHelper.safeDismissProgressDailog(activity.progressDialog);
                // Other failures dismiss the progress dialog and leave the message to
                // HandlerErrors.
                HandlerErrors.HandlerErrors(activity.context, responses);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
