/*
 * Click listener that sends a view click to one of three static button handlers on
 * SelfieWithIdCard, chosen by the action id given at construction.
 */
package kh.com.truemoney.truemoneymobile.ui.kyc.takePhoto;

import android.view.View;

public final class SelfieWithIdCardClickListener implements View.OnClickListener {
    // Selects which screen handler this listener dispatches to.
    public final int actionId;
    public final SelfieWithIdCard card;

    public SelfieWithIdCardClickListener(SelfieWithIdCard selfieWithIdCard, int actionId) {
        this.actionId = actionId;
        this.card = selfieWithIdCard;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        SelfieWithIdCard selfieWithIdCard = this.card;
        switch (i) {
            case 0:
                SelfieWithIdCard.onFirstButtonClick(selfieWithIdCard, view);
                return;
            case 1:
                SelfieWithIdCard.onSecondButtonClick(selfieWithIdCard, view);
                return;
            // Every id other than 0 and 1, including negative ones, reaches the third handler.
            default:
                SelfieWithIdCard.onThirdButtonClick(selfieWithIdCard, view);
                return;
        }
    }
}
