/*
 * Declares typed references to the seven views of the recent-QR screen and the static factories
 * that create a binding for the activity_recent_qr layout through the data-binding library. A
 * subclass supplies the views to the constructor. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads do
 * the actual work through ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.TopBlockInformationView;

public abstract class ActivityRecentQrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ConstraintLayout layoutTopBar;

  @NonNull
  public final RecyclerView recyclerViewRecentQR;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ConstraintLayout viewRoot;

  @NonNull
  public final TopBlockInformationView viewTopInformation;

  public ActivityRecentQrBinding(Object _bindingComponent, View _root,
      ImageView imageViewBack, ConstraintLayout layoutTopBar, RecyclerView recyclerViewRecentQR,
      TextView textViewTitle, View viewDivider, ConstraintLayout viewRoot,
      TopBlockInformationView viewTopInformation) {
    // The 0 is the count of observable local fields; this layout observes none.
    super(_bindingComponent, _root, 0);
    this.imageViewBack = imageViewBack;
    this.layoutTopBar = layoutTopBar;
    this.recyclerViewRecentQR = recyclerViewRecentQR;
    this.textViewTitle = textViewTitle;
    this.viewDivider = viewDivider;
    this.viewRoot = viewRoot;
    this.viewTopInformation = viewTopInformation;
  }

  @NonNull
  public static ActivityRecentQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated four-argument overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecentQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecentQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the binding class registered for R.layout.activity_recent_qr, which is why
    // the result can be typed as ActivityRecentQrBinding.
    return ViewDataBinding.<ActivityRecentQrBinding>inflateInternal(inflater, R.layout.activity_recent_qr, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecentQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree detached from any parent.
    return ViewDataBinding.<ActivityRecentQrBinding>inflateInternal(inflater, R.layout.activity_recent_qr, null, false, component);
  }

  public static ActivityRecentQrBinding bind(@NonNull View view) {
    // Same delegation pattern as inflate: the default component is supplied and the deprecated
    // overload does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecentQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by activity_recent_qr, and the cast relies on the view having been
    // inflated from that layout.
    return (ActivityRecentQrBinding)ViewDataBinding.bind(component, view, R.layout.activity_recent_qr);
  }
}
