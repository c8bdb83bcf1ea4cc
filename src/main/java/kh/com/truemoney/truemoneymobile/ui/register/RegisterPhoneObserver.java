/*
 * Forwards observed values to one of two static handlers on RegisterPhoneActivity, picked by the
 * action code set at construction. Code 0 sends them to handlePinActivationRequired and every
 * other code to handleOtpCheckResult. The observer is raw, so each value is passed on as an
 * untyped Object.
 */
package kh.com.truemoney.truemoneymobile.ui.register;

import androidx.lifecycle.Observer;

public final class RegisterPhoneObserver implements Observer {
  // Selects which handler receives the observed value
  public final int action;

  public final RegisterPhoneActivity activity;

  public RegisterPhoneObserver(RegisterPhoneActivity registerPhoneActivity, int i) {
    this.action = i;
    this.activity = registerPhoneActivity;
  }

  @Override
  public final void onChanged(Object obj) {
    int i = this.action;
    RegisterPhoneActivity registerPhoneActivity = this.activity;
    switch (i) {
      case 0:
        RegisterPhoneActivity.handlePinActivationRequired(registerPhoneActivity, obj);
        return;
      default:
        RegisterPhoneActivity.handleOtpCheckResult(registerPhoneActivity, obj);
        return;
    }
  }
}
