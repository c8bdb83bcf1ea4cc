/*
 * Wraps the feed screen's layout, whose root is a ConstraintLayout, in a binding that exposes only
 * that root, since no child view is looked up. inflate builds the view tree and hands it to bind,
 * which checks for null and then casts.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityAppboyFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAppboyFeedBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppboyFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppboyFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout root, and any attaching is
    // done below.
    View root = inflater.inflate(R.layout.activity_appboy_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppboyFeedBinding bind(@NonNull View rootView) {
    // No child lookups touch rootView before the cast, and casting null would succeed, so without
    // this check bind would return a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new ActivityAppboyFeedBinding((ConstraintLayout) rootView);
  }
}
