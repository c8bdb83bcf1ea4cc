/*
 * Binds the three required views of the activity_term_condition layout, a Button, a ProgressBar
 * and a WebView, under a RelativeLayout root. The inflate overloads create the layout unattached
 * and pass its top view to bind. bind looks each view up by ID in order and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding never has a null
 * field.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityTermConditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button agreeCondition;

  @NonNull
  public final ProgressBar awvProgressBar;

  @NonNull
  public final WebView txtTermCondition;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ActivityTermConditionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button agreeCondition, @NonNull ProgressBar awvProgressBar,
      @NonNull WebView txtTermCondition) {
    this.rootView = rootView;
    this.agreeCondition = agreeCondition;
    this.awvProgressBar = awvProgressBar;
    this.txtTermCondition = txtTermCondition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so inflate returns this layout's own top view; when
    // attachToParent is true, the manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_term_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermConditionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id holding the ID that failed.
    missingId: {
      id = R.id.agree_condition;
      Button agreeCondition = ViewBindings.findChildViewById(rootView, id);
      if (agreeCondition == null) {
        break missingId;
      }

      id = R.id.awv_progressBar;
      ProgressBar awvProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (awvProgressBar == null) {
        break missingId;
      }

      id = R.id.txt_term_condition;
      WebView txtTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtTermCondition == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type fails with
      // ClassCastException instead of the missing-view error.
      return new ActivityTermConditionBinding((RelativeLayout) rootView, agreeCondition,
          awvProgressBar, txtTermCondition);
    }
    // Turns the last ID tried, which is the one that was not found, into its readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
