/*
 * Binds the activity_card_deleted layout's five required child views to typed final fields. The
 * inflate overloads build the view tree and pass its root to bind. bind searches for each child by
 * ID and either returns a binding holding the root and all five views, or throws naming the first
 * ID it could not find. Callers use getRoot to place the tree, for example as an activity's
 * content view.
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

/**
 * A view binding class for the layout file activity_card_deleted.xml.
 */
public final class ActivityCardDeletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView imgUpgrade;

  @NonNull
  public final RelativeLayout line1;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView titles;

  private ActivityCardDeletedBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull ImageView imgUpgrade, @NonNull RelativeLayout line1, @NonNull TextView subTitle,
      @NonNull TextView titles) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgUpgrade = imgUpgrade;
    this.line1 = line1;
    this.subTitle = subTitle;
    this.titles = titles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the tree is built unattached, so its root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout
    // root rather than the parent, which is what bind needs; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_card_deleted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardDeletedBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves the ID of the first view
    // not found; checks run in field order, so when several are absent only the first is reported.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityCardDeletedBinding((LinearLayout) rootView, btnBack, imgUpgrade, line1,
          subTitle, titles);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
