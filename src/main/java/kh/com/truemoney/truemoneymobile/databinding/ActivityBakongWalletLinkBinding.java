/*
 * Declares the data-binding type for the wallet-link screen, with typed references to the done
 * button, password card, image, two text views, toolbar and top information block, each set once
 * in the constructor. The class is abstract, so its static inflate and bind methods go through
 * ViewDataBinding. That class inflates or maps the layout by its resource id and returns the
 * binding instance for it, which is cast to this type. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.TrueButton;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;
import kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.TopBlockInformationView;

public abstract class ActivityBakongWalletLinkBinding extends ViewDataBinding {
  @NonNull
  public final TrueButton buttonDone;

  @NonNull
  public final CardView cardViewLinkingPassword;

  @NonNull
  public final ImageView imageViewLinking;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewLinkingPassword;

  @NonNull
  public final TrueToolBar toolbar;

  @NonNull
  public final TopBlockInformationView viewTopInformation;

  /**
   * Public so that a concrete subclass can pass in the views it has mapped from the layout; the
   * arguments are stored as they are given.
   */
  public ActivityBakongWalletLinkBinding(Object _bindingComponent, View _root,
      TrueButton buttonDone, CardView cardViewLinkingPassword, ImageView imageViewLinking,
      TextView textViewDescription, TextView textViewLinkingPassword, TrueToolBar toolbar,
      TopBlockInformationView viewTopInformation) {
    // The final 0 tells ViewDataBinding that this layout has no observable fields to track.
    super(_bindingComponent, _root, 0);
    this.buttonDone = buttonDone;
    this.cardViewLinkingPassword = cardViewLinkingPassword;
    this.imageViewLinking = imageViewLinking;
    this.textViewDescription = textViewDescription;
    this.textViewLinkingPassword = textViewLinkingPassword;
    this.toolbar = toolbar;
    this.viewTopInformation = viewTopInformation;
  }

  @NonNull
  public static ActivityBakongWalletLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with the default component, like calling inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBakongWalletLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form below, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBakongWalletLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under root, attaches it only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<ActivityBakongWalletLinkBinding>inflateInternal(inflater, R.layout.activity_bakong_wallet_link, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBakongWalletLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned binding's root is left unattached.
    return ViewDataBinding.<ActivityBakongWalletLinkBinding>inflateInternal(inflater, R.layout.activity_bakong_wallet_link, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout; the default component is filled in
   * before delegating.
   */
  public static ActivityBakongWalletLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBakongWalletLinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding chosen by layout id, and the cast narrows it
    // to this type.
    return (ActivityBakongWalletLinkBinding) ViewDataBinding.bind(component, view, R.layout.activity_bakong_wallet_link);
  }
}
