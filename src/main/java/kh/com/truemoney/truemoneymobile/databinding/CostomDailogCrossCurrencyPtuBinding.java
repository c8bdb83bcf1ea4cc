/*
 * Binds the costom_dailog_cross_currency_ptu layout, with a FrameLayout root, to six child views:
 * two TextViews for addMoney and title plus txtCrossCurrency, a LinearLayout, an ImageView and a
 * Button. Both inflate overloads produce the view tree and call bind. bind looks up the six IDs in
 * a set order and either returns a binding with all of them filled or throws NullPointerException
 * naming the first ID it could not find, so no returned binding ever holds a null field.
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

public final class CostomDailogCrossCurrencyPtuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addMoney;

  @NonNull
  public final LinearLayout allCheckBalance;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Button exchange;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtCrossCurrency;

  private CostomDailogCrossCurrencyPtuBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addMoney, @NonNull LinearLayout allCheckBalance,
      @NonNull ImageView closeIcon, @NonNull Button exchange, @NonNull TextView title,
      @NonNull TextView txtCrossCurrency) {
    this.rootView = rootView;
    this.addMoney = addMoney;
    this.allCheckBalance = allCheckBalance;
    this.closeIcon = closeIcon;
    this.exchange = exchange;
    this.title = title;
    this.txtCrossCurrency = txtCrossCurrency;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CostomDailogCrossCurrencyPtuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false; the root comes
    // back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CostomDailogCrossCurrencyPtuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so inflate returns the layout root that bind expects; when a parent is given
    // it only supplies layout params.
    View root = inflater.inflate(R.layout.costom_dailog_cross_currency_ptu, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CostomDailogCrossCurrencyPtuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // IDs are checked as add_money, all_check_balance, close_icon, exchange, title,
      // txt_cross_currency, and id is updated before each lookup so it tracks the current one.
      id = R.id.add_money;
      TextView addMoney = ViewBindings.findChildViewById(rootView, id);
      if (addMoney == null) {
        break missingId;
      }

      id = R.id.all_check_balance;
      LinearLayout allCheckBalance = ViewBindings.findChildViewById(rootView, id);
      if (allCheckBalance == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      // A break here, for example, leaves id as R.id.close_icon; exchange, title and
      // txt_cross_currency are not looked up, so only this first absent view is reported.
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.exchange;
      Button exchange = ViewBindings.findChildViewById(rootView, id);
      if (exchange == null) {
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

      // Throws ClassCastException if the layout's root element is not a FrameLayout.
      return new CostomDailogCrossCurrencyPtuBinding((FrameLayout) rootView, addMoney,
          allCheckBalance, closeIcon, exchange, title, txtCrossCurrency);
    }
    // id still names the lookup that failed, and getResourceName resolves it to a full resource
    // name, so the message tells which of the six views stopped the binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
