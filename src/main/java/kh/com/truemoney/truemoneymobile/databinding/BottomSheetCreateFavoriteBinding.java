/*
 * Declares the typed view fields of the bottom_sheet_create_favorite layout on top of the data
 * binding base class: a save TrueButton, a title TextView and a TrueInput for the name. Each
 * static inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the returned binding is cast back to this type.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated forms that take one.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueButton;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueInput;

public abstract class BottomSheetCreateFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final TrueButton buttonSave;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TrueInput trueInputName;

  public BottomSheetCreateFavoriteBinding(Object _bindingComponent, View _root,
      TrueButton buttonSave, TextView textViewTitle, TrueInput trueInputName) {
    // The trailing 0 is the number of observable local fields this binding watches, so none are
    // tracked.
    super(_bindingComponent, _root, 0);
    this.buttonSave = buttonSave;
    this.textViewTitle = textViewTitle;
    this.trueInputName = trueInputName;
  }

  @NonNull
  public static BottomSheetCreateFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCreateFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and no
    // parent layout parameters.
    return (BottomSheetCreateFavoriteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_create_favorite, null, false, component);
  }

  @NonNull
  public static BottomSheetCreateFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCreateFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the inflater, which attaches the view to root itself when it
    // is true.
    return (BottomSheetCreateFavoriteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_create_favorite, root, attachToRoot, component);
  }

  public static BottomSheetCreateFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCreateFavoriteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which concrete binding to build for view; the cast assumes
    // it belongs to this layout.
    return (BottomSheetCreateFavoriteBinding)ViewDataBinding.bind(component, view, R.layout.bottom_sheet_create_favorite);
  }
}
