/*
 * Binds the fragment_success_fund_in_first layout's six required children and its RelativeLayout
 * root to typed fields. inflate creates the tree, and bind looks up each child in order. bind
 * returns a complete binding or throws with the name of the first absent ID.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class FragmentSuccessFundInFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View layoutLine;

  @NonNull
  public final TextView tvCrossCurrency;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvRecieveAmount;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView txvFee;

  /**
   * The constructor is private, so a binding is only built after bind has found all six children.
   */
  private FragmentSuccessFundInFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull View layoutLine, @NonNull TextView tvCrossCurrency, @NonNull TextView tvDiscount,
      @NonNull TextView tvRecieveAmount, @NonNull TextView tvTotal, @NonNull TextView txvFee) {
    this.rootView = rootView;
    this.layoutLine = layoutLine;
    this.tvCrossCurrency = tvCrossCurrency;
    this.tvDiscount = tvDiscount;
    this.tvRecieveAmount = tvRecieveAmount;
    this.tvTotal = tvTotal;
    this.txvFee = txvFee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessFundInFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessFundInFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it returns the layout root. When
    // attachToParent is true, parent must not be null, since it is attached by hand on the next
    // line.
    View root = inflater.inflate(R.layout.fragment_success_fund_in_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessFundInFirstBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left early on the first null lookup, with the ID variable still set to
    // that view's ID.
    missingId: {
      id = R.id.layout_line;
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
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

      id = R.id.tv_recieve_amount;
      TextView tvRecieveAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecieveAmount == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.txv_fee;
      TextView txvFee = ViewBindings.findChildViewById(rootView, id);
      if (txvFee == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child search skips the root. A
      // non-RelativeLayout root throws ClassCastException.
      return new FragmentSuccessFundInFirstBinding((RelativeLayout) rootView, layoutLine,
          tvCrossCurrency, tvDiscount, tvRecieveAmount, tvTotal, txvFee);
    }
    // Reports just the first absent ID. If tv_discount and txv_fee are both gone, only tv_discount
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
