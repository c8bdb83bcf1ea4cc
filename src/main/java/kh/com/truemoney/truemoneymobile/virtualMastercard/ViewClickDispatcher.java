/*
 * Dispatches a click to either DailyspendingLimit's save handler or EditTextCustomViewNewVCM's
 * clear handler, casting the stored callback to the type the selector implies.
 */
package kh.com.truemoney.truemoneymobile.virtualMastercard;

import android.view.KeyEvent;
import android.view.View;

// Routes clicks to DailyspendingLimit or EditTextCustomViewNewVCM depending on the selector.
public final class ViewClickDispatcher implements View.OnClickListener {
    public final int selector;
    /**
     * Must match the selector: a DailyspendingLimit for 0 and an EditTextCustomViewNewVCM for any
     * other value, or onClick throws ClassCastException.
     */
    public final KeyEvent.Callback callback;

    public ViewClickDispatcher(KeyEvent.Callback callback, int i) {
        this.selector = i;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                DailyspendingLimit.onSaveClick((DailyspendingLimit) this.callback, view);
                return;
            default:
                EditTextCustomViewNewVCM.onClearClick((EditTextCustomViewNewVCM) this.callback, view);
                return;
        }
    }
}
