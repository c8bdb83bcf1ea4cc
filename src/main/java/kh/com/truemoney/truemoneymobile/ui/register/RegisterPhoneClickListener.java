/*
 * Routes a view click to a static handler on RegisterPhoneActivity, chosen by the action code.
 * Code 0 goes to the terms-and-conditions handler, and every other code, not just 1, goes to the
 * privacy-policy handler.
 */
package kh.com.truemoney.truemoneymobile.ui.register;

import android.view.View;

public final class RegisterPhoneClickListener implements View.OnClickListener {
  // Selects which click handler runs
  public final int action;

  public final RegisterPhoneActivity activity;

  public RegisterPhoneClickListener(RegisterPhoneActivity registerPhoneActivity,
      int i) {
    this.action = i;
    this.activity = registerPhoneActivity;
  }

  @Override
  public final void onClick(View view) {
    switch (this.action) {
      case 0:
        RegisterPhoneActivity.onTermConditionClick(this.activity, view);
        return;
      default:
        RegisterPhoneActivity.onPrivacyPolicyClick(this.activity, view);
        return;
    }
  }
}
