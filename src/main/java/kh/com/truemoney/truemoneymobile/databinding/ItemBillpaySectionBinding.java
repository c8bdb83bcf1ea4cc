/*
 * Holds typed references to the views of the item_billpay_section layout so callers avoid repeated
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind looks up six
 * child views by id and builds the binding only when every one of them is found. The first id that
 * is absent ends the search and raises a NullPointerException that names that id's resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ItemBillpaySectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView groupBillpay;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout imgLogoall;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final RelativeLayout lnlAll;

  @NonNull
  public final RecyclerView rlvSection;

  private ItemBillpaySectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView groupBillpay, @NonNull ImageView imgLogo,
      @NonNull LinearLayout imgLogoall, @NonNull ImageView imgNext,
      @NonNull RelativeLayout lnlAll, @NonNull RecyclerView rlvSection) {
    this.rootView = rootView;
    this.groupBillpay = groupBillpay;
    this.imgLogo = imgLogo;
    this.imgLogoall = imgLogoall;
    this.imgNext = imgNext;
    this.lnlAll = lnlAll;
    this.rlvSection = rlvSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attach, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ItemBillpaySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillpaySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view below lets a given parent supply the root's layout
    // params; parent must be non-null whenever attachToParent is true, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.item_billpay_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillpaySectionBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Each break leaves this labeled block and skips the return, so id still holds the failing id;
    // for example, if img_next is absent, the first three views were found and id equals
    // R.id.img_next.
    missingId: {
      id = R.id.group_billpay;
      TextView groupBillpay = ViewBindings.findChildViewById(rootView, id);
      if (groupBillpay == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_logoall;
      LinearLayout imgLogoall = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoall == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.lnl_all;
      RelativeLayout lnlAll = ViewBindings.findChildViewById(rootView, id);
      if (lnlAll == null) {
        break missingId;
      }

      id = R.id.rlv_section;
      RecyclerView rlvSection = ViewBindings.findChildViewById(rootView, id);
      if (rlvSection == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a RelativeLayout, otherwise a
      // ClassCastException is thrown.
      return new ItemBillpaySectionBinding((RelativeLayout) rootView, groupBillpay, imgLogo,
          imgLogoall, imgNext, lnlAll, rlvSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
