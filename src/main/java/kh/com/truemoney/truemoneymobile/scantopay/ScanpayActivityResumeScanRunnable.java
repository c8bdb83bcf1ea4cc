/*
 * Delayed second step of ScanpayActivityResumeScanListener: it resumes the scanner view's preview,
 * reaching the activity through the listener's field, with that activity handling decoded results.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

class ScanpayActivityResumeScanRunnable implements Runnable {
    private ScanpayActivityResumeScanListener resumeScanListener;
    ScanpayActivityResumeScanRunnable(ScanpayActivityResumeScanListener resumeScanListener) { super(); this.resumeScanListener = resumeScanListener; }
    @Override
    public void run() {
        resumeScanListener.activity.mScannerView.resumeCameraPreview(resumeScanListener.activity);
    }
}
