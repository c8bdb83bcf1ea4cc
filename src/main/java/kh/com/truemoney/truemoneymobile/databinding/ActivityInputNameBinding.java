/*
 * Declares the data-binding type for activity_input_name: nine public view fields plus static
 * factories that create or attach an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, each given this
 * layout id. When no component is passed, they use DataBindingUtil.getDefaultComponent(). The
 * class is abstract; ActivityInputNameBindingImpl below extends it and fills these fields from the
 * view tree.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewNew;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueInput;

public abstract class ActivityInputNameBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CardView btnViewExample;

  @NonNull
  public final EditTextCustomViewNew edtFirstName;

  @NonNull
  public final EditTextCustomViewNew edtLastName;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TrueInput inputDateOfBirth;

  @NonNull
  public final TrueInput inputReferralCode;

  @NonNull
  public final TextView lblExample;

  /**
   * A nested binding for the included true_action_bar layout, not a plain view; the subclass
   * watches it through local field 0.
   */
  @NonNull
  public final TrueActionBarBinding toolBar;

  public ActivityInputNameBinding(Object _bindingComponent, View _root,
      Button btnContinue, CardView btnViewExample, EditTextCustomViewNew edtFirstName,
      EditTextCustomViewNew edtLastName, ImageView imgIcon, TrueInput inputDateOfBirth,
      TrueInput inputReferralCode, TextView lblExample, TrueActionBarBinding toolBar) {
    // The count 1 reserves one observed local field, which the subclass uses for toolBar.
    super(_bindingComponent, _root, 1);
    this.btnContinue = btnContinue;
    this.btnViewExample = btnViewExample;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.imgIcon = imgIcon;
    this.inputDateOfBirth = inputDateOfBirth;
    this.inputReferralCode = inputReferralCode;
    this.lblExample = lblExample;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityInputNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the view is inflated without a parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInputNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding tied to this layout id; any other
    // type would throw ClassCastException.
    return (ActivityInputNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_input_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInputNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityInputNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_input_name, null, false, component);
  }

  public static ActivityInputNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating one; the view must come from
    // activity_input_name for the cast to hold.
    return (ActivityInputNameBinding) ViewDataBinding.bind(component, view, R.layout.activity_input_name);
  }
}
