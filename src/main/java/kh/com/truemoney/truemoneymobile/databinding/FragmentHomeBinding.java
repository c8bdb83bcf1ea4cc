/*
 * Declares the data-binding holder for the fragment_home layout: one final field per bound view,
 * plus a nested binding of type LayoutTalkingTextViewBinding. The class is abstract, so instances
 * come from the data binding library through inflateInternal or the static ViewDataBinding bind,
 * both of which look up the binding for R.layout.fragment_home and are cast to this type. The
 * shorter inflate and bind overloads only fill in DataBindingUtil's default component and forward
 * to the deprecated overloads that take the component explicitly. The public constructor receives
 * every view already found and stores it.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueMoneyFloatingButton;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor from the argument of the
   * same name.
   */
  @NonNull
  public final LinearLayout btnAddMoney;

  @NonNull
  public final TextView btnDoItLater;

  @NonNull
  public final TextView btnLimitationUpgradeNow;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final ImageView btnMyKhqr;

  @NonNull
  public final LinearLayout btnSendMoney;

  @NonNull
  public final RelativeLayout btnServiceGridToggle;

  @NonNull
  public final ImageView btnVisibilityBalance;

  @NonNull
  public final LinearLayout doMore;

  @NonNull
  public final ImageView firstIndicator;

  @NonNull
  public final TrueMoneyFloatingButton floatingButton;

  @NonNull
  public final LinearLayout highlightContainer;

  @NonNull
  public final ImageView imageViewAnnouncement;

  @NonNull
  public final ImageView imageViewCloseAnnouncement;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView imageViewVannda;

  @NonNull
  public final ImageView imgServiceGridToggle;

  @NonNull
  public final TextView labelKhr;

  @NonNull
  public final TextView labelUsd;

  @NonNull
  public final CardView layoutAnnouncement;

  @NonNull
  public final RelativeLayout layoutBalance;

  @NonNull
  public final LinearLayout layoutBalanceValue;

  @NonNull
  public final ConstraintLayout layoutBalanceWallet;

  @NonNull
  public final CardView layoutCardViewWallet;

  @NonNull
  public final RelativeLayout layoutIndicator;

  @NonNull
  public final ConstraintLayout layoutInternal;

  @NonNull
  public final LinearLayout layoutLimitation;

  @NonNull
  public final LinearLayout layoutMiniToolbar;

  /**
   * Holds a binding object instead of a View, so the views inside that part of the layout are
   * reached through this object rather than as fields here.
   */
  @NonNull
  public final LayoutTalkingTextViewBinding layoutTalking;

  @NonNull
  public final LinearLayout layoutUseCase;

  @NonNull
  public final NestedScrollView mainNestedScrollView;

  @NonNull
  public final RelativeLayout newVersion;

  @NonNull
  public final RecyclerView recyclerviewDoMore;

  @NonNull
  public final RecyclerView recyclerviewHighlight;

  @NonNull
  public final RecyclerView recyclerviewService;

  @NonNull
  public final ImageView secondIndicator;

  @NonNull
  public final LinearLayout service;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final LinearLayout snackBarUpdateNow;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView textViewAnnouncement;

  @NonNull
  public final TextView textViewBalanceTitle;

  @NonNull
  public final ImageView tmLogoSmall;

  @NonNull
  public final TextView tvAddMoney;

  @NonNull
  public final TextView tvBalanceDot;

  @NonNull
  public final TextView tvDoMore;

  @NonNull
  public final TextView tvForYou;

  @NonNull
  public final TextView tvKhr;

  @NonNull
  public final TextView tvLimitation;

  @NonNull
  public final TextView tvSendMoney;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvUsd;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View uiBalanceSeperator;

  @NonNull
  public final LinearLayout updatesVersion;

  /**
   * Public so that an implementing subclass can call it; each parameter is stored unchanged in the
   * field of the same name, and no argument is checked for null.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root,
      LinearLayout btnAddMoney, TextView btnDoItLater, TextView btnLimitationUpgradeNow,
      TextView btnMore, ImageView btnMyKhqr, LinearLayout btnSendMoney,
      RelativeLayout btnServiceGridToggle, ImageView btnVisibilityBalance, LinearLayout doMore,
      ImageView firstIndicator, TrueMoneyFloatingButton floatingButton,
      LinearLayout highlightContainer, ImageView imageViewAnnouncement,
      ImageView imageViewCloseAnnouncement, ImageView imageViewLogo, ImageView imageViewVannda,
      ImageView imgServiceGridToggle, TextView labelKhr, TextView labelUsd,
      CardView layoutAnnouncement, RelativeLayout layoutBalance, LinearLayout layoutBalanceValue,
      ConstraintLayout layoutBalanceWallet, CardView layoutCardViewWallet,
      RelativeLayout layoutIndicator, ConstraintLayout layoutInternal,
      LinearLayout layoutLimitation, LinearLayout layoutMiniToolbar,
      LayoutTalkingTextViewBinding layoutTalking, LinearLayout layoutUseCase,
      NestedScrollView mainNestedScrollView, RelativeLayout newVersion,
      RecyclerView recyclerviewDoMore, RecyclerView recyclerviewHighlight,
      RecyclerView recyclerviewService, ImageView secondIndicator, LinearLayout service,
      ShimmerFrameLayout shimmerLayout, LinearLayout snackBarUpdateNow,
      SwipeRefreshLayout swipeLayout, TextView textViewAnnouncement, TextView textViewBalanceTitle,
      ImageView tmLogoSmall, TextView tvAddMoney, TextView tvBalanceDot, TextView tvDoMore,
      TextView tvForYou, TextView tvKhr, TextView tvLimitation, TextView tvSendMoney,
      TextView tvService, TextView tvUsd, View uiBalanceSeperator, LinearLayout updatesVersion) {
    // Hands the component and root to ViewDataBinding, whose third argument is the number of local
    // observable fields it tracks for this layout; here that count is 1.
    super(_bindingComponent, _root, 1);
    this.btnAddMoney = btnAddMoney;
    this.btnDoItLater = btnDoItLater;
    this.btnLimitationUpgradeNow = btnLimitationUpgradeNow;
    this.btnMore = btnMore;
    this.btnMyKhqr = btnMyKhqr;
    this.btnSendMoney = btnSendMoney;
    this.btnServiceGridToggle = btnServiceGridToggle;
    this.btnVisibilityBalance = btnVisibilityBalance;
    this.doMore = doMore;
    this.firstIndicator = firstIndicator;
    this.floatingButton = floatingButton;
    this.highlightContainer = highlightContainer;
    this.imageViewAnnouncement = imageViewAnnouncement;
    this.imageViewCloseAnnouncement = imageViewCloseAnnouncement;
    this.imageViewLogo = imageViewLogo;
    this.imageViewVannda = imageViewVannda;
    this.imgServiceGridToggle = imgServiceGridToggle;
    this.labelKhr = labelKhr;
    this.labelUsd = labelUsd;
    this.layoutAnnouncement = layoutAnnouncement;
    this.layoutBalance = layoutBalance;
    this.layoutBalanceValue = layoutBalanceValue;
    this.layoutBalanceWallet = layoutBalanceWallet;
    this.layoutCardViewWallet = layoutCardViewWallet;
    this.layoutIndicator = layoutIndicator;
    this.layoutInternal = layoutInternal;
    this.layoutLimitation = layoutLimitation;
    this.layoutMiniToolbar = layoutMiniToolbar;
    this.layoutTalking = layoutTalking;
    this.layoutUseCase = layoutUseCase;
    this.mainNestedScrollView = mainNestedScrollView;
    this.newVersion = newVersion;
    this.recyclerviewDoMore = recyclerviewDoMore;
    this.recyclerviewHighlight = recyclerviewHighlight;
    this.recyclerviewService = recyclerviewService;
    this.secondIndicator = secondIndicator;
    this.service = service;
    this.shimmerLayout = shimmerLayout;
    this.snackBarUpdateNow = snackBarUpdateNow;
    this.swipeLayout = swipeLayout;
    this.textViewAnnouncement = textViewAnnouncement;
    this.textViewBalanceTitle = textViewBalanceTitle;
    this.tmLogoSmall = tmLogoSmall;
    this.tvAddMoney = tvAddMoney;
    this.tvBalanceDot = tvBalanceDot;
    this.tvDoMore = tvDoMore;
    this.tvForYou = tvForYou;
    this.tvKhr = tvKhr;
    this.tvLimitation = tvLimitation;
    this.tvSendMoney = tvSendMoney;
    this.tvService = tvService;
    this.tvUsd = tvUsd;
    this.uiBalanceSeperator = uiBalanceSeperator;
    this.updatesVersion = updatesVersion;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set on DataBindingUtil, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and forwards to the four-argument form, so both overloads share
    // one inflation path.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home and returns the binding for that layout,
    // typed by the explicit type argument; when attachToParent is true the inflated layout is
    // added to parent.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call as above but with no parent and attachToParent false, so the root receives no
    // layout params from a container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Fills in the default component; view is expected to be the root of an inflated fragment_home
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding bind is given the layout id so it can find the matching binding,
    // and the cast is needed because that method returns the base ViewDataBinding type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
