/*
 * Gives typed access to the views of the account-detail screen layout through Android data
 * binding. The static inflate and bind methods all end in the data binding library, which inflates
 * or takes over the layout and returns a binding object for R.layout.activity_account_detail. The
 * constructor receives each view and stores it in a public final field, so callers reach views by
 * field name instead of looking them up by id. The class is abstract, so the object the library
 * returns is a concrete subclass, and a caller only holds it through this type.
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
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;

/**
 * Every field holds a view from the same inflated layout, and each is assigned exactly once in the
 * constructor. Callers read the views here but cannot replace them.
 */
public abstract class ActivityAccountDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewCamera;

  @NonNull
  public final ImageView imageViewCameraBackground;

  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final ConstraintLayout layoutAbout;

  @NonNull
  public final ConstraintLayout layoutAccountInfo;

  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final TextView textViewAboutTitle;

  @NonNull
  public final TextView textViewAccount;

  @NonNull
  public final TextView textViewAccountInfoTitle;

  @NonNull
  public final TextView textViewAccountTitle;

  @NonNull
  public final TextView textViewAccountValue;

  @NonNull
  public final TextView textViewAddressTitle;

  @NonNull
  public final TextView textViewAddressValue;

  @NonNull
  public final TextView textViewCloseAccount;

  @NonNull
  public final TextView textViewDateOfBirthTitle;

  @NonNull
  public final TextView textViewDateOfBirthValue;

  @NonNull
  public final TextView textViewKYCInfoIdTitle;

  @NonNull
  public final TextView textViewKYCInfoIdVaue;

  @NonNull
  public final TextView textViewKYCStatus;

  @NonNull
  public final TextView textViewKYCStatusDescription;

  @NonNull
  public final TextView textViewPhoneNumberTitle;

  @NonNull
  public final TextView textViewPhoneNumberValue;

  @NonNull
  public final TrueToolBar toolbar;

  @NonNull
  public final View viewDividerAccount;

  @NonNull
  public final View viewDividerDateOfBirth;

  @NonNull
  public final View viewDividerKYCInfo;

  @NonNull
  public final View viewDividerPhoneNumber;

  /**
   * The views arrive already located and cast by whoever calls this constructor. The argument
   * order must match the field order exactly, because two views of the same type, such as two
   * TextViews, can be swapped without any compile error.
   */
  public ActivityAccountDetailBinding(Object _bindingComponent, View _root,
      ImageView imageViewCamera, ImageView imageViewCameraBackground, ImageView imageViewProfile,
      ConstraintLayout layoutAbout, ConstraintLayout layoutAccountInfo,
      ConstraintLayout layoutProfile, TextView textViewAboutTitle, TextView textViewAccount,
      TextView textViewAccountInfoTitle, TextView textViewAccountTitle, TextView textViewAccountValue,
      TextView textViewAddressTitle, TextView textViewAddressValue, TextView textViewCloseAccount,
      TextView textViewDateOfBirthTitle, TextView textViewDateOfBirthValue,
      TextView textViewKYCInfoIdTitle, TextView textViewKYCInfoIdVaue, TextView textViewKYCStatus,
      TextView textViewKYCStatusDescription, TextView textViewPhoneNumberTitle,
      TextView textViewPhoneNumberValue, TrueToolBar toolbar, View viewDividerAccount,
      View viewDividerDateOfBirth, View viewDividerKYCInfo, View viewDividerPhoneNumber) {
    // The third argument tells ViewDataBinding how many observable fields this binding watches.
    // Zero means no observable data is tracked, so data changes never schedule a rebind on their
    // own.
    super(_bindingComponent, _root, 0);
    this.imageViewCamera = imageViewCamera;
    this.imageViewCameraBackground = imageViewCameraBackground;
    this.imageViewProfile = imageViewProfile;
    this.layoutAbout = layoutAbout;
    this.layoutAccountInfo = layoutAccountInfo;
    this.layoutProfile = layoutProfile;
    this.textViewAboutTitle = textViewAboutTitle;
    this.textViewAccount = textViewAccount;
    this.textViewAccountInfoTitle = textViewAccountInfoTitle;
    this.textViewAccountTitle = textViewAccountTitle;
    this.textViewAccountValue = textViewAccountValue;
    this.textViewAddressTitle = textViewAddressTitle;
    this.textViewAddressValue = textViewAddressValue;
    this.textViewCloseAccount = textViewCloseAccount;
    this.textViewDateOfBirthTitle = textViewDateOfBirthTitle;
    this.textViewDateOfBirthValue = textViewDateOfBirthValue;
    this.textViewKYCInfoIdTitle = textViewKYCInfoIdTitle;
    this.textViewKYCInfoIdVaue = textViewKYCInfoIdVaue;
    this.textViewKYCStatus = textViewKYCStatus;
    this.textViewKYCStatusDescription = textViewKYCStatusDescription;
    this.textViewPhoneNumberTitle = textViewPhoneNumberTitle;
    this.textViewPhoneNumberValue = textViewPhoneNumberValue;
    this.toolbar = toolbar;
    this.viewDividerAccount = viewDividerAccount;
    this.viewDividerDateOfBirth = viewDividerDateOfBirth;
    this.viewDividerKYCInfo = viewDividerKYCInfo;
    this.viewDividerPhoneNumber = viewDividerPhoneNumber;
  }

  /**
   * This is the usual entry point for inflating into a parent. It fills in the library's default
   * binding component and hands the rest on unchanged.
   */
  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation ends here. inflateInternal inflates R.layout.activity_account_detail with the
    // given parent and attach flag and returns the binding cast to this type, so changing the
    // layout id changes every inflate overload at once.
    return ViewDataBinding.<ActivityAccountDetailBinding>inflateInternal(inflater, R.layout.activity_account_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated unattached, and the caller must add getRoot() to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and attachToRoot false means the root gets no layout params from a
    // parent during inflation.
    return ViewDataBinding.<ActivityAccountDetailBinding>inflateInternal(inflater, R.layout.activity_account_detail, null, false, component);
  }

  /**
   * Use bind on a view already inflated from this layout, for example one set through
   * setContentView, to wrap it without inflating again.
   */
  public static ActivityAccountDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the given layout id. The cast to this type
    // fails if it hands back an object of another class.
    return (ActivityAccountDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_account_detail);
  }
}
