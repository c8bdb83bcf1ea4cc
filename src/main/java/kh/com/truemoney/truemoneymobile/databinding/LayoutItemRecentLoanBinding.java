/*
 * Declares the typed handle for the recent-loan item layout, holding its loan-state CardView, the
 * state TextView and a subtitle TextView. Instances come from the two inflate overloads or from
 * bind on a view already built from this layout, all through the library's default component.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class LayoutItemRecentLoanBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewLoanState;

  @NonNull
  public final TextView textViewLoanState;

  @NonNull
  public final TextView textViewSubTitle;

  public LayoutItemRecentLoanBinding(Object _bindingComponent, View _root, CardView cardViewLoanState, TextView textViewLoanState, TextView textViewSubTitle) {
    // The 0 tells the base class that no observable fields are tracked, so it keeps no listeners
    // for them.
    super(_bindingComponent, _root, 0);
    this.cardViewLoanState = cardViewLoanState;
    this.textViewLoanState = textViewLoanState;
    this.textViewSubTitle = textViewSubTitle;
  }

  @NonNull
  public static LayoutItemRecentLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_recent_loan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemRecentLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached for the caller to place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_recent_loan, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItemRecentLoanBinding bind(@NonNull View view) {
    // The view must come from layout_item_recent_loan, because that id is what the lookup checks
    // against.
    return (LayoutItemRecentLoanBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_recent_loan);
  }
}
