/*
 * Gives direct access to four views of the fragment_recent_advance layout: a RecyclerView, a
 * SwipeRefreshLayout, a TextView and a LinearLayout. The static inflate and bind factories all end
 * in ViewDataBinding, which returns the concrete subclass whose constructor fills these final
 * fields once.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kh.com.truemoney.truemoneymobile.R;

public abstract class FragmentRecentAdvanceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutLoadingMore;

  @NonNull
  public final RecyclerView recyclerViewRecentAdvance;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutRecentAdvance;

  @NonNull
  public final TextView textViewNoTransaction;

  public FragmentRecentAdvanceBinding(Object _bindingComponent, View _root,
      LinearLayout layoutLoadingMore, RecyclerView recyclerViewRecentAdvance,
      SwipeRefreshLayout swipeRefreshLayoutRecentAdvance, TextView textViewNoTransaction) {
    // Zero local fields: the binding watches no observable objects, so nothing here is re-read
    // after construction.
    super(_bindingComponent, _root, 0);
    this.layoutLoadingMore = layoutLoadingMore;
    this.recyclerViewRecentAdvance = recyclerViewRecentAdvance;
    this.swipeRefreshLayoutRecentAdvance = swipeRefreshLayoutRecentAdvance;
    this.textViewNoTransaction = textViewNoTransaction;
  }

  @NonNull
  public static FragmentRecentAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the current default binding component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecentAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so root-level layout parameters from the layout file are
    // dropped; a container that later receives the view without parameters applies its own
    // defaults.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentRecentAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentAdvanceBinding>inflateInternal(inflater, R.layout.fragment_recent_advance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentRecentAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentRecentAdvanceBinding>inflateInternal(inflater, R.layout.fragment_recent_advance, null, false, component);
  }

  public static FragmentRecentAdvanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecentAdvanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_recent_advance; the cast to this type relies on
    // the view having come from that layout.
    return (FragmentRecentAdvanceBinding)bind(component, view, R.layout.fragment_recent_advance);
  }
}
