/*
 * Binds the close-account-submitted layout, whose root must be a LinearLayout holding a done
 * button and a message text. inflate builds the tree, optionally adds it to a parent, and passes
 * the root to bind. bind finds the two views in order and throws if either is absent, so an
 * instance always holds both.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityCloseAccountSubmittedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button done;

  @NonNull
  public final TextView submitTxt;

  private ActivityCloseAccountSubmittedBinding(@NonNull LinearLayout rootView,
      @NonNull Button done, @NonNull TextView submitTxt) {
    this.rootView = rootView;
    this.done = done;
    this.submitTxt = submitTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseAccountSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseAccountSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_close_account_submitted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseAccountSubmittedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // done is checked before submit_txt, so when both are absent the error names done.
    missingId: {
      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.submit_txt;
      TextView submitTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitTxt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityCloseAccountSubmittedBinding((LinearLayout) rootView, done, submitTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When only submit_txt is absent, its resource name ends this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
