/*
 * Restarts the scanner view's camera preview with the activity as result handler, so decoding
 * resumes when this task runs.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

class ScanpayActivityResumePreviewRunnable implements Runnable {
    private ScanpayActivity activity;
    ScanpayActivityResumePreviewRunnable(ScanpayActivity activity) { this.activity = activity; }
    @Override
    public void run() {
        activity.mScannerView.resumeCameraPreview(activity);
    }
}
