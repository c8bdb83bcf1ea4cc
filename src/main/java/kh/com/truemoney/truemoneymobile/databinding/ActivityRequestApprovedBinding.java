/*
 * Declares typed view references for the activity_request_approved layout under the data binding
 * library: one button, four text views, and the bindings of two included layouts. Every inflate
 * and bind overload delegates to ViewDataBinding, which uses the layout ID to create the concrete
 * subclass and fill these fields. The overloads without a component argument pass
 * DataBindingUtil's default component in its place.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ActivityRequestApprovedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final LayoutInternetConnectionBinding layoutInternetConnection;

  /**
   * Included layout's own binding object rather than a View; its views are reached through its
   * getRoot or its fields.
   */
  @NonNull
  public final TrueActionBarBinding requestApprovedToolBar;

  @NonNull
  public final TextView tvAmountAddedToYourWallet;

  @NonNull
  public final TextView tvDateRequestApproved;

  @NonNull
  public final TextView tvReferenceRequestApproved;

  @NonNull
  public final TextView tvReminderRequestApproved;

  public ActivityRequestApprovedBinding(Object _bindingComponent, View _root,
      Button btnDone, LayoutInternetConnectionBinding layoutInternetConnection,
      TrueActionBarBinding requestApprovedToolBar, TextView tvAmountAddedToYourWallet,
      TextView tvDateRequestApproved, TextView tvReferenceRequestApproved,
      TextView tvReminderRequestApproved) {
    // The 2 tells the base class how many observable local fields to track, one for each included
    // binding, watched as local field IDs 0 and 1 in the implementation.
    super(_bindingComponent, _root, 2);
    this.btnDone = btnDone;
    this.layoutInternetConnection = layoutInternetConnection;
    this.requestApprovedToolBar = requestApprovedToolBar;
    this.tvAmountAddedToYourWallet = tvAmountAddedToYourWallet;
    this.tvDateRequestApproved = tvDateRequestApproved;
    this.tvReferenceRequestApproved = tvReferenceRequestApproved;
    this.tvReminderRequestApproved = tvReminderRequestApproved;
  }

  @NonNull
  public static ActivityRequestApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRequestApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and no attach, the inflated root stays detached.
    return ViewDataBinding.<ActivityRequestApprovedBinding>inflateInternal(inflater, R.layout.activity_request_approved, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRequestApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRequestApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityRequestApprovedBinding>inflateInternal(inflater, R.layout.activity_request_approved, root, attachToRoot, bindingComponent);
  }

  public static ActivityRequestApprovedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRequestApprovedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout ID tells the base class which concrete binding to create for the view; the result
    // is then cast down to this type.
    return (ActivityRequestApprovedBinding)bind(bindingComponent, view, R.layout.activity_request_approved);
  }
}
