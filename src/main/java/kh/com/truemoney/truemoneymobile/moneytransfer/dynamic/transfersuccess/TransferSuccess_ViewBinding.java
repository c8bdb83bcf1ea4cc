/*
 * Wires the header and time views of TransferSuccess into its fields, using the same ids as its
 * @BindView annotations, and clears them again on unbind.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.transfersuccess;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kh.com.truemoney.truemoneymobile.R;

public class TransferSuccess_ViewBinding implements Unbinder {
  private TransferSuccess target;

  @UiThread
  public TransferSuccess_ViewBinding(TransferSuccess target) {
    // Uses the window's decor view as the search root, so the layout must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferSuccess_ViewBinding(TransferSuccess target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type, instead of
    // leaving the field null.
    target.imgLogoPartner = Utils.findRequiredViewAsType(source, 2131362284, "field 'imgLogoPartner'", ImageView.class);
    target.txvPartner = Utils.findRequiredViewAsType(source, 2131363198, "field 'txvPartner'", TextView.class);
    target.txvServiceName = Utils.findRequiredViewAsType(source, 2131363220, "field 'txvServiceName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferSuccess target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call fail the check above and throw.
    this.target = null;

    target.imgLogoPartner = null;
    target.txvPartner = null;
    target.txvServiceName = null;
    target.tvTime = null;
  }
}
