/*
 * Wires three header views of TransferConfirm into its fields and clears them again on unbind.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.transferconfirm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kh.com.truemoney.truemoneymobile.R;

public class TransferConfirm_ViewBinding implements Unbinder {
  private TransferConfirm target;

  @UiThread
  public TransferConfirm_ViewBinding(TransferConfirm target) {
    // The one-argument form searches the activity's whole window, so it only works once the
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferConfirm_ViewBinding(TransferConfirm target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is absent or the view has another type,
    // instead of leaving the field null.
    target.imgPartnerLogo = Utils.findRequiredViewAsType(source, R.id.imgPartnetLogo, "field 'imgPartnerLogo'", ImageView.class);
    target.tvPartner = Utils.findRequiredViewAsType(source, R.id.tvPartner, "field 'tvPartner'", TextView.class);
    target.txvService = Utils.findRequiredViewAsType(source, R.id.txvService, "field 'txvService'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferConfirm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call hits the null check above and
    // throws.
    this.target = null;

    target.imgPartnerLogo = null;
    target.tvPartner = null;
    target.txvService = null;
  }
}
