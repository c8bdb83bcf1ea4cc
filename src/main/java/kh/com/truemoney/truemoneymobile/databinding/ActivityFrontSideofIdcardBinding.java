/*
 * Declares the abstract data-binding type for the activity_front_sideof_idcard layout, exposing
 * six views: two TrueButtons, a card, an image, a text view and a toolbar. Creation goes through
 * the ViewDataBinding helpers bind and inflateInternal, keyed by this layout's id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), while the deprecated
 * ones take the component explicitly. The constructor only stores the six views and registers no
 * observed fields.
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

import kh.com.truemoney.truemoneymobile.restructure.common.TrueButton;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;

public abstract class ActivityFrontSideofIdcardBinding extends ViewDataBinding {
  @NonNull
  public final TrueButton buttonConfirmation;

  @NonNull
  public final TrueButton buttonRetake;

  @NonNull
  public final CardView cardViewPhoto;

  @NonNull
  public final ImageView imageViewPhoto;

  @NonNull
  public final TextView textViewConfirmation;

  @NonNull
  public final TrueToolBar toolbar;

  public ActivityFrontSideofIdcardBinding(Object _bindingComponent, View _root,
      TrueButton buttonConfirmation, TrueButton buttonRetake,
      CardView cardViewPhoto, ImageView imageViewPhoto, TextView textViewConfirmation,
      TrueToolBar toolbar) {
    // The 0 tells the superclass that this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.buttonConfirmation = buttonConfirmation;
    this.buttonRetake = buttonRetake;
    this.cardViewPhoto = cardViewPhoto;
    this.imageViewPhoto = imageViewPhoto;
    this.textViewConfirmation = textViewConfirmation;
    this.toolbar = toolbar;
  }

  public static ActivityFrontSideofIdcardBinding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFrontSideofIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFrontSideofIdcardBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The cast relies on the view having been inflated from activity_front_sideof_idcard.
    return (ActivityFrontSideofIdcardBinding)bind(component, view, kh.com.truemoney.truemoneymobile.R.layout.activity_front_sideof_idcard);
  }

  @Deprecated
  @NonNull
  public static ActivityFrontSideofIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one call, attaching to root only when attachToRoot is
    // true.
    return (ActivityFrontSideofIdcardBinding)inflateInternal(inflater, kh.com.truemoney.truemoneymobile.R.layout.activity_front_sideof_idcard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFrontSideofIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFrontSideofIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false are passed as the parent and the attach flag, so the view is inflated
    // detached.
    return (ActivityFrontSideofIdcardBinding)inflateInternal(inflater, kh.com.truemoney.truemoneymobile.R.layout.activity_front_sideof_idcard, null, false, component);
  }
}
