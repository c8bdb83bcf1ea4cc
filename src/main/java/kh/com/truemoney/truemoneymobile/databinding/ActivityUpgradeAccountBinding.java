/*
 * Gives typed access to the account upgrade screen, a LinearLayout root with nine required
 * children: four ImageViews, two RelativeLayouts and three TextViews. inflate loads the layout and
 * passes its root to bind. bind resolves each id in a fixed order and builds the binding only when
 * every one is found. A missing view ends in a NullPointerException naming it, and a view of the
 * wrong class ends in ClassCastException.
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

public final class ActivityUpgradeAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSuccessNew;

  /**
   * This field and imgSuccessNew2 come from separate ids, img_success_new_1 and img_success_new_2.
   * Each must exist on its own in the layout.
   */
  @NonNull
  public final ImageView imgSuccessNew1;

  @NonNull
  public final ImageView imgSuccessNew2;

  @NonNull
  public final ImageView imgUpgrade;

  /**
   * The ids line1 and line2 are looked up only as RelativeLayouts. Another view class under either
   * id fails the typed lookup.
   */
  @NonNull
  public final RelativeLayout line1;

  @NonNull
  public final RelativeLayout line2;

  @NonNull
  public final TextView tvSecGuanteed;

  @NonNull
  public final TextView tvSecTxt;

  @NonNull
  public final TextView tvSecurityPromise;

  private ActivityUpgradeAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSuccessNew, @NonNull ImageView imgSuccessNew1,
      @NonNull ImageView imgSuccessNew2, @NonNull ImageView imgUpgrade,
      @NonNull RelativeLayout line1, @NonNull RelativeLayout line2,
      @NonNull TextView tvSecGuanteed, @NonNull TextView tvSecTxt,
      @NonNull TextView tvSecurityPromise) {
    this.rootView = rootView;
    this.imgSuccessNew = imgSuccessNew;
    this.imgSuccessNew1 = imgSuccessNew1;
    this.imgSuccessNew2 = imgSuccessNew2;
    this.imgUpgrade = imgUpgrade;
    this.line1 = line1;
    this.line2 = line2;
    this.tvSecGuanteed = tvSecGuanteed;
    this.tvSecTxt = tvSecTxt;
    this.tvSecurityPromise = tvSecurityPromise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root keeps only the layout params it can build without
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. When attachToParent is true, addView below runs,
    // and a null parent then fails there.
    View root = inflater.inflate(R.layout.activity_upgrade_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeAccountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the failing id. Lookups run in the listed order and stop at the first null. For
    // example, a missing line2 leaves the three TextView ids unchecked.
    missingId: {
      id = R.id.img_success_new;
      ImageView imgSuccessNew = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccessNew == null) {
        break missingId;
      }

      id = R.id.img_success_new_1;
      ImageView imgSuccessNew1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccessNew1 == null) {
        break missingId;
      }

      id = R.id.img_success_new_2;
      ImageView imgSuccessNew2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccessNew2 == null) {
        break missingId;
      }

      id = R.id.img_upgrade;
      ImageView imgUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (imgUpgrade == null) {
        break missingId;
      }

      id = R.id.line1;
      RelativeLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      RelativeLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_sec_guanteed;
      TextView tvSecGuanteed = ViewBindings.findChildViewById(rootView, id);
      if (tvSecGuanteed == null) {
        break missingId;
      }

      id = R.id.tv_sec_txt;
      TextView tvSecTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvSecTxt == null) {
        break missingId;
      }

      id = R.id.tv_security_promise;
      TextView tvSecurityPromise = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityPromise == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even though
      // all nine children were found.
      return new ActivityUpgradeAccountBinding((LinearLayout) rootView, imgSuccessNew,
          imgSuccessNew1, imgSuccessNew2, imgUpgrade, line1, line2, tvSecGuanteed, tvSecTxt,
          tvSecurityPromise);
    }
    // getResourceName produces a package:type/entry name, so a missing tv_sec_txt is reported with
    // a message ending in id/tv_sec_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
