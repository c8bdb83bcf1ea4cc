/*
 * Binds the costom_insufficient_wallet_balance layout to typed fields. inflate builds the view
 * tree, optionally adds it to a parent, and hands the root to bind. bind looks up five child views
 * by id and stores them with the root in final fields. The constructor is private and called only
 * from bind after every lookup has succeeded, so any instance holds five non-null child
 * references.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class CostomInsufficientWalletBalanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout allCheckBalance;

  @NonNull
  public final Button insufAddMoney;

  @NonNull
  public final ImageView insufClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtCrossCurrency;

  private CostomInsufficientWalletBalanceBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout allCheckBalance, @NonNull Button insufAddMoney,
      @NonNull ImageView insufClose, @NonNull TextView title, @NonNull TextView txtCrossCurrency) {
    this.rootView = rootView;
    this.allCheckBalance = allCheckBalance;
    this.insufAddMoney = insufAddMoney;
    this.insufClose = insufClose;
    this.title = title;
    this.txtCrossCurrency = txtCrossCurrency;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CostomInsufficientWalletBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes have no container LayoutParams to
    // resolve against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CostomInsufficientWalletBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent here only supplies LayoutParams.
    // inflate then returns the inflated root rather than the parent, and the explicit addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.costom_insufficient_wallet_balance, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CostomInsufficientWalletBalanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so after a break id still names the view that was not
    // found. Lookups run in the listed order, so if both insuf_close and title are absent, only
    // insuf_close is reported.
    missingId: {
      id = R.id.all_check_balance;
      LinearLayout allCheckBalance = ViewBindings.findChildViewById(rootView, id);
      if (allCheckBalance == null) {
        break missingId;
      }

      id = R.id.insuf_add_money;
      Button insufAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (insufAddMoney == null) {
        break missingId;
      }

      id = R.id.insuf_close;
      ImageView insufClose = ViewBindings.findChildViewById(rootView, id);
      if (insufClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_cross_currency;
      TextView txtCrossCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCrossCurrency == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a FrameLayout, even
      // when all five children exist.
      return new CostomInsufficientWalletBalanceBinding((FrameLayout) rootView, allCheckBalance,
          insufAddMoney, insufClose, title, txtCrossCurrency);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in something like id/insuf_add_money rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
