/*
 * One Runnable class serves several unrelated deferred actions. The type code given at
 * construction chooses which static helper run() calls, and target is cast to that helper's
 * argument type. Nothing checks that type and target belong together until run() performs the
 * cast.
 */
package kh.com.truemoney.truemoneymobile.ui.base;

import kh.com.truemoney.truemoneymobile.databinding.ActivityRecentAdvanceBinding;
import kh.com.truemoney.truemoneymobile.databinding.ActivityRequestApprovedBinding;
import kh.com.truemoney.truemoneymobile.databinding.ActivitySalaryAdvanceRequestBinding;
import kh.com.truemoney.truemoneymobile.databinding.ActivitySalaryAdvanceTourBinding;
import kh.com.truemoney.truemoneymobile.ui.main.profile.ProfileFragment;
import kh.com.truemoney.truemoneymobile.ui.register.component.PinViewLayout;
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.recentAdvances.RecentAdvanceActivity;
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.requestApproved.RequestApprovedActivity;
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceRequest.SalaryAdvanceRequestActivity;
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceTour.SalaryAdvanceTourActivity;
import kh.com.truemoney.truemoneymobile.ui.splashActivity.SplashActivity;
import kh.com.truemoney.truemoneymobile.ui.virtualMasterCard.ActivateCardActivity;
import kh.com.truemoney.truemoneymobile.utils.UtilKt;

import kotlin.Triple;
import kotlin.jvm.functions.Function0;

public final class StaticCallRunnable implements Runnable {
    /**
     * Selects the action in run(). Values 0 to 8 each name a specific helper, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int type;
    /**
     * This is the argument for the selected helper, held as Object. A non-null target of the wrong
     * class, such as a ProfileFragment with type 3, fails with a ClassCastException only when
     * run() executes.
     */
    public final Object target;

    public StaticCallRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                TrueBaseActivity.showLoadingDialogNow((TrueBaseActivity) this.target);
                return;
            case 1:
                ProfileFragment.scrollToVanndaMode((ProfileFragment) this.target);
                return;
            case 2:
                // Type 2 carries a kotlin Triple as its one argument, so several values travel
                // through the single target field.
                PinViewLayout.invokeFillLambda((Triple) this.target);
                return;
            case 3:
                // Cases 3 to 6 hand their helper a view binding rather than the activity.
                RecentAdvanceActivity.hideConnectivityBanner((ActivityRecentAdvanceBinding) this.target);
                return;
            case 4:
                RequestApprovedActivity.hideInternetBanner((ActivityRequestApprovedBinding) this.target);
                return;
            case 5:
                SalaryAdvanceRequestActivity.hideInternetConnectionBar((ActivitySalaryAdvanceRequestBinding) this.target);
                return;
            case 6:
                SalaryAdvanceTourActivity.hideInternetBanner((ActivitySalaryAdvanceTourBinding) this.target);
                return;
            case 7:
                SplashActivity.fetchAdvertisingId((SplashActivity) this.target);
                return;
            case 8:
                ActivateCardActivity.showLoadingDialog((ActivateCardActivity) this.target);
                return;
            default:
                // Every type outside 0 to 8 lands here, so target must be a Function0 for any such
                // code.
                UtilKt.invokeAction((Function0) this.target);
                return;
        }
    }
}
