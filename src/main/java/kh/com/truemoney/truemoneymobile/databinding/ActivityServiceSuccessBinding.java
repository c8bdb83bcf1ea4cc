/*
 * Holds typed references to the views of the activity_service_success layout and offers static
 * factories that inflate or bind that layout through the data binding library. The static inflate
 * and bind methods pass the layout id to ViewDataBinding and cast what comes back to this type.
 * The subclass ActivityServiceSuccessBindingImpl finds each view and hands it to this class's
 * constructor, which keeps it in a public final field. Callers then reach views directly, for
 * example binding.toolbar or binding.recyclerViewSection, without findViewById calls. Overloads
 * that take no component argument fill it from DataBindingUtil.getDefaultComponent().
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;
import kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.TopBlockInformationView;

/**
 * Cannot be instantiated directly; instances come from the subclass
 * ActivityServiceSuccessBindingImpl, which finds the views and implements the rebind methods.
 */
public abstract class ActivityServiceSuccessBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the argument of the same
   * name, so a reference stays fixed for the life of the binding.
   */
  @NonNull
  public final ImageView imageViewAddFavorite;

  @NonNull
  public final ImageView imageViewSave;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final ImageView imageViewSuccess;

  @NonNull
  public final ConstraintLayout layoutAction;

  @NonNull
  public final ConstraintLayout layoutAddFavorite;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ConstraintLayout layoutMainInfo;

  @NonNull
  public final ConstraintLayout layoutSave;

  @NonNull
  public final ConstraintLayout layoutShare;

  /**
   * Typed as the custom TopBlockInformationView rather than a platform view, so its own methods
   * are reachable without a cast; the subclass casts slot 1 of its mapped array to this type.
   */
  @NonNull
  public final TopBlockInformationView layoutTopAlert;

  @NonNull
  public final ConstraintLayout layoutTopInfo;

  @NonNull
  public final RecyclerView recyclerViewSection;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textViewAddFavorite;

  @NonNull
  public final TextView textViewMainTitle;

  @NonNull
  public final TextView textViewSave;

  @NonNull
  public final TextView textViewShare;

  @NonNull
  public final TextView textViewTimeStamp;

  @NonNull
  public final TextView textViewTransactionId;

  /**
   * A custom toolbar view type; the subclass fills it from slot 2 of the mapped views.
   */
  @NonNull
  public final TrueToolBar toolbar;

  @NonNull
  public final ImageView viewBottomSpike;

  /**
   * Declared as a plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View viewDivider2;

  @NonNull
  public final ImageView viewTopSpike;

  /**
   * Takes the views in alphabetical field order, which differs from the slot order in the
   * subclass's mapped array; for example imageViewAddFavorite is the first view argument here but
   * comes from slot 20 there, so this argument order and the subclass's super call must stay in
   * step.
   */
  public ActivityServiceSuccessBinding(Object _bindingComponent, View _root,
      ImageView imageViewAddFavorite, ImageView imageViewSave, ImageView imageViewShare,
      ImageView imageViewSuccess, ConstraintLayout layoutAction, ConstraintLayout layoutAddFavorite,
      ConstraintLayout layoutInfo, ConstraintLayout layoutMainInfo, ConstraintLayout layoutSave,
      ConstraintLayout layoutShare, TopBlockInformationView layoutTopAlert,
      ConstraintLayout layoutTopInfo, RecyclerView recyclerViewSection, ScrollView scrollView,
      TextView textViewAddFavorite, TextView textViewMainTitle, TextView textViewSave,
      TextView textViewShare, TextView textViewTimeStamp, TextView textViewTransactionId,
      TrueToolBar toolbar, ImageView viewBottomSpike, View viewDivider2, ImageView viewTopSpike) {
    // The 0 here matches the implementation, whose onFieldChange() observes no child bindings and always
    // returns false.
    super(_bindingComponent, _root, 0);
    this.imageViewAddFavorite = imageViewAddFavorite;
    this.imageViewSave = imageViewSave;
    this.imageViewShare = imageViewShare;
    this.imageViewSuccess = imageViewSuccess;
    this.layoutAction = layoutAction;
    this.layoutAddFavorite = layoutAddFavorite;
    this.layoutInfo = layoutInfo;
    this.layoutMainInfo = layoutMainInfo;
    this.layoutSave = layoutSave;
    this.layoutShare = layoutShare;
    this.layoutTopAlert = layoutTopAlert;
    this.layoutTopInfo = layoutTopInfo;
    this.recyclerViewSection = recyclerViewSection;
    this.scrollView = scrollView;
    this.textViewAddFavorite = textViewAddFavorite;
    this.textViewMainTitle = textViewMainTitle;
    this.textViewSave = textViewSave;
    this.textViewShare = textViewShare;
    this.textViewTimeStamp = textViewTimeStamp;
    this.textViewTransactionId = textViewTransactionId;
    this.toolbar = toolbar;
    this.viewBottomSpike = viewBottomSpike;
    this.viewDivider2 = viewDivider2;
    this.viewTopSpike = viewTopSpike;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and uses the
   * default component set on DataBindingUtil.
   */
  @NonNull
  public static ActivityServiceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, then casts the library's result; the cast holds only
    // when that result is a binding of this type.
    return (ActivityServiceSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_success, null, false, component);
  }

  /**
   * With attachToParent true the inflated root is added to parent; a non-null parent also supplies
   * layout params for the root.
   */
  @NonNull
  public static ActivityServiceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityServiceSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_success, parent, attachToParent, component);
  }

  /**
   * Binds a view of this layout that is already inflated, such as an activity's content view,
   * instead of inflating a new one.
   */
  public static ActivityServiceSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout id; no inflation takes place here.
    return (ActivityServiceSuccessBinding)ViewDataBinding.bind(component, view, R.layout.activity_service_success);
  }
}
