/*
 * Wraps the activity_play_video layout, whose root is a FrameLayout, without looking up any child
 * views. bind stores that single root in both rootView and content, so the two fields always refer
 * to the same object.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityPlayVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final FrameLayout content;

  private ActivityPlayVideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching happens below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
    // Explicit null check, because no child lookup here would fail first. The message is just the
    // argument name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    FrameLayout content = (FrameLayout) rootView;

    return new ActivityPlayVideoBinding((FrameLayout) rootView, content);
  }
}
