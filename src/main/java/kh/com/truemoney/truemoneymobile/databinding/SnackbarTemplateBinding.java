/*
 * Binds the snackbar template. inflate builds the snackbar_template tree, and bind finds its icon
 * image and message text under a RelativeLayout root, returning a holder whose fields point at
 * those views.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class SnackbarTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView txtMessage;

  private SnackbarTemplateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img1,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.img1 = img1;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no container params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the returned view is the root, not the parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.snackbar_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarTemplateBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error names the view that is missing.
    int id;
    missingId: {
      // img1 is checked before txtMessage, so a layout missing both reports img1.
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      return new SnackbarTemplateBinding((RelativeLayout) rootView, img1, txtMessage);
    }
    // id still holds the failing lookup, which getResourceName turns into a package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
