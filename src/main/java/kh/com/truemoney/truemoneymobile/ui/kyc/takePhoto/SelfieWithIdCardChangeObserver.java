/*
 * LiveData observer that passes each new value, cast to JSONObject, to one of two static result
 * handlers on SelfieWithIdCard, chosen by the action id set at construction.
 */
package kh.com.truemoney.truemoneymobile.ui.kyc.takePhoto;

import androidx.lifecycle.Observer;

import org.json.JSONObject;

public final class SelfieWithIdCardChangeObserver implements Observer {
    // Selects which screen handler this observer dispatches to.
    public final int actionId;
    public final SelfieWithIdCard card;

    public SelfieWithIdCardChangeObserver(SelfieWithIdCard selfieWithIdCard, int actionId) {
        this.actionId = actionId;
        this.card = selfieWithIdCard;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.actionId;
        SelfieWithIdCard selfieWithIdCard = this.card;
        switch (i) {
            case 0:
                // The cast means the observed LiveData must carry JSONObject values, or onChanged
                // throws ClassCastException.
                SelfieWithIdCard.onFirstResultChanged(selfieWithIdCard, (JSONObject) obj);
                return;
            default:
                SelfieWithIdCard.onSecondResultChanged(selfieWithIdCard, (JSONObject) obj);
                return;
        }
    }
}
