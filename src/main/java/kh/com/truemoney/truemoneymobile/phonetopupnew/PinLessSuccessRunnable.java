/*
 * Runs one of two static PinLessSuccessActivity dismiss helpers against the stored activity,
 * chosen by the action code: 0 calls invokeDismissTopPopup, and any other value calls
 * invokeDismissAddFavoritePopup.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

public final class PinLessSuccessRunnable implements Runnable {
    public final int action;
    public final PinLessSuccessActivity activity;

    public PinLessSuccessRunnable(PinLessSuccessActivity activity,int action)
    {
        this.action=action;
        this.activity=activity;

    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                PinLessSuccessActivity.invokeDismissTopPopup(activity);
                break;
            }
            default: {
                PinLessSuccessActivity.invokeDismissAddFavoritePopup(activity);
                break;
            }
        }
    }
}
