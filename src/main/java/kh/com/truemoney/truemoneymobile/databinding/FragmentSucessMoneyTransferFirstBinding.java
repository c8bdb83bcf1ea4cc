/*
 * Binds the fragment_sucess_money_transfer_first layout to an object with one typed field for each
 * of its nine required child views: a plain View, a LinearLayout and seven TextViews. Either
 * inflate overload produces the root and hands it to bind. bind looks up each child by ID in a
 * fixed order and passes them to the private constructor, which stores them in final fields. If
 * any lookup fails, bind throws instead of returning, so callers never see a partly filled
 * instance.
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

public final class FragmentSucessMoneyTransferFirstBinding implements ViewBinding {
  /**
   * The layout root passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View layoutLine;

  /**
   * securityCode and securitycode are separate fields that differ only in letter case. This one is
   * the LinearLayout found under R.id.security_Code. The next field is the TextView found under
   * R.id.securitycode.
   */
  @NonNull
  public final LinearLayout securityCode;

  @NonNull
  public final TextView securitycode;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCrossCurrency;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView txvDiscount;

  private FragmentSucessMoneyTransferFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull View layoutLine, @NonNull LinearLayout securityCode,
      @NonNull TextView securitycode, @NonNull TextView tvAmount,
      @NonNull TextView tvCrossCurrency, @NonNull TextView tvDiscount, @NonNull TextView tvFee,
      @NonNull TextView tvTotal, @NonNull TextView txvDiscount) {
    this.rootView = rootView;
    this.layoutLine = layoutLine;
    this.securityCode = securityCode;
    this.securitycode = securitycode;
    this.tvAmount = tvAmount;
    this.tvCrossCurrency = tvCrossCurrency;
    this.tvDiscount = tvDiscount;
    this.tvFee = tvFee;
    this.tvTotal = tvTotal;
    this.txvDiscount = txvDiscount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the root gets no container layout
   * params.
   */
  @NonNull
  public static FragmentSucessMoneyTransferFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSucessMoneyTransferFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout params. false keeps
    // the returned view the layout root, which bind expects, and attaching is then done
    // explicitly. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sucess_money_transfer_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSucessMoneyTransferFirstBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.layout_line;
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      // Lookups run in this order, so if both security IDs are absent, the error names
      // security_Code because it is checked first.
      id = R.id.security_Code;
      LinearLayout securityCode = ViewBindings.findChildViewById(rootView, id);
      if (securityCode == null) {
        break missingId;
      }

      id = R.id.securitycode;
      TextView securitycode = ViewBindings.findChildViewById(rootView, id);
      if (securitycode == null) {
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

      // The root is cast to RelativeLayout, so a layout whose root has another type fails here
      // with ClassCastException.
      return new FragmentSucessMoneyTransferFirstBinding((RelativeLayout) rootView, layoutLine,
          securityCode, securitycode, tvAmount, tvCrossCurrency, tvDiscount, tvFee, tvTotal,
          txvDiscount);
    }
    // Example: with everything up to tv_discount present and tv_fee absent, id was last set to
    // R.id.tv_fee, and the exception message ends with its full name in package:id/tv_fee form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
