/*
 * Gives typed access to the views of the main money transfer layout, whose root is a LinearLayout.
 * The inflate overloads create the tree from R.layout.activity_main_money_transfer and pass its
 * root to bind. bind looks up seventeen child views by id in a fixed order and, only when all are
 * found, hands them to the private constructor. A missing id stops the process with a
 * NullPointerException naming that id, so a constructed binding never holds a null field. The
 * object holds references only; listeners, adapters and input handling are set up by whoever uses
 * it.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.TMEditText;

public final class ActivityMainMoneyTransferBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to LinearLayout, so the layout's top element
   * must be a LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAcledaToTrue;

  @NonNull
  public final Button btnTransfer;

  @NonNull
  public final Button btnTrueToAcleda;

  @NonNull
  public final TMEditText edAmount;

  @NonNull
  public final TMEditText edCardOrPhone;

  @NonNull
  public final GridView gridviewAmount;

  @NonNull
  public final LinearLayout layoutCheckBox;

  @NonNull
  public final LinearLayout layoutTypeMoney;

  @NonNull
  public final LinearLayout lytAcledaFundTransfer;

  @NonNull
  public final LinearLayout lytDynamicFundTransfer;

  @NonNull
  public final LinearLayout lytMoneyTransfer;

  @NonNull
  public final ScrollView nestscrollview;

  /**
   * bind only finds this RecyclerView; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rlvTypeMoneyTransfer;

  @NonNull
  public final AppCompatCheckBox save;

  /**
   * This view type comes from the Facebook shimmer library, so that library must be present for
   * this class to compile and for the layout to inflate.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView txvLableEnternumber;

  /**
   * Private, with bind as its only caller, after every argument has been found non-null.
   */
  private ActivityMainMoneyTransferBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAcledaToTrue, @NonNull Button btnTransfer, @NonNull Button btnTrueToAcleda,
      @NonNull TMEditText edAmount, @NonNull TMEditText edCardOrPhone,
      @NonNull GridView gridviewAmount, @NonNull LinearLayout layoutCheckBox,
      @NonNull LinearLayout layoutTypeMoney, @NonNull LinearLayout lytAcledaFundTransfer,
      @NonNull LinearLayout lytDynamicFundTransfer, @NonNull LinearLayout lytMoneyTransfer,
      @NonNull ScrollView nestscrollview, @NonNull RecyclerView rlvTypeMoneyTransfer,
      @NonNull AppCompatCheckBox save, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvAmount, @NonNull TextView txvLableEnternumber) {
    this.rootView = rootView;
    this.btnAcledaToTrue = btnAcledaToTrue;
    this.btnTransfer = btnTransfer;
    this.btnTrueToAcleda = btnTrueToAcleda;
    this.edAmount = edAmount;
    this.edCardOrPhone = edCardOrPhone;
    this.gridviewAmount = gridviewAmount;
    this.layoutCheckBox = layoutCheckBox;
    this.layoutTypeMoney = layoutTypeMoney;
    this.lytAcledaFundTransfer = lytAcledaFundTransfer;
    this.lytDynamicFundTransfer = lytDynamicFundTransfer;
    this.lytMoneyTransfer = lytMoneyTransfer;
    this.nestscrollview = nestscrollview;
    this.rlvTypeMoneyTransfer = rlvTypeMoneyTransfer;
    this.save = save;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvAmount = tvAmount;
    this.txvLableEnternumber = txvLableEnternumber;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place getRoot()
    // itself, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the call returns the layout's root
    // and not the parent; the parent only shapes the root's layout params, and attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_main_money_transfer, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMoneyTransferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Labeled block used as an early exit: a failed lookup breaks out with id holding the id just
    // tried, and the statements after the block raise the error.
    missingId: {
      // Every lookup assigns id first so the code after the block knows which view was missing;
      // when several are missing, only the first in this order is reported.
      id = R.id.btn_acleda_to_true;
      Button btnAcledaToTrue = ViewBindings.findChildViewById(rootView, id);
      if (btnAcledaToTrue == null) {
        break missingId;
      }

      id = R.id.btn_transfer;
      Button btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.btn_true_to_acleda;
      Button btnTrueToAcleda = ViewBindings.findChildViewById(rootView, id);
      if (btnTrueToAcleda == null) {
        break missingId;
      }

      id = R.id.ed_amount;
      TMEditText edAmount = ViewBindings.findChildViewById(rootView, id);
      if (edAmount == null) {
        break missingId;
      }

      id = R.id.ed_card_or_phone;
      TMEditText edCardOrPhone = ViewBindings.findChildViewById(rootView, id);
      if (edCardOrPhone == null) {
        break missingId;
      }

      id = R.id.gridview_amount;
      GridView gridviewAmount = ViewBindings.findChildViewById(rootView, id);
      if (gridviewAmount == null) {
        break missingId;
      }

      id = R.id.layout_check_box;
      LinearLayout layoutCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckBox == null) {
        break missingId;
      }

      id = R.id.layout_type_money;
      LinearLayout layoutTypeMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypeMoney == null) {
        break missingId;
      }

      id = R.id.lyt_acleda_fund_transfer;
      LinearLayout lytAcledaFundTransfer = ViewBindings.findChildViewById(rootView, id);
      if (lytAcledaFundTransfer == null) {
        break missingId;
      }

      id = R.id.lyt_dynamic_fund_transfer;
      LinearLayout lytDynamicFundTransfer = ViewBindings.findChildViewById(rootView, id);
      if (lytDynamicFundTransfer == null) {
        break missingId;
      }

      id = R.id.lyt_money_transfer;
      LinearLayout lytMoneyTransfer = ViewBindings.findChildViewById(rootView, id);
      if (lytMoneyTransfer == null) {
        break missingId;
      }

      id = R.id.nestscrollview;
      ScrollView nestscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestscrollview == null) {
        break missingId;
      }

      id = R.id.rlv_type_money_transfer;
      RecyclerView rlvTypeMoneyTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rlvTypeMoneyTransfer == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatCheckBox save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.txv_lable_enternumber;
      TextView txvLableEnternumber = ViewBindings.findChildViewById(rootView, id);
      if (txvLableEnternumber == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups pass, so a missing id is reported
      // before a wrong root type could surface as ClassCastException.
      return new ActivityMainMoneyTransferBinding((LinearLayout) rootView, btnAcledaToTrue,
          btnTransfer, btnTrueToAcleda, edAmount, edCardOrPhone, gridviewAmount, layoutCheckBox,
          layoutTypeMoney, lytAcledaFundTransfer, lytDynamicFundTransfer, lytMoneyTransfer,
          nestscrollview, rlvTypeMoneyTransfer, save, shimmerViewContainer, tvAmount,
          txvLableEnternumber);
    }
    // Converts the numeric id into its resource name; if ed_amount is the first view missing, for
    // example, the message ends in id/ed_amount, pointing straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so neither bind nor inflate declares it; the failure
    // shows when the layout is bound rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
