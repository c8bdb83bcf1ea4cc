/*
 * Holds typed references to the views of the PIN check layout, including a nested
 * NoInternetConnectionBinding for the included error view. Creation goes from inflate to bind.
 * bind searches for the children in a fixed order, wraps the included layout in its own binding,
 * and calls the private constructor only when every lookup succeeds. The first id that is not
 * found stops the search and is reported by name in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityPinCheckNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnComfirmPay;

  @NonNull
  public final LinearLayout choseAmount;

  /**
   * Holds the binding of the included layout rather than a plain view; the views inside the
   * include are reached through its own fields.
   */
  @NonNull
  public final NoInternetConnectionBinding errorInternet;

  @NonNull
  public final CircleImageView logoPtu;

  @NonNull
  public final ImageView messagePin;

  @NonNull
  public final TextView persentace;

  @NonNull
  public final RecyclerView pinDeno;

  @NonNull
  public final TextView shopName;

  private ActivityPinCheckNewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnComfirmPay, @NonNull LinearLayout choseAmount,
      @NonNull NoInternetConnectionBinding errorInternet, @NonNull CircleImageView logoPtu,
      @NonNull ImageView messagePin, @NonNull TextView persentace, @NonNull RecyclerView pinDeno,
      @NonNull TextView shopName) {
    this.rootView = rootView;
    this.btnComfirmPay = btnComfirmPay;
    this.choseAmount = choseAmount;
    this.errorInternet = errorInternet;
    this.logoPtu = logoPtu;
    this.messagePin = messagePin;
    this.persentace = persentace;
    this.pinDeno = pinDeno;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinCheckNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinCheckNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view keeps the return value the inflated root; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_pin_check_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinCheckNewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so after a break it names the view that
    // was missing.
    missingId: {
      id = R.id.btn_Comfirm_pay;
      Button btnComfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (btnComfirmPay == null) {
        break missingId;
      }

      id = R.id.chose_amount;
      LinearLayout choseAmount = ViewBindings.findChildViewById(rootView, id);
      if (choseAmount == null) {
        break missingId;
      }

      id = R.id.error_internet;
      // The id of the include tag finds the root of the included layout as a plain View, which is
      // then handed to the nested binding.
      View errorInternet = ViewBindings.findChildViewById(rootView, id);
      if (errorInternet == null) {
        break missingId;
      }
      // NoInternetConnectionBinding.bind searches inside the included view, so a child missing
      // there is reported by that call, before logo_ptu and the later ids are checked.
      NoInternetConnectionBinding binding_errorInternet = NoInternetConnectionBinding.bind(errorInternet);

      id = R.id.logo_ptu;
      CircleImageView logoPtu = ViewBindings.findChildViewById(rootView, id);
      if (logoPtu == null) {
        break missingId;
      }

      id = R.id.message_pin;
      ImageView messagePin = ViewBindings.findChildViewById(rootView, id);
      if (messagePin == null) {
        break missingId;
      }

      id = R.id.persentace;
      TextView persentace = ViewBindings.findChildViewById(rootView, id);
      if (persentace == null) {
        break missingId;
      }

      id = R.id.pin_deno;
      RecyclerView pinDeno = ViewBindings.findChildViewById(rootView, id);
      if (pinDeno == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast to succeed.
      return new ActivityPinCheckNewBinding((RelativeLayout) rootView, btnComfirmPay, choseAmount,
          binding_errorInternet, logoPtu, messagePin, persentace, pinDeno, shopName);
    }
    // getResourceName gives the full package:type/entry name of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
