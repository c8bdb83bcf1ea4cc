/*
 * Binds the billing service item layout. inflate creates the tree from service_item_bille, and
 * bind pulls out the circular image and the name text, keeping them with the LinearLayout root in
 * final fields for callers to use directly.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;

public final class ServiceItemBilleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imvServiceimg;

  @NonNull
  public final LinearLayout lnlAll;

  @NonNull
  public final TextView txvNameservice;

  private ServiceItemBilleBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imvServiceimg, @NonNull LinearLayout lnlAll,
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
  public static ServiceItemBilleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemBilleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so bind receives the inflated root rather than the parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.service_item_bille, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemBilleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error names the view that is missing.
    int id;
    missingId: {
      id = R.id.imv_serviceimg;
      // The lookup's generic result is assigned to CircleImageView, so a view of another class
      // under this id throws ClassCastException instead of reaching the missing-view path.
      CircleImageView imvServiceimg = ViewBindings.findChildViewById(rootView, id);
      if (imvServiceimg == null) {
        break missingId;
      }

      // lnlAll is the root itself, so it needs no lookup or id and is the same object getRoot
      // returns.
      LinearLayout lnlAll = (LinearLayout) rootView;

      id = R.id.txv_nameservice;
      TextView txvNameservice = ViewBindings.findChildViewById(rootView, id);
      if (txvNameservice == null) {
        break missingId;
      }

      return new ServiceItemBilleBinding((LinearLayout) rootView, imvServiceimg, lnlAll,
          txvNameservice);
    }
    // Only a failed lookup reaches here, and id is the last value set. If both views are absent,
    // only imv_serviceimg is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
