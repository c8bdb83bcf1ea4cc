/*
 * Gives typed, data-binding-based access to the views of the card-activation layout,
 * R.layout.activity_activate_card. Each view is stored in a public final field by the constructor.
 * The static inflate and bind overloads all end in ViewDataBinding, so callers get a binding
 * object of this type instead of looking views up by id.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.ui.custom.ExpandableHeightGridView;

public abstract class ActivityActivateCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActivateNewCard;

  @NonNull
  public final RelativeLayout cardFree;

  @NonNull
  public final ImageView getpru;

  @NonNull
  public final ExpandableHeightGridView gridViewAppLogo;

  @NonNull
  public final LinearLayout haveLayoutPrudential;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgCrown;

  @NonNull
  public final ImageView imgPrudential;

  @NonNull
  public final ImageView imgSignal;

  @NonNull
  public final CardView layoutPrudential;

  @NonNull
  public final CardView layoutUpgradeAcc;

  @NonNull
  public final TextView lblPrudentialTermCondition;

  @NonNull
  public final TextView lblTermCondition;

  @NonNull
  public final TextView lblUpgradeAcc;

  @NonNull
  public final TextView prudentialTerm;

  @NonNull
  public final TextView threeTxt;

  @NonNull
  public final LinearLayout tm;

  /**
   * Views arrive already located and cast. Parameters must follow the field order, since views of
   * the same type, such as several ImageViews, could be swapped without a compile error.
   */
  public ActivityActivateCardBinding(Object _bindingComponent, View _root,
      Button btnActivateNewCard, RelativeLayout cardFree, ImageView getpru,
      ExpandableHeightGridView gridViewAppLogo, LinearLayout haveLayoutPrudential, ImageView imgCard,
      ImageView imgCrown, ImageView imgPrudential, ImageView imgSignal, CardView layoutPrudential,
      CardView layoutUpgradeAcc, TextView lblPrudentialTermCondition, TextView lblTermCondition,
      TextView lblUpgradeAcc, TextView prudentialTerm, TextView threeTxt, LinearLayout tm) {
    // Zero observable fields are tracked, so no data change triggers a rebind for this binding.
    super(_bindingComponent, _root, 0);
    this.btnActivateNewCard = btnActivateNewCard;
    this.cardFree = cardFree;
    this.getpru = getpru;
    this.gridViewAppLogo = gridViewAppLogo;
    this.haveLayoutPrudential = haveLayoutPrudential;
    this.imgCard = imgCard;
    this.imgCrown = imgCrown;
    this.imgPrudential = imgPrudential;
    this.imgSignal = imgSignal;
    this.layoutPrudential = layoutPrudential;
    this.layoutUpgradeAcc = layoutUpgradeAcc;
    this.lblPrudentialTermCondition = lblPrudentialTermCondition;
    this.lblTermCondition = lblTermCondition;
    this.lblUpgradeAcc = lblUpgradeAcc;
    this.prudentialTerm = prudentialTerm;
    this.threeTxt = threeTxt;
    this.tm = tm;
  }

  @NonNull
  public static ActivityActivateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in the library's default binding component, then leaves inflation to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActivateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation with a parent ends here. inflateInternal inflates
    // R.layout.activity_activate_card and applies the caller's attachToRoot choice.
    return ViewDataBinding.<ActivityActivateCardBinding>inflateInternal(inflater, R.layout.activity_activate_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActivateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<ActivityActivateCardBinding>inflateInternal(inflater, R.layout.activity_activate_card, null, false, component);
  }

  public static ActivityActivateCardBinding bind(@NonNull View view) {
    // This wraps a view already inflated from this layout, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivateCardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id. The cast fails if it returns a
    // binding of another class.
    return (ActivityActivateCardBinding) ViewDataBinding.bind(component, view, R.layout.activity_activate_card);
  }
}
