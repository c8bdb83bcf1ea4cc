/*
 * Gives typed access to the eleven child views of the amount_custom_view_billpay layout under its
 * root LinearLayout. The layout holds an amount EditText, a clear icon, a currency Spinner, remark
 * views, an amount label and an error-message label. inflate builds the tree from the layout
 * resource and passes it to bind. bind looks up each child by id in a fixed order and either
 * builds the binding with all eleven views or throws for the first one missing. A caller that
 * already holds an inflated tree can skip inflate and call bind on it.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class AmountCustomViewBillpayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgSpinner;

  @NonNull
  public final RelativeLayout layout;

  /**
   * Typed as plain View, so whatever widget carries the line id in the layout is accepted without
   * a narrower cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lytRemark;

  @NonNull
  public final TextView remark;

  /**
   * Typed as ConstraintLayout, not Spinner; the Spinner widget itself is spnCurrency.
   */
  @NonNull
  public final ConstraintLayout spinner;

  @NonNull
  public final Spinner spnCurrency;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView txvErrorMessage;

  private AmountCustomViewBillpayBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtAmount, @NonNull ImageView imgClear, @NonNull ImageView imgSpinner,
      @NonNull RelativeLayout layout, @NonNull View line, @NonNull LinearLayout lytRemark,
      @NonNull TextView remark, @NonNull ConstraintLayout spinner, @NonNull Spinner spnCurrency,
      @NonNull TextView tvAmount, @NonNull TextView txvErrorMessage) {
    this.rootView = rootView;
    this.edtAmount = edtAmount;
    this.imgClear = imgClear;
    this.imgSpinner = imgSpinner;
    this.layout = layout;
    this.line = line;
    this.lytRemark = lytRemark;
    this.remark = remark;
    this.spinner = spinner;
    this.spnCurrency = spnCurrency;
    this.tvAmount = tvAmount;
    this.txvErrorMessage = txvErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmountCustomViewBillpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmountCustomViewBillpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached but with the parent's layout params; it is added to parent
    // only below, when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.amount_custom_view_billpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmountCustomViewBillpayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Eleven lookups run in the same order as the fields. The block is left at the first null,
      // so id always holds the id that failed. For example, if the first six views exist and
      // remark does not, id is R.id.remark and the later lookups are never tried.
      id = R.id.edt_amount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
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
      // Because the target type here is View, this lookup fails only when no view with this id
      // exists, whatever its widget type.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lytRemark;
      LinearLayout lytRemark = ViewBindings.findChildViewById(rootView, id);
      if (lytRemark == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.spinner;
      // The view with id spinner is expected to be a ConstraintLayout here. A view of another type
      // under this id would fail when assigned to this variable, not through the null check.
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

      // Reached only when all eleven lookups succeeded. The root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new AmountCustomViewBillpayBinding((LinearLayout) rootView, edtAmount, imgClear,
          imgSpinner, layout, line, lytRemark, remark, spinner, spnCurrency, tvAmount,
          txvErrorMessage);
    }
    // Turns the numeric id of the missing view into its resource name so the exception message
    // reads as a layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
