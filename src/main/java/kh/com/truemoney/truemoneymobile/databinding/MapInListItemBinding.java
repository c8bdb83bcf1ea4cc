/*
 * Binds the map_in_list_item layout, a LinearLayout root with four TextViews and three
 * LinearLayouts, to typed fields. Each inflate overload ends in bind, which looks up seven
 * children one after another by id. The first id that cannot be found stops the lookup, and its
 * resource name goes into a NullPointerException. No partially bound object can be returned,
 * because the constructor runs only after every lookup has succeeded. After construction, the
 * fields never change.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class MapInListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView businessSchedule;

  @NonNull
  public final TextView direction;

  @NonNull
  public final LinearLayout lnlBusinessSchedule;

  @NonNull
  public final LinearLayout lnlCashinPopUp;

  @NonNull
  public final LinearLayout lnlDirection;

  @NonNull
  public final TextView title;

  private MapInListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView businessSchedule, @NonNull TextView direction,
      @NonNull LinearLayout lnlBusinessSchedule, @NonNull LinearLayout lnlCashinPopUp,
      @NonNull LinearLayout lnlDirection, @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.businessSchedule = businessSchedule;
    this.direction = direction;
    this.lnlBusinessSchedule = lnlBusinessSchedule;
    this.lnlCashinPopUp = lnlCashinPopUp;
    this.lnlDirection = lnlDirection;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapInListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapInListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the LinearLayout root itself reaches bind.
    // Attaching happens afterwards through addView, and only when attachToParent is true. That
    // path requires a non-null parent.
    View root = inflater.inflate(R.layout.map_in_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapInListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: address, business_schedule, direction, lnl_business_schedule,
    // lnl_cashinPopUp, lnl_direction, title. id is overwritten before each one. For example, if
    // only direction and title are missing, the break happens at direction, the exception names
    // direction, and title is never searched.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.business_schedule;
      TextView businessSchedule = ViewBindings.findChildViewById(rootView, id);
      if (businessSchedule == null) {
        break missingId;
      }

      id = R.id.direction;
      TextView direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.lnl_business_schedule;
      LinearLayout lnlBusinessSchedule = ViewBindings.findChildViewById(rootView, id);
      if (lnlBusinessSchedule == null) {
        break missingId;
      }

      id = R.id.lnl_cashinPopUp;
      LinearLayout lnlCashinPopUp = ViewBindings.findChildViewById(rootView, id);
      if (lnlCashinPopUp == null) {
        break missingId;
      }

      id = R.id.lnl_direction;
      LinearLayout lnlDirection = ViewBindings.findChildViewById(rootView, id);
      if (lnlDirection == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only when all seven children were found. The cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new MapInListItemBinding((LinearLayout) rootView, address, businessSchedule,
          direction, lnlBusinessSchedule, lnlCashinPopUp, lnlDirection, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
