/*
 * Holds typed references to the views of the PTU check screen, whose root is a RelativeLayout that
 * also serves as the field named all. inflate builds the tree from R.layout.activity_ptu_check_new
 * and passes its root to bind. bind checks each required child by ID in a fixed order, builds a
 * nested NoInternetConnectionBinding for the error_internet child, and then constructs the holder.
 * If any lookup returns null, bind throws a NullPointerException naming the first missing ID, and
 * no later lookups run.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewNew;

public final class ActivityPtuCheckNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout all;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final LinearLayout btnPin;

  @NonNull
  public final LinearLayout btnPinless;

  @NonNull
  public final LinearLayout choseAmount;

  @NonNull
  public final LinearLayout choseAmountPin;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LinearLayout edtAmount;

  @NonNull
  public final NoInternetConnectionBinding errorInternet;

  @NonNull
  public final LinearLayout favorites;

  @NonNull
  public final LinearLayout favorites1;

  @NonNull
  public final FragmentContainerView fragmentContainerViewVoucher;

  @NonNull
  public final LinearLayout lnlPinLess;

  @NonNull
  public final ImageView logoPtu;

  @NonNull
  public final ImageView messagePin;

  @NonNull
  public final TextView msgInputPhone;

  @NonNull
  public final TextView msgPin;

  @NonNull
  public final LinearLayout msgRangAmount;

  @NonNull
  public final LinearLayout operatorPin;

  @NonNull
  public final RecyclerView operatorPinList;

  @NonNull
  public final EditTextCustomViewNew phoneNumber;

  @NonNull
  public final EditTextCustomViewNew pinAmount;

  @NonNull
  public final LinearLayout pinCheck;

  @NonNull
  public final RecyclerView pinRecycler;

  @NonNull
  public final RecyclerView pinlessDeno;

  @NonNull
  public final LinearLayout scvSelect;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewPinless;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView titlePtu;

  @NonNull
  public final TextView txt10Pin;

  @NonNull
  public final TextView txt1Pin;

  @NonNull
  public final TextView txt20Pin;

  @NonNull
  public final TextView txt2Pin;

  @NonNull
  public final TextView txt50Pin;

  @NonNull
  public final TextView txt5Pin;

  @NonNull
  public final TextView txtChoseAmount;

  @NonNull
  public final TextView txtMsgRangAmount;

  @NonNull
  public final LinearLayout txtPin;

  @NonNull
  public final TextView txvPin;

  @NonNull
  public final TextView txvPinless;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * required lookup has succeeded and the nested binding has been built.
   */
  private ActivityPtuCheckNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout all, @NonNull Button btnBuy, @NonNull LinearLayout btnPin,
      @NonNull LinearLayout btnPinless, @NonNull LinearLayout choseAmount,
      @NonNull LinearLayout choseAmountPin, @NonNull TextView edit,
      @NonNull LinearLayout edtAmount, @NonNull NoInternetConnectionBinding errorInternet,
      @NonNull LinearLayout favorites, @NonNull LinearLayout favorites1,
      @NonNull FragmentContainerView fragmentContainerViewVoucher,
      @NonNull LinearLayout lnlPinLess, @NonNull ImageView logoPtu, @NonNull ImageView messagePin,
      @NonNull TextView msgInputPhone, @NonNull TextView msgPin,
      @NonNull LinearLayout msgRangAmount, @NonNull LinearLayout operatorPin,
      @NonNull RecyclerView operatorPinList, @NonNull EditTextCustomViewNew phoneNumber,
      @NonNull EditTextCustomViewNew pinAmount, @NonNull LinearLayout pinCheck,
      @NonNull RecyclerView pinRecycler, @NonNull RecyclerView pinlessDeno,
      @NonNull LinearLayout scvSelect, @NonNull LinearLayout secondLayout,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull ShimmerFrameLayout shimmerViewPinless, @NonNull TextView shopName,
      @NonNull TextView titlePtu, @NonNull TextView txt10Pin, @NonNull TextView txt1Pin,
      @NonNull TextView txt20Pin, @NonNull TextView txt2Pin, @NonNull TextView txt50Pin,
      @NonNull TextView txt5Pin, @NonNull TextView txtChoseAmount,
      @NonNull TextView txtMsgRangAmount, @NonNull LinearLayout txtPin, @NonNull TextView txvPin,
      @NonNull TextView txvPinless) {
    this.rootView = rootView;
    this.all = all;
    this.btnBuy = btnBuy;
    this.btnPin = btnPin;
    this.btnPinless = btnPinless;
    this.choseAmount = choseAmount;
    this.choseAmountPin = choseAmountPin;
    this.edit = edit;
    this.edtAmount = edtAmount;
    this.errorInternet = errorInternet;
    this.favorites = favorites;
    this.favorites1 = favorites1;
    this.fragmentContainerViewVoucher = fragmentContainerViewVoucher;
    this.lnlPinLess = lnlPinLess;
    this.logoPtu = logoPtu;
    this.messagePin = messagePin;
    this.msgInputPhone = msgInputPhone;
    this.msgPin = msgPin;
    this.msgRangAmount = msgRangAmount;
    this.operatorPin = operatorPin;
    this.operatorPinList = operatorPinList;
    this.phoneNumber = phoneNumber;
    this.pinAmount = pinAmount;
    this.pinCheck = pinCheck;
    this.pinRecycler = pinRecycler;
    this.pinlessDeno = pinlessDeno;
    this.scvSelect = scvSelect;
    this.secondLayout = secondLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerViewPinless = shimmerViewPinless;
    this.shopName = shopName;
    this.titlePtu = titlePtu;
    this.txt10Pin = txt10Pin;
    this.txt1Pin = txt1Pin;
    this.txt20Pin = txt20Pin;
    this.txt2Pin = txt2Pin;
    this.txt50Pin = txt50Pin;
    this.txt5Pin = txt5Pin;
    this.txtChoseAmount = txtChoseAmount;
    this.txtMsgRangAmount = txtMsgRangAmount;
    this.txtPin = txtPin;
    this.txvPin = txvPin;
    this.txvPinless = txvPinless;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the inflated RelativeLayout root, the same object stored in all.
    return rootView;
  }

  @NonNull
  public static ActivityPtuCheckNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout_* attributes on the XML root are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPtuCheckNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true; the parent only supplies layout
    // params here. Attaching with a null parent makes addView throw NullPointerException, so pass
    // a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ptu_check_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path runs for attached and detached roots.
    return bind(root);
  }

  @NonNull
  public static ActivityPtuCheckNewBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so that the error message after a break names the exact view
    // that failed.
    int id;
    // Every null result breaks out of this labeled block to the error path; falling through to the
    // return means all lookups passed.
    missingId: {
      // The cast happens before any lookup, so a root that is not a RelativeLayout fails at once
      // with ClassCastException and not with the missing-ID error.
      RelativeLayout all = (RelativeLayout) rootView;

      id = R.id.btn_buy;
      // Each lookup is cast to its variable's type; a view with the right ID but the wrong class
      // throws ClassCastException instead of reaching the null check.
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_pin;
      LinearLayout btnPin = ViewBindings.findChildViewById(rootView, id);
      if (btnPin == null) {
        break missingId;
      }

      id = R.id.btn_pinless;
      LinearLayout btnPinless = ViewBindings.findChildViewById(rootView, id);
      if (btnPinless == null) {
        break missingId;
      }

      id = R.id.chose_amount;
      LinearLayout choseAmount = ViewBindings.findChildViewById(rootView, id);
      if (choseAmount == null) {
        break missingId;
      }

      id = R.id.chose_amount_pin;
      LinearLayout choseAmountPin = ViewBindings.findChildViewById(rootView, id);
      if (choseAmountPin == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edt_amount;
      LinearLayout edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.error_internet;
      // Looked up as a plain View, because the include is wrapped in its own binding class rather
      // than stored directly.
      View errorInternet = ViewBindings.findChildViewById(rootView, id);
      if (errorInternet == null) {
        break missingId;
      }
      // The nested binding is built right after its null check, so it exists before any of the
      // later lookups run.
      NoInternetConnectionBinding binding_errorInternet = NoInternetConnectionBinding.bind(errorInternet);

      id = R.id.favorites;
      LinearLayout favorites = ViewBindings.findChildViewById(rootView, id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.favorites1;
      LinearLayout favorites1 = ViewBindings.findChildViewById(rootView, id);
      if (favorites1 == null) {
        break missingId;
      }

      id = R.id.fragmentContainerViewVoucher;
      FragmentContainerView fragmentContainerViewVoucher = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerViewVoucher == null) {
        break missingId;
      }

      id = R.id.lnl_pinLess;
      LinearLayout lnlPinLess = ViewBindings.findChildViewById(rootView, id);
      if (lnlPinLess == null) {
        break missingId;
      }

      id = R.id.logo_ptu;
      ImageView logoPtu = ViewBindings.findChildViewById(rootView, id);
      if (logoPtu == null) {
        break missingId;
      }

      id = R.id.message_pin;
      ImageView messagePin = ViewBindings.findChildViewById(rootView, id);
      if (messagePin == null) {
        break missingId;
      }

      id = R.id.msg_input_phone;
      TextView msgInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (msgInputPhone == null) {
        break missingId;
      }

      id = R.id.msg_pin;
      TextView msgPin = ViewBindings.findChildViewById(rootView, id);
      if (msgPin == null) {
        break missingId;
      }

      id = R.id.msg_rang_amount;
      LinearLayout msgRangAmount = ViewBindings.findChildViewById(rootView, id);
      if (msgRangAmount == null) {
        break missingId;
      }

      id = R.id.operator_pin;
      LinearLayout operatorPin = ViewBindings.findChildViewById(rootView, id);
      if (operatorPin == null) {
        break missingId;
      }

      id = R.id.operator_pin_list;
      RecyclerView operatorPinList = ViewBindings.findChildViewById(rootView, id);
      if (operatorPinList == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      // Looked up as the project type EditTextCustomViewNew; the layout must declare that class,
      // or a subclass of it, for this ID.
      EditTextCustomViewNew phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.pin_amount;
      EditTextCustomViewNew pinAmount = ViewBindings.findChildViewById(rootView, id);
      if (pinAmount == null) {
        break missingId;
      }

      id = R.id.pin_check;
      LinearLayout pinCheck = ViewBindings.findChildViewById(rootView, id);
      if (pinCheck == null) {
        break missingId;
      }

      id = R.id.pin_recycler;
      RecyclerView pinRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pinRecycler == null) {
        break missingId;
      }

      id = R.id.pinless_deno;
      RecyclerView pinlessDeno = ViewBindings.findChildViewById(rootView, id);
      if (pinlessDeno == null) {
        break missingId;
      }

      id = R.id.scv_select;
      LinearLayout scvSelect = ViewBindings.findChildViewById(rootView, id);
      if (scvSelect == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      // Both shimmer containers must be present even if only one is shown at a time, because a
      // null here aborts the whole bind.
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_view_pinless;
      ShimmerFrameLayout shimmerViewPinless = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewPinless == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.title_ptu;
      TextView titlePtu = ViewBindings.findChildViewById(rootView, id);
      if (titlePtu == null) {
        break missingId;
      }

      id = R.id.txt_10_pin;
      // The txt_N_pin lookups run in the order 10, 1, 20, 2, 50, 5, not in numeric order, which
      // decides which ID is reported when several of them are missing.
      TextView txt10Pin = ViewBindings.findChildViewById(rootView, id);
      if (txt10Pin == null) {
        break missingId;
      }

      id = R.id.txt_1_pin;
      TextView txt1Pin = ViewBindings.findChildViewById(rootView, id);
      if (txt1Pin == null) {
        break missingId;
      }

      id = R.id.txt_20_pin;
      TextView txt20Pin = ViewBindings.findChildViewById(rootView, id);
      if (txt20Pin == null) {
        break missingId;
      }

      id = R.id.txt_2_pin;
      TextView txt2Pin = ViewBindings.findChildViewById(rootView, id);
      if (txt2Pin == null) {
        break missingId;
      }

      id = R.id.txt_50_pin;
      TextView txt50Pin = ViewBindings.findChildViewById(rootView, id);
      if (txt50Pin == null) {
        break missingId;
      }

      id = R.id.txt_5_pin;
      TextView txt5Pin = ViewBindings.findChildViewById(rootView, id);
      if (txt5Pin == null) {
        break missingId;
      }

      id = R.id.txt_chose_amount;
      TextView txtChoseAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtChoseAmount == null) {
        break missingId;
      }

      id = R.id.txt_msg_rang_amount;
      TextView txtMsgRangAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgRangAmount == null) {
        break missingId;
      }

      id = R.id.txt_pin;
      // The txt_pin ID must refer to a LinearLayout; a TextView under this ID would fail the cast.
      LinearLayout txtPin = ViewBindings.findChildViewById(rootView, id);
      if (txtPin == null) {
        break missingId;
      }

      id = R.id.txv_pin;
      TextView txvPin = ViewBindings.findChildViewById(rootView, id);
      if (txvPin == null) {
        break missingId;
      }

      id = R.id.txv_pinless;
      TextView txvPinless = ViewBindings.findChildViewById(rootView, id);
      if (txvPinless == null) {
        break missingId;
      }

      // The root is cast once more for the rootView field; it is the same object as all, so both
      // fields refer to one view.
      return new ActivityPtuCheckNewBinding((RelativeLayout) rootView, all, btnBuy, btnPin,
          btnPinless, choseAmount, choseAmountPin, edit, edtAmount, binding_errorInternet,
          favorites, favorites1, fragmentContainerViewVoucher, lnlPinLess, logoPtu, messagePin,
          msgInputPhone, msgPin, msgRangAmount, operatorPin, operatorPinList, phoneNumber,
          pinAmount, pinCheck, pinRecycler, pinlessDeno, scvSelect, secondLayout,
          shimmerViewContainer, shimmerViewPinless, shopName, titlePtu, txt10Pin, txt1Pin, txt20Pin,
          txt2Pin, txt50Pin, txt5Pin, txtChoseAmount, txtMsgRangAmount, txtPin, txvPin, txvPinless);
    }
    // For example, if pin_recycler is missing, the earlier lookups succeed, id holds
    // R.id.pin_recycler, pinless_deno and the later IDs are never checked, and the message ends in
    // id/pin_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name, rather than a null field, is how a layout
    // that lacks a required view is reported; callers get no partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
