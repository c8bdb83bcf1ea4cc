/*
 * Gives typed access to the views of the activity_bank_confirm layout, whose root is a
 * LinearLayout. Callers inflate through either inflate method, both of which hand the new root to
 * bind, or they call bind on an existing view. bind resolves eleven required child views in a
 * fixed order, from bottom through textViewRateDescription, and calls the private constructor only
 * after all of them are found. The first missing view stops the search and is reported by resource
 * name in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityBankConfirmBinding implements ViewBinding {
  /**
   * Root is a LinearLayout here, so bind casts to that type and any other root class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final Button btnConfirmToPay;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout content;

    /**
     * Typed as ConstraintLayout, so the layout must declare layoutExchange with that class; the
     * lookup's generic result is cast on assignment.
     */
    @NonNull
    public final ConstraintLayout layoutExchange;

    @NonNull
    public final TextView learnMore;

  @NonNull
  public final LinearLayout lytDynamic;

  @NonNull
  public final TextView persentace;

  @NonNull
  public final TextView security;

    @NonNull
    public final TextView textViewExchangeValue;
    @NonNull
    public final TextView textViewRateDescription;

    private ActivityBankConfirmBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bottom,
      @NonNull Button btnConfirmToPay, @NonNull ImageView closeIcon, @NonNull LinearLayout content,
      @NonNull ConstraintLayout layoutExchange, @NonNull TextView learnMore, @NonNull LinearLayout lytDynamic,
      @NonNull TextView persentace, @NonNull TextView security, @NonNull TextView textViewExchangeValue,
      @NonNull TextView textViewRateDescription) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnConfirmToPay = btnConfirmToPay;
    this.closeIcon = closeIcon;
    this.content = content;
      this.layoutExchange = layoutExchange;
    this.learnMore = learnMore;
    this.lytDynamic = lytDynamic;
    this.persentace = persentace;
    this.security = security;
      this.textViewExchangeValue = textViewExchangeValue;
      this.textViewRateDescription = textViewRateDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so bind always gets the layout's root; a caller asking for
    // attachment must supply a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bank_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break when a lookup returns null, and id is updated before every lookup
    // so it names the view that stopped the search. A view that is present but of the wrong class
    // is not handled here: the generic findChildViewById result is cast when assigned, which
    // throws ClassCastException instead.
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_confirm_to_pay;
      Button btnConfirmToPay = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmToPay == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

        id = R.id.layoutExchange;
        ConstraintLayout layoutExchange = ViewBindings.findChildViewById(rootView, id);
        if (layoutExchange == null) {
            break missingId;
        }

      id = R.id.learn_more;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.lyt_dynamic;
      LinearLayout lytDynamic = ViewBindings.findChildViewById(rootView, id);
      if (lytDynamic == null) {
        break missingId;
      }

      id = R.id.persentace;
      TextView persentace = ViewBindings.findChildViewById(rootView, id);
      if (persentace == null) {
        break missingId;
      }

      id = R.id.security;
      TextView security = ViewBindings.findChildViewById(rootView, id);
      if (security == null) {
        break missingId;
      }

        id = R.id.textViewExchangeValue;
        TextView textViewExchangeValue = ViewBindings.findChildViewById(rootView, id);
        if (textViewExchangeValue == null) {
            break missingId;
        }
        id = R.id.textViewRateDescription;
        TextView textViewRateDescription = ViewBindings.findChildViewById(rootView, id);
        if (textViewRateDescription == null) {
            break missingId;
        }

      // Arguments must follow the constructor's parameter order; five are TextViews and two are
      // LinearLayouts, so swapping, say, textViewExchangeValue and textViewRateDescription would
      // still compile but would bind each field to the other view.
      return new ActivityBankConfirmBinding((LinearLayout) rootView, bottom, btnConfirmToPay,
          closeIcon, content, layoutExchange, learnMore, lytDynamic, persentace, security,
              textViewExchangeValue, textViewRateDescription);
    }
    // getResourceName turns the stored id into package:id/entry form; e.g. a missing close_icon
    // gives a message ending in :id/close_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
