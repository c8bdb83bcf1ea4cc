/*
 * Gives typed access to the single WebView, wV, in the activity_register_agent layout, whose root
 * is a RelativeLayout. inflate inflates the layout detached, adds it to the parent when asked, and
 * hands the root to bind. bind looks up wV and throws a NullPointerException naming the id if it
 * is absent.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityRegisterAgentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView wV;

  private ActivityRegisterAgentBinding(@NonNull RelativeLayout rootView, @NonNull WebView wV) {
    this.rootView = rootView;
    this.wV = wV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent needs a non-null parent for the addView
    // that follows.
    View root = inflater.inflate(R.layout.activity_register_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterAgentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required view; if it is missing, the break leaves id set to R.id.wV for the
      // message below.
      id = R.id.wV;
      WebView wV = ViewBindings.findChildViewById(rootView, id);
      if (wV == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so it must be the layout's own root.
      return new ActivityRegisterAgentBinding((RelativeLayout) rootView, wV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
