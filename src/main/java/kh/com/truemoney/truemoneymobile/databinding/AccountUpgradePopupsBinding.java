/*
 * View binding for account_upgrade_popups: a LinearLayout root holding the Button btnStart and the
 * TextViews subtitlepopup, titlepopup and updates_later. Each inflate overload inflates the layout
 * detached, adds it to parent only on request, and then calls bind. bind looks up the four
 * children in order and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class AccountUpgradePopupsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final TextView subtitlepopup;

  @NonNull
  public final TextView titlepopup;

  /**
   * Bound to id updates_later, the last child bind checks.
   */
  @NonNull
  public final TextView updatesLater;

  private AccountUpgradePopupsBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
      @NonNull TextView subtitlepopup, @NonNull TextView titlepopup,
      @NonNull TextView updatesLater) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.subtitlepopup = subtitlepopup;
    this.titlepopup = titlepopup;
    this.updatesLater = updatesLater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountUpgradePopupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountUpgradePopupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.account_upgrade_popups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountUpgradePopupsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing id is reported.
    int id;
    // Checks go btnStart, subtitlepopup, titlepopup, updates_later. If only updates_later is
    // absent, the three earlier lookups succeed and the break reports updates_later.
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

      id = R.id.updates_later;
      TextView updatesLater = ViewBindings.findChildViewById(rootView, id);
      if (updatesLater == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new AccountUpgradePopupsBinding((LinearLayout) rootView, btnStart, subtitlepopup,
          titlepopup, updatesLater);
    }
    // getResourceName turns the stored id into a full name such as package:id/updates_later for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
