/*
 * Holds typed references to the nine views of the activity_kyc_selfie_instruction layout: a
 * toolbar, a selfie image, three image and text pairs and a start button, all assigned once in the
 * constructor. Each static factory ends in ViewDataBinding's bind or inflateInternal with this
 * layout id, and the object those return is cast to this type. The overloads that take no
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads
 * that do.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.TrueButton;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;

public abstract class ActivityKycSelfieInstructionBinding extends ViewDataBinding {
  @NonNull
  public final TrueButton buttonStart;

  @NonNull
  public final ImageView imageViewSelfie;

  @NonNull
  public final ImageView imageViewSuccess1;

  @NonNull
  public final ImageView imageViewSuccess2;

  @NonNull
  public final ImageView imageViewSuccess3;

  @NonNull
  public final TextView textViewInfo1;

  @NonNull
  public final TextView textViewInfo2;

  @NonNull
  public final TextView textViewInfo3;

  @NonNull
  public final TrueToolBar toolbar;

  public ActivityKycSelfieInstructionBinding(Object _bindingComponent, View _root,
      TrueButton buttonStart, ImageView imageViewSelfie, ImageView imageViewSuccess1,
      ImageView imageViewSuccess2, ImageView imageViewSuccess3, TextView textViewInfo1,
      TextView textViewInfo2, TextView textViewInfo3, TrueToolBar toolbar) {
    // Zero observed local fields means nothing in this binding reacts to field changes, so no
    // listeners are ever attached.
    super(_bindingComponent, _root, 0);
    this.buttonStart = buttonStart;
    this.imageViewSelfie = imageViewSelfie;
    this.imageViewSuccess1 = imageViewSuccess1;
    this.imageViewSuccess2 = imageViewSuccess2;
    this.imageViewSuccess3 = imageViewSuccess3;
    this.textViewInfo1 = textViewInfo1;
    this.textViewInfo2 = textViewInfo2;
    this.textViewInfo3 = textViewInfo3;
    this.toolbar = toolbar;
  }

  public static ActivityKycSelfieInstructionBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKycSelfieInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the caller adds the result
    // to a hierarchy itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKycSelfieInstructionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityKycSelfieInstructionBinding)bind(bindingComponent, view, R.layout.activity_kyc_selfie_instruction);
  }

  @Deprecated
  @NonNull
  public static ActivityKycSelfieInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout id and returns its binding, which the cast narrows to
    // this type.
    return (ActivityKycSelfieInstructionBinding)inflateInternal(inflater, R.layout.activity_kyc_selfie_instruction, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityKycSelfieInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKycSelfieInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching: the result stays detached until the caller adds getRoot()
    // somewhere.
    return (ActivityKycSelfieInstructionBinding)inflateInternal(inflater, R.layout.activity_kyc_selfie_instruction, null, false, bindingComponent);
  }
}
