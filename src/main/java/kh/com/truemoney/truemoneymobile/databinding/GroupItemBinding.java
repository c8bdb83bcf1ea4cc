/*
 * Abstract data binding class for the group_item layout that holds its RecyclerView orderHistory
 * and TextView txvTitle as final fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.group_item and casts the result to this
 * type. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.truemoney.truemoneymobile.R;

public abstract class GroupItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView orderHistory;

  @NonNull
  public final TextView txvTitle;

  protected GroupItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      RecyclerView orderHistory, TextView txvTitle) {
    // Passes 0 as the local field count whatever localFieldCount holds, so no observable fields
    // get listeners.
    super(bindingComponent, root, 0);
    this.orderHistory = orderHistory;
    this.txvTitle = txvTitle;
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Inflates against root and attaches the result to it only when attachToRoot is true.
    return (GroupItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.group_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching.
    return (GroupItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.group_item, null, false, component);
  }

  public static GroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GroupItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated; the cast assumes the view came from group_item.
    return (GroupItemBinding)bind(component, view, R.layout.group_item);
  }
}
