/*
 * One listener class serves the four bank rows of a bottom sheet: each instance keeps the dialog,
 * the activity and an index, and onClick passes all three, plus the clicked view, to the static
 * AddMoneyActivity handler chosen by the index.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click listener for
 * {@link AddMoneyActivity}
 *    handlers.
 */
public final class BottomSheetActivityClickListener implements View.OnClickListener {
  public final int index;

  public final BottomSheetDialog dialog;

  public final AddMoneyActivity activity;

  public BottomSheetActivityClickListener(BottomSheetDialog dialog, AddMoneyActivity activity, int idx) {
    this.index = idx;
    this.dialog = dialog;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Indexes 0, 1 and 2 pick the first three bank handlers; any other value, such as 3 or a
    // negative index, falls to onUcbBankClick.
    switch(index) {
      case 0:
        AddMoneyActivity.onAbaBankClick(dialog, activity, view);
        break;
      case 1:
        AddMoneyActivity.onAmretBankClick(dialog, activity, view);
        break;
      case 2:
        AddMoneyActivity.onSathapanaBankClick(dialog, activity, view);
        break;
      default:
        AddMoneyActivity.onUcbBankClick(dialog, activity, view);
    }
  }
}
