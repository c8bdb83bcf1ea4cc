package kh.com.truemoney.truemoneymobile;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.a_2;

import kh.com.truemoney.truemoneymobile.databinding.ActivityAboutUsWebBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityAccountDetailBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityActivateCardBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityActivatePinBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityAddMoneyByCodeInputBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityAddMoneyByCodeSuccessBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityAddMoneyNewBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityAddMoneyWithQrBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityBakongWalletLinkBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityCardInformationBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityChangePinBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityCloseAccountIntroductionBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityCloseAccountReasonNewBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityConfirmPinBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityCustomerHomeBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityCustomerHomeNewBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityEditFavoriteBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityEditInformationBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityFavoriteBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityFrontSideofIdcardBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityInAppFeedbackBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityInAppFeedbackSuccessBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityInputNameBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityKycBenefitBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityKycInformationInputBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityKycPhotoBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityKycPhotoConfirmBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityKycPhotoSelfieBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityKycPhotoSelfieConfirmBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityKycSelfieInstructionBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityKycUpgradeAccountBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityLanguageSelectionBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityLearnMoreBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityLinkWalletBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityLinkWalletIntroductionBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityLinkWalletLoadingBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityLinkWalletSetDailyLimitBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityLinkWalletSuccessBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityLoanRequestSubmittedBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityLoanStatusViewerBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityLockPasswordBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityLoginPinCodeBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityLoginSessionExpireBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityMainBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityMerchantLoadingSkeletonBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityMiniAppBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityMissionGameBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityMoneyDropConfirmBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityMoneyDropFillUpBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityMoneyDropGiftHistoryBindingImpl;

