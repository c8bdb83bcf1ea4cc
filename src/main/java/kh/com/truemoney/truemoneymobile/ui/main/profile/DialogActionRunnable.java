package kh.com.truemoney.truemoneymobile.ui.main.profile;

import android.app.Dialog;

import kh.com.truemoney.truemoneymobile.utils.extension.BitmapExtensionKt;

/**
 * Runnable that hands a {@link Dialog} to {@link ProfileFragment} (position 0)
 * or to {@link BitmapExtensionKt} (any other position).
 */
public final class DialogActionRunnable implements Runnable {

    public final Dialog dialog;
    public final int position;
  
    public DialogActionRunnable(Dialog dialog, int position) {
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Only position 0 uses the ProfileFragment version; any other value uses the
        // BitmapExtensionKt one. Both receive the same dialog.
        switch (position) {
            case 0:
                ProfileFragment.dismissDialog(dialog);
                break;
            default:
                BitmapExtensionKt.dismissDialog(dialog);
        }
    }
}
