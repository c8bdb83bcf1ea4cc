/*
 * Declares the fields and factories for the edit information screen's data binding, built from
 * R.layout.activity_edit_information. Besides plain views, it holds two nested bindings for
 * included layouts: the action bar and the gender spinner. The concrete subclass finds every view
 * and nested binding and passes them to the constructor. The inflate and bind overloads route
 * through ViewDataBinding and fall back to the default component when none is given.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewNews;

public abstract class ActivityEditInformationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEditInfoSave;

  /**
   * A binding object, not a View. Its views sit inside this layout, and it is rebound together
   * with this one.
   */
  @NonNull
  public final TrueActionBarBinding editInfoActionBar;

  @NonNull
  public final ScrollView editInfoScrollView;

  @NonNull
  public final EditText edtDateOfBirthEditInfo;

  /**
   * Typed as the app's own text component, not a framework EditText like the date field.
   */
  @NonNull
  public final EditTextCustomViewNews edtFirstNameEditInfo;

  @NonNull
  public final EditTextCustomViewNews edtLastNameEditInfo;

  /**
   * A nested binding for the included spinner layout, handled like editInfoActionBar.
   */
  @NonNull
  public final ItemSpinnerReviewInformationBinding spGenderEkyc;

  public ActivityEditInformationBinding(Object _bindingComponent, View _root,
      Button btnEditInfoSave, TrueActionBarBinding editInfoActionBar,
      ScrollView editInfoScrollView, EditText edtDateOfBirthEditInfo,
      EditTextCustomViewNews edtFirstNameEditInfo, EditTextCustomViewNews edtLastNameEditInfo,
      ItemSpinnerReviewInformationBinding spGenderEkyc) {
    // Two local field ids, 0 and 1, which the implementation's onFieldChange uses, one for each
    // nested binding.
    super(_bindingComponent, _root, 2);
    this.btnEditInfoSave = btnEditInfoSave;
    this.editInfoActionBar = editInfoActionBar;
    this.editInfoScrollView = editInfoScrollView;
    this.edtDateOfBirthEditInfo = edtDateOfBirthEditInfo;
    this.edtFirstNameEditInfo = edtFirstNameEditInfo;
    this.edtLastNameEditInfo = edtLastNameEditInfo;
    this.spGenderEkyc = spGenderEkyc;
  }

  @NonNull
  public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and builds the binding class that matches the layout id.
    return ViewDataBinding.<ActivityEditInformationBinding>inflateInternal(inflater, R.layout.activity_edit_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with a null parent and attach fixed to false.
    return ViewDataBinding.<ActivityEditInformationBinding>inflateInternal(inflater, R.layout.activity_edit_information, null, false, component);
  }

  public static ActivityEditInformationBinding bind(@NonNull View view) {
    // Uses the default component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, and the result is cast to this type.
    return (ActivityEditInformationBinding) ViewDataBinding.bind(component, view, R.layout.activity_edit_information);
  }
}
