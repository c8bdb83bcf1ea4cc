/*
 * View binding for a report list row rooted in a RelativeLayout. inflate builds item_report and
 * passes it to bind. bind looks up nine child views (two ImageViews, a LinearLayout container and
 * six TextViews) and returns a binding holding them, or throws, naming the first missing one.
 * Unlike the referral rows, the root is not also one of the looked-up fields, so getRoot is the
 * only way to reach it. Instances hold only final view references.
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

public final class ItemReportBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Holds a LinearLayout, not an ImageView; bind looks it up as a LinearLayout.
   */
  @NonNull
  public final LinearLayout imgLogoall;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGetWay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxn;

  /**
   * Private; only bind builds an instance, once every view is found.
   */
  private ItemReportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLogo,
      @NonNull LinearLayout imgLogoall, @NonNull ImageView imgNext, @NonNull TextView tvDate,
      @NonNull TextView tvGetWay, @NonNull TextView tvPrice, @NonNull TextView tvServiceType,
      @NonNull TextView tvTitle, @NonNull TextView tvTxn) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgLogoall = imgLogoall;
    this.imgNext = imgNext;
    this.tvDate = tvDate;
    this.tvGetWay = tvGetWay;
    this.tvPrice = tvPrice;
    this.tvServiceType = tvServiceType;
    this.tvTitle = tvTitle;
    this.tvTxn = tvTxn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    // Assigned only on a miss, just before breaking out, so it always holds the ID that failed.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss. For example, with both
      // tv_price and tv_title absent, the exception names tv_price.
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, R.id.img_logo);
      if (imgLogo == null) {
        id = R.id.img_logo;
        break missingId;
      }

      // The lookup's generic return type is taken from the variable. A different widget type at
      // this ID therefore fails with ClassCastException rather than returning null.
      LinearLayout imgLogoall = ViewBindings.findChildViewById(rootView, R.id.img_logoall);
      if (imgLogoall == null) {
        id = R.id.img_logoall;
        break missingId;
      }

      ImageView imgNext = ViewBindings.findChildViewById(rootView, R.id.img_next);
      if (imgNext == null) {
        id = R.id.img_next;
        break missingId;
      }

      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        id = R.id.tv_date;
        break missingId;
      }

      TextView tvGetWay = ViewBindings.findChildViewById(rootView, R.id.tv_get_way);
      if (tvGetWay == null) {
        id = R.id.tv_get_way;
        break missingId;
      }

      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
      if (tvPrice == null) {
        id = R.id.tv_price;
        break missingId;
      }

      TextView tvServiceType = ViewBindings.findChildViewById(rootView, R.id.tv_service_type);
      if (tvServiceType == null) {
        id = R.id.tv_service_type;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      TextView tvTxn = ViewBindings.findChildViewById(rootView, R.id.tv_txn);
      if (tvTxn == null) {
        id = R.id.tv_txn;
        break missingId;
      }

      // Casts the root to RelativeLayout. A layout with another root type fails here with
      // ClassCastException, after all lookups have succeeded.
      return new ItemReportBinding((RelativeLayout) rootView, imgLogo, imgLogoall, imgNext, tvDate,
          tvGetWay, tvPrice, tvServiceType, tvTitle, tvTxn);
    }
    // Converts the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, an unchecked exception, so callers need not declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
