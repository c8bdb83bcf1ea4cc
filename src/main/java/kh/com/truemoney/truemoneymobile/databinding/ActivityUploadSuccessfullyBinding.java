/*
 * Gives direct references to the activity_upload_successfully layout, a LinearLayout root with a
 * button and a message TextView. inflate builds the layout without attaching it, adds it to parent
 * when asked, and hands it to bind. bind fetches both children by id and fails with a
 * NullPointerException that names the first one missing.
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

public final class ActivityUploadSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoToDashboard;

  @NonNull
  public final TextView message;

  private ActivityUploadSuccessfullyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGoToDashboard, @NonNull TextView message) {
    this.rootView = rootView;
    this.btnGoToDashboard = btnGoToDashboard;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is not attached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that the inflated root, not parent, reaches bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadSuccessfullyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go button, then message, which decides which id the error reports when both are
      // missing.
      id = R.id.btn_go_to_dashboard;
      Button btnGoToDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToDashboard == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityUploadSuccessfullyBinding((LinearLayout) rootView, btnGoToDashboard,
          message);
    }
    // id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
