/*
 * Binds one required Button, found by R.id.btnContinue, into RegistrationFirstPage's btnContinue
 * field, with no listener attached. unbind only nulls that field and refuses a second call.
 */
package kh.com.truemoney.truemoneymobile.registration;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kh.com.truemoney.truemoneymobile.R;

public class RegistrationFirstPage_ViewBinding implements Unbinder {
  private RegistrationFirstPage target;

  @UiThread
  public RegistrationFirstPage_ViewBinding(RegistrationFirstPage target) {
    // The lookup runs against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationFirstPage_ViewBinding(RegistrationFirstPage target, View source) {
    this.target = target;

    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btnContinue, "field 'btnContinue'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationFirstPage target = this.target;
    // The target reference doubles as the bound flag, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnContinue = null;
  }
}
