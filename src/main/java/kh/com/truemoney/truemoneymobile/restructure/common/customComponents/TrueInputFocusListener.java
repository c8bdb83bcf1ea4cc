package kh.com.truemoney.truemoneymobile.restructure.common.customComponents;

import android.view.View;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truesdkrequest.phoneNumberFormatValidator.PhoneNumberFormatTextWatcher;

import kotlin.jvm.functions.Function0;

public final class TrueInputFocusListener implements View.OnFocusChangeListener {
    public final int id;
    /**
     * receiver and argument are typed Object; their real types depend on id and are checked only
     * by the casts in onFocusChange. Case 0 reads only the receiver: TrueInput draws with its own
     * context, the one its focus lambda captured.
     */
    public final Object receiver;
    public final Object argument;

    public TrueInputFocusListener(int i, Object obj, Object obj2) {
        this.id = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // The id selects which focus handler this shared listener forwards to
        switch (this.id) {
            case 0:
                ((TrueInput) this.receiver).setBackground(z
                        ? R.drawable.shape_amount_edittext_layout_background_blue
                        : R.drawable.shape_amount_edittext_layout_background_gary);
                return;
            // Any id but 0 casts to the phone-number watcher and a Function0, so a mismatched pair
            // throws ClassCastException on focus change, not at construction.
            default:
                PhoneNumberFormatTextWatcher.Companion.checkMinLengthOnFocusLost((PhoneNumberFormatTextWatcher) this.receiver, (Function0) this.argument, view, z);
                return;
        }
    }
}
