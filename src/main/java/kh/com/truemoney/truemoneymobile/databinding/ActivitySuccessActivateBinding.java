/*
 * View binding for the activation-success layout, a LinearLayout root with a single dashboard
 * button. inflate builds the tree and passes it to bind. bind finds the button by id and wraps the
 * root and the button in an immutable holder, or throws an exception with the id's resource name
 * when the button is absent.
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

public final class ActivitySuccessActivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoToDashboard;

  /**
   * Private, so instances come only from bind once the button is found.
   */
  private ActivitySuccessActivateBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySuccessActivateBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, so the caller must set it as content or add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand, so the return is always the layout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_success_activate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessActivateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the exception below, where id still names the missing button.
    missingId: {
      id = R.id.btn_go_to_dashboard;
      Button btnGoToDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToDashboard == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout.
      return new ActivitySuccessActivateBinding((LinearLayout) rootView, btnGoToDashboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
