/*
 * Declares the data-binding type for the profile image layout, exposing its two buttons, crop
 * overlay and photo view as final fields. Every inflate and bind overload routes into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_profile_image.
 * The overloads that take no component fill in DataBindingUtil.getDefaultComponent(). The class is
 * abstract, and a concrete subclass such as ActivityProfileImageBindingImpl supplies the binding
 * logic.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albinmathew.photocrop.cropoverlay.CropOverlayView;
import com.albinmathew.photocrop.photoview.PhotoView;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ActivityProfileImageBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final CropOverlayView cropOverlay;

  @NonNull
  public final PhotoView ivPhoto;

  @NonNull
  public final Button sendBtn;

  public ActivityProfileImageBinding(Object _bindingComponent, View _root, Button cancelBtn,
      CropOverlayView cropOverlay, PhotoView ivPhoto, Button sendBtn) {
    // The 0 is the count of observable local fields, so no field listeners are set up for this
    // layout.
    super(_bindingComponent, _root, 0);
    this.cancelBtn = cancelBtn;
    this.cropOverlay = cropOverlay;
    this.ivPhoto = ivPhoto;
    this.sendBtn = sendBtn;
  }

  @NonNull
  public static ActivityProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The deprecated overload does the work; this one only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (ActivityProfileImageBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_profile_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityProfileImageBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_profile_image, null, false, component);
  }

  public static ActivityProfileImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileImageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_profile_image layout for the library to build this
    // binding from it.
    return (ActivityProfileImageBinding) ViewDataBinding.bind(component, view, R.layout.activity_profile_image);
  }
}
