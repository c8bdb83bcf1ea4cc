/*
 * Holds typed references to the six required child views of the fragment_sucess_pin_second layout,
 * one RelativeLayout and five TextViews, next to the layout's root. The inflate overloads create
 * the root and delegate to bind. bind looks up each view by ID in a fixed order and only then
 * calls the private constructor, which fills the final fields. On the first missing view it
 * throws, so no partial instance escapes.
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

public final class FragmentSucessPinSecondBinding implements ViewBinding {
  /**
   * Layout root, private and returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as RelativeLayout, so the view with ID layout_line in this layout must be one;
   * another type throws ClassCastException during bind.
   */
  @NonNull
  public final RelativeLayout layoutLine;

  @NonNull
  public final TextView scessptu;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView txvInstruction;

  private FragmentSucessPinSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutLine, @NonNull TextView scessptu, @NonNull TextView tvAmount,
      @NonNull TextView tvDiscount, @NonNull TextView tvFee, @NonNull TextView txvInstruction) {
    this.rootView = rootView;
    this.layoutLine = layoutLine;
    this.scessptu = scessptu;
    this.tvAmount = tvAmount;
    this.tvDiscount = tvDiscount;
    this.tvFee = tvFee;
    this.txvInstruction = txvInstruction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSucessPinSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSucessPinSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params, and false keeps the layout root as the return
    // value. Attaching is done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sucess_pin_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSucessPinSecondBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.layout_line;
      RelativeLayout layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.scessptu;
      TextView scessptu = ViewBindings.findChildViewById(rootView, id);
      if (scessptu == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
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

      id = R.id.txvInstruction;
      TextView txvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (txvInstruction == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; otherwise ClassCastException is thrown.
      return new FragmentSucessPinSecondBinding((RelativeLayout) rootView, layoutLine, scessptu,
          tvAmount, tvDiscount, tvFee, txvInstruction);
    }
    // Example: with all five earlier views present and only txvInstruction absent, id holds
    // R.id.txvInstruction, and the message ends with package:id/txvInstruction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
