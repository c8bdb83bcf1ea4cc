/*
 * Abstract binding for an occupation list row exposing the occupation TextView and a divider view,
 * plus static factories that bind or inflate the item layout. The factories without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which cast the
 * library result to this type.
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

public abstract class ItemOccupationBinding extends ViewDataBinding {

  @NonNull public final TextView textViewOccupation;

  @NonNull public final View viewDivider;

  public ItemOccupationBinding(Object _bindingComponent, View _root, TextView textViewOccupation,
      View viewDivider) {
    // Zero observable local fields means no model change triggers a rebind through this class.
    super(_bindingComponent, _root, 0);
    this.textViewOccupation = textViewOccupation;
    this.viewDivider = viewDivider;
  }

  public static ItemOccupationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOccupationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOccupationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout's binding the view should produce.
    return (ItemOccupationBinding)bind(component, view, R.layout.item_occupation);
  }

  @Deprecated
  @NonNull
  public static ItemOccupationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemOccupationBinding)inflateInternal(inflater, R.layout.item_occupation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOccupationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOccupationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached root that the caller must add to a
    // container.
    return (ItemOccupationBinding)inflateInternal(inflater, R.layout.item_occupation, null, false, component);
  }
}
