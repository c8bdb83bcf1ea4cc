/*
 * Acts either as a window-insets listener for onboarding or as an activity-result callback after a
 * PIN screen, casting the stored activity to the screen each path expects.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kh.com.truemoney.truemoneymobile.restructure.common.base.NewBaseActivity;

public final class WindowInsetsResultListener
implements OnApplyWindowInsetsListener,
ActivityResultCallback {
    public final NewBaseActivity activity;
    public final int action;

    public WindowInsetsResultListener(NewBaseActivity newBaseActivity, int n) {
        this.action = n;
        this.activity = newBaseActivity;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Ignores the action code, so every call casts to PersonalLoanOnboardingActivity and an
        // instance used for insets must wrap that screen.
        return PersonalLoanOnboardingActivity.handleWindowInsets((PersonalLoanOnboardingActivity)this.activity, view, insets);
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Code 1 falls through to repay confirm after the switch, and any other value goes to
        // requesting loan. Because the callback type is raw, obj arrives as Object and is cast to
        // ActivityResult here.
        switch (this.action) {
            default: {
                RequestingLoanActivity.onConfirmPinResult((RequestingLoanActivity)this.activity, (ActivityResult)obj);
                return;
            }
            case 1: 
        }
        RepayLoanConfirmActivity.onPinResult((RepayLoanConfirmActivity)this.activity, (ActivityResult)obj);
    }
}
