/*
 * Wraps the root of the activity_agent_khqrcheck layout with the androidx view binding library; it
 * exposes no child views, so the binding holds only the root ConstraintLayout returned by getRoot.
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

public final class ActivityAgentKhqrcheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAgentKhqrcheckBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentKhqrcheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentKhqrcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root is returned, then adds it by hand when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_agent_khqrcheck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentKhqrcheckBinding bind(@NonNull View rootView) {
    // An explicit check, so a null view fails with a named exception instead of later on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is a ConstraintLayout.
    return new ActivityAgentKhqrcheckBinding((ConstraintLayout) rootView);
  }
}
