/*
 * Binds the costom_caution_popup layout, with a FrameLayout root, to five child views: a
 * LinearLayout, a Button and three TextViews, one of them cancel. inflate builds the view tree,
 * attaches it only when asked, and passes it to bind. bind resolves each ID in turn and stops at
 * the first one it cannot find, throwing NullPointerException with that ID's resource name, so a
 * returned binding has all five fields set.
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

public final class CostomCautionPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout allCheckBalance;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final Button gotIt;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtCrossCurrency;

  private CostomCautionPopupBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout allCheckBalance, @NonNull TextView cancel, @NonNull Button gotIt,
      @NonNull TextView title, @NonNull TextView txtCrossCurrency) {
    this.rootView = rootView;
    this.allCheckBalance = allCheckBalance;
    this.cancel = cancel;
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
  public static CostomCautionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which leaves the popup root detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CostomCautionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind receives the layout root; the parent, when present, only
    // contributes layout params.
    View root = inflater.inflate(R.layout.costom_caution_popup, parent, false);
    if (attachToParent) {
      // With a null parent and attachToParent true this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CostomCautionPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks run all_check_balance, cancel, got_it, title, txt_cross_currency; each step stores
      // the ID in id before looking it up.
      id = R.id.all_check_balance;
      LinearLayout allCheckBalance = ViewBindings.findChildViewById(rootView, id);
      if (allCheckBalance == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      // Breaking out here leaves id set to R.id.cancel and skips the later lookups, so a layout
      // with both cancel and title absent reports only cancel.
      if (cancel == null) {
        break missingId;
      }

      id = R.id.got_it;
      Button gotIt = ViewBindings.findChildViewById(rootView, id);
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

      // Throws ClassCastException if costom_caution_popup's root is not a FrameLayout.
      return new CostomCautionPopupBinding((FrameLayout) rootView, allCheckBalance, cancel, gotIt,
          title, txtCrossCurrency);
    }
    // Because id was assigned just before the failed lookup, the message names exactly the view
    // that stopped binding, not a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
