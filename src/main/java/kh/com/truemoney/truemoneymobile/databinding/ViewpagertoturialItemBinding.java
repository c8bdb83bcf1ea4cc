/*
 * Wraps the viewpagertoturial_item layout, a LinearLayout holding one ImageView, in a typed
 * holder. Both inflate overloads end in bind. bind looks up the ImageView by id and throws with
 * the resource name when it is absent, so a returned binding always has a non-null imgToturial.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ViewpagertoturialItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgToturial;

  private ViewpagertoturialItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgToturial) {
    this.rootView = rootView;
    this.imgToturial = imgToturial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagertoturialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagertoturialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout parameters are generated; the view is attached by hand
    // below, and only when asked.
    View root = inflater.inflate(R.layout.viewpagertoturial_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagertoturialItemBinding bind(@NonNull View rootView) {
    // Leaves the block when the required child view is missing.
    int id;
    missingId: {
      id = R.id.img_toturial;
      ImageView imgToturial = ViewBindings.findChildViewById(rootView, id);
      if (imgToturial == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ViewpagertoturialItemBinding((LinearLayout) rootView, imgToturial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
