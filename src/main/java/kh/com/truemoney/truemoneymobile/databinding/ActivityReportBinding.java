package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import kh.com.truemoney.truemoneymobile.R;

/**
 * The Activity report binding.
 */
public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
     * The Refresh layout.
     */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ActivityReportBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
     * Inflate activity report binding.
     *
     * @param inflater the inflater
     * @return the activity report binding
     */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
     * Inflate activity report binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the activity report binding
     */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the new view is returned rather than the parent, while the
    // parent still supplies layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
     * Bind activity report binding.
     *
     * @param rootView the root view
     * @return the activity report binding
     */
  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the refresh layout itself, so rootView must be a SwipeRefreshLayout or
    // this cast throws ClassCastException.
    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

    return new ActivityReportBinding((SwipeRefreshLayout) rootView, refreshLayout);
  }
}
