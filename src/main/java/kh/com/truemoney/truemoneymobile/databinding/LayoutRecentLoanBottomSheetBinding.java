/*
 * Binds the views of the recent-loan bottom sheet layout to typed fields so callers reach them
 * without looking up ids. The static inflate and bind methods all funnel into the data binding
 * library, which builds the concrete subclass and passes every located view into the constructor.
 * Callers should use the overloads without a component argument, which supply the default binding
 * component. The fields are final and set once, so the binding reflects the view tree from the
 * moment it was created.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.TrueButton;

/**
 * Abstract so that the data binding library can supply the subclass that maps layout ids to view
 * slots; code outside the library only holds this type.
 */
public abstract class LayoutRecentLoanBottomSheetBinding extends ViewDataBinding {
  /**
   * Each field is the view with the matching id in the layout, assigned once by the constructor;
   * the non-null annotation holds only while that id stays in the layout file.
   */
  @NonNull
  public final TrueButton buttonClose;

  @NonNull
  public final CardView cardViewLoanState;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewAmountLabel;

  @NonNull
  public final TextView textViewAmountReceived;

  @NonNull
  public final TextView textViewAmountReceivedLabel;

  @NonNull
  public final TextView textViewAmountToRepay;

  @NonNull
  public final TextView textViewAmountToRepayLabel;

  @NonNull
  public final TextView textViewDueOrRequestDate;

  @NonNull
  public final TextView textViewDueOrRequestDateLabel;

  @NonNull
  public final TextView textViewFees;

  @NonNull
  public final TextView textViewFeesLabel;

  @NonNull
  public final TextView textViewLateFee;

  @NonNull
  public final TextView textViewLateFeeLabel;

  @NonNull
  public final TextView textViewLoanState;

  @NonNull
  public final TextView textViewLoanTitle;

  @NonNull
  public final TextView textViewNoteOrRejectedReason;

  @NonNull
  public final TextView textViewNoteOrRejectedReasonLabel;

  @NonNull
  public final TextView textViewPartiallyPaid;

  @NonNull
  public final TextView textViewPartiallyPaidLabel;

  @NonNull
  public final TextView textViewReference;

  @NonNull
  public final TextView textViewReferenceLabel;

  /**
   * Parameters arrive in alphabetical field order, not layout order, so the subclass must pass
   * each slot in exactly this sequence or a view lands in the wrong field.
   */
  public LayoutRecentLoanBottomSheetBinding(Object _bindingComponent, View _root,
      TrueButton buttonClose, CardView cardViewLoanState,
      NestedScrollView nestedScrollView, TextView textViewAmount, TextView textViewAmountLabel,
      TextView textViewAmountReceived, TextView textViewAmountReceivedLabel,
      TextView textViewAmountToRepay, TextView textViewAmountToRepayLabel,
      TextView textViewDueOrRequestDate, TextView textViewDueOrRequestDateLabel,
      TextView textViewFees, TextView textViewFeesLabel, TextView textViewLateFee,
      TextView textViewLateFeeLabel, TextView textViewLoanState, TextView textViewLoanTitle,
      TextView textViewNoteOrRejectedReason, TextView textViewNoteOrRejectedReasonLabel,
      TextView textViewPartiallyPaid, TextView textViewPartiallyPaidLabel,
      TextView textViewReference, TextView textViewReferenceLabel) {
    // The 0 tells the base class that no observable fields are tracked, so nothing in this binding
    // reacts to data changes.
    super(_bindingComponent, _root, 0);
    this.buttonClose = buttonClose;
    this.cardViewLoanState = cardViewLoanState;
    this.nestedScrollView = nestedScrollView;
    this.textViewAmount = textViewAmount;
    this.textViewAmountLabel = textViewAmountLabel;
    this.textViewAmountReceived = textViewAmountReceived;
    this.textViewAmountReceivedLabel = textViewAmountReceivedLabel;
    this.textViewAmountToRepay = textViewAmountToRepay;
    this.textViewAmountToRepayLabel = textViewAmountToRepayLabel;
    this.textViewDueOrRequestDate = textViewDueOrRequestDate;
    this.textViewDueOrRequestDateLabel = textViewDueOrRequestDateLabel;
    this.textViewFees = textViewFees;
    this.textViewFeesLabel = textViewFeesLabel;
    this.textViewLateFee = textViewLateFee;
    this.textViewLateFeeLabel = textViewLateFeeLabel;
    this.textViewLoanState = textViewLoanState;
    this.textViewLoanTitle = textViewLoanTitle;
    this.textViewNoteOrRejectedReason = textViewNoteOrRejectedReason;
    this.textViewNoteOrRejectedReasonLabel = textViewNoteOrRejectedReasonLabel;
    this.textViewPartiallyPaid = textViewPartiallyPaid;
    this.textViewPartiallyPaidLabel = textViewPartiallyPaidLabel;
    this.textViewReference = textViewReference;
    this.textViewReferenceLabel = textViewReferenceLabel;
  }

  /**
   * Fills in the default component and forwards to the four-argument overload. With attachToRoot
   * false, root only supplies layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static LayoutRecentLoanBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRecentLoanBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters that depend on a container are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecentLoanBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation goes through the library's internal inflater with this layout id, which
    // returns the subclass already wired to the new views.
    return ViewDataBinding.<LayoutRecentLoanBottomSheetBinding>inflateInternal(inflater, R.layout.layout_recent_loan_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRecentLoanBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, the same as the one-argument overload.
    return ViewDataBinding.<LayoutRecentLoanBottomSheetBinding>inflateInternal(inflater, R.layout.layout_recent_loan_bottom_sheet, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static LayoutRecentLoanBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecentLoanBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding through the library by layout id and casts the result to this type.
    return (LayoutRecentLoanBottomSheetBinding)bind(component, view, R.layout.layout_recent_loan_bottom_sheet);
  }
}
