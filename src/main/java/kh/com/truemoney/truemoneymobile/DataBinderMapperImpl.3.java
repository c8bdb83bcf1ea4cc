package kh.com.truemoney.truemoneymobile;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kh.com.truemoney.truemoneymobile.databinding.ActivityMoneyDropGiftRevealBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityMoneyDropResultBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityMoneyDropTourBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityMoneyExchangeBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityMoneyExchangeConfirmBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityMoneyExchangeSuccessBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityMyKhqrCodeBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityOperationCompletedBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityOtpScreenBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityPersonalLoanDashboardBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityPersonalLoanOnboardingBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityProfileImageBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityRecentAdvanceBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityRecentLoanBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityRecentQrBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityRegisterPhoneBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityRegistrationCompletedBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityRepayLoanConfirmBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityRepayLoanInputBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityRepayLoanSuccessBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityRequestApprovedBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityRequestingLoanBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityReviewInformationBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivitySalaryAdvanceLoanDetailBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivitySalaryAdvanceRequestBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivitySalaryAdvanceTourBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityScanBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivitySendAndTransferBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityServiceSuccessBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivitySetupPinActivityBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivitySkipVerificationBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivitySplash2BindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivitySplashBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityTransactionBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivitySelroMexScreenBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityVirtualCardBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityVoucherListBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.BottomSheetCreateFavoriteBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.BottomSheetFavoriteBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.BottomSheetProvinceInfoBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.BottomSheetRecentQrBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.BottomSheetVoucherDetailBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.BottomSheetVoucherServiceBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.DialogFragmentWonInstantPrizeBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.DialogHighlightDetailBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.DialogTrueCustomBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.FragmentExchangeBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.FragmentHomeBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.FragmentInboxBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.FragmentKycPhotoBindingImpl;

