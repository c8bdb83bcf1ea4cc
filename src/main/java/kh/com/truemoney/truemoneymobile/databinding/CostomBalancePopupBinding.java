/*
 * Binds the costom_balance_popup layout, whose root must be a FrameLayout, to four child views: a
 * LinearLayout, a Button and two TextViews. Both inflate overloads build the tree and pass it to
 * bind, which looks up each view by ID in a fixed order. The first lookup that returns null stops
 * the sequence and leads to a NullPointerException naming that ID, so a binding is only ever built
 * with every field non-null.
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

public final class CostomBalancePopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout allCheckBalance;

  @NonNull
  public final Button gotIt;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtCrossCurrency;

  private CostomBalancePopupBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout allCheckBalance, @NonNull Button gotIt, @NonNull TextView title,
      @NonNull TextView txtCrossCurrency) {
    this.rootView = rootView;
    this.allCheckBalance = allCheckBalance;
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
  public static CostomBalancePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the popup root is returned detached, leaving the caller to add it
    // or hand it to a window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CostomBalancePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not the parent, comes back for bind; a non-null parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.costom_balance_popup, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CostomBalancePopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order all_check_balance, got_it, title, txt_cross_currency, and id is
      // reassigned before each so that it always holds the ID currently being checked.
      id = R.id.all_check_balance;
      LinearLayout allCheckBalance = ViewBindings.findChildViewById(rootView, id);
      if (allCheckBalance == null) {
        break missingId;
      }

      id = R.id.got_it;
      Button gotIt = ViewBindings.findChildViewById(rootView, id);
      // A break here skips the remaining lookups, so if got_it and title were both absent only
      // got_it would be reported.
      if (gotIt == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the layout's root element is not a FrameLayout.
      return new CostomBalancePopupBinding((FrameLayout) rootView, allCheckBalance, gotIt, title,
          txtCrossCurrency);
    }
    // id is still the ID of the failed lookup, so the message names the first absent view in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
