/*
 * View binding for the aaaa layout, holding the inflated RelativeLayout root and its TextView with
 * id txv_shop_name. Both inflate overloads inflate without attaching, add the view to parent only
 * when asked, and then hand the root to bind. bind checks that the child exists before building
 * the instance.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class AaaaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txvShopName;

  private AaaaBinding(@NonNull RelativeLayout rootView, @NonNull TextView txvShopName) {
    this.rootView = rootView;
    this.txvShopName = txvShopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AaaaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AaaaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true the view is added here,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.aaaa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AaaaBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.txv_shop_name;
      TextView txvShopName = ViewBindings.findChildViewById(rootView, id);
      if (txvShopName == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new AaaaBinding((RelativeLayout) rootView, txvShopName);
    }
    // id still holds the lookup that failed, so the message names it by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
