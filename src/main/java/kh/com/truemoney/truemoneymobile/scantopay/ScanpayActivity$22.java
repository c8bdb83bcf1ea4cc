package kh.com.truemoney.truemoneymobile.scantopay;

import android.app.Dialog;
import android.view.View;

class ScanpayActivity$22 implements View.OnClickListener {
    private ScanpayActivity activity;
    private Dialog dialog;
    ScanpayActivity$22(ScanpayActivity _this, Dialog dialog) { 
        super();
        this.activity = _this;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
