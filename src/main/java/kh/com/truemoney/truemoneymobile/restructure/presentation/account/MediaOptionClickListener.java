/*
 * Reports which media option the user tapped. The kind passed at construction picks the option
 * that is sent, together with the dialog itself, to the dialog's onSelected callback.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.account;

import android.view.View;

/** Forwards clicks to the MediaOptionDialog's selection callback, with the option chosen by kind. */
public final class MediaOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final MediaOptionDialog dialog;

    public MediaOptionClickListener(MediaOptionDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.getOnSelected().invoke(MediaOptionDialog.MediaOption.TakePhoto, this.dialog);
                return;
            // Any kind other than 0 is treated as choosing from the gallery.
            default:
                this.dialog.getOnSelected().invoke(MediaOptionDialog.MediaOption.ChooseFromGallery, this.dialog);
                return;
        }
    }
}
