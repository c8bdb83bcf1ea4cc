/*
 * Gives typed access to the eighteen views of layout_bottom_sheet_transaction. These are a profile
 * image, the account, amount, date and type texts, a divider, and four action rows: add favorite,
 * repeat transaction, share e-slip and view detail. Each action row has a ConstraintLayout
 * container with an ImageView and TextView inside it. Static factories inflate the layout or bind
 * an existing view of it. The default-component overloads delegate to the deprecated
 * component-taking ones, which cast the result of ViewDataBinding.bind or inflateInternal to this
 * type.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class LayoutBottomSheetTransactionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewAddFavorite;

  /**
   * Declared as a plain View despite its name, so ImageView methods need a cast.
   */
  @NonNull
  public final View imageViewDivider;

  /**
   * Holds the profile picture, and the four text views below it show the account, amount, date and
   * type.
   */
  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final ImageView imageViewRepeat;

  @NonNull
  public final ImageView imageViewShareESlip;

  @NonNull
  public final ImageView imageViewViewDetail;

  /**
   * The four ConstraintLayout rows are the containers for the actions, so a listener or visibility
   * change on a row covers its icon and label together.
   */
  @NonNull
  public final ConstraintLayout layoutAddFavorite;

  @NonNull
  public final ConstraintLayout layoutRepeatTransaction;

  @NonNull
  public final ConstraintLayout layoutShareESlip;

  @NonNull
  public final ConstraintLayout layoutViewDetail;

  /**
   * The account, amount, date and type text views carry the transaction summary. Each action row's
   * label is a separate TextView named after that row.
   */
  @NonNull
  public final TextView textViewAccount;

  @NonNull
  public final TextView textViewAddFavorite;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewRepeat;

  @NonNull
  public final TextView textViewShareESlip;

  @NonNull
  public final TextView textViewType;

  @NonNull
  public final TextView textViewViewDetail;

  /**
   * Each parameter is assigned to the field of the same name. Callers must pass the views in this
   * exact order, because several neighbouring parameters share a type and a swap would still
   * compile.
   */
  public LayoutBottomSheetTransactionBinding(Object _bindingComponent, View _root,
      ImageView imageViewAddFavorite, View imageViewDivider,
      ImageView imageViewProfile, ImageView imageViewRepeat, ImageView imageViewShareESlip,
      ImageView imageViewViewDetail, ConstraintLayout layoutAddFavorite,
      ConstraintLayout layoutRepeatTransaction, ConstraintLayout layoutShareESlip,
      ConstraintLayout layoutViewDetail, TextView textViewAccount, TextView textViewAddFavorite,
      TextView textViewAmount, TextView textViewDate, TextView textViewRepeat,
      TextView textViewShareESlip, TextView textViewType, TextView textViewViewDetail) {
    // The 0 passed to super means no observable fields are tracked, so the views only change when
    // callers update them through these fields.
    super(_bindingComponent, _root, 0);
    this.imageViewAddFavorite = imageViewAddFavorite;
    this.imageViewDivider = imageViewDivider;
    this.imageViewProfile = imageViewProfile;
    this.imageViewRepeat = imageViewRepeat;
    this.imageViewShareESlip = imageViewShareESlip;
    this.imageViewViewDetail = imageViewViewDetail;
    this.layoutAddFavorite = layoutAddFavorite;
    this.layoutRepeatTransaction = layoutRepeatTransaction;
    this.layoutShareESlip = layoutShareESlip;
    this.layoutViewDetail = layoutViewDetail;
    this.textViewAccount = textViewAccount;
    this.textViewAddFavorite = textViewAddFavorite;
    this.textViewAmount = textViewAmount;
    this.textViewDate = textViewDate;
    this.textViewRepeat = textViewRepeat;
    this.textViewShareESlip = textViewShareESlip;
    this.textViewType = textViewType;
    this.textViewViewDetail = textViewViewDetail;
  }

  /**
   * Binds a view that already holds this layout instead of inflating a new one, using the default
   * component.
   */
  public static LayoutBottomSheetTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBottomSheetTransactionBinding)ViewDataBinding.bind(component, view, R.layout.layout_bottom_sheet_transaction);
  }

  /**
   * Inflates with no parent and no attachment, through the two-argument overload.
   */
  @NonNull
  public static LayoutBottomSheetTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent, the root's layout_* attributes are resolved against it, and attachToParent true
   * also adds the root to that parent, following LayoutInflater rules.
   */
  @NonNull
  public static LayoutBottomSheetTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflation paths pass R.layout.layout_bottom_sheet_transaction, so the returned binding
    // always describes this layout.
    return (LayoutBottomSheetTransactionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_sheet_transaction, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root's layout parameters are not applied until the caller
    // adds the view with its own.
    return (LayoutBottomSheetTransactionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_sheet_transaction, null, false, component);
  }
}
