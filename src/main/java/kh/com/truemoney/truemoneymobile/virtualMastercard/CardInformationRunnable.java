/*
 * Wraps one of two CardInformation frame-showing tasks as a Runnable so it can be posted or
 * scheduled, with the constructor's int picking which task runs.
 */
package kh.com.truemoney.truemoneymobile.virtualMastercard;

// Runs the CardInformation task chosen by the selector.
public final class CardInformationRunnable implements Runnable {
    public final int selector;
    public final CardInformation cardInformation;

    public CardInformationRunnable(CardInformation cardInformation, int i) {
        this.selector = i;
        this.cardInformation = cardInformation;
    }

    @Override
    public final void run() {
        // Only 0 picks the stop variant, and every other value runs showAllFrameOnPause.
        switch (this.selector) {
            case 0:
                CardInformation.showAllFrameOnStop(this.cardInformation);
                return;
            default:
                CardInformation.showAllFrameOnPause(this.cardInformation);
                return;
        }
    }
}
