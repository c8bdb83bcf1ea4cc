/*
 * Declares the typed view fields and the bind and inflate entry points of a data binding over
 * R.layout.fragment_profile. The static methods pass the layout id to ViewDataBinding's bind or
 * inflateInternal and cast the result to this type. Where no component is given, they use the
 * default component. The constructor is the only place views arrive: it forwards the component and
 * root to ViewDataBinding, then copies each view argument into the field of the same name. The
 * view types mix platform widgets, AndroidX containers, a Material card and the app's own
 * ProfileBlockView.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.ui.main.profile.ProfileBlockView;

/**
 * Data binding for R.layout.fragment_profile. It exposes 51 views, all annotated non-null and
 * assigned once in the constructor. A subclass supplies the concrete instances and the rebinding
 * logic.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Each field keeps the exact type the layout declares, so callers need no casts. Changing a
   * view's type means changing the field, its constructor parameter and the subclass call that
   * passes it, all together.
   */
  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView buttonUpdateInfo;

  @NonNull
  public final RelativeLayout careCenter;

  @NonNull
  public final RelativeLayout changePin;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final RelativeLayout feedBack;

  @NonNull
  public final RelativeLayout fingerprint;

  @NonNull
  public final ImageView imageViewMoreSecurityInfo;

  @NonNull
  public final ImageView imageViewSecure;

  @NonNull
  public final ImageView imageViewTrueVoucherLogo;

  @NonNull
  public final ImageView instagram;

  @NonNull
  public final LinearLayout languageEn;

  @NonNull
  public final LinearLayout languageKh;

  /**
   * This one is a MaterialCardView from the Material components library, unlike the androidx
   * CardView fields further down.
   */
  @NonNull
  public final MaterialCardView layoutButtonUpdateInfo;

  @NonNull
  public final RelativeLayout layoutConnectedApps;

  @NonNull
  public final ConstraintLayout layoutInfoUpdate;

  @NonNull
  public final RelativeLayout layoutLinkBakong;

  /**
   * ProfileBlockView is the app's own view class. This binding stores it like any other view and
   * calls nothing on it.
   */
  @NonNull
  public final ProfileBlockView layoutProfile;

  @NonNull
  public final ConstraintLayout layoutProtectionInfo;

  @NonNull
  public final ConstraintLayout layoutTrueVoucher;

  @NonNull
  public final LinearLayout lineFingerprint;

  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final RelativeLayout myFavorute;

  @NonNull
  public final RelativeLayout newVersion;

  @NonNull
  public final RelativeLayout privacy;

  @NonNull
  public final NestedScrollView profileScrollview;

  /**
   * swipeRefreshLayout and profileScrollview are AndroidX container types rather than platform
   * widgets.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout term;

  @NonNull
  public final TextView textViewInfoUpdateSubtitle;

  @NonNull
  public final TextView textViewInfoUpdateTitle;

  @NonNull
  public final TextView textViewSecurityInfo;

  @NonNull
  public final ImageView titk;

  /**
   * touchid and vanndaModeEn are platform android.widget.Switch instances, not AndroidX or
   * Material switches.
   */
  @NonNull
  public final Switch touchid;

  @NonNull
  public final RelativeLayout transaction;

  /**
   * These four share the TextView type with many other fields here. A swapped constructor argument
   * among them would compile and still bind the wrong view.
   */
  @NonNull
  public final TextView txtEnNot;

  @NonNull
  public final TextView txtEnShow;

  @NonNull
  public final TextView txtKhNot;

  @NonNull
  public final TextView txtKhShow;

  @NonNull
  public final LinearLayout updatesVersion;

  @NonNull
  public final LinearLayout vanndaMode;

  @NonNull
  public final Switch vanndaModeEn;

  @NonNull
  public final LinearLayout viewSeparatorConnectedApps;

  /**
   * Declared as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewSeparatorTrueVouchers;

  /**
   * From here on the fields are not in alphabetical order. The constructor takes them in this same
   * order, and that parameter order, not the names, is what a subclass call must match.
   */
  @NonNull
  public final CardView cardviewBakong;

  @NonNull
  public final CardView cardviewKycLocationInfo;

  @NonNull
  public final CardView cardviewKycPersonalInfo;

  @NonNull
  public final ImageView imageKycLocInfoUpdateInfo;

  @NonNull
  public final ImageView imageKycPersInfoUpdateInfo;

  @NonNull
  public final TextView textViewKycLocInfoUpdateInfo;

  @NonNull
  public final TextView textViewKycPersInfoUpdateInfo;

  @NonNull
  public final LinearLayout touchidLayout;

  /**
   * Parameters are matched by position, so their order is a contract with every caller. Each
   * argument is stored as given with no null check, so the non-null annotations on the fields hold
   * only if callers pass real views.
   */
  public FragmentProfileBinding(Object _bindingComponent, View _root, TextView appVersion,
      TextView buttonUpdateInfo, RelativeLayout careCenter, RelativeLayout changePin,
      ImageView facebook, RelativeLayout feedBack, RelativeLayout fingerprint,
      ImageView imageViewMoreSecurityInfo, ImageView imageViewSecure,
      ImageView imageViewTrueVoucherLogo, ImageView instagram, LinearLayout languageEn,
      LinearLayout languageKh, MaterialCardView layoutButtonUpdateInfo,
      RelativeLayout layoutConnectedApps, ConstraintLayout layoutInfoUpdate,
      RelativeLayout layoutLinkBakong, ProfileBlockView layoutProfile,
      ConstraintLayout layoutProtectionInfo, ConstraintLayout layoutTrueVoucher,
      LinearLayout lineFingerprint, LinearLayout logout, RelativeLayout myFavorute,
      RelativeLayout newVersion, RelativeLayout privacy, NestedScrollView profileScrollview,
      SwipeRefreshLayout swipeRefreshLayout, RelativeLayout term, TextView textViewInfoUpdateSubtitle,
      TextView textViewInfoUpdateTitle, TextView textViewSecurityInfo, ImageView titk, Switch touchid,
      RelativeLayout transaction, TextView txtEnNot, TextView txtEnShow, TextView txtKhNot,
      TextView txtKhShow, LinearLayout updatesVersion, LinearLayout vanndaMode, Switch vanndaModeEn,
      LinearLayout viewSeparatorConnectedApps, View viewSeparatorTrueVouchers,
      CardView cardviewBakong, CardView cardviewKycLocationInfo, CardView cardviewKycPersonalInfo,
      ImageView imageKycLocInfoUpdateInfo, ImageView imageKycPersInfoUpdateInfo,
      TextView textViewKycLocInfoUpdateInfo, TextView textViewKycPersInfoUpdateInfo,
      LinearLayout touchidLayout) {
    // The zero tells ViewDataBinding that this binding has no observed local fields.
    super(_bindingComponent, _root, 0);
    // Every final field must be assigned exactly once here, or the class does not compile, which
    // keeps this list in step with the field declarations.
    this.appVersion = appVersion;
    this.buttonUpdateInfo = buttonUpdateInfo;
    this.careCenter = careCenter;
    this.changePin = changePin;
    this.facebook = facebook;
    this.feedBack = feedBack;
    this.fingerprint = fingerprint;
    this.imageViewMoreSecurityInfo = imageViewMoreSecurityInfo;
    this.imageViewSecure = imageViewSecure;
    this.imageViewTrueVoucherLogo = imageViewTrueVoucherLogo;
    this.instagram = instagram;
    this.languageEn = languageEn;
    this.languageKh = languageKh;
    this.layoutButtonUpdateInfo = layoutButtonUpdateInfo;
    this.layoutConnectedApps = layoutConnectedApps;
    this.layoutInfoUpdate = layoutInfoUpdate;
    this.layoutLinkBakong = layoutLinkBakong;
    this.layoutProfile = layoutProfile;
    this.layoutProtectionInfo = layoutProtectionInfo;
    this.layoutTrueVoucher = layoutTrueVoucher;
    this.lineFingerprint = lineFingerprint;
    this.logout = logout;
    this.myFavorute = myFavorute;
    this.newVersion = newVersion;
    this.privacy = privacy;
    this.profileScrollview = profileScrollview;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.term = term;
    this.textViewInfoUpdateSubtitle = textViewInfoUpdateSubtitle;
    this.textViewInfoUpdateTitle = textViewInfoUpdateTitle;
    this.textViewSecurityInfo = textViewSecurityInfo;
    this.titk = titk;
    this.touchid = touchid;
    this.transaction = transaction;
    this.txtEnNot = txtEnNot;
    this.txtEnShow = txtEnShow;
    this.txtKhNot = txtKhNot;
    this.txtKhShow = txtKhShow;
    this.updatesVersion = updatesVersion;
    this.vanndaMode = vanndaMode;
    this.vanndaModeEn = vanndaModeEn;
    this.viewSeparatorConnectedApps = viewSeparatorConnectedApps;
    this.viewSeparatorTrueVouchers = viewSeparatorTrueVouchers;
    this.cardviewBakong = cardviewBakong;
    this.cardviewKycLocationInfo = cardviewKycLocationInfo;
    this.cardviewKycPersonalInfo = cardviewKycPersonalInfo;
    this.imageKycLocInfoUpdateInfo = imageKycLocInfoUpdateInfo;
    this.imageKycPersInfoUpdateInfo = imageKycPersInfoUpdateInfo;
    this.textViewKycLocInfoUpdateInfo = textViewKycLocInfoUpdateInfo;
    this.textViewKycPersInfoUpdateInfo = textViewKycPersInfoUpdateInfo;
    this.touchidLayout = touchidLayout;
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    // Uses DataBindingUtil.getDefaultComponent(), the same component the other overloads fall back
    // to.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind takes the component first and the layout id last. The cast
    // narrows its result to this class.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so the result is inflated with no parent
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component: root supplies layout parameters
    // and attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_profile through DataBindingUtil and returns the binding
    // created for it.
    return (FragmentProfileBinding)inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, which is what the one-argument inflate relies on.
    return (FragmentProfileBinding)inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }
}
