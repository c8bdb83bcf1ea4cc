/*
 * Holds typed references to the views of layout_partner_bank_list and creates the binding either
 * by inflating that layout or by binding a view that is already inflated. The public fields are
 * four ItemPartnerBankBinding objects for the included item rows, a close ImageView and a title
 * TextView, and the constructor sets each of them once. The short bind and inflate overloads add
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * call ViewDataBinding with the layout id and cast the result to this type.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class LayoutPartnerBankListBinding extends ViewDataBinding {
  @NonNull
  public final ItemPartnerBankBinding abaBank;

  @NonNull
  public final ItemPartnerBankBinding amret;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final ItemPartnerBankBinding sathapanaBank;

  @NonNull
  public final ItemPartnerBankBinding ucbBank;

  public LayoutPartnerBankListBinding(Object _bindingComponent, View _root,
      ItemPartnerBankBinding abaBank, ItemPartnerBankBinding amret, ImageView btnClose,
      TextView lblTitle, ItemPartnerBankBinding sathapanaBank, ItemPartnerBankBinding ucbBank) {
    // The 4 is the number of local observable fields, and the subclass uses ids 0 to 3 for the
    // four included bindings in onFieldChange.
    super(_bindingComponent, _root, 4);
    this.abaBank = abaBank;
    this.amret = amret;
    this.btnClose = btnClose;
    this.lblTitle = lblTitle;
    this.sathapanaBank = sathapanaBank;
    this.ucbBank = ucbBank;
  }

  public static LayoutPartnerBankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPartnerBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies the layout params, and attachToRoot decides whether the inflated root is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPartnerBankListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPartnerBankListBinding)ViewDataBinding.bind(component, view, R.layout.layout_partner_bank_list);
  }

  @Deprecated
  @NonNull
  public static LayoutPartnerBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutPartnerBankListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_partner_bank_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPartnerBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPartnerBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached, and the caller
    // must add it to a hierarchy.
    return (LayoutPartnerBankListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_partner_bank_list, null, false, component);
  }
}
