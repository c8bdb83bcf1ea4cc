/*
 * Binds the costom_still_have_balance_popup layout to typed fields. inflate builds the tree from
 * that layout and passes the root to bind. bind checks five children in a fixed order and either
 * builds the object or throws naming the first absent id. Each field is final and set once in the
 * private constructor, which bind reaches only after all five lookups have returned non-null.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class CostomStillHaveBalancePopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout allCheckBalance;

  @NonNull
  public final TextView continued;

  @NonNull
  public final Button gotIt;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtCrossCurrency;

  private CostomStillHaveBalancePopupBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout allCheckBalance, @NonNull TextView continued, @NonNull Button gotIt,
      @NonNull TextView title, @NonNull TextView txtCrossCurrency) {
    this.rootView = rootView;
    this.allCheckBalance = allCheckBalance;
    this.continued = continued;
    this.gotIt = gotIt;
    this.title = title;
    this.txtCrossCurrency = txtCrossCurrency;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CostomStillHaveBalancePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and its layout_
    // attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CostomStillHaveBalancePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for LayoutParams. Attaching is left to the addView
    // call so that the value passed to bind is always the layout's own root.
    View root = inflater.inflate(R.layout.costom_still_have_balance_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CostomStillHaveBalancePopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup and read after the labeled block. For example, a layout
    // lacking got_it but having the other four views reports got_it, because the search stops
    // there.
    missingId: {
      id = R.id.all_check_balance;
      LinearLayout allCheckBalance = ViewBindings.findChildViewById(rootView, id);
      if (allCheckBalance == null) {
        break missingId;
      }

      id = R.id.continued;
      TextView continued = ViewBindings.findChildViewById(rootView, id);
      if (continued == null) {
        break missingId;
      }

      id = R.id.got_it;
      Button gotIt = ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      // The title id may appear in other layouts too, but findChildViewById searches only beneath
      // this root, so a title elsewhere on screen is not picked up.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_cross_currency;
      TextView txtCrossCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCrossCurrency == null) {
        break missingId;
      }

      return new CostomStillHaveBalancePopupBinding((FrameLayout) rootView, allCheckBalance,
          continued, gotIt, title, txtCrossCurrency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception fires at bind time rather than at first field use, so a layout edit that drops
    // a view fails as soon as the popup is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
