/*
 * Holds typed references to the views of the order confirmation layout, so callers use fields
 * instead of repeated view lookups. An instance comes from inflate, which builds the layout and
 * passes its root to bind, or from bind on a root that is already inflated. bind resolves all
 * twenty child views in a fixed order and builds the holder only when every one is found;
 * otherwise it throws. As a result, no constructed instance holds an absent view. getRoot returns
 * the outer RelativeLayout, for example to use as an activity's content view.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.TMView;

public final class ActivityOrderComfirmationBinding implements ViewBinding {
  /**
   * Set from the view given to bind after casting it to RelativeLayout, and exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and assigned once by the private constructor, which only bind
   * calls after every lookup succeeded, so none of these fields is ever null.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TMView layoutDetail;

  @NonNull
  public final TMView layoutInfoUser;

  @NonNull
  public final RelativeLayout layoutLine;

  @NonNull
  public final RelativeLayout layoutLogo;

  @NonNull
  public final CardView lytPromoMessage;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCrossCurrency;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView txtPromoMessage;

  @NonNull
  public final TextView txvDiscount;

  @NonNull
  public final TextView txvLableReceiverIdcard;

  @NonNull
  public final TextView txvReceiverIdcard;

  @NonNull
  public final TextView txvReceiverName;

  @NonNull
  public final TextView txvTypetrueMoney;

  /**
   * Private so that instances can only come out of bind, which checks every argument for null
   * first.
   */
  private ActivityOrderComfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView imgLogo, @NonNull TMView layoutDetail,
      @NonNull TMView layoutInfoUser, @NonNull RelativeLayout layoutLine,
      @NonNull RelativeLayout layoutLogo, @NonNull CardView lytPromoMessage,
      @NonNull TextView tvAmount, @NonNull TextView tvCrossCurrency, @NonNull TextView tvDiscount,
      @NonNull TextView tvFee, @NonNull TextView tvReceiveName, @NonNull TextView tvTitle,
      @NonNull TextView tvTotal, @NonNull TextView txtPromoMessage, @NonNull TextView txvDiscount,
      @NonNull TextView txvLableReceiverIdcard, @NonNull TextView txvReceiverIdcard,
      @NonNull TextView txvReceiverName, @NonNull TextView txvTypetrueMoney) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgLogo = imgLogo;
    this.layoutDetail = layoutDetail;
    this.layoutInfoUser = layoutInfoUser;
    this.layoutLine = layoutLine;
    this.layoutLogo = layoutLogo;
    this.lytPromoMessage = lytPromoMessage;
    this.tvAmount = tvAmount;
    this.tvCrossCurrency = tvCrossCurrency;
    this.tvDiscount = tvDiscount;
    this.tvFee = tvFee;
    this.tvReceiveName = tvReceiveName;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.txtPromoMessage = txtPromoMessage;
    this.txvDiscount = txvDiscount;
    this.txvLableReceiverIdcard = txvLableReceiverIdcard;
    this.txvReceiverIdcard = txvReceiverIdcard;
    this.txvReceiverName = txvReceiverName;
    this.txvTypetrueMoney = txvTypetrueMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderComfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater applies none of the root element's layout_ attributes,
    // because it has no container to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderComfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters are applied. Attaching is left false so
    // that inflate returns the layout's own root rather than the parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.activity_order_comfirmation, parent, false);
    // A caller that asks to attach must also pass a non-null parent, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderComfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Each step stores the ID before searching, so a break leaves id naming the view that failed.
    // For example, if btn_confirm is found but img_logo is not, id holds R.id.img_logo, the
    // remaining eighteen views are never searched, and only img_logo appears in the error.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      TMView layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_info_user;
      TMView layoutInfoUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoUser == null) {
        break missingId;
      }

      id = R.id.layout_line;
      RelativeLayout layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      RelativeLayout layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }

      id = R.id.lyt_promo_message;
      CardView lytPromoMessage = ViewBindings.findChildViewById(rootView, id);
      if (lytPromoMessage == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_cross_currency;
      TextView tvCrossCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossCurrency == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView tvReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.txt_promo_message;
      TextView txtPromoMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtPromoMessage == null) {
        break missingId;
      }

      id = R.id.txv_discount;
      TextView txvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txvDiscount == null) {
        break missingId;
      }

      id = R.id.txv_lable_receiver_idcard;
      TextView txvLableReceiverIdcard = ViewBindings.findChildViewById(rootView, id);
      if (txvLableReceiverIdcard == null) {
        break missingId;
      }

      id = R.id.txv_receiver_idcard;
      TextView txvReceiverIdcard = ViewBindings.findChildViewById(rootView, id);
      if (txvReceiverIdcard == null) {
        break missingId;
      }

      id = R.id.txv_receiver_name;
      TextView txvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (txvReceiverName == null) {
        break missingId;
      }

      id = R.id.txv_typetrueMoney;
      TextView txvTypetrueMoney = ViewBindings.findChildViewById(rootView, id);
      if (txvTypetrueMoney == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views. The cast throws
      // ClassCastException if the given root is not a RelativeLayout.
      return new ActivityOrderComfirmationBinding((RelativeLayout) rootView, btnConfirm, imgLogo,
          layoutDetail, layoutInfoUser, layoutLine, layoutLogo, lytPromoMessage, tvAmount,
          tvCrossCurrency, tvDiscount, tvFee, tvReceiveName, tvTitle, tvTotal, txtPromoMessage,
          txvDiscount, txvLableReceiverIdcard, txvReceiverIdcard, txvReceiverName,
          txvTypetrueMoney);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/name, so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException rather than returning null, so a layout lacking a required view
    // fails here instead of at some later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
