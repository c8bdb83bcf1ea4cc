/*
 * Holds typed references to the progress bar and web view of the activity_santa_view layout, whose
 * root is a LinearLayout. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks up each child by id and builds the binding only when both are found.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivitySantaViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar awvProgressBar;

  @NonNull
  public final WebView webLuckybeg;

  private ActivitySantaViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar awvProgressBar, @NonNull WebView webLuckybeg) {
    this.rootView = rootView;
    this.awvProgressBar = awvProgressBar;
    this.webLuckybeg = webLuckybeg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySantaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySantaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent still supplies layout params and the view is
    // then added here exactly once; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_santa_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySantaViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.awv_progressBar;
      ProgressBar awvProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (awvProgressBar == null) {
        break missingId;
      }

      id = R.id.web_luckybeg;
      WebView webLuckybeg = ViewBindings.findChildViewById(rootView, id);
      if (webLuckybeg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivitySantaViewBinding((LinearLayout) rootView, awvProgressBar, webLuckybeg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
