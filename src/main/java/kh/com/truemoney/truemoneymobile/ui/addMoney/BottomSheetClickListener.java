/*
 * Shared close listener for bottom sheets on several screens. Each instance keeps a dialog and an
 * index, and onClick passes both, together with the clicked view, to one static handler. The
 * handler is on the add-money activity, the QR add-money activity, the KYC sheet, or the paid or
 * unpaid salary-advance fragment.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kh.com.truemoney.truemoneymobile.ui.addMoney.khqr.AddMoneyWithQrActivity;
import kh.com.truemoney.truemoneymobile.ui.main.profile.KYCBottomSheet;
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.recentAdvances.PaidFragment;
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.recentAdvances.UnpaidFragment;

/**
 * Click listener that dispatches to bottom sheet dialog handlers.
 */
public final class BottomSheetClickListener implements View.OnClickListener {
  public final int index;

  public final BottomSheetDialog dialog;

  public BottomSheetClickListener(BottomSheetDialog dialog, int idx) {
    this.index = idx;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    // Indexes 0 to 4 map to the handlers in the order listed, and any other value, such as 5 or a
    // negative index, goes to the unpaid detail handler. A new handler therefore needs its own
    // case before the default.
    switch(index) {
      case 0:
        AddMoneyActivity.dismissCodeTypeSheet(dialog, view);
        break;
      case 1:
        AddMoneyActivity.dismissBankListSheet(dialog, view);
        break;
      case 2:
        AddMoneyWithQrActivity.dismissBankListDialog(dialog, view);
        break;
      case 3:
        KYCBottomSheet.onCloseClicked(dialog, view);
        break;
      case 4:
        PaidFragment.dismissDialog(dialog, view);
        break;
      default:
        UnpaidFragment.dismissUnpaidDetail(dialog, view);
    }
  }
}
