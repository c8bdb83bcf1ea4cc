/*
 * Holds typed references to the six views of the activity_kyc_photo_selfie_confirm layout (two
 * buttons, a card around an image, a text view and a toolbar), each set once in the constructor.
 * The static factories either inflate that layout or bind a view already inflated from it. Each
 * one passes the layout id to the ViewDataBinding helpers, which create the concrete subclass, and
 * the result is then cast to this type. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityKycPhotoSelfieConfirmBinding extends ViewDataBinding {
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

  public ActivityKycPhotoSelfieConfirmBinding(Object _bindingComponent, View _root,
      TrueButton buttonConfirmation, TrueButton buttonRetake, CardView cardViewPhoto,
      ImageView imageViewPhoto, TextView textViewConfirmation, TrueToolBar toolbar) {
    // The 0 is the count of observed local fields, so this binding registers no change listeners
    // for any of these views.
    super(_bindingComponent, _root, 0);
    this.buttonConfirmation = buttonConfirmation;
    this.buttonRetake = buttonRetake;
    this.cardViewPhoto = cardViewPhoto;
    this.imageViewPhoto = imageViewPhoto;
    this.textViewConfirmation = textViewConfirmation;
    this.toolbar = toolbar;
  }

  public static ActivityKycPhotoSelfieConfirmBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component; the view is expected to have
    // been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKycPhotoSelfieConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout parameters, and the inflated tree is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKycPhotoSelfieConfirmBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityKycPhotoSelfieConfirmBinding)bind(bindingComponent, view, R.layout.activity_kyc_photo_selfie_confirm);
  }

  @Deprecated
  @NonNull
  public static ActivityKycPhotoSelfieConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityKycPhotoSelfieConfirmBinding)inflateInternal(inflater, R.layout.activity_kyc_photo_selfie_confirm, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityKycPhotoSelfieConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places getRoot() into a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKycPhotoSelfieConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityKycPhotoSelfieConfirmBinding)inflateInternal(inflater, R.layout.activity_kyc_photo_selfie_confirm, null, false, bindingComponent);
  }
}
