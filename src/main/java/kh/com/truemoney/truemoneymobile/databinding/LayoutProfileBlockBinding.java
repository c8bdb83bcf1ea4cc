/*
 * Holds the nine views of the profile block layout, among them the profile image, the name and
 * wallet type texts and the upgrade-account card, each set once by the implementing class. Callers
 * get an instance from inflate, which builds the layout, or from bind, which wraps a view already
 * inflated from it. Both use the library's default component.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import kh.com.truemoney.truemoneymobile.R;

public abstract class LayoutProfileBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonUpgradeAccount;

  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final MaterialCardView layoutUpgradeAccount;

  @NonNull
  public final LinearLayout layoutVerified;

  /**
   * Declared as a plain CardView, while layoutUpgradeAccount is a MaterialCardView; the
   * implementing class casts each slot to these exact types.
   */
  @NonNull
  public final CardView layoutWalletType;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewUpgradeBenefitInfo;

  @NonNull
  public final TextView textViewWalletType;

  @NonNull
  public final View viewDivider;

  public LayoutProfileBlockBinding(Object _bindingComponent, View _root, TextView buttonUpgradeAccount, ImageView imageViewProfile, MaterialCardView layoutUpgradeAccount, LinearLayout layoutVerified, CardView layoutWalletType, TextView textViewName, TextView textViewUpgradeBenefitInfo, TextView textViewWalletType, View viewDivider) {
    // The 0 means no observable fields, so the binding never watches data for changes.
    super(_bindingComponent, _root, 0);
    this.buttonUpgradeAccount = buttonUpgradeAccount;
    this.imageViewProfile = imageViewProfile;
    this.layoutUpgradeAccount = layoutUpgradeAccount;
    this.layoutVerified = layoutVerified;
    this.layoutWalletType = layoutWalletType;
    this.textViewName = textViewName;
    this.textViewUpgradeBenefitInfo = textViewUpgradeBenefitInfo;
    this.textViewWalletType = textViewWalletType;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static LayoutProfileBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the block layout's resource id. root becomes the parent only when attachToRoot is true;
    // otherwise it just supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_block, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutProfileBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller adds the root view to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_block, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutProfileBlockBinding bind(@NonNull View view) {
    return (LayoutProfileBlockBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_profile_block);
  }
}
