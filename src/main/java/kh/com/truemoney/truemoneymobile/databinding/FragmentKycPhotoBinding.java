/*
 * Declares the typed view fields and the factory methods of a data binding over
 * R.layout.fragment_kyc_photo. That layout holds a camera PreviewView, a KYCFocusAreaView, a
 * capture Button and a ProgressBar inside FrameLayouts. bind and inflate pass the layout id to
 * ViewDataBinding's static helpers and cast what they return to this type. The overloads without a
 * component use DataBindingUtil.getDefaultComponent() and then delegate to the deprecated ones
 * that take it.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.KYCFocusAreaView;

public abstract class FragmentKycPhotoBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCapture;

  @NonNull
  public final FrameLayout layoutCapture;

  @NonNull
  public final FrameLayout layoutProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PreviewView viewCamera;

  @NonNull
  public final KYCFocusAreaView viewFocus;

  public FragmentKycPhotoBinding(Object _bindingComponent, View _root, Button buttonCapture,
      FrameLayout layoutCapture, FrameLayout layoutProgressBar, ProgressBar progressBar,
      PreviewView viewCamera, KYCFocusAreaView viewFocus) {
    // The zero tells ViewDataBinding that this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.buttonCapture = buttonCapture;
    this.layoutCapture = layoutCapture;
    this.layoutProgressBar = layoutProgressBar;
    this.progressBar = progressBar;
    this.viewCamera = viewCamera;
    this.viewFocus = viewFocus;
  }

  public static FragmentKycPhotoBinding bind(@NonNull View view) {
    // The default component is the same one the inflate overloads fall back to.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKycPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the component, the view and this layout id to ViewDataBinding's static bind, then
    // narrows its general result with a cast.
    return (FragmentKycPhotoBinding)bind(component, view, R.layout.fragment_kyc_photo);
  }

  @NonNull
  public static FragmentKycPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKycPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKycPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and creates the binding that is
    // then cast.
    return (FragmentKycPhotoBinding)inflateInternal(inflater, R.layout.fragment_kyc_photo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentKycPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentKycPhotoBinding)inflateInternal(inflater, R.layout.fragment_kyc_photo, null, false, component);
  }
}
