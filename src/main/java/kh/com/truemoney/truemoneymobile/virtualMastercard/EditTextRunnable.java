/*
 * Wraps an error-clearing call as a Runnable for one of two edit-text types; the selector decides
 * both which method runs and what type the untyped target is cast to.
 */
package kh.com.truemoney.truemoneymobile.virtualMastercard;

// Runs the error-clearing task on the given target, chosen by the selector.
public final class EditTextRunnable implements Runnable {
    public final int selector;
    /**
     * Must be an EditTextCustomViewNewVCM$1 when selector is 0 and an EditTextCustomViewNewVCM
     * otherwise, or run() throws ClassCastException.
     */
    public final Object target;

    public EditTextRunnable(Object target, int i) {
        this.selector = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                EditTextCustomViewNewVCM$1.clearErrorState((EditTextCustomViewNewVCM$1) this.target);
                return;
            default:
                EditTextCustomViewNewVCM.clearError((EditTextCustomViewNewVCM) this.target);
                return;
        }
    }
}
