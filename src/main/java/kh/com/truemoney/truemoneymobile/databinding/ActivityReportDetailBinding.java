package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

/**
 * The Activity report detail binding.
 */
public final class ActivityReportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
     * The Include layout.
     */
  @NonNull
  public final LinearLayout includeLayout;

  private ActivityReportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout includeLayout) {
    this.rootView = rootView;
    this.includeLayout = includeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
     * Inflate activity report detail binding.
     *
     * @param inflater the inflater
     * @return the activity report detail binding
     */
  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
     * Inflate activity report detail binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the activity report detail binding
     */
  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
     * Bind activity report detail binding.
     *
     * @param rootView the root view
     * @return the activity report detail binding
     */
  @NonNull
  public static ActivityReportDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view breaks out to the throw below, and id then holds the one that
    // was not found.
    missingId: {
      id = R.id.include_layout;
      // Searches below rootView, not rootView itself. A view with this id that is not a
      // LinearLayout fails the cast instead of reaching the missing-view error.
      LinearLayout includeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }

      return new ActivityReportDetailBinding((LinearLayout) rootView, includeLayout);
    }
    // getResourceName gives the full package:id/name form, for example ending in
    // id/include_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
