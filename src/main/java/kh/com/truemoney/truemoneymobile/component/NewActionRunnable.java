/*
 * Packs one of three static EditTextCustomViewNew$6 calls into a Runnable for posting: selector 0
 * calls hideErrorAndReset, 1 calls runDelayedAction, and any other value calls
 * hideErrorAndResetSecond, each on target.
 */
package kh.com.truemoney.truemoneymobile.component;

public final class NewActionRunnable implements Runnable {

    public final int selector;
    public final EditTextCustomViewNew$6 target;

    public NewActionRunnable(final EditTextCustomViewNew$6 o, final int selecotr) {
        selector = selecotr;
        target = o;

    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                EditTextCustomViewNew$6.hideErrorAndReset(target);
                break;
            case 1:
                EditTextCustomViewNew$6.runDelayedAction(target);
                break;
            default:
                EditTextCustomViewNew$6.hideErrorAndResetSecond(target);
                break;
        }
    }
}
