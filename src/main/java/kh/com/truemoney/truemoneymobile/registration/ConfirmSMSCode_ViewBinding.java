/*
 * Binds ConfirmSMSCode's four annotated TextViews from a view tree and clears them again. The
 * one-argument constructor uses the activity window's decor view as the root. Each lookup is
 * required, so a missing id or wrong view type fails during binding. unbind nulls the fields and
 * drops the target, so a second call throws IllegalStateException.
 */
package kh.com.truemoney.truemoneymobile.registration;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kh.com.truemoney.truemoneymobile.R;

public class ConfirmSMSCode_ViewBinding implements Unbinder {
  private ConfirmSMSCode target;

  @UiThread
  public ConfirmSMSCode_ViewBinding(ConfirmSMSCode target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmSMSCode_ViewBinding(ConfirmSMSCode target, View source) {
    this.target = target;

    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", TextView.class);
    target.txtDonget = Utils.findRequiredViewAsType(source, R.id.txt_donget, "field 'txtDonget'", TextView.class);
    target.resendCodeText = Utils.findRequiredViewAsType(source, R.id.resend_code_text, "field 'resendCodeText'", TextView.class);
    target.countDownText = Utils.findRequiredViewAsType(source, R.id.count_down_text, "field 'countDownText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmSMSCode target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumber = null;
    target.txtDonget = null;
    target.resendCodeText = null;
    target.countDownText = null;
  }
}
