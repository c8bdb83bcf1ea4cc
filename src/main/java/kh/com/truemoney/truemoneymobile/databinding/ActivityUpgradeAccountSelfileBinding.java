/*
 * Gives typed access to the selfie step of the account upgrade, a LinearLayout root with seven
 * required children. Six of its ids are the same as in the account upgrade binding, and a
 * takeselfie Button is added. inflate loads the layout and hands the root to bind, which looks up
 * each id in order. It returns a binding with all fields non-null, or throws a
 * NullPointerException naming the first missing id.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityUpgradeAccountSelfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSuccessNew;

  @NonNull
  public final ImageView imgSuccessNew1;

  @NonNull
  public final ImageView imgSuccessNew2;

  @NonNull
  public final ImageView imgUpgrade;

  @NonNull
  public final RelativeLayout line1;

  @NonNull
  public final RelativeLayout line2;

  /**
   * Only the button reference is held. Any click handling is set up by the caller.
   */
  @NonNull
  public final Button takeselfie;

  private ActivityUpgradeAccountSelfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSuccessNew, @NonNull ImageView imgSuccessNew1,
      @NonNull ImageView imgSuccessNew2, @NonNull ImageView imgUpgrade,
      @NonNull RelativeLayout line1, @NonNull RelativeLayout line2, @NonNull Button takeselfie) {
    this.rootView = rootView;
    this.imgSuccessNew = imgSuccessNew;
    this.imgSuccessNew1 = imgSuccessNew1;
    this.imgSuccessNew2 = imgSuccessNew2;
    this.imgUpgrade = imgUpgrade;
    this.line1 = line1;
    this.line2 = line2;
    this.takeselfie = takeselfie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeAccountSelfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeAccountSelfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attachment happens below only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_upgrade_account_selfile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeAccountSelfileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves the failing id for the error path. For
    // example, if img_upgrade is absent, line1, line2 and takeselfie are not searched.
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

      id = R.id.takeselfie;
      // The typed lookup casts on assignment, so a non-Button view with id takeselfie throws
      // ClassCastException.
      Button takeselfie = ViewBindings.findChildViewById(rootView, id);
      if (takeselfie == null) {
        break missingId;
      }

      // The root view passed to bind must be a LinearLayout for this cast to succeed.
      return new ActivityUpgradeAccountSelfileBinding((LinearLayout) rootView, imgSuccessNew,
          imgSuccessNew1, imgSuccessNew2, imgUpgrade, line1, line2, takeselfie);
    }
    // The resource name, such as one ending in id/takeselfie, identifies the missing view in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
