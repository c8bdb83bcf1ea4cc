/*
 * Declares the data-binding contract for the activity_card_information layout, with one final
 * public field per view that has an ID, each filled once by the constructor. The class is
 * abstract; ActivityCardInformationBindingImpl maps the view tree and passes each view in here.
 * The static inflate and bind methods do no lookups themselves: they delegate to ViewDataBinding,
 * which picks the generated implementation from the layout ID. The overloads without a component
 * fill in the default one from DataBindingUtil, while those taking an explicit component are
 * marked deprecated.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.furkankaplan.fkblurview.FKBlurView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;

/**
 * Extends ViewDataBinding rather than implementing ViewBinding, so instances take part in the
 * library's rebinding cycle of dirty flags and executeBindings, even though the implementation
 * binds no variables.
 */
public abstract class ActivityCardInformationBinding extends ViewDataBinding {
  /**
   * Each field holds a reference straight into the inflated tree; being final, it can be read by
   * callers but never replaced, and it stays tied to the one tree this binding was built from.
   */
  @NonNull
  public final LinearLayout addMoney;

  @NonNull
  public final RelativeLayout all;

  @NonNull
  public final FrameLayout alls;

  @NonNull
  public final FKBlurView blurView;

  @NonNull
  public final FrameLayout cardFrozen;

  @NonNull
  public final TextView cvv;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final TextView expiry;

  @NonNull
  public final LinearLayout freezeCardall;

  @NonNull
  public final TextView frozenAdmin;

  @NonNull
  public final TextView frozenAdminSubOne;

  @NonNull
  public final TextView frozenAdminSubTwo;

  @NonNull
  public final TextView getpru;

  @NonNull
  public final ImageView havePrudential;

  @NonNull
  public final ImageView helmet;

  @NonNull
  public final LinearLayout howToClaim;

  @NonNull
  public final LinearLayout icone;

  @NonNull
  public final ImageView imageFreeze;

  @NonNull
  public final ImageView imageStarNumber;

  @NonNull
  public final ImageView imgCvv;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgLimit;

  @NonNull
  public final FrameLayout layoutCard;

  @NonNull
  public final RelativeLayout layoutCardFooter;

  @NonNull
  public final LinearLayout layoutCardHeader;

  @NonNull
  public final LinearLayout layoutFrozenLabel;

  @NonNull
  public final TextView lblExpire;

  @NonNull
  public final RelativeLayout lnlGetPRU;

  @NonNull
  public final LinearLayout lnlOutCard;

  @NonNull
  public final LinearLayout lylName;

  @NonNull
  public final RelativeLayout manageCard;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout numberall;

  @NonNull
  public final TextView numbercard1;

  @NonNull
  public final TextView numbercard2;

  @NonNull
  public final TextView numbercard3;

  @NonNull
  public final TextView numbercard4;

  @NonNull
  public final TextView numbercard4s;

  @NonNull
  public final LinearLayout showNumber;

  @NonNull
  public final TextView textCvv;

  @NonNull
  public final TextView textKyc;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleFrozen;

  /**
   * TrueToolBar is the app's own toolbar type, and the implementation casts slot 1 to it, so the
   * layout element with ID toolbar must be a TrueToolBar or construction fails with
   * ClassCastException.
   */
  @NonNull
  public final TrueToolBar toolbar;

  @NonNull
  public final ImageView trueLogo;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvCurrentLimit;

  @NonNull
  public final TextView txtCame;

  /**
   * underAddMoney and underManageCard are typed as plain View, so only View methods apply unless
   * callers cast.
   */
  @NonNull
  public final View underAddMoney;

  @NonNull
  public final View underManageCard;

  @NonNull
  public final LinearLayout updatesKycLevel1;

  @NonNull
  public final LinearLayout viewCopy;

  @NonNull
  public final ImageView viewCopyImg;

  @NonNull
  public final TextView viewCopyName;

  @NonNull
  public final RelativeLayout viewTransactionHistory;

  @NonNull
  public final LinearLayout whenFreezeCard;

