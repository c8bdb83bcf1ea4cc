/*
 * Sends a view click to one of twelve static handlers through a single listener type, with the two
 * objects each handler needs captured at construction. onClick casts target and extra to the types
 * that the selected case expects, then forwards them along with the clicked view. Whoever builds
 * the listener must pass objects that match the case for the index, because the casts are only
 * checked when a click arrives.
 */
package app.ui.clicks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import kh.com.truemoney.truemoneymobile.databinding.ActivityActivateCardBinding;
import kh.com.truemoney.truemoneymobile.databinding.ActivityInputNameBinding;
import kh.com.truemoney.truemoneymobile.databinding.ActivityRegisterPhoneBinding;
import kh.com.truemoney.truemoneymobile.databinding.ActivitySalaryAdvanceRequestBinding;
import kh.com.truemoney.truemoneymobile.models.auth.PostLoad;
import kh.com.truemoney.truemoneymobile.ui.addMoney.khqr.AddMoneyWithQrActivity;
import kh.com.truemoney.truemoneymobile.ui.kyc.registrationCompleted.RegistrationCompletedActivity;
import kh.com.truemoney.truemoneymobile.ui.kyc.reviewInformation.ReviewInformationItemAdapter;
import kh.com.truemoney.truemoneymobile.ui.register.RegisterPhoneActivity;
import kh.com.truemoney.truemoneymobile.ui.register.name.InputNameActivity;
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.recentAdvances.RecentAdvanceHistory;
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.recentAdvances.RecentAdvanceItemAdapter;
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceRequest.SalaryAdvanceRequestActivity;
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceRequest.SalaryAdvanceSummaryModel;
import kh.com.truemoney.truemoneymobile.ui.virtualMasterCard.ActivateCardActivity;
import kh.com.truemoney.truemoneymobile.virtualMastercard.CardInformation;

// Shared click listener; the index selects the handler and how target and extra are cast.
public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Chooses the case in onClick. Values 0 through 10 are explicit, and any other value reaches
     * the CardInformation.openTermsPage default, which then needs a CardInformation target and a
     * Context extra.
     */
    public final int index;
    /**
     * This is the first object given to the handler, and its expected type depends on the index:
     * an AddMoneyWithQrActivity for 0, a binding for 3, and a Dialog for 9.
     */
    public final Object target;
    /**
     * This is the second object given to the handler. Case 2 passes it on without a cast, so any
     * type is accepted there.
     */
    public final Object extra;

    public ActivityClickListener(int index, Object target, Object extra) {
        this.index = index;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        Object extra = this.extra;
        Object target = this.target;
        // A pair with the wrong types throws ClassCastException here at click time, not when the
        // listener is built. For example, index 3 expects the binding first and the activity
        // second, which is the reverse of index 4.
        switch (index) {
            case 0:
                AddMoneyWithQrActivity.launchBankApp((AddMoneyWithQrActivity)target, (PostLoad.Bank) extra, view);
                return;
            case 1:
                RegistrationCompletedActivity.onFingerprintDialogCancelClick((RegistrationCompletedActivity)target, (Dialog) extra, view);
                return;
            case 2:
                ReviewInformationItemAdapter.ViewHolder.onItemClick((ReviewInformationItemAdapter)target, extra, view);
                return;
            case 3:
                RegisterPhoneActivity.onContinueClick((ActivityRegisterPhoneBinding)target, (RegisterPhoneActivity)extra, view);
                return;
            case 4:
                InputNameActivity.onContinueClicked((InputNameActivity)target, (ActivityInputNameBinding)extra, view);
                return;
            case 5:
                RecentAdvanceItemAdapter.RecentAdvanceItemHolder.forwardItemClick((RecentAdvanceItemAdapter)target, (RecentAdvanceHistory)extra, view);
                return;
            case 6:
                SalaryAdvanceRequestActivity.onSalaryAdvanceSummaryClick((SalaryAdvanceRequestActivity)target, (SalaryAdvanceSummaryModel)extra, view);
                return;
            case 7:
                SalaryAdvanceRequestActivity.onCheckBoxClick((SalaryAdvanceRequestActivity)target, (ActivitySalaryAdvanceRequestBinding)extra, view);
                return;
            case 8:
                ActivateCardActivity.onTermCheckboxClick((ActivateCardActivity)target, (ActivityActivateCardBinding)extra, view);
                return;
            case 9:
                // Unlike the other activity cases, the Dialog is the target and the activity is
                // the extra, so building this case with the usual order fails on the first click.
                ActivateCardActivity.onAddMoneyClick((Dialog)target, (ActivateCardActivity)extra, view);
                return;
            case 10:
                CardInformation.agreeTermsAndContinue((CardInformation)target, (Dialog)extra, view);
                return;
            default:
                CardInformation.openTermsPage((CardInformation)target, (Context)extra, view);
        }
    }
}
