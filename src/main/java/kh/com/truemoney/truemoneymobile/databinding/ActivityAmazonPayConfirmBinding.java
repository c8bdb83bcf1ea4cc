/*
 * Binds the confirm screen's layout to typed view references, so callers reach its button, logo,
 * detail block and text fields without repeated lookups. Callers either inflate the layout through
 * an inflate overload, which then hands the new tree to bind, or pass an already inflated root
 * straight to bind. bind looks up the thirteen required children by resource id in a fixed order.
 * It builds the immutable binding only when every one is found, and the first absent one aborts
 * with an exception naming that id. The root is cast to RelativeLayout, so the layout's top
 * element must be one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.TMView;

public final class ActivityAmazonPayConfirmBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; unlike the children it is kept private.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TMView layoutDetail;

  @NonNull
  public final RelativeLayout layoutLine;

  @NonNull
  public final RelativeLayout layoutLogo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCrossCurrency;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Separate view from tvDiscount with its own id, and both ids must exist in the layout or bind
   * fails.
   */
  @NonNull
  public final TextView txvDiscount;

  @NonNull
  public final TextView txvTypetrueMoney;

  /**
   * Private so instances come only from bind, which passes a view for every argument after each
   * lookup has found its target under rootView.
   */
  private ActivityAmazonPayConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView imgLogo, @NonNull TMView layoutDetail,
      @NonNull RelativeLayout layoutLine, @NonNull RelativeLayout layoutLogo,
      @NonNull TextView tvAmount, @NonNull TextView tvCrossCurrency, @NonNull TextView tvDiscount,
      @NonNull TextView tvFee, @NonNull TextView tvTitle, @NonNull TextView tvTotal,
      @NonNull TextView txvDiscount, @NonNull TextView txvTypetrueMoney) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgLogo = imgLogo;
    this.layoutDetail = layoutDetail;
    this.layoutLine = layoutLine;
    this.layoutLogo = layoutLogo;
    this.tvAmount = tvAmount;
    this.tvCrossCurrency = tvCrossCurrency;
    this.tvDiscount = tvDiscount;
    this.tvFee = tvFee;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.txvDiscount = txvDiscount;
    this.txvTypetrueMoney = txvTypetrueMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmazonPayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout root's own layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmazonPayConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent, while a non-null parent still supplies layout params. Attaching is
    // done by hand below so that bind receives the layout root.
    View root = inflater.inflate(R.layout.activity_amazon_pay_confirm, parent, false);
    // A null parent combined with attachToParent true fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmazonPayConfirmBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the failure path after it still knows which id was
    // being looked up when a lookup came back null.
    int id;
    // Labelled block: any failed lookup breaks out to the error path below and skips the
    // constructor, so reaching the return means all thirteen lookups succeeded.
    missingId: {
      id = R.id.btn_confirm;
      // Searches the descendants of rootView for this id; a null result means the layout has no
      // such view, or has it with a type that cannot be assigned here.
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

      id = R.id.txv_discount;
      TextView txvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txvDiscount == null) {
        break missingId;
      }

      id = R.id.txv_typetrueMoney;
      TextView txvTypetrueMoney = ViewBindings.findChildViewById(rootView, id);
      if (txvTypetrueMoney == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, otherwise a
      // ClassCastException is thrown here.
      return new ActivityAmazonPayConfirmBinding((RelativeLayout) rootView, btnConfirm, imgLogo,
          layoutDetail, layoutLine, layoutLogo, tvAmount, tvCrossCurrency, tvDiscount, tvFee,
          tvTitle, tvTotal, txvDiscount, txvTypetrueMoney);
    }
    // Converts the numeric id into its resource name, of the form package:id/name, so the message
    // names the absent view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the missing id in the message, rather than leaving a null field that
    // would only fail later, on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
