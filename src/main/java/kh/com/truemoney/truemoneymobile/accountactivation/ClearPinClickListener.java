/*
 * Dialog button listener that resets all four PIN slots and their indicators on the owning
 * password screen, so the user can make a new attempt.
 */
package kh.com.truemoney.truemoneymobile.accountactivation;

import android.content.DialogInterface;

class ClearPinClickListener implements DialogInterface.OnClickListener {
    private ChoosePassword owner;

    ClearPinClickListener(ChoosePassword owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        owner.clearPin();
    }
}
