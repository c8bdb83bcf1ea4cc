/*
 * Runnable whose work depends on the type given at construction: 0 hides the PIN error on a
 * PinConfirmResponse, and any other value runs the scheduled task of a ScanToPayMerchentSuccess.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

public final class TaskDispatcher implements Runnable {
    public final int type;
    public final Object target;

    public TaskDispatcher(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        if (i == 0) {
            ((PinConfirmResponse) this.target).hideErrorPin();
            return;
        }
        // The target is cast to the class that matches the branch, so pairing a type with the
        // wrong kind of target throws ClassCastException when the runnable runs.
        ScanToPayMerchentSuccess.runScheduledTask((ScanToPayMerchentSuccess) this.target);
    }
}