/**
 * Maps a numeric layout id and the root view's tag to the generated binding class for that layout.
 * This part covers ids 1 to 50. In each case the id, the tag string and the binding class must
 * stay in step. If they drift, a view gets the wrong binding or a valid view is rejected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 1 to 50 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is expected to be in 1 to 50. Each case either returns a new binding or throws.
    // Only an id with no case reaches the null return at the end.
    switch(internalId) {
      // Ids start at 1, and there is no case 0, so 0 falls through to the null return.
      case  1: {
        // The string literal is the receiver of equals, so a null tag compares false and reaches
        // the throw instead of causing a NullPointerException. The match is exact. Any other
        // layout name, or any suffix other than _0, is rejected.
        if ("layout/activity_about_us_web_0".equals(tag)) {
          return new ActivityAboutUsWebBindingImpl(component, view);
        }
        // A known id with a wrong tag throws rather than returning null. This keeps it distinct
        // from an unknown id. The received tag is handed to the message so the mismatching layout
        // can be seen.
        throw new IllegalArgumentException(a_2.a("The tag for activity_about_us_web is invalid. Received: ", tag));
      }
      // Every following case repeats this pattern. When adding one, keep the tag as
      // "layout/<name>_0", the binding class for that same layout, and an exception text that
      // names it.
      case  2: {
        if ("layout/activity_account_detail_0".equals(tag)) {
          return new ActivityAccountDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_account_detail is invalid. Received: ", tag));
      }
      case  3: {
        if ("layout/activity_activate_card_0".equals(tag)) {
          return new ActivityActivateCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_activate_card is invalid. Received: ", tag));
      }
      case  4: {
        if ("layout/activity_activate_pin_0".equals(tag)) {
          return new ActivityActivatePinBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_activate_pin is invalid. Received: ", tag));
      }
      case  5: {
        if ("layout/activity_add_money_by_code_input_0".equals(tag)) {
          return new ActivityAddMoneyByCodeInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_add_money_by_code_input is invalid. Received: ", tag));
      }
      case  6: {
        if ("layout/activity_add_money_by_code_success_0".equals(tag)) {
          return new ActivityAddMoneyByCodeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_add_money_by_code_success is invalid. Received: ", tag));
      }
      case  7: {
        if ("layout/activity_add_money_new_0".equals(tag)) {
          return new ActivityAddMoneyNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_add_money_new is invalid. Received: ", tag));
      }
      case  8: {
        if ("layout/activity_add_money_with_qr_0".equals(tag)) {
          return new ActivityAddMoneyWithQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_add_money_with_qr is invalid. Received: ", tag));
      }
      case  9: {
        if ("layout/activity_bakong_wallet_link_0".equals(tag)) {
          return new ActivityBakongWalletLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_bakong_wallet_link is invalid. Received: ", tag));
      }
      case  10: {
        if ("layout/activity_card_information_0".equals(tag)) {
          return new ActivityCardInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_card_information is invalid. Received: ", tag));
      }
      case  11: {
        if ("layout/activity_change_pin_0".equals(tag)) {
          return new ActivityChangePinBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_change_pin is invalid. Received: ", tag));
      }
      case  12: {
        if ("layout/activity_close_account_introduction_0".equals(tag)) {
          return new ActivityCloseAccountIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_close_account_introduction is invalid. Received: ", tag));
      }
      case  13: {
        if ("layout/activity_close_account_reason_new_0".equals(tag)) {
          return new ActivityCloseAccountReasonNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_close_account_reason_new is invalid. Received: ", tag));
      }
      case  14: {
        if ("layout/activity_confirm_pin_0".equals(tag)) {
          return new ActivityConfirmPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_confirm_pin is invalid. Received: ", tag));
      }
      // activity_customer_home and activity_customer_home_new are separate layouts with their own
      // ids, tags and bindings. A view tagged for one is rejected by the other's case.
      case  15: {
        if ("layout/activity_customer_home_0".equals(tag)) {
          return new ActivityCustomerHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_customer_home is invalid. Received: ", tag));
      }
      case  16: {
        if ("layout/activity_customer_home_new_0".equals(tag)) {
          return new ActivityCustomerHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_customer_home_new is invalid. Received: ", tag));
      }
      case  17: {
        if ("layout/activity_edit_favorite_0".equals(tag)) {
          return new ActivityEditFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_edit_favorite is invalid. Received: ", tag));
      }
      case  18: {
        if ("layout/activity_edit_information_0".equals(tag)) {
          return new ActivityEditInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_edit_information is invalid. Received: ", tag));
      }
      case  19: {
        if ("layout/activity_favorite_0".equals(tag)) {
          return new ActivityFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_favorite is invalid. Received: ", tag));
      }
      // The tag must match the layout name exactly as spelled, including "sideof". Matching is
      // exact on every character and on case.
      case  20: {
        if ("layout/activity_front_sideof_idcard_0".equals(tag)) {
          return new ActivityFrontSideofIdcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_front_sideof_idcard is invalid. Received: ", tag));
      }
      case  21: {
        if ("layout/activity_in_app_feedback_0".equals(tag)) {
          return new ActivityInAppFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_in_app_feedback is invalid. Received: ", tag));
      }
      case  22: {
        if ("layout/activity_in_app_feedback_success_0".equals(tag)) {
          return new ActivityInAppFeedbackSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_in_app_feedback_success is invalid. Received: ", tag));
      }
      case  23: {
        if ("layout/activity_input_name_0".equals(tag)) {
          return new ActivityInputNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_input_name is invalid. Received: ", tag));
      }
      case  24: {
        if ("layout/activity_kyc_benefit_0".equals(tag)) {
          return new ActivityKycBenefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_kyc_benefit is invalid. Received: ", tag));
      }
      case  25: {
        if ("layout/activity_kyc_information_input_0".equals(tag)) {
          return new ActivityKycInformationInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_kyc_information_input is invalid. Received: ", tag));
      }
      case  26: {
        if ("layout/activity_kyc_photo_0".equals(tag)) {
          return new ActivityKycPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_kyc_photo is invalid. Received: ", tag));
      }
      case  27: {
        if ("layout/activity_kyc_photo_confirm_0".equals(tag)) {
          return new ActivityKycPhotoConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_kyc_photo_confirm is invalid. Received: ", tag));
      }
      case  28: {
        if ("layout/activity_kyc_photo_selfie_0".equals(tag)) {
          return new ActivityKycPhotoSelfieBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_kyc_photo_selfie is invalid. Received: ", tag));
      }
      case  29: {
        if ("layout/activity_kyc_photo_selfie_confirm_0".equals(tag)) {
          return new ActivityKycPhotoSelfieConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_kyc_photo_selfie_confirm is invalid. Received: ", tag));
      }
      case  30: {
        if ("layout/activity_kyc_selfie_instruction_0".equals(tag)) {
          return new ActivityKycSelfieInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_kyc_selfie_instruction is invalid. Received: ", tag));
      }
      case  31: {
        if ("layout/activity_kyc_upgrade_account_0".equals(tag)) {
          return new ActivityKycUpgradeAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_kyc_upgrade_account is invalid. Received: ", tag));
      }
      case  32: {
        if ("layout/activity_language_selection_0".equals(tag)) {
          return new ActivityLanguageSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_language_selection is invalid. Received: ", tag));
      }
      case  33: {
        if ("layout/activity_learn_more_0".equals(tag)) {
          return new ActivityLearnMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_learn_more is invalid. Received: ", tag));
      }
      case  34: {
        if ("layout/activity_link_wallet_0".equals(tag)) {
          return new ActivityLinkWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_link_wallet is invalid. Received: ", tag));
      }
      case  35: {
        if ("layout/activity_link_wallet_introduction_0".equals(tag)) {
          return new ActivityLinkWalletIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_link_wallet_introduction is invalid. Received: ", tag));
      }
      case  36: {
        if ("layout/activity_link_wallet_loading_0".equals(tag)) {
          return new ActivityLinkWalletLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_link_wallet_loading is invalid. Received: ", tag));
      }
      case  37: {
        if ("layout/activity_link_wallet_set_daily_limit_0".equals(tag)) {
          return new ActivityLinkWalletSetDailyLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_link_wallet_set_daily_limit is invalid. Received: ", tag));
      }
      case  38: {
        if ("layout/activity_link_wallet_success_0".equals(tag)) {
          return new ActivityLinkWalletSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_link_wallet_success is invalid. Received: ", tag));
      }
      case  39: {
        if ("layout/activity_loan_request_submitted_0".equals(tag)) {
          return new ActivityLoanRequestSubmittedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_loan_request_submitted is invalid. Received: ", tag));
      }
      case  40: {
        if ("layout/activity_loan_status_viewer_0".equals(tag)) {
          return new ActivityLoanStatusViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_loan_status_viewer is invalid. Received: ", tag));
      }
      case  41: {
        if ("layout/activity_lock_password_0".equals(tag)) {
          return new ActivityLockPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_lock_password is invalid. Received: ", tag));
      }
      case  42: {
        if ("layout/activity_login_pin_code_0".equals(tag)) {
          return new ActivityLoginPinCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_login_pin_code is invalid. Received: ", tag));
      }
      case  43: {
        if ("layout/activity_login_session_expire_0".equals(tag)) {
          return new ActivityLoginSessionExpireBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_login_session_expire is invalid. Received: ", tag));
      }
      case  44: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_main is invalid. Received: ", tag));
      }
      case  45: {
        if ("layout/activity_merchant_loading_skeleton_0".equals(tag)) {
          return new ActivityMerchantLoadingSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_merchant_loading_skeleton is invalid. Received: ", tag));
      }
      case  46: {
        if ("layout/activity_mini_app_0".equals(tag)) {
          return new ActivityMiniAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_mini_app is invalid. Received: ", tag));
      }
      case  47: {
        if ("layout/activity_mission_game_0".equals(tag)) {
          return new ActivityMissionGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_mission_game is invalid. Received: ", tag));
      }
      case  48: {
        if ("layout/activity_money_drop_confirm_0".equals(tag)) {
          return new ActivityMoneyDropConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_money_drop_confirm is invalid. Received: ", tag));
      }
      case  49: {
        if ("layout/activity_money_drop_fill_up_0".equals(tag)) {
          return new ActivityMoneyDropFillUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_money_drop_fill_up is invalid. Received: ", tag));
      }
      // This is the last id handled here. Ids above 50 fall through to the null return.
      case  50: {
        if ("layout/activity_money_drop_gift_history_0".equals(tag)) {
          return new ActivityMoneyDropGiftHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for activity_money_drop_gift_history is invalid. Received: ", tag));
      }
    }
    // This line is reached only for ids outside 1 to 50. An unknown id yields null, while a known
    // id with a bad tag throws, so the two outcomes stay distinguishable.
    return null;
  }

}
