/*
 * Click listener that routes clicks to one of three static CloseAccountIntroductionActivity
 * handlers by the index given at construction, passing the activity and the clicked view.
 */
package kh.com.truemoney.truemoneymobile.myaccount;

import android.view.View;

public final class IntroductionClickListener implements View.OnClickListener {
    public final int index;
    public final CloseAccountIntroductionActivity activity;

    public IntroductionClickListener(CloseAccountIntroductionActivity closeAccountIntroductionActivity, int i) {
        this.index = i;
        this.activity = closeAccountIntroductionActivity;
    }

    // Dispatches to the click handler selected by index.
    @Override
    public final void onClick(View view) {
        // Index 0 runs the continue handler and 1 runs onCreate$lambda$0; any other value, such as
        // 2, goes to onCreate$lambda$1.
        switch (this.index) {
            case 0:
                CloseAccountIntroductionActivity.onContinueClick$lambda$2(this.activity, view);
                return;
            case 1:
                CloseAccountIntroductionActivity.onCreate$lambda$0(this.activity, view);
                return;
            default:
                CloseAccountIntroductionActivity.onCreate$lambda$1(this.activity, view);
                return;
        }
    }
}
