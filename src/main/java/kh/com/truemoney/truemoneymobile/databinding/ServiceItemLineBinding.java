/*
 * Binds the row-style service item. inflate builds the service_item_line tree, and bind finds the
 * image and name text beneath the LinearLayout root, which is also exposed as lnlAll.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ServiceItemLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvServiceimg;

  @NonNull
  public final LinearLayout lnlAll;

  @NonNull
  public final TextView txvNameservice;

  private ServiceItemLineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvServiceimg, @NonNull LinearLayout lnlAll,
      @NonNull TextView txvNameservice) {
    this.rootView = rootView;
    this.imvServiceimg = imvServiceimg;
    this.lnlAll = lnlAll;
    this.txvNameservice = txvNameservice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so the caller must add the result to a container for
    // it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done afterwards so that bind gets the
    // inflated root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.service_item_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemLineBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error names the view that is missing.
    int id;
    missingId: {
      id = R.id.imv_serviceimg;
      ImageView imvServiceimg = ViewBindings.findChildViewById(rootView, id);
      if (imvServiceimg == null) {
        break missingId;
      }

      // This step is a cast, not a lookup, so it cannot hit the missing-view path. lnlAll and
      // getRoot return the same view.
      LinearLayout lnlAll = (LinearLayout) rootView;

      id = R.id.txv_nameservice;
      TextView txvNameservice = ViewBindings.findChildViewById(rootView, id);
      if (txvNameservice == null) {
        break missingId;
      }

      return new ServiceItemLineBinding((LinearLayout) rootView, imvServiceimg, lnlAll,
          txvNameservice);
    }
    // Only a break reaches this point, and id names the first failing lookup. For example, it
    // holds txv_nameservice when the image exists but the text does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
