/*
 * Binds the item_billpay_only layout, whose root is a RelativeLayout, to typed fields for a logo
 * image, the LinearLayout around it, an inner RelativeLayout and a name TextView. Both inflate
 * overloads end in bind. bind finds the four required views in a fixed order and throws on the
 * first absent one. Callers read the public fields and use getRoot for the outer view.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ItemBillpayOnlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout imgLogoall;

  @NonNull
  public final RelativeLayout lnlAll;

  @NonNull
  public final TextView namebillpay;

  private ItemBillpayOnlyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLogo,
      @NonNull LinearLayout imgLogoall, @NonNull RelativeLayout lnlAll,
      @NonNull TextView namebillpay) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgLogoall = imgLogoall;
    this.lnlAll = lnlAll;
    this.namebillpay = namebillpay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillpayOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillpayOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. Attaching waits for the check
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_billpay_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillpayOnlyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the error after the block can report which required
    // view was absent.
    missingId: {
      id = R.id.img_logo;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches.
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_logoall;
      // The declared LinearLayout type must match the layout. A view of another type under this id
      // throws ClassCastException here.
      LinearLayout imgLogoall = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoall == null) {
        break missingId;
      }

      id = R.id.lnl_all;
      RelativeLayout lnlAll = ViewBindings.findChildViewById(rootView, id);
      if (lnlAll == null) {
        break missingId;
      }

      // Checked last: if both img_logo and namebillpay are absent, the message names img_logo,
      // because that lookup fails first.
      id = R.id.namebillpay;
      TextView namebillpay = ViewBindings.findChildViewById(rootView, id);
      if (namebillpay == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws even though every child was
      // found.
      return new ItemBillpayOnlyBinding((RelativeLayout) rootView, imgLogo, imgLogoall, lnlAll,
          namebillpay);
    }
    // getResourceName converts the failing id into its full name, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
