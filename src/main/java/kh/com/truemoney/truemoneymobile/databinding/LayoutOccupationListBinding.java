/*
 * Exposes the views of layout_occupation_list as final fields: a recycler view, title and cancel
 * text views, and two divider views. Those fields are created by inflating that layout or by
 * binding a view already built from it. The overloads without a component fetch DataBindingUtil's
 * default component and hand off to the @Deprecated forms, which call ViewDataBinding's bind or
 * inflateInternal with the layout id and cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import kh.com.truemoney.truemoneymobile.R;

public abstract class LayoutOccupationListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  public LayoutOccupationListBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, TextView textViewCancel, TextView textViewTitle, View viewDivider1,
      View viewDivider2) {
    // No observable local fields are registered, leaving the subclass nothing to watch.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.textViewCancel = textViewCancel;
    this.textViewTitle = textViewTitle;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  public static LayoutOccupationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOccupationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent given with attachToRoot false still lets its layout params size the root view,
    // without adding the root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOccupationListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOccupationListBinding)bind(component, view, R.layout.layout_occupation_list);
  }

  @Deprecated
  @NonNull
  public static LayoutOccupationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutOccupationListBinding)inflateInternal(inflater, R.layout.layout_occupation_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOccupationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOccupationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no parent layout params and is left unattached.
    return (LayoutOccupationListBinding)inflateInternal(inflater, R.layout.layout_occupation_list, null, false, component);
  }
}
