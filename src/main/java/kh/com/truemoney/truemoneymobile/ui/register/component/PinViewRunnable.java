/*
 * Defers one of two PinViewLayout actions so it can run later as a Runnable: action 0 fires the
 * error callback, and any other value clears the PIN.
 */
package kh.com.truemoney.truemoneymobile.ui.register.component;

public final class PinViewRunnable implements Runnable {
    public final int action;

    public final PinViewLayout layout;

    public PinViewRunnable(PinViewLayout layout, int action2) {
        this.action = action2;
        this.layout = layout;
    }

    @Override
    public final void run() {
        int i = this.action;
        PinViewLayout pinViewLayout = this.layout;
        // Only 0 is tested, so an unknown action code clears the PIN rather than failing.
        switch (i) {
            case 0:
                PinViewLayout.invokeOnErrorLambda(pinViewLayout);
                return;
            default:
                PinViewLayout.invokeClearPinLambda(pinViewLayout);
                return;
        }
    }
}
