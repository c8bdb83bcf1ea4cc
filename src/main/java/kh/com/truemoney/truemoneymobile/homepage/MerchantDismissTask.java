package kh.com.truemoney.truemoneymobile.homepage;

/**
 * Runnable that dismisses the MerchantLoadingSkeletonActivity dialog,
 * either right away or after a delay, chosen by mode.
 */
public final class MerchantDismissTask implements Runnable {

    static final int MODE_ON_UI_THREAD = 1;  // schedules a delayed dismiss
    static final int MODE_SAFE         = 0;  // dismisses right away, ignoring failures

    public final int                        mode;
    public final MerchantLoadingSkeletonActivity activity;

    public MerchantDismissTask(MerchantLoadingSkeletonActivity activity, int mode) {
        this.mode     = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case MODE_SAFE:
                HomeScanQrCodeListener.dismissDialogSafely(activity);
                return;
            case MODE_ON_UI_THREAD:
            default:
                HomeScanQrCodeListener.scheduleDismissDelayed(activity);
        }
    }
}
