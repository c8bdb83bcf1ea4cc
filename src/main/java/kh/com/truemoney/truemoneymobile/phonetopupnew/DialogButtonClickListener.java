/*
 * Maps a click in a dialog to one of four static dismiss handlers, selected by mode. Modes 0 to 2
 * each pick one handler, and any other value uses the PinDetailActivity one. Every handler
 * receives the same stored dialog and the clicked view.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.app.Dialog;
import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    public DialogButtonClickListener(Dialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;

        // No cast is done here, so any mode works with any Dialog. Only the handler that receives
        // it differs.
        switch (this.mode) {
            case 0:
                PhoneTopUpActivity$5.dismissDialog(dialog, view);
                return;
            case 1:
                PinDetailActivity$2.dismissDialog(dialog, view);
                return;
            case 2:
                PhoneTopUpActivity.dismissDialog(dialog, view);
                return;
            default:
                PinDetailActivity.dismissDialog(dialog, view);
                return;

        }
    }

    public final int mode;
    public final Dialog dialog;
}
