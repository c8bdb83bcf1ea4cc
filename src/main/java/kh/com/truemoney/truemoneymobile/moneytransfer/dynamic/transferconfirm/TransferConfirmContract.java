/*
 * Declares the two halves of the transfer-confirm screen: the View takes UI and navigation
 * commands, and the Presenter decides which of those to issue from a cross-currency flag or from
 * an error code.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.transferconfirm;

import android.content.Context;

public interface TransferConfirmContract {
    interface View{

        void generateUI(String obj);
        void showCrossCurrencyDialog();
        void openPINActivity();
        void openOTPActivity();
        void finishActivityAcledaCase();
        void openPINActivityWithConditiionFuncInOut();
        void popUpMessageWithDynamicTitle(Context context, String title, String MSG,
                                          String textBtOK, String textBtCancel);
        void setUpHeaderData(String obj);
    }

    interface Presenter{
        void doConfirm(String crossCurrByPass);
        void checkErrorCodeToConsiderActivityButtonOkOnPopupMessage(String errCode);
    }
}
