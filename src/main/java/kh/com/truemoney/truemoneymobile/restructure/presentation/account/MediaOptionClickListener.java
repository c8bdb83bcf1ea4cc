package kh.com.truemoney.truemoneymobile.restructure.presentation.account;

import android.view.View;

/** Forwards clicks to MediaOptionDialog handlers, chosen by kind. */
public final class MediaOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final MediaOptionDialog dialog;

    public MediaOptionClickListener(MediaOptionDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 takes a photo. Every other value opens the gallery.
        switch (this.kind) {
            case 0:
                MediaOptionDialog.takePhotoClick(this.dialog, view);
                return;
            default:
                MediaOptionDialog.chooseFromGalleryClick(this.dialog, view);
                return;
        }
    }
}
