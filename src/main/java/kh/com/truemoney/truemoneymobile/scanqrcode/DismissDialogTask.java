package kh.com.truemoney.truemoneymobile.scanqrcode;

/**
 * Posted 3 seconds after the save popup opens. It closes whatever activity.dialog holds at that
 * moment.
 */
class DismissDialogTask implements Runnable {

    private ScanQRCode activity;

    DismissDialogTask(ScanQRCode activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        try { activity.dialog.dismiss(); } catch (Exception e) { e.toString(); }
    }
}
