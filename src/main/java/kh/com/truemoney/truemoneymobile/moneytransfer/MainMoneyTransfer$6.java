/*
 * Keeps the preset-amount highlight in step with the typed amount. Empty text selects preset 0.
 * Otherwise the text is compared with each preset formatted by String.valueOf, multiplied by
 * exChangeRate while isKH is true. The first exact match becomes amountIndex and is highlighted,
 * and no match clears the highlight with -1.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer;

import kh.com.truemoney.truemoneymobile.component.TMEditText;

class MainMoneyTransfer$6 implements TMEditText.OnTMEditTextChangeListener {
    private MainMoneyTransfer activity;

    MainMoneyTransfer$6(MainMoneyTransfer transfer) {
        this.activity = transfer;
    }

    @Override
    public void onChange(CharSequence s) {
        if (s.toString().isEmpty()) {
            activity.amountIndex = 0;
            activity.amountMoneyTransferAdapter.setP(activity.amountIndex);
            activity.amountMoneyTransferAdapter.notifyDataSetChanged();
            return;
        }
        for (int i = 0; i < activity.arrayAmount.length; i++) {
            String amount;
            if (activity.isKH.booleanValue()) {
                amount = String.valueOf(activity.arrayAmount[i] * activity.exChangeRate);
            } else {
                amount = String.valueOf(activity.arrayAmount[i]);
            }
            // The comparison is on strings, so the text must match String.valueOf of the preset,
            // or of its KHR product, character for character to select it.
            if (amount.equalsIgnoreCase(s.toString())) {
                activity.isSearch = Boolean.valueOf(true);
                activity.amountIndex = i;
                break;
            }
            activity.isSearch = Boolean.valueOf(false);
        }
        if (activity.isSearch.booleanValue()) {
            activity.amountMoneyTransferAdapter.setP(activity.amountIndex);
            activity.amountMoneyTransferAdapter.notifyDataSetChanged();
            return;
        }
        activity.amountMoneyTransferAdapter.setP(-1);
        activity.amountMoneyTransferAdapter.notifyDataSetChanged();
    }
}
