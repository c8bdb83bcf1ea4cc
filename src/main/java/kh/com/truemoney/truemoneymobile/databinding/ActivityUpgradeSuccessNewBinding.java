/*
 * Holds direct references to the views of the activity_upgrade_success_new layout, whose root must
 * be a LinearLayout. inflate creates the view tree without attaching it, optionally adds it to the
 * given parent, and hands the root to bind. bind looks up six child views by id in a fixed order
 * and builds the instance only when all of them are found. The first missing id aborts with a
 * NullPointerException naming that resource.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityUpgradeSuccessNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView imgUpgrade;

  @NonNull
  public final RelativeLayout line1;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView titles;

  @NonNull
  public final TextView tvIPreferPin;

  private ActivityUpgradeSuccessNewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull ImageView imgUpgrade, @NonNull RelativeLayout line1,
      @NonNull TextView subTitle, @NonNull TextView titles, @NonNull TextView tvIPreferPin) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgUpgrade = imgUpgrade;
    this.line1 = line1;
    this.subTitle = subTitle;
    this.titles = titles;
    this.tvIPreferPin = tvIPreferPin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeSuccessNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeSuccessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps one path into bind; when attachToParent
    // is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_upgrade_success_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeSuccessNewBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still holds the id that was not found.
    int id;
    // Any break leaves this block and falls through to the exception below; only a complete set of
    // views reaches the return.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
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

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.titles;
      TextView titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      id = R.id.tv_i_prefer_pin;
      TextView tvIPreferPin = ViewBindings.findChildViewById(rootView, id);
      if (tvIPreferPin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityUpgradeSuccessNewBinding((LinearLayout) rootView, btnContinue, imgUpgrade,
          line1, subTitle, titles, tvIPreferPin);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
