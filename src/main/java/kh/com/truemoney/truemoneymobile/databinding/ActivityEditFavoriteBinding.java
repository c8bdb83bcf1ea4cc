/*
 * Declares the fields and factory methods for the edit favorite screen's data binding, built from
 * R.layout.activity_edit_favorite. The class is abstract, and the library creates the concrete
 * subclass that passes the four views into the constructor. Every inflate and bind overload
 * funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind, using the default binding
 * component when the caller gives none. The fields are final and set only once, in the
 * constructor.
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
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueButton;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueInput;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;

public abstract class ActivityEditFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final TrueButton buttonSave;

  @NonNull
  public final TrueToolBar toolbar;

  @NonNull
  public final TrueInput trueInputName;

  @NonNull
  public final TrueInput trueInputPhoneNumber;

  /**
   * Receives views already found by the subclass; it only stores them and looks nothing up.
   */
  public ActivityEditFavoriteBinding(Object _bindingComponent, View _root,
      TrueButton buttonSave, TrueToolBar toolbar, TrueInput trueInputName,
      TrueInput trueInputPhoneNumber) {
    // The middle argument matches how many local field ids the subclass watches. None are watched
    // here, and onFieldChange() in the implementation always returns false.
    super(_bindingComponent, _root, 0);
    this.buttonSave = buttonSave;
    this.toolbar = toolbar;
    this.trueInputName = trueInputName;
    this.trueInputPhoneNumber = trueInputPhoneNumber;
  }

  @NonNull
  public static ActivityEditFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, creates the matching binding class from the layout id, and
    // returns it as this type.
    return ViewDataBinding.<ActivityEditFavoriteBinding>inflateInternal(inflater, R.layout.activity_edit_favorite, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with a null parent and attach fixed to false.
    return ViewDataBinding.<ActivityEditFavoriteBinding>inflateInternal(inflater, R.layout.activity_edit_favorite, null, false, component);
  }

  public static ActivityEditFavoriteBinding bind(@NonNull View view) {
    // Uses the default component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the result is cast to this
    // type.
    return (ActivityEditFavoriteBinding) ViewDataBinding.bind(component, view, R.layout.activity_edit_favorite);
  }
}
