/*
 * Mirrors the save-card checkbox into the static MainMoneyTransfer.saveCard flag, so the latest
 * checked state is shared across the class rather than held per instance.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer;

import android.widget.CompoundButton;

class MainMoneyTransfer$2 implements CompoundButton.OnCheckedChangeListener {
    MainMoneyTransfer$2(MainMoneyTransfer transfer) {}

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            MainMoneyTransfer.saveCard = true;
        } else {
            MainMoneyTransfer.saveCard = false;
        }
    }
}
