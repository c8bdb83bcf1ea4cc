/*
 * Holds typed references to the eight required views of the activity_highlight_details layout,
 * under a RelativeLayout root: link and description texts, two images, a date row with its text, a
 * CircleImageView logo and a transfer text. Both inflate overloads end in bind, and the private
 * constructor is called only from bind. Every instance therefore comes through the same lookup
 * path. bind searches for the children one by one and stops at the first one missing, reporting
 * its resource name in a NullPointerException.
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

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityHighlightDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnGoLink;

  @NonNull
  public final ImageView calendar;

  @NonNull
  public final TextView decription;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout lnlDate;

  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTransfer;

  private ActivityHighlightDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnGoLink, @NonNull ImageView calendar, @NonNull TextView decription,
      @NonNull ImageView img, @NonNull LinearLayout lnlDate, @NonNull CircleImageView logo,
      @NonNull TextView tvDate, @NonNull TextView tvTransfer) {
    this.rootView = rootView;
    this.btnGoLink = btnGoLink;
    this.calendar = calendar;
    this.decription = decription;
    this.img = img;
    this.lnlDate = lnlDate;
    this.logo = logo;
    this.tvDate = tvDate;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHighlightDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHighlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself rather than the parent,
    // and that root is what bind expects.
    View root = inflater.inflate(R.layout.activity_highlight_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHighlightDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order, so if both btn_go_link and tv_transfer are absent, the
      // exception names btn_go_link. id always holds the last id tried.
      id = R.id.btn_go_link;
      TextView btnGoLink = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLink == null) {
        break missingId;
      }

      id = R.id.calendar;
      ImageView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.decription;
      TextView decription = ViewBindings.findChildViewById(rootView, id);
      if (decription == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lnl_date;
      LinearLayout lnlDate = ViewBindings.findChildViewById(rootView, id);
      if (lnlDate == null) {
        break missingId;
      }

      id = R.id.logo;
      CircleImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast fails if the layout root is not
      // a RelativeLayout.
      return new ActivityHighlightDetailsBinding((RelativeLayout) rootView, btnGoLink, calendar,
          decription, img, lnlDate, logo, tvDate, tvTransfer);
    }
    // Runs only after a break, so id is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
