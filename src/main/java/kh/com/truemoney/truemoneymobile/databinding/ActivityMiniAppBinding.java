/*
 * Holds typed references to the 17 views of the mini app layout, plus static methods that inflate
 * or bind that layout through the data binding library. Each public overload delegates to a
 * deprecated one that takes the binding component explicitly. Those pass the fixed layout id to
 * ViewDataBinding, which returns the binding object for it. This abstract class only stores views;
 * the constructor of its Impl subclass supplies them from the mapped view array.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.TrueButton;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;

public abstract class ActivityMiniAppBinding extends ViewDataBinding {
  @NonNull
  public final TrueButton buttonAllow;

  @NonNull
  public final TrueButton buttonCancel;

  @NonNull
  public final CardView cardViewTermCondition;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageViewLogoName;

  @NonNull
  public final ImageView imageViewMiniAppLogo;

  @NonNull
  public final ImageView imageViewTrueMoneyLogo;

  @NonNull
  public final CardView layoutMiniAppLogo;

  @NonNull
  public final ConstraintLayout layoutRegister;

  @NonNull
  public final ConstraintLayout layoutRegisterInfo;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewMiniAppName;

  @NonNull
  public final TextView textViewSharedData;

  @NonNull
  public final TextView textViewSharedDataDescription;

  @NonNull
  public final TextView textViewTermCondition;

  @NonNull
  public final TrueToolBar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Parameters follow alphabetical field order, not the subclass's slot order. A subclass must
   * match each view to the right parameter, because several share a type, for example two
   * TrueButtons, two CardViews and two ConstraintLayouts.
   */
  public ActivityMiniAppBinding(Object _bindingComponent, View _root,
      TrueButton buttonAllow, TrueButton buttonCancel, CardView cardViewTermCondition, View divider,
      ImageView imageViewLogoName, ImageView imageViewMiniAppLogo, ImageView imageViewTrueMoneyLogo,
      CardView layoutMiniAppLogo, ConstraintLayout layoutRegister,
      ConstraintLayout layoutRegisterInfo, TextView textViewDescription,
      TextView textViewMiniAppName, TextView textViewSharedData,
      TextView textViewSharedDataDescription, TextView textViewTermCondition, TrueToolBar toolbar,
      WebView webView) {
    // Zero observable local fields: nothing in this binding is watched for changes.
    super(_bindingComponent, _root, 0);
    this.buttonAllow = buttonAllow;
    this.buttonCancel = buttonCancel;
    this.cardViewTermCondition = cardViewTermCondition;
    this.divider = divider;
    this.imageViewLogoName = imageViewLogoName;
    this.imageViewMiniAppLogo = imageViewMiniAppLogo;
    this.imageViewTrueMoneyLogo = imageViewTrueMoneyLogo;
    this.layoutMiniAppLogo = layoutMiniAppLogo;
    this.layoutRegister = layoutRegister;
    this.layoutRegisterInfo = layoutRegisterInfo;
    this.textViewDescription = textViewDescription;
    this.textViewMiniAppName = textViewMiniAppName;
    this.textViewSharedData = textViewSharedData;
    this.textViewSharedDataDescription = textViewSharedDataDescription;
    this.textViewTermCondition = textViewTermCondition;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * Uses the default component from DataBindingUtil, which may be null if none was set.
   */
  @NonNull
  public static ActivityMiniAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root is not attached and takes no layout params from a
   * container.
   */
  @NonNull
  public static ActivityMiniAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_mini_app layout, since the overload it calls
   * fixes that layout id.
   */
  public static ActivityMiniAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMiniAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be the container to attach the inflated view to.
    return ViewDataBinding.<ActivityMiniAppBinding>inflateInternal(inflater, R.layout.activity_mini_app, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMiniAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMiniAppBinding>inflateInternal(inflater, R.layout.activity_mini_app, null, false, component);
  }

  @Deprecated
  public static ActivityMiniAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and the given view and returns it as this type.
    return (ActivityMiniAppBinding)ViewDataBinding.bind(component, view, R.layout.activity_mini_app);
  }
}
