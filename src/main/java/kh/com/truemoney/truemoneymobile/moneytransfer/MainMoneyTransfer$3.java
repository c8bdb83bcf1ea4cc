/*
 * Reacts to the amount field's currency dropdown by storing the chosen currency and rewriting the
 * amount for the selected preset.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer;

import kh.com.truemoney.truemoneymobile.component.TMEditText;

class MainMoneyTransfer$3 implements TMEditText.OnTMEdittextEventListener {
    private MainMoneyTransfer activity;

    MainMoneyTransfer$3(MainMoneyTransfer transfer) {
        this.activity = transfer;
    }

    @Override
    public void onClickIconEvent() {
    }

    @Override
    public void onClickDropDownEvent(String value) {
        activity.currency = value;
        // USD shows the preset as stored and allows decimal input (8194, the number class with the
        // decimal flag). KHR shows the preset times exChangeRate and allows digits only; for
        // example, a preset of 10 and a rate of 4000 show their product, 40000.
        if (value.equalsIgnoreCase("USD")) {
            activity.amountMoneyTransferAdapter.setIsKH(false);
            activity.edAmount.setText(String.valueOf(activity.arrayAmount[activity.amountIndex]));
            activity.edAmount.editText.setInputType(8194);
            activity.isKH = Boolean.valueOf(false);
        } else if (value.equalsIgnoreCase("KHR")) {
            activity.edAmount.setText(String.valueOf(activity.arrayAmount[activity.amountIndex] * activity.exChangeRate));
            activity.edAmount.editText.setInputType(2);
            activity.amountMoneyTransferAdapter.setIsKH(true);
            activity.isKH = Boolean.valueOf(true);
        }
        // Any other value still updates currency but leaves the amount and isKH unchanged, and the
        // preset highlight is refreshed in every case.
        activity.amountMoneyTransferAdapter.setP(activity.amountIndex);
        activity.amountMoneyTransferAdapter.notifyDataSetChanged();
    }
}
