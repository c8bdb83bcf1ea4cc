/*
 * Declares the typed handle for the salary-advance late-fee layout, exposing an OK button, a
 * LinearLayout holding the due-date and amount details, and four TextViews for the example, top
 * description, overdue amount and title. Callers get an instance from either inflate overload or
 * from bind on a view built from this layout, each using the default binding component. All six
 * fields are assigned once in the constructor and never change.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class LayoutLateFeeSalaryAdvanceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLateFeeOk;

  @NonNull
  public final LinearLayout lytLateFeeDetailDueDateAmount;

  @NonNull
  public final TextView tvLateFeeExample;

  @NonNull
  public final TextView tvLateFeeTopDescription;

  @NonNull
  public final TextView tvOverdueOfAmount;

  @NonNull
  public final TextView tvTitleLateFee;

  public LayoutLateFeeSalaryAdvanceBinding(Object _bindingComponent, View _root, Button btnLateFeeOk, LinearLayout lytLateFeeDetailDueDateAmount, TextView tvLateFeeExample, TextView tvLateFeeTopDescription, TextView tvOverdueOfAmount, TextView tvTitleLateFee) {
    // 0 means no observable fields are tracked, so this binding keeps no field listeners.
    super(_bindingComponent, _root, 0);
    this.btnLateFeeOk = btnLateFeeOk;
    this.lytLateFeeDetailDueDateAmount = lytLateFeeDetailDueDateAmount;
    this.tvLateFeeExample = tvLateFeeExample;
    this.tvLateFeeTopDescription = tvLateFeeTopDescription;
    this.tvOverdueOfAmount = tvOverdueOfAmount;
    this.tvTitleLateFee = tvTitleLateFee;
  }

  @NonNull
  public static LayoutLateFeeSalaryAdvanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root's layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_late_fee_salary_advance, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLateFeeSalaryAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned unattached and the top view's layout
    // attributes are not resolved against a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_late_fee_salary_advance, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutLateFeeSalaryAdvanceBinding bind(@NonNull View view) {
    // This works only for a view inflated from layout_late_fee_salary_advance, because the lookup
    // checks that layout id and the cast assumes it.
    return (LayoutLateFeeSalaryAdvanceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_late_fee_salary_advance);
  }
}
