/*
 * Binds layout_instant_win_box, which exposes no child views or variables. The static methods only
 * inflate the layout or attach a binding to an existing root through the default binding
 * component.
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

public abstract class LayoutInstantWinBoxBinding extends ViewDataBinding {
  public LayoutInstantWinBoxBinding(Object _bindingComponent, View _root) {
    // No view fields are passed, so callers reach the children only through getRoot().
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static LayoutInstantWinBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root, but the returned binding still
    // wraps the layout's own root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_instant_win_box, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInstantWinBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_instant_win_box, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutInstantWinBoxBinding bind(@NonNull View view) {
    return (LayoutInstantWinBoxBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_instant_win_box);
  }
}
