package kh.com.truemoney.truemoneymobile.selromex;

/**
 * Runs the upload's connection-error dialog (SelfiewithIDCard$UploadImage$1$1) on the main thread.
 */
class SelfiewithIDCard$UploadImage$1 implements Runnable {
    final SelfiewithIDCard$UploadImage upload;

    SelfiewithIDCard$UploadImage$1(SelfiewithIDCard$UploadImage upload) {
        this.upload = upload;
    }

    public void run() {
        this.upload.activity.runOnUiThread(new SelfiewithIDCard$UploadImage$1$1(this));
    }
}
