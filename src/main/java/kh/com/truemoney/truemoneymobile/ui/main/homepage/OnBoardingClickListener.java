/*
 * Click listener for onboarding showcase views that passes the showcase queue and a button to one
 * of three step handlers, chosen by an action code.
 */
package kh.com.truemoney.truemoneymobile.ui.main.homepage;

import android.view.View;
import android.widget.Button;

import me.toptas.fancyshowcase.FancyShowCaseQueue;

public final class OnBoardingClickListener implements View.OnClickListener {
    public final int action;
    public final Button button;
    public final FancyShowCaseQueue queue;

    public OnBoardingClickListener(FancyShowCaseQueue queue, Button button, int action) {
        this.action = action;
        this.queue = queue;
        this.button = button;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Button button = this.button;
        FancyShowCaseQueue fancyShowCaseQueue = this.queue;
        // Code 0 goes to the QR view step, code 1 to the use-case view step, and any other code to
        // the wallet view step. Each handler receives the same queue, button and clicked view.
        switch (action) {
            case 0:
                HomeFragment$performOnBoarding$1$qrView$1.onClick(fancyShowCaseQueue, button, view);
                return;
            case 1:
                HomeFragment$performOnBoarding$1$useCaseView$1.onClick(fancyShowCaseQueue, button, view);
                return;
            default:
                HomeFragment$performOnBoarding$1$walletView$1.onClick(fancyShowCaseQueue, button, view);
                return;
        }
    }
}
