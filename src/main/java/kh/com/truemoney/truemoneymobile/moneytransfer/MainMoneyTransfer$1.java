/*
 * Hides the soft keyboard for the owning MainMoneyTransfer activity each time a view with this
 * listener is touched.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer;

import android.view.MotionEvent;
import android.view.View;

import kh.com.truemoney.truemoneymobile.helper.MobilePhone;

class MainMoneyTransfer$1 implements View.OnTouchListener {
    private final MainMoneyTransfer this$0;

    MainMoneyTransfer$1(MainMoneyTransfer this$0) {
        this.this$0 = this$0;
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        MobilePhone.hideSoftKeyboard(this.this$0);
        // Returning false leaves the touch unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
