/*
 * Save button handler. With permission it saves a screenshot through saveBitmap, logs the save
 * event and resets the action views; without permission it only requests it under code 14.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.Manifest;
import android.view.View;

import androidx.core.app.ActivityCompat;

import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;

class ScanpayActivitySaveClickListener implements View.OnClickListener {
    private ScanpayActivity activity;
    ScanpayActivitySaveClickListener(ScanpayActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View view) {
        if (!activity.checkPremission()) {
            ActivityCompat.requestPermissions(
                    activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                    14);
        } else {
            // The screenshot is taken before any view change below, so it shows the screen as it
            // was at the tap.
            activity.saveBitmap(activity.takeScreenshot());
            GGAppEventHelper.cX_Tag_Master_KH(activity.context, "myQR_save");
            activity.layout_text.setVisibility(View.VISIBLE);
            // A null amount means none is set, so the set-amount label shows and the remove button
            // hides; otherwise it is the reverse, and Save stays visible either way.
            if (activity.amount == null) {
                activity.setAmountLabel.setVisibility(View.VISIBLE);
                activity.btnSave.setVisibility(View.VISIBLE);
                activity.btnRemoveAmount.setVisibility(View.GONE);
            } else {
                activity.setAmountLabel.setVisibility(View.GONE);
                activity.btnSave.setVisibility(View.VISIBLE);
                activity.btnRemoveAmount.setVisibility(View.VISIBLE);
            }
            activity.tipText.setVisibility(View.GONE);
        }
    }
}
