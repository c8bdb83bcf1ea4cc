/*
 * Binds the no_internet_connection layout, a RelativeLayout root with two child RelativeLayouts
 * and two TextViews, to typed fields. The inflate overloads create the views from the layout
 * resource and hand the root to bind. bind checks the four children in order and throws a
 * NullPointerException naming the first missing id. Callers get the views as final public fields
 * and get the root through getRoot.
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

public final class NoInternetConnectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rllHaveinternet;

  @NonNull
  public final RelativeLayout rllNointernet;

  @NonNull
  public final TextView txvInte;

  @NonNull
  public final TextView txvInth;

  private NoInternetConnectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rllHaveinternet, @NonNull RelativeLayout rllNointernet,
      @NonNull TextView txvInte, @NonNull TextView txvInth) {
    this.rootView = rootView;
    this.rllHaveinternet = rllHaveinternet;
    this.rllNointernet = rllNointernet;
    this.txvInte = txvInte;
    this.txvInth = txvInth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, inflate returns the inflated RelativeLayout rather than the
    // parent, and bind receives the right root. With attachToParent true, a null parent causes a
    // failure at addView.
    View root = inflater.inflate(R.layout.no_internet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetConnectionBinding bind(@NonNull View rootView) {
    int id;
    // The order is rll_haveinternet, rll_nointernet, txv_inte, then txv_inth. If rll_nointernet is
    // the first one absent, id holds that value at the break, so the exception reports
    // rll_nointernet.
    missingId: {
      id = R.id.rll_haveinternet;
      RelativeLayout rllHaveinternet = ViewBindings.findChildViewById(rootView, id);
      if (rllHaveinternet == null) {
        break missingId;
      }

      id = R.id.rll_nointernet;
      RelativeLayout rllNointernet = ViewBindings.findChildViewById(rootView, id);
      if (rllNointernet == null) {
        break missingId;
      }

      id = R.id.txv_inte;
      TextView txvInte = ViewBindings.findChildViewById(rootView, id);
      if (txvInte == null) {
        break missingId;
      }

      id = R.id.txv_inth;
      TextView txvInth = ViewBindings.findChildViewById(rootView, id);
      if (txvInth == null) {
        break missingId;
      }

      // All four children exist at this point. Only a root that is not a RelativeLayout can still
      // fail, and it fails here through the cast.
      return new NoInternetConnectionBinding((RelativeLayout) rootView, rllHaveinternet,
          rllNointernet, txvInte, txvInth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
