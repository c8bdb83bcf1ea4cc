/*
 * Opens the device gallery so a QR image can be picked. Before that, it logs the upload event and
 * resets the status text and flash icon to their off look.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;

class ScanpayActivityBrowseImageClickListener implements View.OnClickListener {
    private ScanpayActivity activity;
    ScanpayActivityBrowseImageClickListener(ScanpayActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View view) {
        GGAppEventHelper.cX_Tag_Master_KH(activity.context, "scan_uploadImage");
        activity.statusText.setText(R.string.scan_qr);
        activity.ivBrowseImage.setImageResource(R.drawable.bg_flash_off);
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The picked image comes back through the activity's onActivityResult, which must check
        // this same request code.
        activity.startActivityForResult(photoPickerIntent, 111);
    }
}
