/*
 * Routes the confirm step to the next screen by calling back into the view given at construction:
 * doConfirm picks the cross-currency dialog or PIN entry, and the error-code check picks PIN
 * entry, OTP entry or finishing.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.transferconfirm;

public class TransferConfirmPresenter implements TransferConfirmContract.Presenter{

    private TransferConfirmContract.View view;
    public TransferConfirmPresenter(TransferConfirmContract.View view) {
        this.view=view;
    }

    @Override
    public void doConfirm(String crossCurrByPass) {
        // "Y".equalsIgnoreCase accepts null, so a missing flag or any other value falls through to
        // PIN entry.
        if ("Y".equalsIgnoreCase(crossCurrByPass)) {

            view.showCrossCurrencyDialog(); // show dialog cross currency
        } else {
            view.openPINActivity();
        }
    }

    @Override
    public void checkErrorCodeToConsiderActivityButtonOkOnPopupMessage(String errCode) {
        // Matching ignores case and accepts null; any code other than the two listed, null
        // included, takes the final branch.
        if ("M00009".equalsIgnoreCase(errCode)) {
            view.openPINActivityWithConditiionFuncInOut();

        } else if ("AC00-192".equalsIgnoreCase(errCode)) {
            view.openOTPActivity();
        } else {
            view.finishActivityAcledaCase();
        }
    }
}
