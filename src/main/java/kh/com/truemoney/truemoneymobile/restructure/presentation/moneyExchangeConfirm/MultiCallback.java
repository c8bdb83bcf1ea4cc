/*
 * One callback class shared by several screens: it implements activity-result, keyboard-visibility
 * and Branch referral-init listener interfaces and forwards each event to a static handler on the
 * target object given at construction. For activity results the kind code picks the handler and
 * the casts of both target and result; the keyboard and Branch callbacks ignore kind and always
 * cast target to one fixed class. Each kind must therefore be paired with a target of the matching
 * type, or the cast throws ClassCastException when the callback fires.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeConfirm;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import kh.com.truemoney.truemoneymobile.restructure.ui.favorite.FavoriteActivity;
import kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory.TransactionReceiptFragment;
import kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply.VoucherApplyFragment;
import kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply.VoucherApplyNoUIFragment;
import kh.com.truemoney.truemoneymobile.ui.mykhqr.MyKHQRCodeActivity;
import kh.com.truemoney.truemoneymobile.ui.splashActivity.SplashActivity;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import org.json.JSONObject;

public final class MultiCallback implements ActivityResultCallback, KeyboardVisibilityEventListener, Branch.BranchReferralInitListener {
    public final int kind;
    public final Object target;

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        // Kinds 0, 1 and 3 expect an ActivityResult; kind 2 expects a Boolean, as from a
        // permission request; any other kind, such as 4, goes to VoucherApplyNoUIFragment.
        switch (i) {
            case 0:
                MoneyExchangeConfirmActivity.onPinResult((MoneyExchangeConfirmActivity) obj2, (ActivityResult) obj);
                return;
            case 1:
                FavoriteActivity.handleEditResult((FavoriteActivity) obj2, (ActivityResult) obj);
                return;
            case 2:
                TransactionReceiptFragment.handlePermissionResult((TransactionReceiptFragment) obj2, (Boolean) obj);
                return;
            case 3:
                VoucherApplyFragment.onVoucherListResult((VoucherApplyFragment) obj2, (ActivityResult) obj);
                return;
            default:
                VoucherApplyNoUIFragment.handleActivityResult((VoucherApplyNoUIFragment) obj2, (ActivityResult) obj);
                return;
        }
    }

    /**
     * Stores target and kind without checking them, so a mismatch shows up only when a callback
     * arrives.
     */
    public MultiCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // io.branch.referral.Branch.BranchReferralInitListener
    public final void onInitFinished(JSONObject jSONObject, BranchError branchError) {
        // Casts target to SplashActivity whatever kind holds, so a listener used for Branch init
        // must be built with a SplashActivity target.
        SplashActivity.onBranchReferralInit((SplashActivity) this.target, jSONObject, branchError);
    }

    @Override // net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
    public final void onVisibilityChanged(boolean z) {
        // Same pattern for keyboard events: target must be a MyKHQRCodeActivity, and z reports
        // whether the keyboard is now open.
        MyKHQRCodeActivity.forwardInitViewFocus((MyKHQRCodeActivity) this.target, z);
    }
}
