/*
 * Binds the card-style service item. inflate builds the tree from service_item, and bind looks up
 * the card, the image and the name text, storing them with the RelativeLayout root. Callers then
 * use the public fields rather than searching the tree themselves.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ServiceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imvServiceimg;

  @NonNull
  public final RelativeLayout lnlAll;

  @NonNull
  public final TextView txvNameservice;

  private ServiceItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull ImageView imvServiceimg, @NonNull RelativeLayout lnlAll,
      @NonNull TextView txvNameservice) {
    this.rootView = rootView;
    this.card = card;
    this.imvServiceimg = imvServiceimg;
    this.lnlAll = lnlAll;
    this.txvNameservice = txvNameservice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets it rather than the parent. Attaching happens by
    // hand, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error names the view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, card first, so the first absent view stops the rest and is the
      // one named in the error.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.imv_serviceimg;
      ImageView imvServiceimg = ViewBindings.findChildViewById(rootView, id);
      if (imvServiceimg == null) {
        break missingId;
      }

      // lnlAll is the root cast to RelativeLayout, not a lookup, so it shares its object with
      // rootView. A root of a different type throws ClassCastException.
      RelativeLayout lnlAll = (RelativeLayout) rootView;

      id = R.id.txv_nameservice;
      TextView txvNameservice = ViewBindings.findChildViewById(rootView, id);
      if (txvNameservice == null) {
        break missingId;
      }

      return new ServiceItemBinding((RelativeLayout) rootView, card, imvServiceimg, lnlAll,
          txvNameservice);
    }
    // getResourceName turns the failed id into a name of the form package:id/card, which becomes
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
