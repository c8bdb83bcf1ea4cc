package kh.com.truemoney.truemoneymobile.scantopay;

class ScanpayActivity$20 implements Runnable {
    private ScanpayActivity activity;
    ScanpayActivity$20(ScanpayActivity _this) { this.activity = _this; }
    @Override
    public void run() {
        try { activity.dialog.dismiss(); } catch (Exception e) { e.toString(); }
    }
}
