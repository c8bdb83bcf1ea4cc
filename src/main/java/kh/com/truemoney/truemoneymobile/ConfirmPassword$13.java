package kh.com.truemoney.truemoneymobile;

import android.content.Intent;

import com.android.volley.Response;
import com.google.gson.Gson;

import java.security.GeneralSecurityException;

import kh.com.truemoney.truemoneymobile.accountactivation.ActivateKYCRequired;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.localstore.sqlite.DbToken;
import kh.com.truemoney.truemoneymobile.models.Token;
import kh.com.truemoney.truemoneymobile.models.TokenModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Success listener for the token request. It stores the token and profile fields, then either
 * upserts an existing local token or opens the next screen based on the isUpload, isInfo and
 * restrictUpload values.
 */
class ConfirmPassword$13 implements Response.Listener<JSONObject> {
    private ConfirmPassword confirmPassword;
    private TrueProfile trueProfile;
    private String pin;

    ConfirmPassword$13(ConfirmPassword confirmPassword, TrueProfile trueProfile, String pin) {
        this.confirmPassword = confirmPassword;
        this.trueProfile = trueProfile;
        this.pin = pin;
    }

    @Override
    public void onResponse(JSONObject response) {
        Object[] logArgs = new Object[]{response.toString()};
        // The whole body is parsed into TokenModel for storage. The "data" object is read
        // separately below for the profile fields and for routing.
        TokenModel tokenModel = (new Gson()).fromJson(response.toString(), TokenModel.class);
        TrueToken trueToken = new TrueToken(this.confirmPassword.f);
        TrueSetting trueSetting = new TrueSetting(this.confirmPassword.f);

        // A failed token save is only printed, and profile saving and routing still run.
        try {
            trueToken.saveToken(tokenModel);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        try {
            this.confirmPassword.d = response.getJSONObject("data");
            // c is assigned only when restrictUpload exists, and the routing below reads c only
            // behind the same has() check.
            if (this.confirmPassword.d.has("restrictUpload")) {
                this.confirmPassword.c = this.confirmPassword.d.getJSONObject("restrictUpload");
            }

            this.confirmPassword.is_upload = this.confirmPassword.d.getString("isUpload");
            this.confirmPassword.is_info = this.confirmPassword.d.getString("isInfo");
            // Both flags are compared case-insensitively. b is read only when one of them is
            // "yes", and every branch below that passes listOccupation requires isUpload "yes" or
            // isInfo "yes", so b is set wherever it is used.
            if ("yes".equalsIgnoreCase(this.confirmPassword.is_upload) || "yes".equalsIgnoreCase(this.confirmPassword.is_info)) {
                this.confirmPassword.b = this.confirmPassword.d.getJSONArray("listOccupation");
                logArgs = new Object[]{this.confirmPassword.is_upload + " " + this.confirmPassword.b.toString()};
            }

            // A missing key from here on throws JSONException and skips the remaining saves.
            // Values already saved are kept.
            JSONObject upgradeMessage = this.confirmPassword.d.getJSONObject("upgradeMessage");
            this.trueProfile.saveupgrademessageEn(upgradeMessage.getString("messageEn"));
            this.trueProfile.saveupgrademessageKh(upgradeMessage.getString("messageKh"));
            this.trueProfile.saveupgradeMessagetitleEn(upgradeMessage.getString("titleEn"));
            this.trueProfile.saveupgradeMessagetitleKh(upgradeMessage.getString("titleKh"));
            this.trueProfile.saveupgradeerror(upgradeMessage.getString("listErrorCode"));
            // classifyId is read as an int and stored as its decimal string, so 3 becomes "3".
            this.trueProfile.saveaccountClassifyId(String.valueOf(this.confirmPassword.d.getInt("classifyId")));
            JSONObject userWallet = this.confirmPassword.d.getJSONObject("userWallet");
            this.trueProfile.savePostBalKHR(userWallet.getString("postBalKHR"));
            this.trueProfile.savePostBalUSD(userWallet.getString("postBalUSD"));
            // This is stored last, so it is written only when every read above succeeded.
            this.trueProfile.saveEye("yes");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // If any token row exists, this screen does not navigate. requestUpsertToken takes over
        // with the pin and the first row's token.
        DbToken dbToken = new DbToken(this.confirmPassword.f);
        Object[] tokenCountLog = new Object[]{dbToken.getList().size() + ""};
        if (dbToken.getList().size() > 0) {
            try {
                this.confirmPassword.requestUpsertToken(this.pin, ((Token)dbToken.getList().get(0)).getToken());
            } catch (JSONException e) {
                e.printStackTrace();
                Object[] errorLog = new Object[]{e.toString()};
            }

        } else {
            try {
                // When restrictUpload is present, any status other than "no" goes to Home with
                // restriction extras, whatever the upload flags say.
                if (this.confirmPassword.d.has("restrictUpload")) {
                    Intent intent;
                    // Routing when status is "no", which is the same table as the branch without
                    // restrictUpload. isUpload "yes" opens ActivateKYCRequired, adding
                    // listOccupation unless isInfo is "no". Any isUpload other than "skip" or
                    // "suspend" opens Home. "skip" or "suspend" opens ActivateKYCRequired, adding
                    // listOccupation only when isInfo is "yes".
                    if ("no".equalsIgnoreCase(this.confirmPassword.c.getString("status"))) {
                        if ("yes".equalsIgnoreCase(this.confirmPassword.is_upload)) {
                            if ("no".equalsIgnoreCase(this.confirmPassword.is_info)) {
                                intent = new Intent(this.confirmPassword, ActivateKYCRequired.class);
                                intent.putExtra("is_upload", this.confirmPassword.is_upload);
                                intent.putExtra("is_info", this.confirmPassword.is_info);
                                // This is set before startActivity so the value is in place when
                                // ActivateKYCRequired starts.
                                ActivateKYCRequired.setFromActivity("from_activate");
                                // The dialog is dismissed before this activity finishes, so it is
                                // not left attached to a finished window.
                                DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
                                this.confirmPassword.startActivity(intent);
                                this.confirmPassword.finish();
                            } else {
                                intent = new Intent(this.confirmPassword, ActivateKYCRequired.class);
                                intent.putExtra("is_upload", this.confirmPassword.is_upload);
                                intent.putExtra("is_info", this.confirmPassword.is_info);
                                intent.putExtra("listOccupation", this.confirmPassword.b.toString());
                                ActivateKYCRequired.setFromActivity("from_activate");
                                DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
                                this.confirmPassword.startActivity(intent);
                                this.confirmPassword.finish();
                            }
                        } else if (!"skip".equalsIgnoreCase(this.confirmPassword.is_upload) && !"suspend".equalsIgnoreCase(this.confirmPassword.is_upload)) {
                            // Both arms start Home the same way, so the "no" check does not change
                            // the outcome.
                            if ("no".equalsIgnoreCase(this.confirmPassword.is_upload)) {
                                // Clearing the task leaves Home as the only activity, so Back
                                // cannot return to this flow.
                                intent = new Intent(this.confirmPassword, Home.class);
                                // NEW_TASK | CLEAR_TOP | CLEAR_TASK
                                intent.addFlags(335577088);
                                DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
                                this.confirmPassword.startActivity(intent);
                                this.confirmPassword.finish();
                            } else {
                                intent = new Intent(this.confirmPassword, Home.class);
                                intent.addFlags(335577088);
                                DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
                                this.confirmPassword.startActivity(intent);
                                this.confirmPassword.finish();
                            }
                        } else if ("yes".equalsIgnoreCase(this.confirmPassword.is_info)) {
                            intent = new Intent(this.confirmPassword, ActivateKYCRequired.class);
                            intent.putExtra("is_upload", this.confirmPassword.is_upload);
                            intent.putExtra("is_info", this.confirmPassword.is_info);
                            intent.putExtra("listOccupation", this.confirmPassword.b.toString());
                            DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
                            ActivateKYCRequired.setFromActivity("from_activate");
                            this.confirmPassword.startActivity(intent);
                            this.confirmPassword.finish();
                        } else {
                            intent = new Intent(this.confirmPassword, ActivateKYCRequired.class);
                            intent.putExtra("is_upload", this.confirmPassword.is_upload);
                            intent.putExtra("is_info", this.confirmPassword.is_info);
                            ActivateKYCRequired.setFromActivity("from_activate");
                            DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
                            this.confirmPassword.startActivity(intent);
                            this.confirmPassword.finish();
                        }
                    } else {
                        intent = new Intent(this.confirmPassword, Home.class);
                        intent.addFlags(335577088);
                        DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
                        // is_restrict carries the status string itself, so Home receives whatever
                        // non-"no" value the server sent.
                        intent.putExtra("is_from_restrict", "yes");
                        intent.putExtra("is_restrict", this.confirmPassword.c.getString("status"));
                        // Only "en", in any case, selects messageEn. Every other language setting
                        // gets messageKh.
                        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                            intent.putExtra("msgrestrict", this.confirmPassword.c.getString("messageEn"));
                        } else {
                            intent.putExtra("msgrestrict", this.confirmPassword.c.getString("messageKh"));
                        }

                        this.confirmPassword.startActivity(intent);
                        this.confirmPassword.finish();
                    }
                } else {
                    // Without restrictUpload, the same table as the status "no" branch above
                    // applies.
                    Intent intent;
                    if ("yes".equalsIgnoreCase(this.confirmPassword.is_upload)) {
                        if ("no".equalsIgnoreCase(this.confirmPassword.is_info)) {
                            intent = new Intent(this.confirmPassword, ActivateKYCRequired.class);
                            intent.putExtra("is_upload", this.confirmPassword.is_upload);
                            intent.putExtra("is_info", this.confirmPassword.is_info);
                            ActivateKYCRequired.setFromActivity("from_activate");
                            DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
                            this.confirmPassword.startActivity(intent);
                            this.confirmPassword.finish();
                        } else {
                            intent = new Intent(this.confirmPassword, ActivateKYCRequired.class);
                            intent.putExtra("is_upload", this.confirmPassword.is_upload);
                            intent.putExtra("is_info", this.confirmPassword.is_info);
                            intent.putExtra("listOccupation", this.confirmPassword.b.toString());
                            ActivateKYCRequired.setFromActivity("from_activate");
                            DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
                            this.confirmPassword.startActivity(intent);
                            this.confirmPassword.finish();
                        }
                    } else if (!"skip".equalsIgnoreCase(this.confirmPassword.is_upload) && !"suspend".equalsIgnoreCase(this.confirmPassword.is_upload)) {
                        if ("no".equalsIgnoreCase(this.confirmPassword.is_upload)) {
                            intent = new Intent(this.confirmPassword, Home.class);
                            intent.addFlags(335577088);
                            DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
                            this.confirmPassword.startActivity(intent);
                            this.confirmPassword.finish();
                        } else {
                            intent = new Intent(this.confirmPassword, Home.class);
                            intent.addFlags(335577088);
                            DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
                            this.confirmPassword.startActivity(intent);
                            this.confirmPassword.finish();
                        }
                    } else if ("yes".equalsIgnoreCase(this.confirmPassword.is_info)) {
                        intent = new Intent(this.confirmPassword, ActivateKYCRequired.class);
                        intent.putExtra("is_upload", this.confirmPassword.is_upload);
                        intent.putExtra("is_info", this.confirmPassword.is_info);
                        intent.putExtra("listOccupation", this.confirmPassword.b.toString());
                        DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
                        ActivateKYCRequired.setFromActivity("from_activate");
                        this.confirmPassword.startActivity(intent);
                        this.confirmPassword.finish();
                    } else {
                        intent = new Intent(this.confirmPassword, ActivateKYCRequired.class);
                        intent.putExtra("is_upload", this.confirmPassword.is_upload);
                        intent.putExtra("is_info", this.confirmPassword.is_info);
                        ActivateKYCRequired.setFromActivity("from_activate");
                        DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
                        this.confirmPassword.startActivity(intent);
                        this.confirmPassword.finish();
                    }
                }
            } catch (JSONException e) {
                // A JSONException here, such as a missing status key, stops routing before any
                // activity is started.
                e.printStackTrace();
            }

        }
    }
}
