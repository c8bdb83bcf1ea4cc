/*
 * Binds the footer holder's progress bar for ButterKnife: the constructor looks up the pBar view
 * in the row and stores it in mProgressBar, failing when that view is absent, and unbind sets the
 * field back to null.
 */
package kh.com.truemoney.truemoneymobile.promotion.category.adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kh.com.truemoney.truemoneymobile.R;

public class PromoChildAdapter$FooterHolder_ViewBinding implements Unbinder {
  private PromoChildAdapter.FooterHolder target;

  @UiThread
  public PromoChildAdapter$FooterHolder_ViewBinding(PromoChildAdapter.FooterHolder target,
      View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoChildAdapter.FooterHolder target = this.target;
    // Unbinding a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
  }
}
