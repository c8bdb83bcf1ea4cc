/*
 * Wraps the registration success layout, whose root is a LinearLayout, and exposes its one
 * required child, the dashboard button. Both inflate overloads load the layout and pass the root
 * to bind. bind looks up the button and builds the holder, or throws a NullPointerException that
 * names the button id when it is absent.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityRegistrationSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoToDashboard;

  private ActivityRegistrationSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGoToDashboard) {
    this.rootView = rootView;
    this.btnGoToDashboard = btnGoToDashboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_registration_success, parent, false);
    // Attaches in one place only; a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationSuccessBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block to the throw below.
    missingId: {
      id = R.id.btn_go_to_dashboard;
      Button btnGoToDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToDashboard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityRegistrationSuccessBinding((LinearLayout) rootView, btnGoToDashboard);
    }
    // id still holds the button's id here, so the message names btn_go_to_dashboard in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
