/*
 * Routes clicks on the VerifyYourInformation screen to its close, setListener or next handler,
 * chosen by the integer given at construction.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import android.view.View;

public final class VerifyClickListener implements View.OnClickListener {
    public final int type;
    public final VerifyYourInformation target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 is close and 1 is onSetListenerClick; any other value, including negatives, runs
        // onNextClick.
        switch (this.type) {
            case 0:
                VerifyYourInformation.onCloseClick(this.target, view);
                return;
            case 1:
                VerifyYourInformation.onSetListenerClick(this.target, view);
                return;
            default:
                VerifyYourInformation.onNextClick(this.target, view);
                return;
        }
    }

    public VerifyClickListener(VerifyYourInformation verifyYourInformation, int i) {
        this.type = i;
        this.target = verifyYourInformation;
    }
}
