/*
 * Gives typed access to the eight required TextViews of the activity_scan_pay_successfully layout,
 * whose root is a LinearLayout. The inflate methods create the view tree and delegate to bind.
 * bind resolves each child by id in order, stops at the first absent one, and builds the binding
 * only when all were found, so every public field is non-null once an instance exists.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityScanPaySuccessfullyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountPay;

  @NonNull
  public final TextView crossCurrency;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView shopname;

  @NonNull
  public final TextView totalAmountPay;

  @NonNull
  public final TextView txn;

  /**
   * Only bind constructs instances, after confirming each view is present.
   */
  private ActivityScanPaySuccessfullyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountPay, @NonNull TextView crossCurrency, @NonNull TextView date,
      @NonNull TextView discount, @NonNull TextView fee, @NonNull TextView shopname,
      @NonNull TextView totalAmountPay, @NonNull TextView txn) {
    this.rootView = rootView;
    this.amountPay = amountPay;
    this.crossCurrency = crossCurrency;
    this.date = date;
    this.discount = discount;
    this.fee = fee;
    this.shopname = shopname;
    this.totalAmountPay = totalAmountPay;
    this.txn = txn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanPaySuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a container, so
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanPaySuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching with the inflater would make it return the
    // parent, while bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_scan_pay_successfully, parent, false);
    // addView is called on parent, so passing true here needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanPaySuccessfullyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each step records its id before searching, so the throw below reports exactly the step
      // that broke out; with only date missing, amount_pay and cross_currency pass and the error
      // names date.
      id = R.id.amount_pay;
      TextView amountPay = ViewBindings.findChildViewById(rootView, id);
      if (amountPay == null) {
        break missingId;
      }

      id = R.id.cross_currency;
      TextView crossCurrency = ViewBindings.findChildViewById(rootView, id);
      if (crossCurrency == null) {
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

      id = R.id.fee;
      TextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.shopname;
      TextView shopname = ViewBindings.findChildViewById(rootView, id);
      if (shopname == null) {
        break missingId;
      }

      id = R.id.total_amount_pay;
      TextView totalAmountPay = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountPay == null) {
        break missingId;
      }

      id = R.id.txn;
      TextView txn = ViewBindings.findChildViewById(rootView, id);
      if (txn == null) {
        break missingId;
      }

      // Casting last means a root that is not a LinearLayout is only detected once all eight
      // lookups have succeeded.
      return new ActivityScanPaySuccessfullyBinding((LinearLayout) rootView, amountPay,
          crossCurrency, date, discount, fee, shopname, totalAmountPay, txn);
    }
    // Runs only after a break, with id holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
