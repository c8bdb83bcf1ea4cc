/*
 * Dispatches a Runnable, posted through Handler.postDelayed, to one static hide, show or dismiss
 * method chosen by taskType, applied to the stored object. Each case casts context to the type its
 * method expects, so the object passed to the constructor must match the task type.
 * PinSuccessActivity posts type 7 for its save popup, and its network callback posts type 5, both
 * 3000 ms ahead.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

/**
 * Runs one of several delayed actions; the task type selects which one.
 */
public final class DelayedTaskRunnable implements Runnable {
    public DelayedTaskRunnable(Object activityContext,int taskType) {
        this.taskType = taskType;
        this.context = activityContext;
    }

    /** Executes the delayed action based on the task type */
    @Override
    public final void run() {
        // Types 1 to 5 each target a different activity's nested network callback. A mismatched
        // object throws ClassCastException only when the task runs, not when it is built.
        switch (this.taskType) {
            case 0:
                NetworkStateListener.hideOnlineBanner((NetworkStateListener) this.context);
                return;
            case 1:
                PinConfirmActivity.NetworkStatusCallback.hideHaveInternet((PinConfirmActivity.NetworkStatusCallback) this.context);
                return;
            case 2:
                PinDetailActivity.NetworkStatusCallback.hideHaveInternet((PinDetailActivity.NetworkStatusCallback) this.context);
                return;
            case 3:
                PinLessConfirmActivity.NetworkStatusCallback.hideHaveInternetView((PinLessConfirmActivity.NetworkStatusCallback) this.context);
                return;
            case 4:
                PinLessSuccessActivity.NetworkStatusCallback.invokeHideHaveInternetBanner((PinLessSuccessActivity.NetworkStatusCallback) this.context);
                return;
            case 5:
                PinSuccessActivity.NetworkStatusCallback.hideHaveInternetView((PinSuccessActivity.NetworkStatusCallback) this.context);
                return;
            case 6:
                PinScreenPin.showSecondPinIndicator((PinScreenPin) this.context);
                return;
            // The default covers type 7 and any value outside 0 to 6. For example, type 9 also
            // casts context to PinSuccessActivity.
            default:
                PinSuccessActivity.dismissPopup((PinSuccessActivity) this.context);
                return;

        }
    }

    /** Identifies which delayed action to execute */
    public final int taskType;
    /** The object the action runs on */
    public final Object context;
}
