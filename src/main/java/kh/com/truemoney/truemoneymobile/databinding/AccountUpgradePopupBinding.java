/*
 * View binding for account_upgrade_popup, with a LinearLayout root, the Button btnStart and two
 * TextViews, subtitlepopup and titlepopup. The inflate overloads inflate without attaching, add
 * the view to parent on request and delegate to bind. bind resolves all three children before
 * constructing the binding.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class AccountUpgradePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final TextView subtitlepopup;

  @NonNull
  public final TextView titlepopup;

  private AccountUpgradePopupBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
      @NonNull TextView subtitlepopup, @NonNull TextView titlepopup) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.subtitlepopup = subtitlepopup;
    this.titlepopup = titlepopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountUpgradePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountUpgradePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent is used by addView and must not be null.
    View root = inflater.inflate(R.layout.account_upgrade_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountUpgradePopupBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing id is reported.
    int id;
    // Order is btnStart, subtitlepopup, titlepopup. With btnStart found and both TextViews
    // missing, the message names subtitlepopup.
    missingId: {
      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.subtitlepopup;
      TextView subtitlepopup = ViewBindings.findChildViewById(rootView, id);
      if (subtitlepopup == null) {
        break missingId;
      }

      id = R.id.titlepopup;
      TextView titlepopup = ViewBindings.findChildViewById(rootView, id);
      if (titlepopup == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AccountUpgradePopupBinding((LinearLayout) rootView, btnStart, subtitlepopup,
          titlepopup);
    }
    // Converts the failed id to its full resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
