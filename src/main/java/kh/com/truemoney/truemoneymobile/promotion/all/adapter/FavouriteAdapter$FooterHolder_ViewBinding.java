/*
 * Binds the footer holder's progress bar: the constructor finds the view with id progressbar in
 * the item view and stores it in the holder's mProgressBar, and unbind clears it. unbind may run
 * only once, because a second call finds target null and throws.
 */
package kh.com.truemoney.truemoneymobile.promotion.all.adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kh.com.truemoney.truemoneymobile.R;

public class FavouriteAdapter$FooterHolder_ViewBinding implements Unbinder {
  private FavouriteAdapter.FooterHolder target;

  @UiThread
  public FavouriteAdapter$FooterHolder_ViewBinding(FavouriteAdapter.FooterHolder target,
      View source) {
    this.target = target;

    // The quoted field name only labels the exception ButterKnife throws when the id is missing or
    // the view is not a ProgressBar.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavouriteAdapter.FooterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
  }
}
