/*
 * Binds the custom toolbar layout, rooted in a RelativeLayout, to its back-icon LinearLayout and
 * its ImageView tittle. inflate creates the view tree and passes the root to bind. bind looks both
 * children up by ID and throws when one is missing; otherwise it casts the root and builds a
 * holder with final fields.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ToolbarCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout iconBack;

  @NonNull
  public final ImageView tittle;

  private ToolbarCustomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout iconBack, @NonNull ImageView tittle) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.tittle = tittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding happens in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCustomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon_back first, so if both children are missing the error names icon_back.
    missingId: {
      id = R.id.icon_back;
      LinearLayout iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.tittle;
      ImageView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new ToolbarCustomLayoutBinding((RelativeLayout) rootView, iconBack, tittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
