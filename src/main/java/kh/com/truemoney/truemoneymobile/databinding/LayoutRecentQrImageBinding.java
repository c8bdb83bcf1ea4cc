/*
 * Gives typed access to the views of the recent QR image layout: a profile picture, a short-name
 * text, a QR background view and a KHQR image. The static inflate and bind methods hand off to the
 * data binding library, which builds the concrete subclass and passes the located views into the
 * constructor. The root ConstraintLayout is exposed as layoutImage, not kept privately.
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

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;

/**
 * Abstract so that the library supplies the subclass that maps views to slots.
 */
public abstract class LayoutRecentQrImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewKhqr;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final TextView textViewShortName;

  @NonNull
  public final View viewQrBackground;

  /**
   * Views arrive in alphabetical field order; the 0 tells the base class that no observable fields
   * are tracked.
   */
  public LayoutRecentQrImageBinding(Object _bindingComponent, View _root,
      ImageView imageViewKhqr, CircleImageView imageViewProfile, ConstraintLayout layoutImage,
      TextView textViewShortName, View viewQrBackground) {
    super(_bindingComponent, _root, 0);
    this.imageViewKhqr = imageViewKhqr;
    this.imageViewProfile = imageViewProfile;
    this.layoutImage = layoutImage;
    this.textViewShortName = textViewShortName;
    this.viewQrBackground = viewQrBackground;
  }

  /**
   * Adds the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static LayoutRecentQrImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRecentQrImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so container-dependent layout parameters are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecentQrImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation goes through the library's internal inflater with this layout id.
    return ViewDataBinding.<LayoutRecentQrImageBinding>inflateInternal(inflater, R.layout.layout_recent_qr_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRecentQrImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, the same as the one-argument overload.
    return ViewDataBinding.<LayoutRecentQrImageBinding>inflateInternal(inflater, R.layout.layout_recent_qr_image, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static LayoutRecentQrImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecentQrImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id through the library and casts it to this type.
    return (LayoutRecentQrImageBinding)bind(component, view, R.layout.layout_recent_qr_image);
  }
}
