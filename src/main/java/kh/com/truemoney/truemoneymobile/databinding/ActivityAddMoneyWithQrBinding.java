/*
 * Declares typed fields for the add-money-with-QR layout (a button, five included KHQR rows, a
 * success toast layout and the action bar) plus static entry points that inflate or bind that
 * layout through the androidx data binding library. A concrete subclass fills the fields from its
 * mapped view array; these methods only choose the layout id and the binding component, then hand
 * off to the library.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ActivityAddMoneyWithQrBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button btnAddMoney;

  @NonNull
  public final ItemAddMoneyKhqrBinding introFive;

  @NonNull
  public final ItemAddMoneyKhqrBinding introFour;

  @NonNull
  public final ItemAddMoneyKhqrBinding introOne;

  @NonNull
  public final ItemAddMoneyKhqrBinding introThree;

  @NonNull
  public final ItemAddMoneyKhqrBinding introTwo;

  @NonNull
  public final LinearLayout toastSuccessSaved;

  @NonNull
  public final TrueActionBarBinding toolBar;

  public ActivityAddMoneyWithQrBinding(Object _bindingComponent, View _root, Button btnAddMoney,
      ItemAddMoneyKhqrBinding introFive, ItemAddMoneyKhqrBinding introFour,
      ItemAddMoneyKhqrBinding introOne, ItemAddMoneyKhqrBinding introThree,
      ItemAddMoneyKhqrBinding introTwo, LinearLayout toastSuccessSaved,
      TrueActionBarBinding toolBar) {
    // 6 is the number of local fields the base class tracks for change callbacks, one for each
    // included binding; the subclass's onFieldChange uses those ids, 0 to 5.
    super(_bindingComponent, _root, 6);
    this.btnAddMoney = btnAddMoney;
    this.introFive = introFive;
    this.introFour = introFour;
    this.introOne = introOne;
    this.introThree = introThree;
    this.introTwo = introTwo;
    this.toastSuccessSaved = toastSuccessSaved;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityAddMoneyWithQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddMoneyWithQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it when attachToRoot is true, and
    // returns the binding typed by the explicit type argument.
    return ViewDataBinding.<ActivityAddMoneyWithQrBinding>inflateInternal(inflater, R.layout.activity_add_money_with_qr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddMoneyWithQrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddMoneyWithQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false gives a detached view with no parent layout
    // params.
    return ViewDataBinding.<ActivityAddMoneyWithQrBinding>inflateInternal(inflater, R.layout.activity_add_money_with_qr, null, false, component);
  }

  public static ActivityAddMoneyWithQrBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddMoneyWithQrBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddMoneyWithQrBinding)bind(component, view, R.layout.activity_add_money_with_qr);
  }
}
