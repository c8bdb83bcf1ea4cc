package kh.com.truemoney.truemoneymobile;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kh.com.truemoney.truemoneymobile.databinding.FragmentProfileBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.FragmentRateBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.FragmentRecentAdvanceBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.FragmentRecentLoanBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.FragmentTransactionReceiptBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.FragmentVoucherApplyBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.FragmentVoucherApplyNoUiBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemAddMoneyBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemAddMoneyKhqrBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemAvailableConnectAppBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemBlankBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemCategoryBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemCloseAccountDescriptionBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemCloseAccountReasonBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemDisplayInfoReviewInformationBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemDoMoreBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemExpandBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemFavoriteBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemFavoriteHeaderBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemHomeHighlightBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemHomeHighlightSkeletonBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemHomeServiceBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemHomeServiceSkeletonBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemHorizontalRecentQrBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemInstantWinPrizeBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemKhqrBankBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemLanguageSelectionBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemOccupationBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemPartnerBankBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemReceiptBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemRecentAdvanceSkeletonBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemRecentAdvancesBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemSelectProvinceBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemServiceSuccessBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemSpecialServiceSuccessAdditionTrueCodeBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemSpecialServiceSuccessExchangeDeductionBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemSpecialServiceSuccessTrueCodeBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemSpinnerReviewInformationBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemTransactionBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemTransactionLoadingFooterBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemVerificationTypeBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemVerticalRecentQrBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemVirtualCardInfoBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemVoucherBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemVoucherPopUpBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ItemVoucherServiceBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutAccountCloseConfirmationBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutAccountRestrictionsBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutActionDialogBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutAddMoneyByCodeTypeBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps an internal layout id to its binding class. Each id from 101 to 150 is paired with
   * exactly one tag string and one BindingImpl class. The view's tag must match that string
   * exactly or the call throws. Because the method is private, only this class can call it, and
   * the caller decides which ids reach it.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids are contiguous and ascending, one per imported binding class. If you add a layout, you
    // need a new id, a matching tag literal and the matching constructor all in one case. If any
    // of the three is out of step, the wrong binding is built or the call throws for a valid view.
    switch(internalId) {
      // A tag is accepted only in the form "layout/" + layout name + "_0". There is no prefix or
      // pattern matching, so a tag with any other suffix or folder part is rejected.
      case  101: {
        // The constant is on the left of equals, so a null tag returns false and leads to the
        // IllegalArgumentException below, not a NullPointerException. A tag that is not a String
        // also fails equals, because tag is typed Object. The same holds for every case.
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        // The message names the layout and prints the tag that was received. A null tag shows as
        // "null" through string concatenation, so a view without a tag is easy to tell from a view
        // with the wrong one.
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_rate_0".equals(tag)) {
          return new FragmentRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rate is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_recent_advance_0".equals(tag)) {
          return new FragmentRecentAdvanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_advance is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_recent_loan_0".equals(tag)) {
          return new FragmentRecentLoanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_loan is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_transaction_receipt_0".equals(tag)) {
          return new FragmentTransactionReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_receipt is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_voucher_apply_0".equals(tag)) {
          return new FragmentVoucherApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voucher_apply is invalid. Received: " + tag);
      }
      case  107: {
        // Equality is exact, so "fragment_voucher_apply_no_ui_0" never matches case 106, and
        // "fragment_voucher_apply_0" never matches here. Each view reaches only the binding for
        // its own id.
        if ("layout/fragment_voucher_apply_no_ui_0".equals(tag)) {
          return new FragmentVoucherApplyNoUiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voucher_apply_no_ui is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/item_add_money_0".equals(tag)) {
          return new ItemAddMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_money is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/item_add_money_khqr_0".equals(tag)) {
          return new ItemAddMoneyKhqrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_money_khqr is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/item_available_connect_app_0".equals(tag)) {
          return new ItemAvailableConnectAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_available_connect_app is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/item_blank_0".equals(tag)) {
          return new ItemBlankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blank is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/item_close_account_description_0".equals(tag)) {
          return new ItemCloseAccountDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_close_account_description is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/item_close_account_reason_0".equals(tag)) {
          return new ItemCloseAccountReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_close_account_reason is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/item_display_info_review_information_0".equals(tag)) {
          return new ItemDisplayInfoReviewInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_display_info_review_information is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/item_do_more_0".equals(tag)) {
          return new ItemDoMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_do_more is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/item_expand_0".equals(tag)) {
          return new ItemExpandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expand is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/item_favorite_0".equals(tag)) {
          return new ItemFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite is invalid. Received: " + tag);
      }
      case  119: {
        // "item_favorite_header_0" and "item_favorite_0" (case 118) share a prefix but match only
        // their own case, because the comparison is whole-string.
        if ("layout/item_favorite_header_0".equals(tag)) {
          return new ItemFavoriteHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_header is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/item_home_highlight_0".equals(tag)) {
          return new ItemHomeHighlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_highlight is invalid. Received: " + tag);
      }
      case  121: {
        // Like item_home_highlight (case 120), this skeleton layout has its own id and binding
        // class. A view tagged for one is rejected under the other's id.
        if ("layout/item_home_highlight_skeleton_0".equals(tag)) {
          return new ItemHomeHighlightSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_highlight_skeleton is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/item_home_service_0".equals(tag)) {
          return new ItemHomeServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_service is invalid. Received: " + tag);
      }
      case  123: {
        // The service skeleton follows the same rule as the highlight skeleton: its tag carries
        // the "_skeleton" part, and the plain item_home_service tag belongs only to case 122.
        if ("layout/item_home_service_skeleton_0".equals(tag)) {
          return new ItemHomeServiceSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_service_skeleton is invalid. Received: " + tag);
      }
      case  124: {
        // This tag has two underscores before the 0 because the layout name itself ends in an
        // underscore (item_horizontal_recent_qr_) and the suffix "_0" is added after it. Keep both
        // underscores, or this case will always throw.
        if ("layout/item_horizontal_recent_qr__0".equals(tag)) {
          return new ItemHorizontalRecentQrBindingImpl(component, view);
        }
        // The layout name in this message ends in an underscore to match the tag above. The
        // message text has no effect on matching.
        throw new IllegalArgumentException("The tag for item_horizontal_recent_qr_ is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/item_instant_win_prize_0".equals(tag)) {
          return new ItemInstantWinPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_win_prize is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/item_khqr_bank_0".equals(tag)) {
          return new ItemKhqrBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_khqr_bank is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/item_language_selection_0".equals(tag)) {
          return new ItemLanguageSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language_selection is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/item_occupation_0".equals(tag)) {
          return new ItemOccupationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_occupation is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/item_partner_bank_0".equals(tag)) {
          return new ItemPartnerBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_partner_bank is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/item_receipt_0".equals(tag)) {
          return new ItemReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_receipt is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/item_recent_advance_skeleton_0".equals(tag)) {
          return new ItemRecentAdvanceSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_advance_skeleton is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/item_recent_advances_0".equals(tag)) {
          return new ItemRecentAdvancesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_advances is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/item_select_province_0".equals(tag)) {
          return new ItemSelectProvinceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_province is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/item_service_success_0".equals(tag)) {
          return new ItemServiceSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_success is invalid. Received: " + tag);
      }
      case  135: {
        // Three special service success layouts share the prefix "item_special_service_success_".
        // Each tag is compared whole, so their order in the switch does not change which one
        // matches.
        if ("layout/item_special_service_success_addition_true_code_0".equals(tag)) {
          return new ItemSpecialServiceSuccessAdditionTrueCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_service_success_addition_true_code is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/item_special_service_success_exchange_deduction_0".equals(tag)) {
          return new ItemSpecialServiceSuccessExchangeDeductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_service_success_exchange_deduction is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/item_special_service_success_true_code_0".equals(tag)) {
          return new ItemSpecialServiceSuccessTrueCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_service_success_true_code is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/item_spinner_review_information_0".equals(tag)) {
          return new ItemSpinnerReviewInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_review_information is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/item_transaction_0".equals(tag)) {
          return new ItemTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/item_transaction_loading_footer_0".equals(tag)) {
          return new ItemTransactionLoadingFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_loading_footer is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/item_verification_type_0".equals(tag)) {
          return new ItemVerificationTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_verification_type is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/item_vertical_recent_qr_0".equals(tag)) {
          return new ItemVerticalRecentQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vertical_recent_qr is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/item_virtual_card_info_0".equals(tag)) {
          return new ItemVirtualCardInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_virtual_card_info is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/item_voucher_0".equals(tag)) {
          return new ItemVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/item_voucher_pop_up_0".equals(tag)) {
          return new ItemVoucherPopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher_pop_up is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/item_voucher_service_0".equals(tag)) {
          return new ItemVoucherServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher_service is invalid. Received: " + tag);
      }
      case  147: {
        // From this id on, tags start with "layout/layout_", because these layout names begin with
        // "layout_". The first "layout/" is the fixed prefix that every tag carries.
        if ("layout/layout_account_close_confirmation_0".equals(tag)) {
          return new LayoutAccountCloseConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_close_confirmation is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/layout_account_restrictions_0".equals(tag)) {
          return new LayoutAccountRestrictionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_restrictions is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/layout_action_dialog_0".equals(tag)) {
          return new LayoutActionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_action_dialog is invalid. Received: " + tag);
      }
      case  150: {
        // This is the highest id handled here. An id of 151 or above returns null rather than
        // throwing.
        if ("layout/layout_add_money_by_code_type_0".equals(tag)) {
          return new LayoutAddMoneyByCodeTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_money_by_code_type is invalid. Received: " + tag);
      }
    }
    // Any internalId outside 101 to 150 skips every case and returns null instead of throwing.
    // Callers must handle a null binding. Only an id inside the range with a wrong tag raises an
    // exception.
    return null;
  }
}
