package kh.com.truemoney.truemoneymobile.scantopay;

class ScanpayActivity$18$1 implements Runnable {
    private ScanpayActivity$18 outer;
    ScanpayActivity$18$1(ScanpayActivity$18 _outer) { super(); this.outer = _outer; }
    @Override
    public void run() {
        outer.activity.mScannerView.resumeCameraPreview(outer.activity);
    }
}
