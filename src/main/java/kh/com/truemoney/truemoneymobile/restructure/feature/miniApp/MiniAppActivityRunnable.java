/*
 * Defers one of three MiniAppActivity callbacks as a Runnable, carrying the activity and a payload
 * whose real class depends on the type tag set at construction.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.miniApp;

public final class MiniAppActivityRunnable implements Runnable {
    public final int type;

    public final MiniAppActivity activity;

    /**
     * Cast in run to the class that the type expects, so a type paired with a payload of another
     * class fails with ClassCastException.
     */
    public final Object data;

    public MiniAppActivityRunnable(MiniAppActivity activity, Object data, int type) {
        this.type = type;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                MiniAppActivity$observeViewModel$6.invoke$lambda$0(activity, (MiniAppFunction.ProvidePaymentStatus) data);
                return;

            case 1:
                MiniAppActivity.onCheckoutStatusReceived$lambda$13(activity, (MiniAppCheckoutStatus) data);
                return;

            // Any type other than 0 or 1 treats the payload as a ProvideUserInfo.
            default:
                MiniAppActivity$webJavascriptInterface$2$1.provideUserInfo$lambda$0(activity, (MiniAppFunction.ProvideUserInfo) data);
                return;
        }
    }
}
