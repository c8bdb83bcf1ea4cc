/*
 * Gives typed access to the views of the KYC information input layout and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Each short overload
 * fills in DataBindingUtil's default component and forwards to a deprecated overload. Those
 * overloads call ViewDataBinding's inflateInternal or bind with the activity_kyc_information_input
 * layout id, which return the concrete binding with these fields filled.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.TrueButton;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueInput;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;

public abstract class ActivityKycInformationInputBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor. It holds the view whose id in the layout
   * matches the field name, as mapped by the implementation's id table.
   */
  @NonNull
  public final TrueButton buttonContinue;

  @NonNull
  public final TrueInput inputCommune;

  @NonNull
  public final TrueInput inputKhan;

  @NonNull
  public final TrueInput inputOccupation;

  @NonNull
  public final TrueInput inputProvince;

  @NonNull
  public final TrueToolBar toolbar;

  /**
   * The 0 passed to the super constructor is the number of observable fields this binding tracks,
   * so it listens to none.
   */
  public ActivityKycInformationInputBinding(Object _bindingComponent, View _root,
      TrueButton buttonContinue, TrueInput inputCommune, TrueInput inputKhan,
      TrueInput inputOccupation, TrueInput inputProvince, TrueToolBar toolbar) {
    super(_bindingComponent, _root, 0);
    this.buttonContinue = buttonContinue;
    this.inputCommune = inputCommune;
    this.inputKhan = inputKhan;
    this.inputOccupation = inputOccupation;
    this.inputProvince = inputProvince;
    this.toolbar = toolbar;
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static ActivityKycInformationInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityKycInformationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the library picks the binding class from the layout id passed here.
   */
  @Deprecated
  public static ActivityKycInformationInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityKycInformationInputBinding)bind(component, view, R.layout.activity_kyc_information_input);
  }

  @Deprecated
  @NonNull
  public static ActivityKycInformationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKycInformationInputBinding>inflateInternal(inflater, R.layout.activity_kyc_information_input, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is left unattached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityKycInformationInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKycInformationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with the parent fixed to null and attachToRoot
    // fixed to false.
    return ViewDataBinding.<ActivityKycInformationInputBinding>inflateInternal(inflater, R.layout.activity_kyc_information_input, null, false, component);
  }
}
