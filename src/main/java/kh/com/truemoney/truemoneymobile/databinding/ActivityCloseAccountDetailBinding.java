/*
 * Wraps the close-account detail layout so callers get its RelativeLayout root and ten child views
 * as typed fields: KHR and USD balance texts, a confirm button, name and phone texts, a
 * CircleImageView, a note container with its text, a title and tv_and. Both inflate overloads end
 * in bind, which resolves the ten views by id in declaration order and builds the wrapper only
 * when every one is present. The object holds no state beyond these references, which stay fixed
 * after construction.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityCloseAccountDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balanceKhr;

  @NonNull
  public final TextView balanceUsd;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final LinearLayout layoutNoted;

  @NonNull
  public final TextView noted;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAnd;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityCloseAccountDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView balanceKhr, @NonNull TextView balanceUsd, @NonNull Button btnConfirm,
      @NonNull TextView fullName, @NonNull CircleImageView img, @NonNull LinearLayout layoutNoted,
      @NonNull TextView noted, @NonNull TextView phoneNumber, @NonNull TextView title,
      @NonNull TextView tvAnd) {
    this.rootView = rootView;
    this.balanceKhr = balanceKhr;
    this.balanceUsd = balanceUsd;
    this.btnConfirm = btnConfirm;
    this.fullName = fullName;
    this.img = img;
    this.layoutNoted = layoutNoted;
    this.noted = noted;
    this.phoneNumber = phoneNumber;
    this.title = title;
    this.tvAnd = tvAnd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflated root as the view passed to bind, while the
    // parent still supplies layout params; with attach true the inflater would return the parent
    // instead. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_close_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseAccountDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run top to bottom and stop at the first miss: if img and noted were both absent,
    // id would hold R.id.img at the break and the message would name img only, so adding one
    // missing view can reveal the next.
    missingId: {
      id = R.id.balance_khr;
      TextView balanceKhr = ViewBindings.findChildViewById(rootView, id);
      if (balanceKhr == null) {
        break missingId;
      }

      id = R.id.balance_usd;
      TextView balanceUsd = ViewBindings.findChildViewById(rootView, id);
      if (balanceUsd == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.full_name;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.img;
      // The layout's img element must be a CircleImageView or a subclass, or this assignment
      // throws ClassCastException.
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_noted;
      LinearLayout layoutNoted = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoted == null) {
        break missingId;
      }

      id = R.id.noted;
      TextView noted = ViewBindings.findChildViewById(rootView, id);
      if (noted == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_and;
      TextView tvAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAnd == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout.
      return new ActivityCloseAccountDetailBinding((RelativeLayout) rootView, balanceKhr,
          balanceUsd, btnConfirm, fullName, img, layoutNoted, noted, phoneNumber, title, tvAnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
