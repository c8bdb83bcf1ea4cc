package kh.com.truemoney.truemoneymobile;

import android.content.Intent;

import com.android.volley.Response;

import kh.com.truemoney.truemoneymobile.accountactivation.ActivateKYCRequired;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Success listener that routes using the d, c, b, is_upload and is_info values ConfirmPassword$13
 * assigns on confirmPassword. The response body does not affect the route.
 */
class ConfirmPassword$16 implements Response.Listener<JSONObject> {
    private ConfirmPassword confirmPassword;
    private TrueSetting trueSetting;

    ConfirmPassword$16(ConfirmPassword confirmPassword, TrueSetting trueSetting) {
        this.confirmPassword = confirmPassword;
        this.trueSetting = trueSetting;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The dialog is dismissed first, so no branch below needs its own dismiss. The restricted
        // branch calls it again.
        DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
        Object[] logArgs = new Object[]{response.toString()};

        try {
            // On the restricted path, any status other than "no" opens Home with restriction
            // extras, regardless of the upload flags.
            if (this.confirmPassword.d.has("restrictUpload")) {
                Intent intent;
                // When status is "no", isUpload "yes" opens ActivateKYCRequired, with
                // listOccupation unless isInfo is "no". Any isUpload other than "skip" or
                // "suspend" opens Home. "skip" or "suspend" opens ActivateKYCRequired, with
                // listOccupation only when isInfo is "yes".
                if ("no".equalsIgnoreCase(this.confirmPassword.c.getString("status"))) {
                    if ("yes".equalsIgnoreCase(this.confirmPassword.is_upload)) {
                        if ("no".equalsIgnoreCase(this.confirmPassword.is_info)) {
                            intent = new Intent(this.confirmPassword, ActivateKYCRequired.class);
                            intent.putExtra("is_upload", this.confirmPassword.is_upload);
                            intent.putExtra("is_info", this.confirmPassword.is_info);
                            ActivateKYCRequired.setFromActivity("from_activate");
                            this.confirmPassword.startActivity(intent);
                            this.confirmPassword.finish();
                        } else {
                            intent = new Intent(this.confirmPassword, ActivateKYCRequired.class);
                            intent.putExtra("is_upload", this.confirmPassword.is_upload);
                            intent.putExtra("is_info", this.confirmPassword.is_info);
                            // b is assigned only when isUpload or isInfo is "yes", which every
                            // listOccupation branch requires.
                            intent.putExtra("listOccupation", this.confirmPassword.b.toString());
                            ActivateKYCRequired.setFromActivity("from_activate");
                            this.confirmPassword.startActivity(intent);
                            this.confirmPassword.finish();
                        }
                    } else if (!"skip".equalsIgnoreCase(this.confirmPassword.is_upload) && !"suspend".equalsIgnoreCase(this.confirmPassword.is_upload)) {
                        // Both arms start Home the same way.
                        if ("no".equalsIgnoreCase(this.confirmPassword.is_upload)) {
                            // Clearing the task leaves Home as the only activity, so Back cannot
                            // reach this flow.
                            intent = new Intent(this.confirmPassword, Home.class);
                            // NEW_TASK | CLEAR_TOP | CLEAR_TASK
                            intent.addFlags(335577088);
                            this.confirmPassword.startActivity(intent);
                            this.confirmPassword.finish();
                        } else {
                            intent = new Intent(this.confirmPassword, Home.class);
                            intent.addFlags(335577088);
                            this.confirmPassword.startActivity(intent);
                            this.confirmPassword.finish();
                        }
                    } else if ("yes".equalsIgnoreCase(this.confirmPassword.is_info)) {
                        intent = new Intent(this.confirmPassword, ActivateKYCRequired.class);
                        intent.putExtra("is_upload", this.confirmPassword.is_upload);
                        intent.putExtra("is_info", this.confirmPassword.is_info);
                        intent.putExtra("listOccupation", this.confirmPassword.b.toString());
                        ActivateKYCRequired.setFromActivity("from_activate");
                        this.confirmPassword.startActivity(intent);
                        this.confirmPassword.finish();
                    } else {
                        intent = new Intent(this.confirmPassword, ActivateKYCRequired.class);
                        intent.putExtra("is_upload", this.confirmPassword.is_upload);
                        intent.putExtra("is_info", this.confirmPassword.is_info);
                        ActivateKYCRequired.setFromActivity("from_activate");
                        this.confirmPassword.startActivity(intent);
                        this.confirmPassword.finish();
                    }
                } else {
                    intent = new Intent(this.confirmPassword, Home.class);
                    intent.addFlags(335577088);
                    DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
                    intent.putExtra("is_from_restrict", "yes");
                    intent.putExtra("is_restrict", this.confirmPassword.c.getString("status"));
                    // Only "en" picks messageEn. Any other language gets messageKh.
                    if (this.trueSetting.getLanguage().equalsIgnoreCase("en")) {
                        intent.putExtra("msgrestrict", this.confirmPassword.c.getString("messageEn"));
                    } else {
                        intent.putExtra("msgrestrict", this.confirmPassword.c.getString("messageKh"));
                    }

                    this.confirmPassword.startActivity(intent);
                    this.confirmPassword.finish();
                }
            } else {
                // Without restrictUpload, the same table as status "no" applies.
                Intent intent;
                if ("yes".equalsIgnoreCase(this.confirmPassword.is_upload)) {
                    if ("no".equalsIgnoreCase(this.confirmPassword.is_info)) {
                        intent = new Intent(this.confirmPassword, ActivateKYCRequired.class);
                        intent.putExtra("is_upload", this.confirmPassword.is_upload);
                        intent.putExtra("is_info", this.confirmPassword.is_info);
                        ActivateKYCRequired.setFromActivity("from_activate");
                        this.confirmPassword.startActivity(intent);
                        this.confirmPassword.finish();
                    } else {
                        intent = new Intent(this.confirmPassword, ActivateKYCRequired.class);
                        intent.putExtra("is_upload", this.confirmPassword.is_upload);
                        intent.putExtra("is_info", this.confirmPassword.is_info);
                        intent.putExtra("listOccupation", this.confirmPassword.b.toString());
                        ActivateKYCRequired.setFromActivity("from_activate");
                        this.confirmPassword.startActivity(intent);
                        this.confirmPassword.finish();
                    }
                } else if (!"skip".equalsIgnoreCase(this.confirmPassword.is_upload) && !"suspend".equalsIgnoreCase(this.confirmPassword.is_upload)) {
                    if ("no".equalsIgnoreCase(this.confirmPassword.is_upload)) {
                        intent = new Intent(this.confirmPassword, Home.class);
                        intent.addFlags(335577088);
                        this.confirmPassword.startActivity(intent);
                        this.confirmPassword.finish();
                    } else {
                        intent = new Intent(this.confirmPassword, Home.class);
                        intent.addFlags(335577088);
                        this.confirmPassword.startActivity(intent);
                        this.confirmPassword.finish();
                    }
                } else if ("yes".equalsIgnoreCase(this.confirmPassword.is_info)) {
                    intent = new Intent(this.confirmPassword, ActivateKYCRequired.class);
                    intent.putExtra("is_upload", this.confirmPassword.is_upload);
                    intent.putExtra("is_info", this.confirmPassword.is_info);
                    intent.putExtra("listOccupation", this.confirmPassword.b.toString());
                    ActivateKYCRequired.setFromActivity("from_activate");
                    this.confirmPassword.startActivity(intent);
                    this.confirmPassword.finish();
                } else {
                    intent = new Intent(this.confirmPassword, ActivateKYCRequired.class);
                    intent.putExtra("is_upload", this.confirmPassword.is_upload);
                    intent.putExtra("is_info", this.confirmPassword.is_info);
                    ActivateKYCRequired.setFromActivity("from_activate");
                    this.confirmPassword.startActivity(intent);
                    this.confirmPassword.finish();
                }
            }
        } catch (JSONException e) {
            // A JSONException, such as a missing status or message key, stops routing, and no
            // activity starts.
            e.printStackTrace();
        }

    }
}
