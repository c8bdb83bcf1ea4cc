/*
 * Packs one of two static EditTextCustomViewAmouts calls into a Runnable so it can be posted:
 * selector 0 runs resetError on target, and any other value runs showKeyboard.
 */
package kh.com.truemoney.truemoneymobile.component;

public final class AmoutsActionRunnable implements Runnable {

    public final int selector;
    public final EditTextCustomViewAmouts target;

    public AmoutsActionRunnable(final EditTextCustomViewAmouts o, final int selector) {
        this.selector = selector;
        target = o;

    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                EditTextCustomViewAmouts.resetError(target);
                break;
            default:
                EditTextCustomViewAmouts.showKeyboard(target);
                break;
        }
    }
}
