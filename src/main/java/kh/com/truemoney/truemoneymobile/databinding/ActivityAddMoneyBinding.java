/*
 * Gives typed access to a layout whose root is a LinearLayout and to 16 child views: text views,
 * linear layouts and relative layouts found by id. inflate always inflates unattached, adds the
 * root to the parent only when asked, and then calls bind. bind looks up the children one by one
 * in the same order as the fields. It builds the binding only if every lookup succeeds, and
 * otherwise throws a NullPointerException naming the first id not found. Callers set getRoot as
 * the content view and then use the fields.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityAddMoneyBinding implements ViewBinding {
  /**
   * This is the layout root, returned by getRoot. It is not one of the views found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFindAba;

  @NonNull
  public final TextView btnFindSathapana;

  @NonNull
  public final LinearLayout findAba;

  @NonNull
  public final RelativeLayout findAgent;

  @NonNull
  public final TextView findPaygo;

  @NonNull
  public final LinearLayout findSathapana;

  @NonNull
  public final TextView map;

  @NonNull
  public final LinearLayout map1;

  @NonNull
  public final TextView openQrCode;

  @NonNull
  public final RelativeLayout qrcodes;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  /**
   * The parameter order is rootView followed by the 16 views in field order. bind passes them in
   * the same order, so reordering one side alone would assign views to the wrong fields.
   */
  private ActivityAddMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFindAba, @NonNull TextView btnFindSathapana,
      @NonNull LinearLayout findAba, @NonNull RelativeLayout findAgent,
      @NonNull TextView findPaygo, @NonNull LinearLayout findSathapana, @NonNull TextView map,
      @NonNull LinearLayout map1, @NonNull TextView openQrCode, @NonNull RelativeLayout qrcodes,
      @NonNull TextView title, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull TextView title4, @NonNull TextView title5, @NonNull TextView title6) {
    this.rootView = rootView;
    this.btnFindAba = btnFindAba;
    this.btnFindSathapana = btnFindSathapana;
    this.findAba = findAba;
    this.findAgent = findAgent;
    this.findPaygo = findPaygo;
    this.findSathapana = findSathapana;
    this.map = map;
    this.map1 = map1;
    this.openQrCode = openQrCode;
    this.qrcodes = qrcodes;
    this.title = title;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach. The root's layout_ attributes then have no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_add_money, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMoneyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // Each lookup writes id first, so when the block is left by a break, id is the missing view.
    // If both the title and title2 views are missing, only the title id is reported, because
    // lookups stop at the first failure.
    missingId: {
      id = R.id.btn_find_aba;
      TextView btnFindAba = ViewBindings.findChildViewById(rootView, id);
      if (btnFindAba == null) {
        break missingId;
      }

      id = R.id.btn_find_sathapana;
      TextView btnFindSathapana = ViewBindings.findChildViewById(rootView, id);
      if (btnFindSathapana == null) {
        break missingId;
      }

      id = R.id.find_aba;
      // Declaring the local variable as LinearLayout fixes the expected type. A view with this id
      // but a different class fails with ClassCastException instead of returning null.
      LinearLayout findAba = ViewBindings.findChildViewById(rootView, id);
      if (findAba == null) {
        break missingId;
      }

      id = R.id.find_agent;
      RelativeLayout findAgent = ViewBindings.findChildViewById(rootView, id);
      if (findAgent == null) {
        break missingId;
      }

      id = R.id.find_paygo;
      TextView findPaygo = ViewBindings.findChildViewById(rootView, id);
      if (findPaygo == null) {
        break missingId;
      }

      id = R.id.find_sathapana;
      LinearLayout findSathapana = ViewBindings.findChildViewById(rootView, id);
      if (findSathapana == null) {
        break missingId;
      }

      id = R.id.map;
      TextView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map1;
      LinearLayout map1 = ViewBindings.findChildViewById(rootView, id);
      if (map1 == null) {
        break missingId;
      }

      id = R.id.open_qr_code;
      TextView openQrCode = ViewBindings.findChildViewById(rootView, id);
      if (openQrCode == null) {
        break missingId;
      }

      id = R.id.qrcodes;
      RelativeLayout qrcodes = ViewBindings.findChildViewById(rootView, id);
      if (qrcodes == null) {
        break missingId;
      }

      // The lookups for title through title6 check six separate ids. Any one of them being absent
      // stops the bind.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.title6;
      TextView title6 = ViewBindings.findChildViewById(rootView, id);
      if (title6 == null) {
        break missingId;
      }

      // This line is only reached after all 16 lookups return non-null views. The root must be a
      // LinearLayout, or this cast throws ClassCastException.
      return new ActivityAddMoneyBinding((LinearLayout) rootView, btnFindAba, btnFindSathapana,
          findAba, findAgent, findPaygo, findSathapana, map, map1, openQrCode, qrcodes, title,
          title2, title3, title4, title5, title6);
    }
    // getResourceName returns the package:type/name form of the id, so the message shows which
    // view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