  /**
   * Parameters follow field order, not the order of views in the layout; the implementation fills
   * each from a slot of its bindings array, so adding a view means changing this signature and
   * that argument list together.
   */
  public ActivityCardInformationBinding(Object _bindingComponent, View _root,
      LinearLayout addMoney, RelativeLayout all, FrameLayout alls, FKBlurView blurView,
      FrameLayout cardFrozen, TextView cvv, TextView dismiss, TextView expiry,
      LinearLayout freezeCardall, TextView frozenAdmin, TextView frozenAdminSubOne,
      TextView frozenAdminSubTwo, TextView getpru, ImageView havePrudential, ImageView helmet,
      LinearLayout howToClaim, LinearLayout icone, ImageView imageFreeze, ImageView imageStarNumber,
      ImageView imgCvv, ImageView imgHistory, ImageView imgLimit, FrameLayout layoutCard,
      RelativeLayout layoutCardFooter, LinearLayout layoutCardHeader, LinearLayout layoutFrozenLabel,
      TextView lblExpire, RelativeLayout lnlGetPRU, LinearLayout lnlOutCard, LinearLayout lylName,
      RelativeLayout manageCard, TextView name, LinearLayout numberall, TextView numbercard1,
      TextView numbercard2, TextView numbercard3, TextView numbercard4, TextView numbercard4s,
      LinearLayout showNumber, TextView textCvv, TextView textKyc, TextView title,
      TextView titleFrozen, TrueToolBar toolbar, ImageView trueLogo, TextView tvAvailableBalance,
      TextView tvCurrentLimit, TextView txtCame, View underAddMoney, View underManageCard,
      LinearLayout updatesKycLevel1, LinearLayout viewCopy, ImageView viewCopyImg,
      TextView viewCopyName, RelativeLayout viewTransactionHistory, LinearLayout whenFreezeCard) {
    // The 0 is the number of observable local fields this binding watches, so the base class
    // registers no change listeners for it.
    super(_bindingComponent, _root, 0);
    this.addMoney = addMoney;
    this.all = all;
    this.alls = alls;
    this.blurView = blurView;
    this.cardFrozen = cardFrozen;
    this.cvv = cvv;
    this.dismiss = dismiss;
    this.expiry = expiry;
    this.freezeCardall = freezeCardall;
    this.frozenAdmin = frozenAdmin;
    this.frozenAdminSubOne = frozenAdminSubOne;
    this.frozenAdminSubTwo = frozenAdminSubTwo;
    this.getpru = getpru;
    this.havePrudential = havePrudential;
    this.helmet = helmet;
    this.howToClaim = howToClaim;
    this.icone = icone;
    this.imageFreeze = imageFreeze;
    this.imageStarNumber = imageStarNumber;
    this.imgCvv = imgCvv;
    this.imgHistory = imgHistory;
    this.imgLimit = imgLimit;
    this.layoutCard = layoutCard;
    this.layoutCardFooter = layoutCardFooter;
    this.layoutCardHeader = layoutCardHeader;
    this.layoutFrozenLabel = layoutFrozenLabel;
    this.lblExpire = lblExpire;
    this.lnlGetPRU = lnlGetPRU;
    this.lnlOutCard = lnlOutCard;
    this.lylName = lylName;
    this.manageCard = manageCard;
    this.name = name;
    this.numberall = numberall;
    this.numbercard1 = numbercard1;
    this.numbercard2 = numbercard2;
    this.numbercard3 = numbercard3;
    this.numbercard4 = numbercard4;
    this.numbercard4s = numbercard4s;
    this.showNumber = showNumber;
    this.textCvv = textCvv;
    this.textKyc = textKyc;
    this.title = title;
    this.titleFrozen = titleFrozen;
    this.toolbar = toolbar;
    this.trueLogo = trueLogo;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvCurrentLimit = tvCurrentLimit;
    this.txtCame = txtCame;
    this.underAddMoney = underAddMoney;
    this.underManageCard = underManageCard;
    this.updatesKycLevel1 = updatesKycLevel1;
    this.viewCopy = viewCopy;
    this.viewCopyImg = viewCopyImg;
    this.viewCopyName = viewCopyName;
    this.viewTransactionHistory = viewTransactionHistory;
    this.whenFreezeCard = whenFreezeCard;
  }

  @NonNull
  public static ActivityCardInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; inflateInternal resolves the layout ID to the
    // generated implementation, which is why the result can carry this abstract type.
    return ViewDataBinding.<ActivityCardInformationBinding>inflateInternal(inflater, R.layout.activity_card_information, null, false, component);
  }

  @NonNull
  public static ActivityCardInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same delegation as the one-argument form, but keeps the parent so the root's layout params
    // come from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot through to the inflater, unlike the view-binding classes that add the
    // root to the parent by hand.
    return ViewDataBinding.<ActivityCardInformationBinding>inflateInternal(inflater, R.layout.activity_card_information, root, attachToRoot, component);
  }

  public static ActivityCardInformationBinding bind(@NonNull View view) {
    // Binds a tree that was inflated elsewhere, for example by setContentView, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind hands the layout ID to the library's mapper, which chooses the
    // implementation class; the cast narrows that result to this type.
    return (ActivityCardInformationBinding) ViewDataBinding.bind(component, view, R.layout.activity_card_information);
  }
}
