/*
 * Forwards a click to one of three static handlers, casting the stored target to the type that
 * handler needs.
 */
package kh.com.truemoney.truemoneymobile.restructure.common;

import android.content.Context;
import android.view.View;

// Shared click listener; switching_field selects which handler receives the click.
public final class SwitchClickListener implements View.OnClickListener {
  public final int switching_field;

  public final Object target;

  public SwitchClickListener(Object obj, int i) {
    this.switching_field = i;
    this.target = obj;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // The target must match the case: a Context for 0, an OperationCompletedActivity for 1, and
    // the view holder otherwise. A mismatched pair throws ClassCastException only when the click
    // happens.
    switch (this.switching_field) {
      case 0:
        GeneralHelper.callContactUs((Context) this.target, view);
        return;
      case 1:
        OperationCompletedActivity.onDoneClicked((OperationCompletedActivity) this.target, view);
        return;
      // Every value other than 0 or 1 lands here, including negative numbers.
      default:
        ServiceSuccessAdapter.ItemAdditionalTrueCodeViewHolder.onLearnMoreClick((ServiceSuccessAdapter.ItemAdditionalTrueCodeViewHolder) this.target, view);
        return;
    }
  }
}
