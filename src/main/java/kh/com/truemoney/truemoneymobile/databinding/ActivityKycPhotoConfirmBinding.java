/*
 * Gives typed access to the KYC photo confirmation layout: a toolbar, a text view, a card holding
 * an image view, and retake and confirm buttons. Static factories inflate
 * activity_kyc_photo_confirm or wrap a view already inflated from it. Overloads without a
 * component use DataBindingUtil's default and forward to the deprecated ones, which call
 * ViewDataBinding's inflateInternal or bind with that layout id.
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

public abstract class ActivityKycPhotoConfirmBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor. Its name matches the view id that
   * the implementation maps into it.
   */
  @NonNull
  public final TrueButton buttonConfirmation;

  @NonNull
  public final TrueButton buttonRetake;

  /**
   * The card and the image view are separate fields even though the card holds the image, so code
   * can style either one on its own.
   */
  @NonNull
  public final CardView cardViewPhoto;

  @NonNull
  public final ImageView imageViewPhoto;

  @NonNull
  public final TextView textViewConfirmation;

  @NonNull
  public final TrueToolBar toolbar;

  /**
   * Arguments come in field declaration order. The implementation must pass its array slots in
   * this order, not in slot order.
   */
  public ActivityKycPhotoConfirmBinding(Object _bindingComponent, View _root,
      TrueButton buttonConfirmation, TrueButton buttonRetake,
      CardView cardViewPhoto, ImageView imageViewPhoto, TextView textViewConfirmation,
      TrueToolBar toolbar) {
    // The 0 means no observable fields are registered, so nothing outside can trigger a rebind
    // through field changes.
    super(_bindingComponent, _root, 0);
    this.buttonConfirmation = buttonConfirmation;
    this.buttonRetake = buttonRetake;
    this.cardViewPhoto = cardViewPhoto;
    this.imageViewPhoto = imageViewPhoto;
    this.textViewConfirmation = textViewConfirmation;
    this.toolbar = toolbar;
  }

  /**
   * Wraps an existing view from activity_kyc_photo_confirm with the default component.
   */
  public static ActivityKycPhotoConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKycPhotoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only provides layout parameters and the caller must
    // attach the returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKycPhotoConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library picking this binding type from the layout id.
    return (ActivityKycPhotoConfirmBinding)bind(component, view, R.layout.activity_kyc_photo_confirm);
  }

  @Deprecated
  @NonNull
  public static ActivityKycPhotoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKycPhotoConfirmBinding>inflateInternal(inflater, R.layout.activity_kyc_photo_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKycPhotoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKycPhotoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both the parent and attachToRoot are fixed here, to null and false.
    return ViewDataBinding.<ActivityKycPhotoConfirmBinding>inflateInternal(inflater, R.layout.activity_kyc_photo_confirm, null, false, component);
  }
}
