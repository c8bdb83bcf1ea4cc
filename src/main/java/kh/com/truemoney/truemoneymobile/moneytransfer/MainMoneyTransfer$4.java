/*
 * Handles a tap on the recipient field's icon by opening a picker. In "T-T" mode it opens the
 * app's ContactActivity with request code 700; otherwise it opens the system phone-number picker,
 * using ACTION_PICK with the phone_v2 directory type and the activity's defaultCode.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer;

import android.content.Intent;

import kh.com.truemoney.truemoneymobile.component.TMEditText;
import kh.com.truemoney.truemoneymobile.contact.ContactActivity;

class MainMoneyTransfer$4 implements TMEditText.OnTMEdittextEventListener {
    private MainMoneyTransfer activity;

    MainMoneyTransfer$4(MainMoneyTransfer transfer) {
        this.activity = transfer;
    }

    @Override
    public void onClickIconEvent() {
        Intent mainActivity;
        if (activity.mModelType.equalsIgnoreCase("T-T")) {
            mainActivity = new Intent(activity, ContactActivity.class);
            activity.startActivityForResult(mainActivity, 700);
            return;
        }
        // The picked entry comes back to the activity's onActivityResult under the request code
        // given here.
        mainActivity = new Intent("android.intent.action.PICK");
        mainActivity.setType("vnd.android.cursor.dir/phone_v2");
        activity.startActivityForResult(mainActivity, activity.defaultCode);
    }

    @Override
    public void onClickDropDownEvent(String value) {
    }
}
