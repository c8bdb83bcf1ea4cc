/*
 * Handles the continue tap on the selfie-with-ID screen. It logs an analytics tag, then starts the
 * upload task with the activity's stored ID-card photo, its selfie photo and the access token read
 * from TrueToken.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import android.view.View;

import java.security.GeneralSecurityException;

import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;

class SelfiewithIDCardContinueClickListener implements View.OnClickListener {
    private SelfiewithIDCard selfieCard;

    SelfiewithIDCardContinueClickListener(SelfiewithIDCard selfiewithIDCard) {
        this.selfieCard = selfiewithIDCard;
    }

    public void onClick(View v) {
        GGAppEventHelper.cX_Tag_Master_KH(this.selfieCard.mContext, "kycupload_selfie_continue");

        try {
            // Reading the access token can throw GeneralSecurityException; in that case the task
            // is never built or started, and only a stack trace is printed.
            new SelfiewithIDCardUploadImage(this.selfieCard, this.selfieCard.mContext, this.selfieCard.front_photo, this.selfieCard.selfiePhoto, new TrueToken(this.selfieCard.mContext).getAccessToken()).execute();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }

    }
}
