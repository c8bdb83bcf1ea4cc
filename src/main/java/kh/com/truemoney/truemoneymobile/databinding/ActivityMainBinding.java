/*
 * Gives typed access to the container, list and toolbar views of the activity_main layout. An
 * instance comes either from inflating the layout with one of the two inflate methods or from bind
 * on a view that is already inflated. Each path goes through the data binding library with its
 * default component, and the concrete subclass passes the looked-up views into the constructor.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  public ActivityMainBinding(Object _bindingComponent, View _root, LinearLayout container, RecyclerView list, Toolbar toolbar) {
    // The trailing 0 is the local field count, so the base class registers no change listeners for
    // this binding.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.list = list;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Acts like the three-argument form with no parent and attachToRoot false, so the caller must
    // attach the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
