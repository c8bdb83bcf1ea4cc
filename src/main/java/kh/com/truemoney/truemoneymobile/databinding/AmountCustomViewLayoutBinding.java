/*
 * Gives typed access to the twelve child views of the amount_custom_view_layout layout under its
 * root LinearLayout. Compared with the bill-pay amount binding, it has no remark views and adds
 * gridviewAmount plus the walletBalance and walletBalanceValue labels. inflate builds the tree
 * from the layout resource and hands it to bind. bind resolves every child by id in field order
 * and returns only when all twelve are found; otherwise it throws, naming the first id that is
 * missing. All fields are final, so a binding keeps pointing at the views of the tree it was built
 * from.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class AmountCustomViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final GridView gridviewAmount;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgSpinner;

  @NonNull
  public final RelativeLayout layout;

  /**
   * Declared as plain View, so any widget type with the line id satisfies this field.
   */
  @NonNull
  public final View line;

  /**
   * Despite the name, this is a ConstraintLayout; the Spinner widget is spnCurrency.
   */
  @NonNull
  public final ConstraintLayout spinner;

  @NonNull
  public final Spinner spnCurrency;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView txvErrorMessage;

  @NonNull
  public final TextView walletBalance;

  @NonNull
  public final TextView walletBalanceValue;

  private AmountCustomViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtAmount, @NonNull GridView gridviewAmount, @NonNull ImageView imgClear,
      @NonNull ImageView imgSpinner, @NonNull RelativeLayout layout, @NonNull View line,
      @NonNull ConstraintLayout spinner, @NonNull Spinner spnCurrency, @NonNull TextView tvAmount,
      @NonNull TextView txvErrorMessage, @NonNull TextView walletBalance,
      @NonNull TextView walletBalanceValue) {
    this.rootView = rootView;
    this.edtAmount = edtAmount;
    this.gridviewAmount = gridviewAmount;
    this.imgClear = imgClear;
    this.imgSpinner = imgSpinner;
    this.layout = layout;
    this.line = line;
    this.spinner = spinner;
    this.spnCurrency = spnCurrency;
    this.tvAmount = tvAmount;
    this.txvErrorMessage = txvErrorMessage;
    this.walletBalance = walletBalance;
    this.walletBalanceValue = walletBalanceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmountCustomViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmountCustomViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, since attachToRoot is false. The root is
    // added to parent in the next step, and only when attachToParent is true, which then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.amount_custom_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmountCustomViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Twelve lookups follow in field order, each stopping the block at the first null. For
      // example, if the first eleven views exist but wallet_balance_value does not, all eleven are
      // looked up, and id ends as R.id.wallet_balance_value when the block is left.
      id = R.id.edt_amount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.gridview_amount;
      // A GridView is required here; the other amount binding has no view of this kind, so its
      // layout can't be bound with this class.
      GridView gridviewAmount = ViewBindings.findChildViewById(rootView, id);
      if (gridviewAmount == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_spinner;
      ImageView imgSpinner = ViewBindings.findChildViewById(rootView, id);
      if (imgSpinner == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.line;
      // Target type View, so this check fails only when the id is absent, not because of the
      // widget type.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.spinner;
      ConstraintLayout spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spn_currency;
      Spinner spnCurrency = ViewBindings.findChildViewById(rootView, id);
      if (spnCurrency == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.txv_error_message;
      TextView txvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txvErrorMessage == null) {
        break missingId;
      }

      // walletBalance and walletBalanceValue are looked up separately, so a layout with only one
      // of the pair still fails and names whichever is missing first.
      id = R.id.wallet_balance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      id = R.id.wallet_balance_value;
      TextView walletBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceValue == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The layout root must be a LinearLayout for
      // this cast to pass.
      return new AmountCustomViewLayoutBinding((LinearLayout) rootView, edtAmount, gridviewAmount,
          imgClear, imgSpinner, layout, line, spinner, spnCurrency, tvAmount, txvErrorMessage,
          walletBalance, walletBalanceValue);
    }
    // Uses the id kept from the failed lookup to build a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
