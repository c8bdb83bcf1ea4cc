/*
 * Binds and clears the footer holder's progress bar for ButterKnife: the constructor finds the
 * required view in source, casts it to ProgressBar and stores it on the target, and unbind nulls
 * that field and the stored target reference.
 */
package kh.com.truemoney.truemoneymobile.promotion.category.adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import kh.com.truemoney.truemoneymobile.R;

public class PromoCategoryParentAdapter$FooterHolder_ViewBinding implements Unbinder {
  private PromoCategoryParentAdapter.FooterHolder target;

  @UiThread
  public PromoCategoryParentAdapter$FooterHolder_ViewBinding(PromoCategoryParentAdapter.FooterHolder target,
      View source)  {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind()  {
    PromoCategoryParentAdapter.FooterHolder target = this.target;
    // Because target is nulled right after this check, a second unbind call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
  }
}
