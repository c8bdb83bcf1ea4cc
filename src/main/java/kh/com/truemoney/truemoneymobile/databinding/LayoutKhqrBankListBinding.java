/*
 * Declares the typed handle for the KHQR bank-list layout, exposing a close ImageView, a title
 * TextView and a LinearLayout container for bank entries. Instances come from either inflate
 * overload or from bind on an existing view, each using the library's default component.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class LayoutKhqrBankListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout listBankContainer;

  public LayoutKhqrBankListBinding(Object _bindingComponent, View _root, ImageView btnClose, TextView lblTitle, LinearLayout listBankContainer) {
    // The 0 means the base binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.btnClose = btnClose;
    this.lblTitle = lblTitle;
    this.listBankContainer = listBankContainer;
  }

  @NonNull
  public static LayoutKhqrBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the view is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_khqr_bank_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKhqrBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_khqr_bank_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutKhqrBankListBinding bind(@NonNull View view) {
    // The view has to come from layout_khqr_bank_list, since that id is what the cast relies on.
    return (LayoutKhqrBankListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_khqr_bank_list);
  }
}
