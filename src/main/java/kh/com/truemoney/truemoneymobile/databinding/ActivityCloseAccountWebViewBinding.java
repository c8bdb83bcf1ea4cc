/*
 * Binds the close-account web-view layout: a RelativeLayout root holding a ProgressBar and a
 * WebView field named txtTermCondition. inflate creates the tree unattached, optionally adds it to
 * the parent, then hands it to bind. bind looks up the progress bar first and then the WebView,
 * and throws with the name of the first one missing.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityCloseAccountWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar awvProgressBar;

  @NonNull
  public final WebView txtTermCondition;

  private ActivityCloseAccountWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar awvProgressBar, @NonNull WebView txtTermCondition) {
    this.rootView = rootView;
    this.awvProgressBar = awvProgressBar;
    this.txtTermCondition = txtTermCondition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseAccountWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseAccountWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself rather than parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.activity_close_account_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseAccountWebViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If both views are absent, id still holds awv_progressBar when the block exits, so that name
    // is reported.
    missingId: {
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

      // Reached only after both lookups succeed; the root must be a RelativeLayout or the cast
      // throws.
      return new ActivityCloseAccountWebViewBinding((RelativeLayout) rootView, awvProgressBar,
          txtTermCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
