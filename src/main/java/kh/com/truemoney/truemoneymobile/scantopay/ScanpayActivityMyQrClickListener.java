/*
 * Switches ScanpayActivity from scanning to showing the user's own QR. It clears isScanMode,
 * retitles the toolbar, shows the QR panels and hides the scanner. It also resets the flash flag
 * and icon, and restyles the two tabs so the PIN tab looks selected.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.graphics.Color;
import android.view.View;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;

class ScanpayActivityMyQrClickListener implements View.OnClickListener {
    private ScanpayActivity activity;
    ScanpayActivityMyQrClickListener(ScanpayActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View view) {
        activity.all44.setVisibility(View.VISIBLE);
        activity.isScanMode = false;
        ToolBarHelper.setActionBariconnews(activity.context, activity.getSupportActionBar(), activity.context.getString(R.string.my_qr));
        activity.all_all.setVisibility(View.VISIBLE);
        activity.statusText.setText(R.string.scan_qr);
        activity.ivBrowseImage.setImageResource(R.drawable.bg_flash_off);
        // Only the flag and icon are reset here, and no camera call is made.
        activity.flashlight = false;
        activity.all_11.setVisibility(View.GONE);
        activity.scannerContainer.setVisibility(View.GONE);
        // btnPin gets the left-edge background and the highlight text colour, while btnPinLess
        // goes back to the plain style.
        activity.btnPinLess.setBackground(activity.context.getResources().getDrawable(R.drawable.background_no_side));
        activity.btnPin.setBackground(activity.context.getResources().getDrawable(R.drawable.background_left));
        activity.txt_pinless.setTextColor(Color.parseColor("#878b96"));
        activity.txt_pin.setTextColor(Color.parseColor("#ff8300"));
    }
}
