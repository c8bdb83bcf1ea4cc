/*
 * Gives typed access to the views of the activity_kycrequired layout, whose root must be a
 * LinearLayout. inflate builds the view tree and hands it to bind. bind looks up six required
 * children by id and either returns a binding holding them or throws, naming the first id it could
 * not find. getRoot returns the root view that bind was given.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityKycrequiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final ImageView congratIcon;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final TextView skipLabel;

  @NonNull
  public final LinearLayout skipLayout;

  @NonNull
  public final TextView successLabel;

  private ActivityKycrequiredBinding(@NonNull LinearLayout rootView, @NonNull Button btnGo,
      @NonNull ImageView congratIcon, @NonNull TextView messageLabel, @NonNull TextView skipLabel,
      @NonNull LinearLayout skipLayout, @NonNull TextView successLabel) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.congratIcon = congratIcon;
    this.messageLabel = messageLabel;
    this.skipLabel = skipLabel;
    this.skipLayout = skipLayout;
    this.successLabel = successLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycrequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout parameters from one and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycrequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so root is the inflated layout itself rather than
    // the parent; attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_kycrequired, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycrequiredBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Each lookup sets id first and breaks out of this block on the first null. The code after the
    // block therefore runs only when a view is missing, and reaching the end of the block returns
    // the binding.
    missingId: {
      id = R.id.btn_go;
      // Searches beneath rootView for the id, not rootView itself.
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.congrat_icon;
      ImageView congratIcon = ViewBindings.findChildViewById(rootView, id);
      if (congratIcon == null) {
        break missingId;
      }

      id = R.id.message_label;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.skip_label;
      TextView skipLabel = ViewBindings.findChildViewById(rootView, id);
      if (skipLabel == null) {
        break missingId;
      }

      id = R.id.skip_layout;
      LinearLayout skipLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipLayout == null) {
        break missingId;
      }

      id = R.id.success_label;
      TextView successLabel = ViewBindings.findChildViewById(rootView, id);
      if (successLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityKycrequiredBinding((LinearLayout) rootView, btnGo, congratIcon,
          messageLabel, skipLabel, skipLayout, successLabel);
    }
    // Turns the numeric id into its resource name for the message; e.g. if skip_label was the
    // first lookup to fail, its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
