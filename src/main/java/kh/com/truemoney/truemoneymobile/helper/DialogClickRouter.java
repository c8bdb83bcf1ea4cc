/*
 * Routes a view click to one of three static handlers, chosen by an int mode fixed at
 * construction. The untyped target is cast to Dialog or Context to match that mode.
 */
package kh.com.truemoney.truemoneymobile.helper;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Click listener that forwards to one of several dialog handlers, chosen by mode.
 */
public final class DialogClickRouter implements View.OnClickListener {

    static final int MODE_CLOSE_DIALOG_ON_CLICK   = 0;  // target: Dialog
    static final int MODE_CLOSE_DIALOG_ON_TAP     = 1;  // target: Dialog
    static final int MODE_CALL_CONTACT_US        = 2;  // target: Context

    public final int    mode;
    public final Object target;

    public DialogClickRouter(Object target, int mode) {
        this.mode   = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Any mode other than 0 or 1 falls through to the contact-us handler, so the target must
        // then be a Context or the cast throws ClassCastException.
        switch (mode) {
            case MODE_CLOSE_DIALOG_ON_CLICK:
                DialogHelper.closeDialogOnClick((Dialog) target, v);
                return;
            case MODE_CLOSE_DIALOG_ON_TAP:
                DialogHelper.closeDialogOnTap((Dialog) target, v);
                return;
            case MODE_CALL_CONTACT_US:
            default:
                TrueKycErrorDialogHelper.callContactUs((Context) target, v);
        }
    }
}
