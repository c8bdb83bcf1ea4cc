/*
 * Runs against a PinScreenPinless to refresh one of its PIN indicators, picked by the action code:
 * 0 calls updatePin1Indicator, and any other value calls updatePin3Indicator.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

public final class PinScreenPinlessRunnable implements Runnable {
    public final int action;
    public final PinScreenPinless pinless;

    public PinScreenPinlessRunnable(PinScreenPinless pinless,int action)
    {
        this.action=action;
        this.pinless=pinless;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                pinless.updatePin1Indicator();
                break;
            }
            default: {
                pinless.updatePin3Indicator();
                break;
            }
        }
    }
}
