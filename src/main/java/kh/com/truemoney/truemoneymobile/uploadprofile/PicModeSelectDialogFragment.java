/*
 * Shows a two-item list dialog for the photo source. The host sets the listener before showing it,
 * and a tap hands that item's label to the listener, so callers compare against these exact
 * strings. With no listener set, a tap only dismisses the list.
 */
package kh.com.truemoney.truemoneymobile.uploadprofile;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * Asks where the new profile photo comes from; the listener gets the chosen item's text.
 */
public class PicModeSelectDialogFragment extends DialogFragment {
    /**
     * The order fixes the which index: 0 is the camera item, 1 the gallery item.
     */
    private final String[] picModes = {"Take Photo", "Choose from Gallery"};
    private IPicModeSelectListener iPicModeSelectListener;

    public interface IPicModeSelectListener {
        void onPicModeSelected(String mode);
    }

    public void setiPicModeSelectListener(IPicModeSelectListener iPicModeSelectListener) {
        this.iPicModeSelectListener = iPicModeSelectListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setItems(picModes, (dialog, which) -> {
                    if (iPicModeSelectListener != null) {
                        iPicModeSelectListener.onPicModeSelected(picModes[which]);
                    }
                })
                .create();
    }
}
