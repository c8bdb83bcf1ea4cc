/*
 * Success callback for the push-token upsert. Whatever the response holds, it opens
 * ActivateKYCRequired with is_upload "yes" and is_info "no", then finishes the password screen.
 */
package kh.com.truemoney.truemoneymobile.accountactivation;

import android.content.Intent;

import com.android.volley.Response;

import org.json.JSONObject;

class KycNavigationListener implements Response.Listener<JSONObject> {
    private ChoosePassword owner;

    KycNavigationListener(ChoosePassword owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONObject response) {
        {Object[] objects1s = new Object[1]; objects1s[0] = response.toString();}
        //Task complete
        Intent intent3 = new Intent(owner, ActivateKYCRequired.class);
        intent3.putExtra("is_upload", "yes");
        intent3.putExtra("is_info", "no");
        // No task-clearing flags are set here, unlike the no-token path, so the KYC screen is
        // pushed onto the existing back stack.
        owner.startActivity(intent3);
        owner.finish();
    }
}
