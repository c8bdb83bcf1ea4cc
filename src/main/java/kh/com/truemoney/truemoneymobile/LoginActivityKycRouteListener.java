/*
 * Response listener that routes the user after login by the activity's isUpload and isInfo strings
 * and ignores the response body. A "yes" upload, or "skip"/"suspend" with info "yes", opens
 * KYCRequired with the occupation list from pendingJsonArray; "skip"/"suspend" with any other info
 * opens KYCRequired without that list; "no" opens Home with FLAG_ACTIVITY_CLEAR_TOP and finishes
 * the login activity. Comparisons ignore case, and any other value, including null, starts
 * nothing.
 */
package kh.com.truemoney.truemoneymobile;

import android.content.Intent;

import com.android.volley.Response;

import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.kyc.KYCRequired;

import org.json.JSONObject;

class LoginActivityKycRouteListener implements Response.Listener<JSONObject> {
    private LoginActivity activity;

    LoginActivityKycRouteListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onResponse(JSONObject      response) {
        Intent intent;
        // The KYC routes clear the PIN but do not finish the login activity; only the "no" route
        // finishes it.
        if ("yes".equalsIgnoreCase(this.activity.isUpload)) {
            intent = new Intent(this.activity, KYCRequired.class);
            intent.putExtra("is_upload", this.activity.isUpload);
            // pendingJsonArray must be non-null on these paths, since toString() is called on it.
            intent.putExtra("listOccupation", this.activity.pendingJsonArray.toString());
            KYCRequired.setFromActivity("from_login");
            this.activity.clearPin();
            this.activity.startActivity(intent);
        } else if ("skip".equalsIgnoreCase(this.activity.isUpload) || "suspend".equalsIgnoreCase(this.activity.isUpload)) {
            if ("yes".equalsIgnoreCase(this.activity.isInfo)) {
                intent = new Intent(this.activity, KYCRequired.class);
                intent.putExtra("is_upload", this.activity.isUpload);
                intent.putExtra("is_info", this.activity.isInfo);
                intent.putExtra("listOccupation", this.activity.pendingJsonArray.toString());
                KYCRequired.setFromActivity("from_login");
                this.activity.clearPin();
                this.activity.startActivity(intent);
                return;
            }
            intent = new Intent(this.activity, KYCRequired.class);
            intent.putExtra("is_upload", this.activity.isUpload);
            intent.putExtra("is_info", this.activity.isInfo);
            KYCRequired.setFromActivity("from_login");
            this.activity.clearPin();
            this.activity.startActivity(intent);
        } else if ("no".equalsIgnoreCase(this.activity.isUpload)) {
            intent = new Intent(this.activity, Home.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.activity.startActivity(intent);
            this.activity.clearPin();
            this.activity.finish();
        }
    }
}