/**
 * Turns an internal layout id and the tag found on a view into the binding object for that layout.
 * Each id is paired with exactly one layout name and one binding class. The id in a case label,
 * the tag string it checks and the class it constructs must change together, or a view would be
 * bound with the wrong class or rejected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for layout ids 51 to 100, after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
        // There are three outcomes. An id from 51 to 100 with the expected tag yields a new
        // binding. The same id with any other tag throws. An id outside that range yields null,
        // which keeps an unknown id apart from a known id on the wrong view.
        switch(internalId) {
          // Each case sits in its own braces, and every path inside ends in a return or a throw,
          // so no case falls through into the next.
          case  51: {
            // The literal is the receiver of equals, so a null or non-String tag is just a
            // mismatch and reaches the exception below rather than raising a NullPointerException.
            // The match is exact, character for character, including the "_0" suffix.
            if ("layout/activity_money_drop_gift_reveal_0".equals(tag)) {
              return new ActivityMoneyDropGiftRevealBindingImpl(component, view);
            }
            // A mismatched tag means this view did not come from this layout or has lost its tag.
            // Failing here keeps a binding from being built over views it does not describe. The
            // message carries what was received, for example "Received: null" when the view had no
            // tag.
            throw new IllegalArgumentException("The tag for activity_money_drop_gift_reveal is invalid. Received: " + tag);
          }
          case  52: {
            if ("layout/activity_money_drop_result_0".equals(tag)) {
              return new ActivityMoneyDropResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_money_drop_result is invalid. Received: " + tag);
          }
          case  53: {
            if ("layout/activity_money_drop_tour_0".equals(tag)) {
              return new ActivityMoneyDropTourBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_money_drop_tour is invalid. Received: " + tag);
          }
          case  54: {
            if ("layout/activity_money_exchange_0".equals(tag)) {
              return new ActivityMoneyExchangeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_money_exchange is invalid. Received: " + tag);
          }
          case  55: {
            if ("layout/activity_money_exchange_confirm_0".equals(tag)) {
              return new ActivityMoneyExchangeConfirmBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_money_exchange_confirm is invalid. Received: " + tag);
          }
          case  56: {
            if ("layout/activity_money_exchange_success_0".equals(tag)) {
              return new ActivityMoneyExchangeSuccessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_money_exchange_success is invalid. Received: " + tag);
          }
          case  57: {
            if ("layout/activity_my_khqr_code_0".equals(tag)) {
              return new ActivityMyKhqrCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_khqr_code is invalid. Received: " + tag);
          }
          case  58: {
            if ("layout/activity_operation_completed_0".equals(tag)) {
              return new ActivityOperationCompletedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_operation_completed is invalid. Received: " + tag);
          }
          case  59: {
            if ("layout/activity_otp_screen_0".equals(tag)) {
              return new ActivityOtpScreenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_otp_screen is invalid. Received: " + tag);
          }
          case  60: {
            if ("layout/activity_personal_loan_dashboard_0".equals(tag)) {
              return new ActivityPersonalLoanDashboardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_personal_loan_dashboard is invalid. Received: " + tag);
          }
          case  61: {
            if ("layout/activity_personal_loan_onboarding_0".equals(tag)) {
              return new ActivityPersonalLoanOnboardingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_personal_loan_onboarding is invalid. Received: " + tag);
          }
          case  62: {
            if ("layout/activity_profile_image_0".equals(tag)) {
              return new ActivityProfileImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_profile_image is invalid. Received: " + tag);
          }
          case  63: {
            if ("layout/activity_recent_advance_0".equals(tag)) {
              return new ActivityRecentAdvanceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_recent_advance is invalid. Received: " + tag);
          }
          case  64: {
            if ("layout/activity_recent_loan_0".equals(tag)) {
              return new ActivityRecentLoanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_recent_loan is invalid. Received: " + tag);
          }
          case  65: {
            if ("layout/activity_recent_qr_0".equals(tag)) {
              return new ActivityRecentQrBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_recent_qr is invalid. Received: " + tag);
          }
          case  66: {
            if ("layout/activity_register_phone_0".equals(tag)) {
              return new ActivityRegisterPhoneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_register_phone is invalid. Received: " + tag);
          }
          case  67: {
            if ("layout/activity_registration_completed_0".equals(tag)) {
              return new ActivityRegistrationCompletedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_registration_completed is invalid. Received: " + tag);
          }
          case  68: {
            if ("layout/activity_repay_loan_confirm_0".equals(tag)) {
              return new ActivityRepayLoanConfirmBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_repay_loan_confirm is invalid. Received: " + tag);
          }
          case  69: {
            if ("layout/activity_repay_loan_input_0".equals(tag)) {
              return new ActivityRepayLoanInputBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_repay_loan_input is invalid. Received: " + tag);
          }
          case  70: {
            if ("layout/activity_repay_loan_success_0".equals(tag)) {
              return new ActivityRepayLoanSuccessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_repay_loan_success is invalid. Received: " + tag);
          }
          case  71: {
            if ("layout/activity_request_approved_0".equals(tag)) {
              return new ActivityRequestApprovedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_request_approved is invalid. Received: " + tag);
          }
          case  72: {
            if ("layout/activity_requesting_loan_0".equals(tag)) {
              return new ActivityRequestingLoanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_requesting_loan is invalid. Received: " + tag);
          }
          case  73: {
            if ("layout/activity_review_information_0".equals(tag)) {
              return new ActivityReviewInformationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_review_information is invalid. Received: " + tag);
          }
          case  74: {
            if ("layout/activity_salary_advance_loan_detail_0".equals(tag)) {
              return new ActivitySalaryAdvanceLoanDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_salary_advance_loan_detail is invalid. Received: " + tag);
          }
          case  75: {
            if ("layout/activity_salary_advance_request_0".equals(tag)) {
              return new ActivitySalaryAdvanceRequestBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_salary_advance_request is invalid. Received: " + tag);
          }
          case  76: {
            if ("layout/activity_salary_advance_tour_0".equals(tag)) {
              return new ActivitySalaryAdvanceTourBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_salary_advance_tour is invalid. Received: " + tag);
          }
          case  77: {
            if ("layout/activity_scan_0".equals(tag)) {
              return new ActivityScanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
          }
          case  78: {
            if ("layout/activity_send_and_transfer_0".equals(tag)) {
              return new ActivitySendAndTransferBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_send_and_transfer is invalid. Received: " + tag);
          }
          case  79: {
            if ("layout/activity_service_success_0".equals(tag)) {
              return new ActivityServiceSuccessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_service_success is invalid. Received: " + tag);
          }
          case  80: {
            if ("layout/activity_setup_pin_activity_0".equals(tag)) {
              return new ActivitySetupPinActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_setup_pin_activity is invalid. Received: " + tag);
          }
          case  81: {
            if ("layout/activity_skip_verification_0".equals(tag)) {
              return new ActivitySkipVerificationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_skip_verification is invalid. Received: " + tag);
          }
          case  82: {
            // Exact equality keeps this layout apart from activity_splash2 in case 83, although
            // one name is a prefix of the other. A startsWith or contains check here would send
            // splash2 views to this class.
            if ("layout/activity_splash_0".equals(tag)) {
              return new ActivitySplashBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
          }
          case  83: {
            if ("layout/activity_splash2_0".equals(tag)) {
              return new ActivitySplash2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_splash2 is invalid. Received: " + tag);
          }
          case  84: {
            if ("layout/activity_transaction_0".equals(tag)) {
              return new ActivityTransactionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_transaction is invalid. Received: " + tag);
          }
          case  85: {
            if ("layout/activity_upgrade_kyc_screen_0".equals(tag)) {
              return new ActivitySelroMexScreenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_upgrade_kyc_screen is invalid. Received: " + tag);
          }
          case  86: {
            if ("layout/activity_virtual_card_0".equals(tag)) {
              return new ActivityVirtualCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_virtual_card is invalid. Received: " + tag);
          }
          case  87: {
            if ("layout/activity_voucher_list_0".equals(tag)) {
              return new ActivityVoucherListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_voucher_list is invalid. Received: " + tag);
          }
          case  88: {
            if ("layout/bottom_sheet_create_favorite_0".equals(tag)) {
              return new BottomSheetCreateFavoriteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_create_favorite is invalid. Received: " + tag);
          }
          case  89: {
            if ("layout/bottom_sheet_favorite_0".equals(tag)) {
              return new BottomSheetFavoriteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_favorite is invalid. Received: " + tag);
          }
          case  90: {
            if ("layout/bottom_sheet_province_info_0".equals(tag)) {
              return new BottomSheetProvinceInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_province_info is invalid. Received: " + tag);
          }
          case  91: {
            if ("layout/bottom_sheet_recent_qr_0".equals(tag)) {
              return new BottomSheetRecentQrBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_recent_qr is invalid. Received: " + tag);
          }
          case  92: {
            if ("layout/bottom_sheet_voucher_detail_0".equals(tag)) {
              return new BottomSheetVoucherDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_voucher_detail is invalid. Received: " + tag);
          }
          case  93: {
            if ("layout/bottom_sheet_voucher_service_0".equals(tag)) {
              return new BottomSheetVoucherServiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_voucher_service is invalid. Received: " + tag);
          }
          case  94: {
            if ("layout/dialog_fragment_won_instant_prize_0".equals(tag)) {
              return new DialogFragmentWonInstantPrizeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_won_instant_prize is invalid. Received: " + tag);
          }
          case  95: {
            if ("layout/dialog_highlight_detail_0".equals(tag)) {
              return new DialogHighlightDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_highlight_detail is invalid. Received: " + tag);
          }
          case  96: {
            if ("layout/dialog_true_custom_0".equals(tag)) {
              return new DialogTrueCustomBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_true_custom is invalid. Received: " + tag);
          }
          case  97: {
            if ("layout/fragment_exchange_0".equals(tag)) {
              return new FragmentExchangeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_exchange is invalid. Received: " + tag);
          }
          case  98: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new FragmentHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          case  99: {
            if ("layout/fragment_inbox_0".equals(tag)) {
              return new FragmentInboxBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
          }
          case  100: {
            // Id 100 is the top of this method's range. A layout id above it is not reached by
            // this switch and gets null.
            if ("layout/fragment_kyc_photo_0".equals(tag)) {
              return new FragmentKycPhotoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_kyc_photo is invalid. Received: " + tag);
          }
      }
      // Reached only for ids outside 51 to 100, since every case above either returns or throws.
      return null;
  }
}
