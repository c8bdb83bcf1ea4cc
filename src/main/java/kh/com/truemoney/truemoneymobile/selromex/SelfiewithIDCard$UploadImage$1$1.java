package kh.com.truemoney.truemoneymobile.selromex;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;

/**
 * Shows the connection_error dialog with the title_contact_us title, using the upload's context.
 * It must run on the main thread, as Android dialogs require.
 */
class SelfiewithIDCard$UploadImage$1$1 implements Runnable {
    private SelfiewithIDCard$UploadImage$1 owner;

    SelfiewithIDCard$UploadImage$1$1(SelfiewithIDCard$UploadImage$1 selfiewithIDCard$UploadImage$1) {
        this.owner = selfiewithIDCard$UploadImage$1;
    }

    public void run() {
        DialogHelper.One_Button_Dialog(this.owner.upload.context, this.owner.upload.context.getString(R.string.title_contact_us), this.owner.upload.context.getString(R.string.connection_error));
    }
}
