package kh.com.truemoney.truemoneymobile;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kh.com.truemoney.truemoneymobile.databinding.LayoutAlertActionDialogBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutBottomSheetTransactionBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutBtnLoadingLayoutBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutConfirmTrueCodeOrIrThBottomSheetBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutDialogCrossCurrencyBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutEditTextAmountMoneyDropBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutEditTextPhoneNumberBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutErrorDialogBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutGiftHistoryItemBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutGiftHistoryItemSkeletonBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutInstantWinBoxBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutInstantWinFloatingButtonBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutInstantWinPrizeListBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutInternetConnectionBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutInternetConnectivityBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutItemAddMoneyByCodeTypeBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutItemAmountRequestAdvanceBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutItemConfirmPaymentBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutItemPersonalLoanAmountBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutItemRecentLoanBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutItemSuccessPaymentBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutKhqrBankListBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutKhqrBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutLateFeeSalaryAdvanceBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutLoadingBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutLuckyDrawAnimatedIconBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutOccupationListBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutOnBoardingQrAddMoneyBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutOnBoardingQrCodeBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutOnBoardingUseCaseBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutOnBoardingUseCaseVanndaBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutOnBoardingWalletBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutOptionDialogBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutOtpDigitBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutPartnerBankListBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutPersonalLoanDueDateInfoBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutPersonalLoanLateFeesInformationBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutPinDigitBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutProfileBlockBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutProfileBottomNavigationItemBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutRecentLoanBottomSheetBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutRecentQrImageBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutRecipientsListItemBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutRecipientsListItemSkeletonBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutRequestPersonalLoanSummaryBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutSalaryAdvanceSummaryBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutSaveKhqrBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutSelectProvinceBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutShortInformationBottomSheetBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutTalkingTextViewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout IDs in the 151-200 range to their binding implementations, checking each
  // tag and returning the matching binding, or null for unknown IDs.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The switch is on localizedLayoutId, and each case pairs one number with one tag string. Both
    // must name the same layout: if a number is paired with another layout's tag, a correctly
    // tagged view for that layout lands in the exception branch instead of getting its binding.
    switch(localizedLayoutId) {
      // No two cases share a number and the values run without gaps, so every ID from 151 through
      // 200 maps to exactly one layout. Adding a layout to this block means taking the next free
      // number and adding its matching tag.
      case  151: {
        // The string literal is the receiver of equals, so a null tag makes the test false instead
        // of throwing NullPointerException. Control then reaches the IllegalArgumentException
        // below, whose message ends in "Received: null".
        if ("layout/layout_alert_action_dialog_0".equals(tag)) {
          // A new binding object is built on every call. Nothing here caches a binding or reuses
          // one for the same view, so a caller that calls twice gets two separate instances.
          return new LayoutAlertActionDialogBindingImpl(component, view);
        }
        // A known ID with the wrong tag throws instead of returning null. Only an ID that matches
        // no case falls through to the final return, so callers can tell an unknown layout apart
        // from a view whose tag doesn't fit its layout.
        throw new IllegalArgumentException("The tag for layout_alert_action_dialog is invalid. Received: " + tag);
      }
      case  152: {
        // Every accepted tag has the form "layout/" + layout name + "_0". A tag for the same
        // layout with any other suffix does not match here and is rejected.
        if ("layout/layout_bottom_sheet_transaction_0".equals(tag)) {
          return new LayoutBottomSheetTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_transaction is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/layout_btn_loading_layout_0".equals(tag)) {
          return new LayoutBtnLoadingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_btn_loading_layout is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/layout_confirm_true_code_or_ir_th_bottom_sheet_0".equals(tag)) {
          return new LayoutConfirmTrueCodeOrIrThBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirm_true_code_or_ir_th_bottom_sheet is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/layout_dialog_cross_currency_0".equals(tag)) {
          return new LayoutDialogCrossCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_cross_currency is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/layout_edit_text_amount_money_drop_0".equals(tag)) {
          return new LayoutEditTextAmountMoneyDropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_text_amount_money_drop is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/layout_edit_text_phone_number_0".equals(tag)) {
          return new LayoutEditTextPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_text_phone_number is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/layout_error_dialog_0".equals(tag)) {
          return new LayoutErrorDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error_dialog is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/layout_gift_history_item_0".equals(tag)) {
          return new LayoutGiftHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_history_item is invalid. Received: " + tag);
      }
      case  160: {
        // This tag starts with the whole tag of case 159. equals needs an exact match, so the item
        // tag and the skeleton tag never pick each other's binding.
        if ("layout/layout_gift_history_item_skeleton_0".equals(tag)) {
          return new LayoutGiftHistoryItemSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_history_item_skeleton is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/layout_instant_win_box_0".equals(tag)) {
          return new LayoutInstantWinBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_instant_win_box is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/layout_instant_win_floating_button_0".equals(tag)) {
          return new LayoutInstantWinFloatingButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_instant_win_floating_button is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/layout_instant_win_prize_list_0".equals(tag)) {
          return new LayoutInstantWinPrizeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_instant_win_prize_list is invalid. Received: " + tag);
      }
      case  164: {
        // Cases 164 and 165 have near-identical names but accept different exact tags. Passing one
        // layout's tag under the other's ID throws.
        if ("layout/layout_internet_connection_0".equals(tag)) {
          return new LayoutInternetConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_internet_connection is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/layout_internet_connectivity_0".equals(tag)) {
          return new LayoutInternetConnectivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_internet_connectivity is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/layout_item_add_money_by_code_type_0".equals(tag)) {
          return new LayoutItemAddMoneyByCodeTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_add_money_by_code_type is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/layout_item_amount_request_advance_0".equals(tag)) {
          return new LayoutItemAmountRequestAdvanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_amount_request_advance is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/layout_item_confirm_payment_0".equals(tag)) {
          return new LayoutItemConfirmPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_confirm_payment is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/layout_item_personal_loan_amount_0".equals(tag)) {
          return new LayoutItemPersonalLoanAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_personal_loan_amount is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/layout_item_recent_loan_0".equals(tag)) {
          return new LayoutItemRecentLoanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_recent_loan is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/layout_item_success_payment_0".equals(tag)) {
          return new LayoutItemSuccessPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_success_payment is invalid. Received: " + tag);
      }
      case  172: {
        // The tag of case 173 starts with this one. The exact match keeps a bank-list view from
        // being bound as the plain layout_khqr binding.
        if ("layout/layout_khqr_0".equals(tag)) {
          return new LayoutKhqrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_khqr is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/layout_khqr_bank_list_0".equals(tag)) {
          return new LayoutKhqrBankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_khqr_bank_list is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/layout_late_fee_salary_advance_0".equals(tag)) {
          return new LayoutLateFeeSalaryAdvanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_late_fee_salary_advance is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/layout_loading_0".equals(tag)) {
          return new LayoutLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/layout_lucky_draw_animated_icon_0".equals(tag)) {
          return new LayoutLuckyDrawAnimatedIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lucky_draw_animated_icon is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/layout_occupation_list_0".equals(tag)) {
          return new LayoutOccupationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_occupation_list is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/layout_on_boarding_qr_add_money_0".equals(tag)) {
          return new LayoutOnBoardingQrAddMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_on_boarding_qr_add_money is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/layout_on_boarding_qr_code_0".equals(tag)) {
          return new LayoutOnBoardingQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_on_boarding_qr_code is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/layout_on_boarding_use_case_0".equals(tag)) {
          return new LayoutOnBoardingUseCaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_on_boarding_use_case is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/layout_on_boarding_use_case_vannda_0".equals(tag)) {
          return new LayoutOnBoardingUseCaseVanndaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_on_boarding_use_case_vannda is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/layout_on_boarding_wallet_0".equals(tag)) {
          return new LayoutOnBoardingWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_on_boarding_wallet is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/layout_option_dialog_0".equals(tag)) {
          return new LayoutOptionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_option_dialog is invalid. Received: " + tag);
      }
      case  184: {
        // The OTP digit and PIN digit layouts (cases 184 and 188) are separate entries with
        // separate binding classes. A view tagged for one is rejected under the other's ID.
        if ("layout/layout_otp_digit_0".equals(tag)) {
          return new LayoutOtpDigitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_otp_digit is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/layout_partner_bank_list_0".equals(tag)) {
          return new LayoutPartnerBankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_partner_bank_list is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/layout_personal_loan_due_date_info_0".equals(tag)) {
          return new LayoutPersonalLoanDueDateInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_personal_loan_due_date_info is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/layout_personal_loan_late_fees_information_0".equals(tag)) {
          return new LayoutPersonalLoanLateFeesInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_personal_loan_late_fees_information is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/layout_pin_digit_0".equals(tag)) {
          return new LayoutPinDigitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pin_digit is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/layout_profile_block_0".equals(tag)) {
          return new LayoutProfileBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_block is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/layout_profile_bottom_navigation_item_0".equals(tag)) {
          return new LayoutProfileBottomNavigationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_bottom_navigation_item is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/layout_recent_loan_bottom_sheet_0".equals(tag)) {
          return new LayoutRecentLoanBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recent_loan_bottom_sheet is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/layout_recent_qr_image_0".equals(tag)) {
          return new LayoutRecentQrImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recent_qr_image is invalid. Received: " + tag);
      }
      case  193: {
        // As with 159 and 160, the skeleton variant in case 194 has its own ID and tag. Its
        // binding class is not interchangeable with this one.
        if ("layout/layout_recipients_list_item_0".equals(tag)) {
          return new LayoutRecipientsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recipients_list_item is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/layout_recipients_list_item_skeleton_0".equals(tag)) {
          return new LayoutRecipientsListItemSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recipients_list_item_skeleton is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/layout_request_personal_loan_summary_0".equals(tag)) {
          return new LayoutRequestPersonalLoanSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_request_personal_loan_summary is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/layout_salary_advance_summary_0".equals(tag)) {
          return new LayoutSalaryAdvanceSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_salary_advance_summary is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/layout_save_khqr_0".equals(tag)) {
          return new LayoutSaveKhqrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_save_khqr is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/layout_select_province_0".equals(tag)) {
          return new LayoutSelectProvinceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_province is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/layout_short_information_bottom_sheet_0".equals(tag)) {
          return new LayoutShortInformationBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_short_information_bottom_sheet is invalid. Received: " + tag);
      }
      // This is the highest ID in this method. Any larger value matches no case and reaches the
      // null return, like any value below 151.
      case  200: {
        if ("layout/layout_talking_text_view_0".equals(tag)) {
          return new LayoutTalkingTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_talking_text_view is invalid. Received: " + tag);
      }
    }
    // This line is reached only when no case matches. Every case either returns or throws, so no
    // case falls through into the next one.
    return null;
  }

}
