/*
 * Declares the abstract data-binding holder for the newer close-account-reason layout, exposing
 * its toolbar, description text, list, reason input and continue button. The inflate and bind
 * overloads that take a component route through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_close_account_reason_new and cast the result to this
 * type. The overloads without a component pass DataBindingUtil.getDefaultComponent() to them.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueButton;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueInput;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;

public abstract class ActivityCloseAccountReasonNewBinding extends ViewDataBinding {
  @NonNull
  public final TrueButton buttonContinue;

  @NonNull
  public final TrueInput inputReason;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TrueToolBar toolbar;

  /**
   * Subclasses pass in the views they mapped from the layout. The 0 given to ViewDataBinding is
   * the count of observed local fields, so this binding watches none.
   */
  public ActivityCloseAccountReasonNewBinding(Object _bindingComponent, View _root,
      TrueButton buttonContinue, TrueInput inputReason,
      RecyclerView recyclerView, TextView textViewDescription, TrueToolBar toolbar) {
    super(_bindingComponent, _root, 0);
    this.buttonContinue = buttonContinue;
    this.inputReason = inputReason;
    this.recyclerView = recyclerView;
    this.textViewDescription = textViewDescription;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCloseAccountReasonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this overload gives the same result as the deprecated one
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCloseAccountReasonNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCloseAccountReasonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for this layout id,
    // which the cast narrows to this type.
    return (ActivityCloseAccountReasonNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_close_account_reason_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCloseAccountReasonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the root is neither attached nor given parent layout params.
    return (ActivityCloseAccountReasonNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_close_account_reason_new, null, false, component);
  }

  public static ActivityCloseAccountReasonNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloseAccountReasonNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on ViewDataBinding.bind to return the binding for this layout id; the cast narrows it
    // to this type.
    return (ActivityCloseAccountReasonNewBinding) ViewDataBinding.bind(component, view, R.layout.activity_close_account_reason_new);
  }
}
