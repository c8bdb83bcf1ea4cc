/*
 * Turns the session endpoint's reply into a SessionModel and, if that works, starts the image
 * upload. The reply JSON yields an assertion, which JWT.getClaim reads using the device
 * fingerprint joined to the SC value. The claim JSON yields a hash, and Crypt decrypts that hash
 * with the same two values into session JSON. Any failure along that path leaves sessionModel
 * null. That closes the progress dialog and shows a non-cancelable error dialog whose OK button
 * calls requestSession again.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Response;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truesdkrequest.DataModel;
import kh.com.truemoney.truesdkrequest.ResponseModel;
import kh.com.truemoney.truemoneymobile.models.SessionModel;
import kh.com.truemoney.truemoneymobile.utils.JWT;
import kh.com.truemoney.truemoneymobile.utils.TrueSecurity;

import org.jose4j.jwt.consumer.InvalidJwtException;
import org.jose4j.lang.JoseException;

class SelfiewithIDCardSessionListener implements Response.Listener<String> {
    final SelfiewithIDCard selfieCard;

    SelfiewithIDCardSessionListener(SelfiewithIDCard selfiewithIDCard) {
        this.selfieCard = selfiewithIDCard;
    }

    public void onResponse(String response) {
        Object[] objArr;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("response session: ");
        stringBuilder.append(response);
        objArr = new Object[]{stringBuilder.toString()};
        String fingerprint = TrueSecurity.getFingerprint(this.selfieCard.mContext);
        String fingerprint2 = TrueSecurity.getSC(this.selfieCard.mContext);
        SessionModel sessionModel = null;
        try {
            // The key here is the plain concatenation fingerprint + SC, in that order, while
            // Crypt.decrypt below receives the two values separately.
            String jwt = JWT.getClaim(new Gson().fromJson(response, ResponseModel.class).getAssertion(), fingerprint + fingerprint2);
            String sessionString = Crypt.shared().decrypt(fingerprint, fingerprint2, new Gson().fromJson(jwt, DataModel.class).getHash());
            sessionModel = new Gson().fromJson(sessionString, SessionModel.class);
        } catch (InvalidJwtException e) {
            e.printStackTrace();
        } catch (JoseException e2) {
            e2.printStackTrace();
        } catch (UnsupportedEncodingException e3) {
            e3.printStackTrace();
        } catch (NoSuchAlgorithmException e4) {
            e4.printStackTrace();
        } catch (Exception e5) {
            e5.printStackTrace();
        }
        // sessionModel is null here when any step above threw, and only a non-null model starts
        // the upload.
        if (sessionModel != null) {
            objArr = new Object[]{sessionModel.getSessionId()};

            try {
                // The upload uses the photos held on the activity and a freshly read access token,
                // not the session id. Returning here skips the error dialog below.
                new SelfiewithIDCardUploadImage(this.selfieCard, this.selfieCard.mContext, this.selfieCard.front_photo, this.selfieCard.selfiePhoto, new TrueToken(this.selfieCard.mContext).getAccessToken()).execute();
                return;
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
                return;
            }

        }
        DismissProgressDialogHelper.safeDismissProgressDailog(SelfiewithIDCard.progressDialog);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.selfieCard.mContext);
        builder.setTitle(this.selfieCard.mContext.getResources().getString(2131820625));
        builder.setMessage(this.selfieCard.mContext.getResources().getString(R.string.upload_err));
        // The dialog cannot be cancelled, so the only way out is OK, which retries the session
        // request through SelfiewithIDCardSessionRetryClickListener.
        builder.setCancelable(false);
        builder.setPositiveButton(this.selfieCard.mContext.getString(R.string.lang_ok), new SelfiewithIDCardSessionRetryClickListener(this));
        builder.show();
    }
}
