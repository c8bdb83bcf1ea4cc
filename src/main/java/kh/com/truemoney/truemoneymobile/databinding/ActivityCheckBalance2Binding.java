/*
 * Wraps the second check-balance layout so callers get its LinearLayout root, KHR and USD balance
 * TextViews, a location LinearLayout and a ScrollView as typed fields. Both inflate overloads end
 * in bind, which looks up the four views by id in a fixed order and builds the wrapper only if all
 * are found.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityCheckBalance2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView khrAvialableBalance;

  @NonNull
  public final LinearLayout lnlSelecteLocation;

  @NonNull
  public final ScrollView scvSelect;

  @NonNull
  public final TextView usdAvialableBalance;

  private ActivityCheckBalance2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView khrAvialableBalance, @NonNull LinearLayout lnlSelecteLocation,
      @NonNull ScrollView scvSelect, @NonNull TextView usdAvialableBalance) {
    this.rootView = rootView;
    this.khrAvialableBalance = khrAvialableBalance;
    this.lnlSelecteLocation = lnlSelecteLocation;
    this.scvSelect = scvSelect;
    this.usdAvialableBalance = usdAvialableBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckBalance2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckBalance2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the inflated root, not the parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_check_balance2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckBalance2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so on a null result the break leaves id naming that
    // view; for example, if lnl_selecte_location is absent, khr_avialable_balance is found first
    // and the error names lnl_selecte_location.
    missingId: {
      id = R.id.khr_avialable_balance;
      TextView khrAvialableBalance = ViewBindings.findChildViewById(rootView, id);
      if (khrAvialableBalance == null) {
        break missingId;
      }

      id = R.id.lnl_selecte_location;
      LinearLayout lnlSelecteLocation = ViewBindings.findChildViewById(rootView, id);
      if (lnlSelecteLocation == null) {
        break missingId;
      }

      id = R.id.scv_select;
      ScrollView scvSelect = ViewBindings.findChildViewById(rootView, id);
      if (scvSelect == null) {
        break missingId;
      }

      id = R.id.usd_avialable_balance;
      TextView usdAvialableBalance = ViewBindings.findChildViewById(rootView, id);
      if (usdAvialableBalance == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view has another type fails here
      // with ClassCastException.
      return new ActivityCheckBalance2Binding((LinearLayout) rootView, khrAvialableBalance,
          lnlSelecteLocation, scvSelect, usdAvialableBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
