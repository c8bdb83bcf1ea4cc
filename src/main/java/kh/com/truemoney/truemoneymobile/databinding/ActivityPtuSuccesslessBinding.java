/*
 * Holds typed references to the views of the activity_ptu_successless layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and callers that already have an inflated root
 * can call bind directly. bind looks up nine child views by id and builds the object only when all
 * of them are found; otherwise it throws a NullPointerException naming the first absent id. Every
 * field is final, so one binding stays tied to one view tree for its whole life.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

@SuppressWarnings("ALL")
public final class ActivityPtuSuccesslessBinding implements ViewBinding {
  /**
   * Root of the inflated tree; private, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountConfirmpay;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView iscrossCurrency;

  @NonNull
  public final LinearLayout lnlDiscont;

  @NonNull
  public final ImageView logoPtu;

  @NonNull
  public final TextView shopname1;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView txn;

  private ActivityPtuSuccesslessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountConfirmpay, @NonNull TextView date, @NonNull TextView discount,
      @NonNull TextView iscrossCurrency, @NonNull LinearLayout lnlDiscont,
      @NonNull ImageView logoPtu, @NonNull TextView shopname1, @NonNull TextView totalAmount,
      @NonNull TextView txn) {
    this.rootView = rootView;
    this.amountConfirmpay = amountConfirmpay;
    this.date = date;
    this.discount = discount;
    this.iscrossCurrency = iscrossCurrency;
    this.lnlDiscont = lnlDiscont;
    this.logoPtu = logoPtu;
    this.shopname1 = shopname1;
    this.totalAmount = totalAmount;
    this.txn = txn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPtuSuccesslessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned tree is detached and its layout params are
    // not taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPtuSuccesslessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand below, so the parent only supplies layout
    // params here; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_ptu_successless, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPtuSuccesslessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in field order, which decides the reported id: if both date and txn are
    // absent, the block is left at the date check with id holding R.id.date.
    missingId: {
      id = R.id.amount_confirmpay;
      TextView amountConfirmpay = ViewBindings.findChildViewById(rootView, id);
      if (amountConfirmpay == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.iscross_currency;
      TextView iscrossCurrency = ViewBindings.findChildViewById(rootView, id);
      if (iscrossCurrency == null) {
        break missingId;
      }

      id = R.id.lnl_discont;
      LinearLayout lnlDiscont = ViewBindings.findChildViewById(rootView, id);
      if (lnlDiscont == null) {
        break missingId;
      }

      id = R.id.logo_ptu;
      ImageView logoPtu = ViewBindings.findChildViewById(rootView, id);
      if (logoPtu == null) {
        break missingId;
      }

      id = R.id.shopname_1;
      TextView shopname1 = ViewBindings.findChildViewById(rootView, id);
      if (shopname1 == null) {
        break missingId;
      }

      id = R.id.total_Amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.txn;
      TextView txn = ViewBindings.findChildViewById(rootView, id);
      if (txn == null) {
        break missingId;
      }

      // The cast holds only while the layout root is a LinearLayout; any other root type makes it
      // throw ClassCastException.
      return new ActivityPtuSuccesslessBinding((LinearLayout) rootView, amountConfirmpay, date,
          discount, iscrossCurrency, lnlDiscont, logoPtu, shopname1, totalAmount, txn);
    }
    // id still holds the value assigned just before the failed lookup, so getResourceName names
    // that view and not the last one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
