/*
 * Declares the abstract data binding for the close-account introduction layout: typed fields for
 * its views and an included toolbar binding. Each static `inflate` and `bind` overload fills in
 * `DataBindingUtil`'s default component when none is given. They then delegate to
 * `ViewDataBinding`, which creates the concrete subclass for this layout. The constructor only
 * stores the views it is handed; a subclass computes them and manages rebinding.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.truemoney.truemoneymobile.R;

/**
 * Abstract, so instances come from the `ViewDataBinding` factory methods rather than from a direct
 * `new`.
 */
public abstract class ActivityCloseAccountIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final ImageView imageViewCheckBox;

  @NonNull
  public final LinearLayout layoutCloseAccountHasLoan;

  @NonNull
  public final LinearLayout layoutCloseAccountNoLoan;

  @NonNull
  public final LinearLayout layoutConfirmCloseAccount;

  @NonNull
  public final RecyclerView recyclerViewCloseAccountDescription;

  @NonNull
  public final TextView textViewCloseAccountNoLoanSubtitle;

  @NonNull
  public final TextView textViewCloseAccountNoLoanTitle;

  @NonNull
  public final TextView textViewConfirmCloseAccount;

  @NonNull
  public final TextView textViewErrorMsg;

  @NonNull
  public final TextView textViewHasLoanSubTitle1;

  @NonNull
  public final TextView textViewHasLoanSubTitle2;

  @NonNull
  public final TextView textViewHasLoanTitle;

  /**
   * This field is a nested binding, not a view, so the included toolbar has its own binding
   * lifecycle that the subclass links to this one.
   */
  @NonNull
  public final TrueActionBarBinding toolBarCloseAccount;

  /**
   * Takes each view already resolved by the subclass, in this exact parameter order.
   */
  public ActivityCloseAccountIntroductionBinding(Object _bindingComponent, View _root,
      Button buttonBack, Button buttonContinue, ImageView imageViewCheckBox,
      LinearLayout layoutCloseAccountHasLoan, LinearLayout layoutCloseAccountNoLoan,
      LinearLayout layoutConfirmCloseAccount, RecyclerView recyclerViewCloseAccountDescription,
      TextView textViewCloseAccountNoLoanSubtitle, TextView textViewCloseAccountNoLoanTitle,
      TextView textViewConfirmCloseAccount, TextView textViewErrorMsg,
      TextView textViewHasLoanSubTitle1, TextView textViewHasLoanSubTitle2,
      TextView textViewHasLoanTitle, TrueActionBarBinding toolBarCloseAccount) {
    // The `1` is the count of observed local fields; it matches the single local field id 0, the
    // toolbar, handled in the subclass's `onFieldChange`.
    super(_bindingComponent, _root, 1);
    this.buttonBack = buttonBack;
    this.buttonContinue = buttonContinue;
    this.imageViewCheckBox = imageViewCheckBox;
    this.layoutCloseAccountHasLoan = layoutCloseAccountHasLoan;
    this.layoutCloseAccountNoLoan = layoutCloseAccountNoLoan;
    this.layoutConfirmCloseAccount = layoutConfirmCloseAccount;
    this.recyclerViewCloseAccountDescription = recyclerViewCloseAccountDescription;
    this.textViewCloseAccountNoLoanSubtitle = textViewCloseAccountNoLoanSubtitle;
    this.textViewCloseAccountNoLoanTitle = textViewCloseAccountNoLoanTitle;
    this.textViewConfirmCloseAccount = textViewConfirmCloseAccount;
    this.textViewErrorMsg = textViewErrorMsg;
    this.textViewHasLoanSubTitle1 = textViewHasLoanSubTitle1;
    this.textViewHasLoanSubTitle2 = textViewHasLoanSubTitle2;
    this.textViewHasLoanTitle = textViewHasLoanTitle;
    this.toolBarCloseAccount = toolBarCloseAccount;
  }

  @NonNull
  public static ActivityCloseAccountIntroductionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Supplies the default component, then takes the no-parent path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCloseAccountIntroductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloseAccountIntroductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // `inflateInternal` inflates this layout and returns the binding for it, attaching to `root`
    // only when `attachToRoot` is true.
    return ViewDataBinding.<ActivityCloseAccountIntroductionBinding>inflateInternal(inflater, R.layout.activity_close_account_introduction, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCloseAccountIntroductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ActivityCloseAccountIntroductionBinding>inflateInternal(inflater, R.layout.activity_close_account_introduction, null, false, component);
  }

  public static ActivityCloseAccountIntroductionBinding bind(@NonNull View view) {
    // Uses the default component, like the `inflate` overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloseAccountIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; the result of the generic `bind` is cast to this type.
    return (ActivityCloseAccountIntroductionBinding)bind(component, view, R.layout.activity_close_account_introduction);
  }
}
