/*
 * Abstract data-binding holder for the link-wallet result layout, giving typed references to a
 * success panel and a failed panel, each with its own image, title, description and buttons. The
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an already inflated view through ViewDataBinding.bind. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones.
 * ActivityLinkWalletSuccessBindingImpl supplies the concrete instance and fills every field from
 * its mapped view array.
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

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.TrueButton;

public abstract class ActivityLinkWalletSuccessBinding extends ViewDataBinding {

  /**
   * Takes views the subclass has already located; the 0 passed to the superclass is the count of
   * observable local fields, so this binding watches no observable data.
   */
  public ActivityLinkWalletSuccessBinding(Object _bindingComponent, View _root,
          TrueButton buttonBackHome, TrueButton buttonDone,
          TrueButton buttonRetry, ImageView imageView, ImageView imageViewFailed,
          ConstraintLayout layoutFailed, ConstraintLayout layoutSuccess, TextView textViewDescription,
          TextView textViewDescriptionFailed, TextView textViewTitle, TextView textViewTitleFailed) {
    super(_bindingComponent, _root, 0);
    this.buttonBackHome = buttonBackHome;
    this.buttonDone = buttonDone;
    this.buttonRetry = buttonRetry;
    this.imageView = imageView;
    this.imageViewFailed = imageViewFailed;
    this.layoutFailed = layoutFailed;
    this.layoutSuccess = layoutSuccess;
    this.textViewDescription = textViewDescription;
    this.textViewDescriptionFailed = textViewDescriptionFailed;
    this.textViewTitle = textViewTitle;
    this.textViewTitleFailed = textViewTitleFailed;
  }
  @NonNull
  public final TrueButton buttonBackHome;

  @NonNull
  public final TrueButton buttonDone;

  @NonNull
  public final TrueButton buttonRetry;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewFailed;

  /**
   * The two ConstraintLayout panels group the failed views and the success views; nothing in this
   * class changes their visibility.
   */
  @NonNull
  public final ConstraintLayout layoutFailed;

  @NonNull
  public final ConstraintLayout layoutSuccess;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewDescriptionFailed;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTitleFailed;

  /**
   * Inflates under root with the default component; with attachToRoot false, root only supplies
   * layout parameters and the new tree is not added to it.
   */
  @NonNull
  public static ActivityLinkWalletSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass a binding component explicitly; the cast is needed because
   * inflateInternal returns the general ViewDataBinding type.
   */
  @NonNull
  @Deprecated
  public static ActivityLinkWalletSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLinkWalletSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_link_wallet_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, using the default component.
   */
  @NonNull
  public static ActivityLinkWalletSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkWalletSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLinkWalletSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_link_wallet_success, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityLinkWalletSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkWalletSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding type to produce for the given view.
    return (ActivityLinkWalletSuccessBinding)ViewDataBinding.bind(component, view, R.layout.activity_link_wallet_success);
  }
}
