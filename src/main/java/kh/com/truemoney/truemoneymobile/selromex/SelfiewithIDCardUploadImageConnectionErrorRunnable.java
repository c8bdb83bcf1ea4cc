/*
 * Bridges the upload's connection error onto the main thread: run posts a dialog runnable that
 * reads the upload back through this object's upload field.
 */
package kh.com.truemoney.truemoneymobile.selromex;

/**
 * Runs the upload's connection-error dialog (SelfiewithIDCardUploadImageConnectionErrorDialogRunnable)
 * on the main thread.
 */
class SelfiewithIDCardUploadImageConnectionErrorRunnable implements Runnable {
    final SelfiewithIDCardUploadImage upload;

    SelfiewithIDCardUploadImageConnectionErrorRunnable(SelfiewithIDCardUploadImage upload) {
        this.upload = upload;
    }

    public void run() {
        this.upload.activity.runOnUiThread(new SelfiewithIDCardUploadImageConnectionErrorDialogRunnable(this));
    }
}
