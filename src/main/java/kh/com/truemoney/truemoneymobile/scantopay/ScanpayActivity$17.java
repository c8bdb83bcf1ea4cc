package kh.com.truemoney.truemoneymobile.scantopay;

class ScanpayActivity$17 implements Runnable {
    private ScanpayActivity activity;
    ScanpayActivity$17(ScanpayActivity _this) { this.activity = _this; }
    @Override
    public void run() {
        activity.mScannerView.resumeCameraPreview(activity);
    }
}
