/*
 * Touch listener that hides the soft keyboard on any touch of its view. It returns true, which
 * consumes the event, so the view's own touch handling does not run.
 */
package kh.com.truemoney.truemoneymobile.phonetopup;

import android.view.MotionEvent;
import android.view.View;

import kh.com.truemoney.truemoneymobile.helper.MobilePhone;

class PtuCheck$2 implements View.OnTouchListener {
    private PtuCheck ptuCheck;

    PtuCheck$2(PtuCheck ptuCheck) {
        this.ptuCheck = ptuCheck;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        MobilePhone.hideSoftKeyboard(ptuCheck);
        return true;
    }
}
