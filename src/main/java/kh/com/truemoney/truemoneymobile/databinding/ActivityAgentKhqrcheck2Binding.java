/*
 * Holds typed references to the views of the activity_agent_khqrcheck2 layout with the androidx
 * view binding library. The inflate methods inflate the layout and pass its root to bind. bind
 * looks up each required child by id in a fixed order, wraps the included no-internet layout in
 * its own binding and builds the instance. The first id that cannot be found ends the search with
 * an exception naming that id. The root RelativeLayout is held twice: as rootView for getRoot and
 * as the public field all.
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
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewNew;

public final class ActivityAgentKhqrcheck2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout all;

  @NonNull
  public final LinearLayout amout;

  @NonNull
  public final TextView availableBalance;

  @NonNull
  public final LinearLayout balen;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final NoInternetConnectionBinding errorInternet;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final EditTextCustomViewNew note;

  @NonNull
  public final TextView to;

  @NonNull
  public final TextView toName;

  @NonNull
  public final LinearLayout tot;

  private ActivityAgentKhqrcheck2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout all, @NonNull LinearLayout amout,
      @NonNull TextView availableBalance, @NonNull LinearLayout balen, @NonNull Button btnBuy,
      @NonNull NoInternetConnectionBinding errorInternet, @NonNull CircleImageView img,
      @NonNull LinearLayout line, @NonNull EditTextCustomViewNew note, @NonNull TextView to,
      @NonNull TextView toName, @NonNull LinearLayout tot) {
    this.rootView = rootView;
    this.all = all;
    this.amout = amout;
    this.availableBalance = availableBalance;
    this.balen = balen;
    this.btnBuy = btnBuy;
    this.errorInternet = errorInternet;
    this.img = img;
    this.line = line;
    this.note = note;
    this.to = to;
    this.toName = toName;
    this.tot = tot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentKhqrcheck2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentKhqrcheck2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which bind
    // needs; the parent still supplies layout params. The view is then added by hand when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_agent_khqrcheck2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentKhqrcheck2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break, id holds the view that was not
    // found. For example, if no child has id btn_buy, the search stops there, the message names
    // that resource, and the ids after it are never checked.
    missingId: {
      // The root itself becomes the all field; a root that is not a RelativeLayout fails this cast
      // with ClassCastException.
      RelativeLayout all = (RelativeLayout) rootView;

      id = R.id.amout;
      LinearLayout amout = ViewBindings.findChildViewById(rootView, id);
      if (amout == null) {
        break missingId;
      }

      id = R.id.available_balance;
      TextView availableBalance = ViewBindings.findChildViewById(rootView, id);
      if (availableBalance == null) {
        break missingId;
      }

      id = R.id.balen;
      LinearLayout balen = ViewBindings.findChildViewById(rootView, id);
      if (balen == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.error_internet;
      View errorInternet = ViewBindings.findChildViewById(rootView, id);
      if (errorInternet == null) {
        break missingId;
      }
      // The include is first found as a plain View and then handed to
      // NoInternetConnectionBinding.bind, which looks up the include's own children.
      NoInternetConnectionBinding binding_errorInternet = NoInternetConnectionBinding.bind(errorInternet);

      id = R.id.img;
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.note;
      EditTextCustomViewNew note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      id = R.id.to_name;
      TextView toName = ViewBindings.findChildViewById(rootView, id);
      if (toName == null) {
        break missingId;
      }

      id = R.id.tot;
      LinearLayout tot = ViewBindings.findChildViewById(rootView, id);
      if (tot == null) {
        break missingId;
      }

      // Reached only when every lookup above has found its view.
      return new ActivityAgentKhqrcheck2Binding((RelativeLayout) rootView, all, amout,
          availableBalance, balen, btnBuy, binding_errorInternet, img, line, note, to, toName, tot);
    }
    // getResourceName gives the full package:type/name form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
