/*
 * Declares typed access to the twenty views of the activity_link_wallet data binding layout. They
 * include two TrueCell rows, a RecyclerView, a CardView, several ConstraintLayout groups, image
 * and text views, a TopBlockInformationView and a TrueToolBar. The constructor only stores the
 * views it is handed; a subclass built by the data binding runtime decides which view fills each
 * field. Every inflate and bind overload resolves to ViewDataBinding calls with the
 * activity_link_wallet layout id, and the short forms fill in DataBindingUtil's default component.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueCell;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;
import kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.TopBlockInformationView;

public abstract class ActivityLinkWalletBinding extends ViewDataBinding {
  @NonNull
  public final TrueCell cellFreeze;

  @NonNull
  public final TrueCell cellLimitation;

  /**
   * Held as a plain View, so callers get only View methods, whatever element the layout uses.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageViewNoApps;

  @NonNull
  public final ImageView imageViewTutorial;

  @NonNull
  public final ConstraintLayout layoutConnectedApps;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ConstraintLayout layoutNoConnectedApps;

  @NonNull
  public final CardView layoutTutorial;

  /**
   * The RecyclerView is exposed bare; nothing in this binding sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewConnectedApps;

  @NonNull
  public final TextView textViewManageAppTitle;

  @NonNull
  public final TextView textViewManageTitle;

  @NonNull
  public final TextView textViewNoAppInfoOne;

  @NonNull
  public final TextView textViewNoAppInfoThree;

  @NonNull
  public final TextView textViewNoAppInfoTwo;

  @NonNull
  public final TextView textViewNoAppsTitle;

  @NonNull
  public final TextView textViewTutorialDescription;

  @NonNull
  public final TextView textViewTutorialTitle;

  /**
   * TopBlockInformationView and TrueToolBar are app classes; the subclass casts fail if the layout
   * puts another type at those ids.
   */
  @NonNull
  public final TopBlockInformationView toastBar;

  @NonNull
  public final TrueToolBar toolbar;

  public ActivityLinkWalletBinding(Object _bindingComponent, View _root,
      TrueCell cellFreeze, TrueCell cellLimitation, View divider, ImageView imageViewNoApps,
      ImageView imageViewTutorial, ConstraintLayout layoutConnectedApps, ConstraintLayout layoutInfo,
      ConstraintLayout layoutNoConnectedApps, CardView layoutTutorial,
      RecyclerView recyclerViewConnectedApps, TextView textViewManageAppTitle,
      TextView textViewManageTitle, TextView textViewNoAppInfoOne, TextView textViewNoAppInfoThree,
      TextView textViewNoAppInfoTwo, TextView textViewNoAppsTitle,
      TextView textViewTutorialDescription, TextView textViewTutorialTitle,
      TopBlockInformationView toastBar, TrueToolBar toolbar) {
    // Zero observed local fields, so no view here feeds a change callback.
    super(_bindingComponent, _root, 0);
    this.cellFreeze = cellFreeze;
    this.cellLimitation = cellLimitation;
    this.divider = divider;
    this.imageViewNoApps = imageViewNoApps;
    this.imageViewTutorial = imageViewTutorial;
    this.layoutConnectedApps = layoutConnectedApps;
    this.layoutInfo = layoutInfo;
    this.layoutNoConnectedApps = layoutNoConnectedApps;
    this.layoutTutorial = layoutTutorial;
    this.recyclerViewConnectedApps = recyclerViewConnectedApps;
    this.textViewManageAppTitle = textViewManageAppTitle;
    this.textViewManageTitle = textViewManageTitle;
    this.textViewNoAppInfoOne = textViewNoAppInfoOne;
    this.textViewNoAppInfoThree = textViewNoAppInfoThree;
    this.textViewNoAppInfoTwo = textViewNoAppInfoTwo;
    this.textViewNoAppsTitle = textViewNoAppsTitle;
    this.textViewTutorialDescription = textViewTutorialDescription;
    this.textViewTutorialTitle = textViewTutorialTitle;
    this.toastBar = toastBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLinkWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLinkWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Pass a non-null parent when attachToParent is true, since the view is then added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLinkWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and then creates the binding for that root through the
    // data binding runtime.
    return ViewDataBinding.<ActivityLinkWalletBinding>inflateInternal(inflater, R.layout.activity_link_wallet, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLinkWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkWalletBinding>inflateInternal(inflater, R.layout.activity_link_wallet, null, false, component);
  }

  public static ActivityLinkWalletBinding bind(@NonNull View view) {
    // bind works on a view that already holds this layout's tree, for example one inflated
    // separately.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_link_wallet; the runtime picks the binding
    // class by the layout id given.
    return (ActivityLinkWalletBinding)ViewDataBinding.bind(component, view, R.layout.activity_link_wallet);
  }
}
