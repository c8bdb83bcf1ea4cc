/*
 * Handles the retake tap: it logs an analytics tag with the user's phone number and opens
 * SelfieCamera.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import android.content.Intent;
import android.view.View;

import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;

class SelfiewithIDCardRetakeClickListener implements View.OnClickListener {
    private SelfiewithIDCard selfieCard;

    SelfiewithIDCardRetakeClickListener(SelfiewithIDCard selfiewithIDCard) {
        this.selfieCard = selfiewithIDCard;
    }

    public void onClick(View v) {
        GGAppEventHelper.CXTagMasterKH(this.selfieCard.mContext, "kycupload_selfie_retake_click", "initiator_phone_number", this.selfieCard.trueProfile.getphonenumber());
        // This activity is not finished, so it stays under the camera screen on the back stack.
        this.selfieCard.startActivity(new Intent(this.selfieCard, SelfieCamera.class));
    }
}
