/*
 * Turns Android layout resource ids into data-binding objects, and turns tag strings back into
 * resource ids. A static SparseIntArray maps each R.layout id to a dense internal number from 1 to
 * 225. getDataBinder looks up that number, divides it into blocks of fifty to pick one of five
 * helper methods, and the helper compares the root view's tag with one exact string before it
 * builds the matching binding class or throws. The nested InnerLayoutIdLookup map works in the
 * other direction for getLayoutId, and InnerBrLookup holds the single binding-id name that
 * convertBrIdToString returns. Each table is filled in a static initializer, which the JVM runs
 * once when its owning class is first used, and collectDependencies adds one more mapper from the
 * base adapters library.
 */
package kh.com.truemoney.truemoneymobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
import kh.com.truemoney.truemoneymobile.databinding.ActivitySelroMexScreenBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivitySendAndTransferBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityServiceSuccessBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivitySetupPinActivityBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivitySkipVerificationBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivitySplash2BindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivitySplashBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityTransactionBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityTrueCodeInputBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityTrueCodeSuccessBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityVirtualCardBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ActivityVoucherListBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.BottomSheetCreateFavoriteBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.BottomSheetFavoriteBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.BottomSheetProvinceInfoBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.BottomSheetRecentQrBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.BottomSheetVoucherDetailBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.BottomSheetVoucherServiceBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.DialogConfirmTrueCodeBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.DialogFragmentWonInstantPrizeBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.DialogHighlightDetailBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.DialogTrueCustomBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.FragmentExchangeBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.FragmentHomeBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.FragmentInboxBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.FragmentKycPhotoBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.FragmentProfileBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.FragmentRateBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.FragmentRecentAdvanceBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.FragmentRecentLoanBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.FragmentTransactionReceiptBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.FragmentVoucherApplyBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.FragmentVoucherApplyNoUiBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.GroupItemBindingImpl;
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
import kh.com.truemoney.truemoneymobile.databinding.ItemFavoriteCategoryBindingImpl;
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
import kh.com.truemoney.truemoneymobile.databinding.ItemTrueCodeTypeBindingImpl;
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
import kh.com.truemoney.truemoneymobile.databinding.LayoutAlertActionDialogBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutBottomSheetTransactionBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutBtnLoadingLayoutBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutConfirmTrueCodeOrIrThBottomSheetBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutDialogCrossCurrencyBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutEditTextAmountMoneyDropBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutEditTextPhoneNumberBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutErrorDialogBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutErrorHeaderBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutErrorPageBindingImpl;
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
import kh.com.truemoney.truemoneymobile.databinding.LayoutTopInformationViewBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutTransactionReceiptViewBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutTrueButtonBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutTrueCellBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutTrueCodeTypeBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutTrueDropDownBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutTrueInputBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutTrueOutlineEditTextBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutTrueToolBarBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutVerificationTypeBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutVoucherGiftDialogBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutVoucherViewBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ViewPinDisplayBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ViewPinInputBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ViewSecurityPromiseBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ViewSinglePinBindingImpl;

/**
 * Instances carry no fields of their own. Every table is static, so creating several mappers
 * repeats no work and all of them read the same lookup data. The overridden methods are the only
 * entry points. The five internalGetViewDataBinding helpers are private and are reached only
 * through the single-view getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
   * put, and getDataBinder treats only values above 0 as known layouts. A layout numbered 0 would
   * look exactly like a missing one and would always get null. For example, an unlisted resource
   * id gives 0 and stops at that check, while this layout gives 1 and goes on to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYABOUTUSWEB = 1;

  /**
   * The values are dense and gapless from 1 to 223, one per layout, and each is unique. A
   * duplicate would make two layouts share one index, so whatever is stored under it last would
   * shadow the other.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTDETAIL = 2;

  /**
   * Up to 216 the constants follow the alphabetical order of their names, and the value is just
   * the position in that order. The seven layouts added after that (217 to 223) are appended at
   * the end.
   */
  private static final int LAYOUT_ACTIVITYACTIVATECARD = 3;

  /**
   * Each constant is in effect written twice: once as the value stored against its resource id in
   * the static block, and once as a bare number in a case label. The case label is the literal 4,
   * not this name, so nothing catches a mismatch if only one side is edited.
   */
  private static final int LAYOUT_ACTIVITYACTIVATEPIN = 4;

  private static final int LAYOUT_ACTIVITYADDMONEYBYCODEINPUT = 5;

  /**
   * The block comes from the value alone. For 6, integer division gives (6 - 1) / 50 = 0, so the
   * view goes to internalGetViewDataBinding0, where case 6 checks for the tag
   * "layout/activity_add_money_by_code_success_0".
   */
  private static final int LAYOUT_ACTIVITYADDMONEYBYCODESUCCESS = 6;

  /**
   * The add-money activities at 5 to 8 follow name order after the shared "activity_add_money_"
   * prefix: by_code_input, by_code_success, new, with_qr. The deciding letters are b, b, n and w,
   * and the two by_code names are then split by input before success.
   */
  private static final int LAYOUT_ACTIVITYADDMONEYNEW = 7;

  private static final int LAYOUT_ACTIVITYADDMONEYWITHQR = 8;

  /**
   * Suppose two constants shared the value 9. Both resource ids would map to 9 and reach the same
   * case 9. That case checks for one tag only, so the other layout would always end in
   * IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYBAKONGWALLETLINK = 9;

  private static final int LAYOUT_ACTIVITYCARDINFORMATION = 10;

  private static final int LAYOUT_ACTIVITYCHANGEPIN = 11;

  private static final int LAYOUT_ACTIVITYCLOSEACCOUNTINTRODUCTION = 12;

  private static final int LAYOUT_ACTIVITYCLOSEACCOUNTREASONNEW = 13;

  private static final int LAYOUT_ACTIVITYCONFIRMPIN = 14;

  /**
   * activity_customer_home (15) and activity_customer_home_new (16) are separate layouts with
   * separate numbers, tags and binding classes. The suffix is part of the name, so case 16 expects
   * "layout/activity_customer_home_new_0" and rejects a view tagged for 15.
   */
  private static final int LAYOUT_ACTIVITYCUSTOMERHOME = 15;

  private static final int LAYOUT_ACTIVITYCUSTOMERHOMENEW = 16;

  private static final int LAYOUT_ACTIVITYEDITFAVORITE = 17;

  private static final int LAYOUT_ACTIVITYEDITINFORMATION = 18;

  private static final int LAYOUT_ACTIVITYFAVORITE = 19;

  private static final int LAYOUT_ACTIVITYFRONTSIDEOFIDCARD = 20;

  /**
   * activity_in_app_feedback is 21 and its _success variant is 22. The shorter name comes first
   * because a name sorts before any longer name that it is a prefix of.
   */
  private static final int LAYOUT_ACTIVITYINAPPFEEDBACK = 21;

  private static final int LAYOUT_ACTIVITYINAPPFEEDBACKSUCCESS = 22;

  private static final int LAYOUT_ACTIVITYINPUTNAME = 23;

  private static final int LAYOUT_ACTIVITYKYCBENEFIT = 24;

  private static final int LAYOUT_ACTIVITYKYCINFORMATIONINPUT = 25;

  /**
   * The four KYC photo layouts take 26 to 29 in name order: activity_kyc_photo, then _confirm,
   * then _selfie, then _selfie_confirm. Each longer name sorts after its own prefix.
   */
  private static final int LAYOUT_ACTIVITYKYCPHOTO = 26;

  private static final int LAYOUT_ACTIVITYKYCPHOTOCONFIRM = 27;

  private static final int LAYOUT_ACTIVITYKYCPHOTOSELFIE = 28;

  private static final int LAYOUT_ACTIVITYKYCPHOTOSELFIECONFIRM = 29;

  private static final int LAYOUT_ACTIVITYKYCSELFIEINSTRUCTION = 30;

  private static final int LAYOUT_ACTIVITYKYCUPGRADEACCOUNT = 31;

  private static final int LAYOUT_ACTIVITYLANGUAGESELECTION = 32;

  private static final int LAYOUT_ACTIVITYLEARNMORE = 33;

  /**
   * The five link-wallet layouts take 34 to 38. Bare activity_link_wallet comes first as the
   * prefix of the others, then _introduction, _loading, _set_daily_limit and _success by their
   * first differing letter.
   */
  private static final int LAYOUT_ACTIVITYLINKWALLET = 34;

  private static final int LAYOUT_ACTIVITYLINKWALLETINTRODUCTION = 35;

  private static final int LAYOUT_ACTIVITYLINKWALLETLOADING = 36;

  private static final int LAYOUT_ACTIVITYLINKWALLETSETDAILYLIMIT = 37;

  private static final int LAYOUT_ACTIVITYLINKWALLETSUCCESS = 38;

  private static final int LAYOUT_ACTIVITYLOANREQUESTSUBMITTED = 39;

  private static final int LAYOUT_ACTIVITYLOANSTATUSVIEWER = 40;

  private static final int LAYOUT_ACTIVITYLOCKPASSWORD = 41;

  private static final int LAYOUT_ACTIVITYLOGINPINCODE = 42;

  private static final int LAYOUT_ACTIVITYLOGINSESSIONEXPIRE = 43;

  /**
   * 44 lies well inside the first block: (44 - 1) / 50 = 0. activity_main is therefore handled by
   * internalGetViewDataBinding0 at case 44.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 44;

  private static final int LAYOUT_ACTIVITYMERCHANTLOADINGSKELETON = 45;

  private static final int LAYOUT_ACTIVITYMINIAPP = 46;

  private static final int LAYOUT_ACTIVITYMISSIONGAME = 47;

  /**
   * The money-drop layouts run from 48 to 53 and cross a block boundary. 48, 49 and 50 go to
   * internalGetViewDataBinding0, while 51, 52 and 53 go to internalGetViewDataBinding1, because 50
   * is the last value for which (id - 1) / 50 is 0.
   */
  private static final int LAYOUT_ACTIVITYMONEYDROPCONFIRM = 48;

  private static final int LAYOUT_ACTIVITYMONEYDROPFILLUP = 49;

  /**
   * 50 is the last number of the first block: (50 - 1) / 50 = 0. It still belongs to
   * internalGetViewDataBinding0, whose final case is 50.
   */
  private static final int LAYOUT_ACTIVITYMONEYDROPGIFTHISTORY = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1 exactly. The gift-reveal layout is handled by
   * internalGetViewDataBinding1, even though its name sits next to 50 in the first helper.
   */
  private static final int LAYOUT_ACTIVITYMONEYDROPGIFTREVEAL = 51;

  private static final int LAYOUT_ACTIVITYMONEYDROPRESULT = 52;

  private static final int LAYOUT_ACTIVITYMONEYDROPTOUR = 53;

  /**
   * Money exchange uses 54 to 56: the bare name, then _confirm, then _success. All three are in
   * block 1, since 53 / 50 and 55 / 50 both give 1.
   */
  private static final int LAYOUT_ACTIVITYMONEYEXCHANGE = 54;

  private static final int LAYOUT_ACTIVITYMONEYEXCHANGECONFIRM = 55;

  private static final int LAYOUT_ACTIVITYMONEYEXCHANGESUCCESS = 56;

  private static final int LAYOUT_ACTIVITYMYKHQRCODE = 57;

  private static final int LAYOUT_ACTIVITYOPERATIONCOMPLETED = 58;

  private static final int LAYOUT_ACTIVITYOTPSCREEN = 59;

  private static final int LAYOUT_ACTIVITYPERSONALLOANDASHBOARD = 60;

  private static final int LAYOUT_ACTIVITYPERSONALLOANONBOARDING = 61;

  private static final int LAYOUT_ACTIVITYPROFILEIMAGE = 62;

  private static final int LAYOUT_ACTIVITYRECENTADVANCE = 63;

  private static final int LAYOUT_ACTIVITYRECENTLOAN = 64;

  private static final int LAYOUT_ACTIVITYRECENTQR = 65;

  private static final int LAYOUT_ACTIVITYREGISTERPHONE = 66;

  private static final int LAYOUT_ACTIVITYREGISTRATIONCOMPLETED = 67;

  /**
   * Repay-loan uses 68 to 70. The order confirm, input, success comes from the letters c, i and s,
   * not from any order of screens.
   */
  private static final int LAYOUT_ACTIVITYREPAYLOANCONFIRM = 68;

  private static final int LAYOUT_ACTIVITYREPAYLOANINPUT = 69;

  private static final int LAYOUT_ACTIVITYREPAYLOANSUCCESS = 70;

  private static final int LAYOUT_ACTIVITYREQUESTAPPROVED = 71;

  private static final int LAYOUT_ACTIVITYREQUESTINGLOAN = 72;

  private static final int LAYOUT_ACTIVITYREVIEWINFORMATION = 73;

  /**
   * Values 74 to 76 cover the three salary-advance layouts. They fall in block 1 because (74 - 1)
   * / 50 and (76 - 1) / 50 both give 1.
   */
  private static final int LAYOUT_ACTIVITYSALARYADVANCELOANDETAIL = 74;

  private static final int LAYOUT_ACTIVITYSALARYADVANCEREQUEST = 75;

  private static final int LAYOUT_ACTIVITYSALARYADVANCETOUR = 76;

  private static final int LAYOUT_ACTIVITYSCAN = 77;

  private static final int LAYOUT_ACTIVITYSENDANDTRANSFER = 78;

  private static final int LAYOUT_ACTIVITYSERVICESUCCESS = 79;

  private static final int LAYOUT_ACTIVITYSETUPPINACTIVITY = 80;

  private static final int LAYOUT_ACTIVITYSKIPVERIFICATION = 81;

  /**
   * activity_splash (82) comes before activity_splash2 (83) because a name sorts before any longer
   * name that starts with it. Each has its own tag, so "layout/activity_splash_0" does not satisfy
   * case 83.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 82;

  private static final int LAYOUT_ACTIVITYSPLASH2 = 83;

  private static final int LAYOUT_ACTIVITYTRANSACTION = 84;

  /**
   * 85 is registered against resource activity_upgrade_kyc_screen, and its tag check expects
   * "layout/activity_upgrade_kyc_screen_0". On a match, case 85 constructs
   * ActivitySelroMexScreenBindingImpl. When tracing this entry, follow the number, because the
   * class name and the layout name differ.
   */
  private static final int LAYOUT_ACTIVITYUPGRADEKYCSCREEN = 85;

  private static final int LAYOUT_ACTIVITYVIRTUALCARD = 86;

  private static final int LAYOUT_ACTIVITYVOUCHERLIST = 87;

  /**
   * 88 starts the bottom_sheet_ group. Groups follow one another only because the names sort that
   * way. The number carries no meaning about what kind of layout it is.
   */
  private static final int LAYOUT_BOTTOMSHEETCREATEFAVORITE = 88;

  private static final int LAYOUT_BOTTOMSHEETFAVORITE = 89;

  private static final int LAYOUT_BOTTOMSHEETPROVINCEINFO = 90;

  private static final int LAYOUT_BOTTOMSHEETRECENTQR = 91;

  private static final int LAYOUT_BOTTOMSHEETVOUCHERDETAIL = 92;

  private static final int LAYOUT_BOTTOMSHEETVOUCHERSERVICE = 93;

  /**
   * The dialog_ layouts take 94 to 96. dialog_confirm_true_code is numbered 219 in the appended
   * run instead of sitting in this group, which does not matter because lookup never uses
   * position.
   */
  private static final int LAYOUT_DIALOGFRAGMENTWONINSTANTPRIZE = 94;

  private static final int LAYOUT_DIALOGHIGHLIGHTDETAIL = 95;

  private static final int LAYOUT_DIALOGTRUECUSTOM = 96;

  /**
   * Fragment layouts run from 97 to 107 and span the boundary between blocks 1 and 2. 97 to 100 go
   * to internalGetViewDataBinding1, and 101 to 107 go to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTEXCHANGE = 97;

  private static final int LAYOUT_FRAGMENTHOME = 98;

  private static final int LAYOUT_FRAGMENTINBOX = 99;

  /**
   * 100 is the last value of block 1: (100 - 1) / 50 = 1. fragment_kyc_photo is handled by
   * internalGetViewDataBinding1, not by the helper that handles 101.
   */
  private static final int LAYOUT_FRAGMENTKYCPHOTO = 100;

  /**
   * 101 gives (101 - 1) / 50 = 2 and is the first case of internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTPROFILE = 101;

  private static final int LAYOUT_FRAGMENTRATE = 102;

  private static final int LAYOUT_FRAGMENTRECENTADVANCE = 103;

  private static final int LAYOUT_FRAGMENTRECENTLOAN = 104;

  private static final int LAYOUT_FRAGMENTTRANSACTIONRECEIPT = 105;

  private static final int LAYOUT_FRAGMENTVOUCHERAPPLY = 106;

  private static final int LAYOUT_FRAGMENTVOUCHERAPPLYNOUI = 107;

  /**
   * The item_ layouts take 108 to 146, all inside block 2. That block's range, 101 to 150, also
   * holds the last fragment layouts and the first four layout_ layouts.
   */
  private static final int LAYOUT_ITEMADDMONEY = 108;

  private static final int LAYOUT_ITEMADDMONEYKHQR = 109;

  private static final int LAYOUT_ITEMAVAILABLECONNECTAPP = 110;

  /**
   * item_blank, 111, gets a binding like any other entry. Its case builds ItemBlankBindingImpl
   * once the tag "layout/item_blank_0" matches.
   */
  private static final int LAYOUT_ITEMBLANK = 111;

  private static final int LAYOUT_ITEMCATEGORY = 112;

  private static final int LAYOUT_ITEMCLOSEACCOUNTDESCRIPTION = 113;

  private static final int LAYOUT_ITEMCLOSEACCOUNTREASON = 114;

  private static final int LAYOUT_ITEMDISPLAYINFOREVIEWINFORMATION = 115;

  private static final int LAYOUT_ITEMDOMORE = 116;

  private static final int LAYOUT_ITEMEXPAND = 117;

  /**
   * item_favorite (118) and item_favorite_header (119) sit next to each other, while
   * item_favorite_category is numbered 221 in the appended run. A number only needs to be unique
   * and to match its case label; it need not follow name order.
   */
  private static final int LAYOUT_ITEMFAVORITE = 118;

  private static final int LAYOUT_ITEMFAVORITEHEADER = 119;

  private static final int LAYOUT_ITEMHOMEHIGHLIGHT = 120;

  private static final int LAYOUT_ITEMHOMEHIGHLIGHTSKELETON = 121;

  private static final int LAYOUT_ITEMHOMESERVICE = 122;

  private static final int LAYOUT_ITEMHOMESERVICESKELETON = 123;

  /**
   * The resource name item_horizontal_recent_qr_ ends in an underscore, so its tag ends in two:
   * "layout/item_horizontal_recent_qr__0". Dropping either underscore makes case 124 throw.
   */
  private static final int LAYOUT_ITEMHORIZONTALRECENTQR = 124;

  private static final int LAYOUT_ITEMINSTANTWINPRIZE = 125;

  private static final int LAYOUT_ITEMKHQRBANK = 126;

  private static final int LAYOUT_ITEMLANGUAGESELECTION = 127;

  private static final int LAYOUT_ITEMOCCUPATION = 128;

  private static final int LAYOUT_ITEMPARTNERBANK = 129;

  private static final int LAYOUT_ITEMRECEIPT = 130;

  /**
   * item_recent_advance_skeleton (131) comes before item_recent_advances (132). After the shared
   * "item_recent_advance", the underscore sorts before the letter s.
   */
  private static final int LAYOUT_ITEMRECENTADVANCESKELETON = 131;

  private static final int LAYOUT_ITEMRECENTADVANCES = 132;

  private static final int LAYOUT_ITEMSELECTPROVINCE = 133;

  private static final int LAYOUT_ITEMSERVICESUCCESS = 134;

  /**
   * The three item_special_service_success_ layouts take 135 to 137, ordered addition, exchange,
   * true_code by their first letters a, e and t.
   */
  private static final int LAYOUT_ITEMSPECIALSERVICESUCCESSADDITIONTRUECODE = 135;

  private static final int LAYOUT_ITEMSPECIALSERVICESUCCESSEXCHANGEDEDUCTION = 136;

  private static final int LAYOUT_ITEMSPECIALSERVICESUCCESSTRUECODE = 137;

  private static final int LAYOUT_ITEMSPINNERREVIEWINFORMATION = 138;

  /**
   * item_transaction is 139 and item_transaction_loading_footer is 140. The two tags differ, so a
   * footer view cannot be bound as a transaction row.
   */
  private static final int LAYOUT_ITEMTRANSACTION = 139;

  private static final int LAYOUT_ITEMTRANSACTIONLOADINGFOOTER = 140;

  private static final int LAYOUT_ITEMVERIFICATIONTYPE = 141;

  private static final int LAYOUT_ITEMVERTICALRECENTQR = 142;

  private static final int LAYOUT_ITEMVIRTUALCARDINFO = 143;

  private static final int LAYOUT_ITEMVOUCHER = 144;

  private static final int LAYOUT_ITEMVOUCHERPOPUP = 145;

  private static final int LAYOUT_ITEMVOUCHERSERVICE = 146;

  /**
   * The layout_ names begin at 147. The first four (147 to 150) sit in
   * internalGetViewDataBinding2; the rest, from 151 on, move to internalGetViewDataBinding3 and 4.
   */
  private static final int LAYOUT_LAYOUTACCOUNTCLOSECONFIRMATION = 147;

  private static final int LAYOUT_LAYOUTACCOUNTRESTRICTIONS = 148;

  private static final int LAYOUT_LAYOUTACTIONDIALOG = 149;

  /**
   * 150 is the last value of block 2: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_LAYOUTADDMONEYBYCODETYPE = 150;

  /**
   * 151 gives (151 - 1) / 50 = 3 and is the first case of internalGetViewDataBinding3.
   */
  private static final int LAYOUT_LAYOUTALERTACTIONDIALOG = 151;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETTRANSACTION = 152;

  private static final int LAYOUT_LAYOUTBTNLOADINGLAYOUT = 153;

  private static final int LAYOUT_LAYOUTCONFIRMTRUECODEORIRTHBOTTOMSHEET = 154;

  private static final int LAYOUT_LAYOUTDIALOGCROSSCURRENCY = 155;

  private static final int LAYOUT_LAYOUTEDITTEXTAMOUNTMONEYDROP = 156;

  private static final int LAYOUT_LAYOUTEDITTEXTPHONENUMBER = 157;

  /**
   * layout_error_dialog is 158. The related layout_error_header and layout_error_page would come
   * right after it by name, but they are numbered 225 and 224 at the end of the table.
   */
  private static final int LAYOUT_LAYOUTERRORDIALOG = 158;

  private static final int LAYOUT_LAYOUTGIFTHISTORYITEM = 159;

  private static final int LAYOUT_LAYOUTGIFTHISTORYITEMSKELETON = 160;

  private static final int LAYOUT_LAYOUTINSTANTWINBOX = 161;

  private static final int LAYOUT_LAYOUTINSTANTWINFLOATINGBUTTON = 162;

  private static final int LAYOUT_LAYOUTINSTANTWINPRIZELIST = 163;

  /**
   * layout_internet_connection (164) comes before layout_internet_connectivity (165): after
   * "connecti", o sorts before v. The two share no tag, so each case rejects a view tagged for the
   * other.
   */
  private static final int LAYOUT_LAYOUTINTERNETCONNECTION = 164;

  private static final int LAYOUT_LAYOUTINTERNETCONNECTIVITY = 165;

  private static final int LAYOUT_LAYOUTITEMADDMONEYBYCODETYPE = 166;

  private static final int LAYOUT_LAYOUTITEMAMOUNTREQUESTADVANCE = 167;

  private static final int LAYOUT_LAYOUTITEMCONFIRMPAYMENT = 168;

  private static final int LAYOUT_LAYOUTITEMPERSONALLOANAMOUNT = 169;

  private static final int LAYOUT_LAYOUTITEMRECENTLOAN = 170;

  private static final int LAYOUT_LAYOUTITEMSUCCESSPAYMENT = 171;

  /**
   * layout_khqr (172) comes before layout_khqr_bank_list (173) because it is a prefix of it.
   */
  private static final int LAYOUT_LAYOUTKHQR = 172;

  private static final int LAYOUT_LAYOUTKHQRBANKLIST = 173;

  private static final int LAYOUT_LAYOUTLATEFEESALARYADVANCE = 174;

  private static final int LAYOUT_LAYOUTLOADING = 175;

  private static final int LAYOUT_LAYOUTLUCKYDRAWANIMATEDICON = 176;

  private static final int LAYOUT_LAYOUTOCCUPATIONLIST = 177;

  private static final int LAYOUT_LAYOUTONBOARDINGQRADDMONEY = 178;

  private static final int LAYOUT_LAYOUTONBOARDINGQRCODE = 179;

  private static final int LAYOUT_LAYOUTONBOARDINGUSECASE = 180;

  private static final int LAYOUT_LAYOUTONBOARDINGUSECASEVANNDA = 181;

  private static final int LAYOUT_LAYOUTONBOARDINGWALLET = 182;

  private static final int LAYOUT_LAYOUTOPTIONDIALOG = 183;

  private static final int LAYOUT_LAYOUTOTPDIGIT = 184;

  private static final int LAYOUT_LAYOUTPARTNERBANKLIST = 185;

  private static final int LAYOUT_LAYOUTPERSONALLOANDUEDATEINFO = 186;

  private static final int LAYOUT_LAYOUTPERSONALLOANLATEFEESINFORMATION = 187;

  /**
   * layout_otp_digit (184) and layout_pin_digit (188) are separate entries with separate binding
   * classes. Their numbers are apart only because other names sort between them.
   */
  private static final int LAYOUT_LAYOUTPINDIGIT = 188;

  private static final int LAYOUT_LAYOUTPROFILEBLOCK = 189;

  private static final int LAYOUT_LAYOUTPROFILEBOTTOMNAVIGATIONITEM = 190;

  private static final int LAYOUT_LAYOUTRECENTLOANBOTTOMSHEET = 191;

  private static final int LAYOUT_LAYOUTRECENTQRIMAGE = 192;

  private static final int LAYOUT_LAYOUTRECIPIENTSLISTITEM = 193;

  private static final int LAYOUT_LAYOUTRECIPIENTSLISTITEMSKELETON = 194;

  private static final int LAYOUT_LAYOUTREQUESTPERSONALLOANSUMMARY = 195;

  private static final int LAYOUT_LAYOUTSALARYADVANCESUMMARY = 196;

  private static final int LAYOUT_LAYOUTSAVEKHQR = 197;

  private static final int LAYOUT_LAYOUTSELECTPROVINCE = 198;

  private static final int LAYOUT_LAYOUTSHORTINFORMATIONBOTTOMSHEET = 199;

  /**
   * 200 is the last value of block 3: (200 - 1) / 50 = 3. layout_talking_text_view is the final
   * case of internalGetViewDataBinding3.
   */
  private static final int LAYOUT_LAYOUTTALKINGTEXTVIEW = 200;

  /**
   * 201 gives (201 - 1) / 50 = 4 and opens internalGetViewDataBinding4, the last helper.
   */
  private static final int LAYOUT_LAYOUTTOPINFORMATIONVIEW = 201;

  private static final int LAYOUT_LAYOUTTRANSACTIONRECEIPTVIEW = 202;

  /**
   * The layout_true_ family runs from 203 to 208, all in block 4. The separate
   * layout_true_code_type is numbered 223 in the appended run.
   */
  private static final int LAYOUT_LAYOUTTRUEBUTTON = 203;

  private static final int LAYOUT_LAYOUTTRUECELL = 204;

  private static final int LAYOUT_LAYOUTTRUEDROPDOWN = 205;

  private static final int LAYOUT_LAYOUTTRUEINPUT = 206;

  private static final int LAYOUT_LAYOUTTRUEOUTLINEEDITTEXT = 207;

  private static final int LAYOUT_LAYOUTTRUETOOLBAR = 208;

  /**
   * layout_verification_type (209) and item_verification_type (141) differ only in prefix. They
   * have different tags, numbers and binding classes, and they sit in different helpers.
   */
  private static final int LAYOUT_LAYOUTVERIFICATIONTYPE = 209;

  private static final int LAYOUT_LAYOUTVOUCHERGIFTDIALOG = 210;

  private static final int LAYOUT_LAYOUTVOUCHERVIEW = 211;

  /**
   * true_action_bar (212) and the view_ layouts after it close the name-ordered run. None starts
   * with layout_, but prefixes play no part in lookup.
   */
  private static final int LAYOUT_TRUEACTIONBAR = 212;

  private static final int LAYOUT_VIEWPINDISPLAY = 213;

  private static final int LAYOUT_VIEWPININPUT = 214;

  private static final int LAYOUT_VIEWSECURITYPROMISE = 215;

  /**
   * 216 ends the name-ordered run. Inserting a new layout in name order would change every later
   * value and its literal case label. Giving it the next free number, as the entries after this
   * one do, avoids that.
   */
  private static final int LAYOUT_VIEWSINGLEPIN = 216;

  /**
   * 217 begins the appended run. It still falls in block 4 because (217 - 1) / 50 = 4, so every
   * appended entry up to 250 is handled by internalGetViewDataBinding4.
   */
  private static final int LAYOUT_ACTIVITYTRUECODEINPUT = 217;

  private static final int LAYOUT_ACTIVITYTRUECODESUCCESS = 218;

  /**
   * dialog_confirm_true_code is 219. Its case in the last helper expects
   * "layout/dialog_confirm_true_code_0" and builds DialogConfirmTrueCodeBindingImpl.
   */
  private static final int LAYOUT_DIALOGCONFIRMTRUECODE = 219;

  /**
   * group_item (220) follows dialog_confirm_true_code (219) only because both are in the appended
   * run. In this run, number order says nothing about name order.
   */
  private static final int LAYOUT_GROUPITEM = 220;

  /**
   * By name, 221 would fall between 118 and 119, but it is reached the same way as any other
   * entry. Lookup goes through the resource id and the case label, never through position.
   */
  private static final int LAYOUT_ITEMFAVORITECATEGORY = 221;

  /**
   * 222 pairs in name with layout_true_code_type at 223. The two differ only in prefix, and each
   * has its own tag and case.
   */
  private static final int LAYOUT_ITEMTRUECODETYPE = 222;

  /**
   * This is the highest value, and it equals the number of constants (223). The capacity below
   * depends on that count.
   */
  private static final int LAYOUT_LAYOUTTRUECODETYPE = 223;

  /**
   * 224 follows 223, so the values run without gaps from 1 to 225. (224 - 1) / 50 = 4 keeps
   * layout_error_page in internalGetViewDataBinding4.
   */
  private static final int LAYOUT_LAYOUTERRORPAGE = 224;

  /**
   * 225 is the highest value and, with no gaps, also equals the number of constants. (225 - 1) /
   * 50 = 4 is the last block in getDataBinder's switch, and 25 more layouts, up to 250, would
   * still fit that helper.
   */
  private static final int LAYOUT_LAYOUTERRORHEADER = 225;

  /**
   * The initial capacity of 223 matches the number of layout constants, so filling one slot per
   * layout fits without the array growing. SparseIntArray still grows past this if more keys are
   * put, so a larger count would not fail; it would only reallocate. The field is static and
   * final, so one table is shared by every instance of the mapper. The reference cannot be
   * reassigned, but its contents can still be changed with put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(223);

  static {
    // Keys are R.layout resource ids and values are the internal numbers. SparseIntArray keeps its
    // keys sorted and finds them by binary search, so the order of these calls changes only the
    // cost of inserting, never what get returns.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_about_us_web, LAYOUT_ACTIVITYABOUTUSWEB);
    // Putting a resource id that is already present replaces its value instead of adding an entry,
    // and the later put wins. Each resource id must therefore appear once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_account_detail, LAYOUT_ACTIVITYACCOUNTDETAIL);
    // Every resource id put here also needs a case for its number in one of the helpers. A
    // resource id with a number but no case would pass the > 0 check and then get null from the
    // helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_activate_card, LAYOUT_ACTIVITYACTIVATECARD);
    // After this block the table is only read: getDataBinder calls get and never put. The mapping
    // stays as set here unless code in this class changes the private field.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_activate_pin, LAYOUT_ACTIVITYACTIVATEPIN);
    // Traced: get(R.layout.activity_add_money_by_code_input) returns 5, so the view goes to block
    // (5 - 1) / 50 = 0 and case 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_add_money_by_code_input, LAYOUT_ACTIVITYADDMONEYBYCODEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_add_money_by_code_success, LAYOUT_ACTIVITYADDMONEYBYCODESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_add_money_new, LAYOUT_ACTIVITYADDMONEYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_add_money_with_qr, LAYOUT_ACTIVITYADDMONEYWITHQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_bakong_wallet_link, LAYOUT_ACTIVITYBAKONGWALLETLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_card_information, LAYOUT_ACTIVITYCARDINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_change_pin, LAYOUT_ACTIVITYCHANGEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_close_account_introduction, LAYOUT_ACTIVITYCLOSEACCOUNTINTRODUCTION);
    // activity_close_account_reason_new maps to 13. The resource name keeps the _new suffix, and
    // so does the tag that case 13 expects.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_close_account_reason_new, LAYOUT_ACTIVITYCLOSEACCOUNTREASONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_confirm_pin, LAYOUT_ACTIVITYCONFIRMPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_customer_home, LAYOUT_ACTIVITYCUSTOMERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_customer_home_new, LAYOUT_ACTIVITYCUSTOMERHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_edit_favorite, LAYOUT_ACTIVITYEDITFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_edit_information, LAYOUT_ACTIVITYEDITINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_favorite, LAYOUT_ACTIVITYFAVORITE);
    // The resource name activity_front_sideof_idcard is matched as written. The R.layout field,
    // the tag string and case 20 all spell it the same way, and all three must change together if
    // it is renamed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_front_sideof_idcard, LAYOUT_ACTIVITYFRONTSIDEOFIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_in_app_feedback, LAYOUT_ACTIVITYINAPPFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_in_app_feedback_success, LAYOUT_ACTIVITYINAPPFEEDBACKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_input_name, LAYOUT_ACTIVITYINPUTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_kyc_benefit, LAYOUT_ACTIVITYKYCBENEFIT);
    // 25 is the KYC information input layout. Its binding is
    // ActivityKycInformationInputBindingImpl, built in the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_kyc_information_input, LAYOUT_ACTIVITYKYCINFORMATIONINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_kyc_photo, LAYOUT_ACTIVITYKYCPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_kyc_photo_confirm, LAYOUT_ACTIVITYKYCPHOTOCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_kyc_photo_selfie, LAYOUT_ACTIVITYKYCPHOTOSELFIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_kyc_photo_selfie_confirm, LAYOUT_ACTIVITYKYCPHOTOSELFIECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_kyc_selfie_instruction, LAYOUT_ACTIVITYKYCSELFIEINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_kyc_upgrade_account, LAYOUT_ACTIVITYKYCUPGRADEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_language_selection, LAYOUT_ACTIVITYLANGUAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_learn_more, LAYOUT_ACTIVITYLEARNMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_link_wallet, LAYOUT_ACTIVITYLINKWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_link_wallet_introduction, LAYOUT_ACTIVITYLINKWALLETINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_link_wallet_loading, LAYOUT_ACTIVITYLINKWALLETLOADING);
    // activity_link_wallet_set_daily_limit maps to 37, which is still in block 0 because 36 / 50 =
    // 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_link_wallet_set_daily_limit, LAYOUT_ACTIVITYLINKWALLETSETDAILYLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_link_wallet_success, LAYOUT_ACTIVITYLINKWALLETSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_loan_request_submitted, LAYOUT_ACTIVITYLOANREQUESTSUBMITTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_loan_status_viewer, LAYOUT_ACTIVITYLOANSTATUSVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_lock_password, LAYOUT_ACTIVITYLOCKPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_login_pin_code, LAYOUT_ACTIVITYLOGINPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_login_session_expire, LAYOUT_ACTIVITYLOGINSESSIONEXPIRE);
    // Traced: get(R.layout.activity_main) returns 44, which is above 0, so getDataBinder reads the
    // tag and dispatches to block (44 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_merchant_loading_skeleton, LAYOUT_ACTIVITYMERCHANTLOADINGSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_mini_app, LAYOUT_ACTIVITYMINIAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_mission_game, LAYOUT_ACTIVITYMISSIONGAME);
    // The money-drop entries begin here at 48. Values 48 to 50 stay with the first helper, and the
    // next three lines cross into the second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_money_drop_confirm, LAYOUT_ACTIVITYMONEYDROPCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_money_drop_fill_up, LAYOUT_ACTIVITYMONEYDROPFILLUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_money_drop_gift_history, LAYOUT_ACTIVITYMONEYDROPGIFTHISTORY);
    // The first entry whose number, 51, sends it to the second helper. The put itself is the same
    // as its neighbours'; only the value decides the helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_money_drop_gift_reveal, LAYOUT_ACTIVITYMONEYDROPGIFTREVEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_money_drop_result, LAYOUT_ACTIVITYMONEYDROPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_money_drop_tour, LAYOUT_ACTIVITYMONEYDROPTOUR);
    // activity_money_exchange maps to 54. Its _confirm and _success variants on the next two lines
    // get 55 and 56.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_money_exchange, LAYOUT_ACTIVITYMONEYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_money_exchange_confirm, LAYOUT_ACTIVITYMONEYEXCHANGECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_money_exchange_success, LAYOUT_ACTIVITYMONEYEXCHANGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_my_khqr_code, LAYOUT_ACTIVITYMYKHQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_operation_completed, LAYOUT_ACTIVITYOPERATIONCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_otp_screen, LAYOUT_ACTIVITYOTPSCREEN);
    // activity_personal_loan_dashboard maps to 60, in block 1 because 59 / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_personal_loan_dashboard, LAYOUT_ACTIVITYPERSONALLOANDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_personal_loan_onboarding, LAYOUT_ACTIVITYPERSONALLOANONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_profile_image, LAYOUT_ACTIVITYPROFILEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_recent_advance, LAYOUT_ACTIVITYRECENTADVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_recent_loan, LAYOUT_ACTIVITYRECENTLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_recent_qr, LAYOUT_ACTIVITYRECENTQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_register_phone, LAYOUT_ACTIVITYREGISTERPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_registration_completed, LAYOUT_ACTIVITYREGISTRATIONCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_repay_loan_confirm, LAYOUT_ACTIVITYREPAYLOANCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_repay_loan_input, LAYOUT_ACTIVITYREPAYLOANINPUT);
    // 70 is the last of the three repay-loan entries, all in block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_repay_loan_success, LAYOUT_ACTIVITYREPAYLOANSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_request_approved, LAYOUT_ACTIVITYREQUESTAPPROVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_requesting_loan, LAYOUT_ACTIVITYREQUESTINGLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_review_information, LAYOUT_ACTIVITYREVIEWINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_salary_advance_loan_detail, LAYOUT_ACTIVITYSALARYADVANCELOANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_salary_advance_request, LAYOUT_ACTIVITYSALARYADVANCEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_salary_advance_tour, LAYOUT_ACTIVITYSALARYADVANCETOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    // activity_send_and_transfer maps to 78. Its binding is ActivitySendAndTransferBindingImpl in
    // the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_send_and_transfer, LAYOUT_ACTIVITYSENDANDTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_service_success, LAYOUT_ACTIVITYSERVICESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_setup_pin_activity, LAYOUT_ACTIVITYSETUPPINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_skip_verification, LAYOUT_ACTIVITYSKIPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    // activity_splash2 maps to 83, and activity_splash on the line before maps to 82. Swapping the
    // two values would send each resource to the other's case, where the tag would not match and
    // IllegalArgumentException would be thrown.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_splash2, LAYOUT_ACTIVITYSPLASH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_transaction, LAYOUT_ACTIVITYTRANSACTION);
    // This resource maps to 85. Its case checks for "layout/activity_upgrade_kyc_screen_0" and
    // then builds ActivitySelroMexScreenBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_upgrade_kyc_screen, LAYOUT_ACTIVITYUPGRADEKYCSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_virtual_card, LAYOUT_ACTIVITYVIRTUALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_voucher_list, LAYOUT_ACTIVITYVOUCHERLIST);
    // The bottom_sheet_ entries, 88 to 93, all land in block 1, since 87 / 50 and 92 / 50 both
    // give 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.bottom_sheet_create_favorite, LAYOUT_BOTTOMSHEETCREATEFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.bottom_sheet_favorite, LAYOUT_BOTTOMSHEETFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.bottom_sheet_province_info, LAYOUT_BOTTOMSHEETPROVINCEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.bottom_sheet_recent_qr, LAYOUT_BOTTOMSHEETRECENTQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.bottom_sheet_voucher_detail, LAYOUT_BOTTOMSHEETVOUCHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.bottom_sheet_voucher_service, LAYOUT_BOTTOMSHEETVOUCHERSERVICE);
    // dialog_fragment_won_instant_prize maps to 94. Its binding is
    // DialogFragmentWonInstantPrizeBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.dialog_fragment_won_instant_prize, LAYOUT_DIALOGFRAGMENTWONINSTANTPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.dialog_highlight_detail, LAYOUT_DIALOGHIGHLIGHTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.dialog_true_custom, LAYOUT_DIALOGTRUECUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.fragment_exchange, LAYOUT_FRAGMENTEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.fragment_inbox, LAYOUT_FRAGMENTINBOX);
    // 100 is stored here, the upper edge of block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.fragment_kyc_photo, LAYOUT_FRAGMENTKYCPHOTO);
    // 101 is the first value in block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.fragment_rate, LAYOUT_FRAGMENTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.fragment_recent_advance, LAYOUT_FRAGMENTRECENTADVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.fragment_recent_loan, LAYOUT_FRAGMENTRECENTLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.fragment_transaction_receipt, LAYOUT_FRAGMENTTRANSACTIONRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.fragment_voucher_apply, LAYOUT_FRAGMENTVOUCHERAPPLY);
    // fragment_voucher_apply_no_ui maps to 107 and fragment_voucher_apply on the line before maps
    // to 106. They are distinct keys with distinct cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.fragment_voucher_apply_no_ui, LAYOUT_FRAGMENTVOUCHERAPPLYNOUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_add_money, LAYOUT_ITEMADDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_add_money_khqr, LAYOUT_ITEMADDMONEYKHQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_available_connect_app, LAYOUT_ITEMAVAILABLECONNECTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_blank, LAYOUT_ITEMBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_close_account_description, LAYOUT_ITEMCLOSEACCOUNTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_close_account_reason, LAYOUT_ITEMCLOSEACCOUNTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_display_info_review_information, LAYOUT_ITEMDISPLAYINFOREVIEWINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_do_more, LAYOUT_ITEMDOMORE);
    // item_expand maps to 117 in block 2. Its case expects "layout/item_expand_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_expand, LAYOUT_ITEMEXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_favorite, LAYOUT_ITEMFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_favorite_header, LAYOUT_ITEMFAVORITEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_home_highlight, LAYOUT_ITEMHOMEHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_home_highlight_skeleton, LAYOUT_ITEMHOMEHIGHLIGHTSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_home_service, LAYOUT_ITEMHOMESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_home_service_skeleton, LAYOUT_ITEMHOMESERVICESKELETON);
    // The R.layout field keeps the trailing underscore of the resource name
    // item_horizontal_recent_qr_ and maps to 124.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_horizontal_recent_qr_, LAYOUT_ITEMHORIZONTALRECENTQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_instant_win_prize, LAYOUT_ITEMINSTANTWINPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_khqr_bank, LAYOUT_ITEMKHQRBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_language_selection, LAYOUT_ITEMLANGUAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_occupation, LAYOUT_ITEMOCCUPATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_partner_bank, LAYOUT_ITEMPARTNERBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_receipt, LAYOUT_ITEMRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_recent_advance_skeleton, LAYOUT_ITEMRECENTADVANCESKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_recent_advances, LAYOUT_ITEMRECENTADVANCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_select_province, LAYOUT_ITEMSELECTPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_service_success, LAYOUT_ITEMSERVICESUCCESS);
    // The three special-service-success items take 135 to 137 starting here, in a, e, t name
    // order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_special_service_success_addition_true_code, LAYOUT_ITEMSPECIALSERVICESUCCESSADDITIONTRUECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_special_service_success_exchange_deduction, LAYOUT_ITEMSPECIALSERVICESUCCESSEXCHANGEDEDUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_special_service_success_true_code, LAYOUT_ITEMSPECIALSERVICESUCCESSTRUECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_spinner_review_information, LAYOUT_ITEMSPINNERREVIEWINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_transaction, LAYOUT_ITEMTRANSACTION);
    // item_transaction_loading_footer maps to 140, next to item_transaction at 139.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_transaction_loading_footer, LAYOUT_ITEMTRANSACTIONLOADINGFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_verification_type, LAYOUT_ITEMVERIFICATIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_vertical_recent_qr, LAYOUT_ITEMVERTICALRECENTQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_virtual_card_info, LAYOUT_ITEMVIRTUALCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_voucher, LAYOUT_ITEMVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_voucher_pop_up, LAYOUT_ITEMVOUCHERPOPUP);
    // 146 is the last item_ entry in name order. The appended run later adds two more item_
    // layouts, at 221 and 222.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_voucher_service, LAYOUT_ITEMVOUCHERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_account_close_confirmation, LAYOUT_LAYOUTACCOUNTCLOSECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_account_restrictions, LAYOUT_LAYOUTACCOUNTRESTRICTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_action_dialog, LAYOUT_LAYOUTACTIONDIALOG);
    // 150 is the last value handled by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_add_money_by_code_type, LAYOUT_LAYOUTADDMONEYBYCODETYPE);
    // 151 moves to internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_alert_action_dialog, LAYOUT_LAYOUTALERTACTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_bottom_sheet_transaction, LAYOUT_LAYOUTBOTTOMSHEETTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_btn_loading_layout, LAYOUT_LAYOUTBTNLOADINGLAYOUT);
    // layout_confirm_true_code_or_ir_th_bottom_sheet maps to 154. The whole name, including its
    // short segments, must match the tag exactly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_confirm_true_code_or_ir_th_bottom_sheet, LAYOUT_LAYOUTCONFIRMTRUECODEORIRTHBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_dialog_cross_currency, LAYOUT_LAYOUTDIALOGCROSSCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_edit_text_amount_money_drop, LAYOUT_LAYOUTEDITTEXTAMOUNTMONEYDROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_edit_text_phone_number, LAYOUT_LAYOUTEDITTEXTPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_error_dialog, LAYOUT_LAYOUTERRORDIALOG);
    // layout_gift_history_item (159) and its _skeleton variant (160) are separate entries with
    // separate tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_gift_history_item, LAYOUT_LAYOUTGIFTHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_gift_history_item_skeleton, LAYOUT_LAYOUTGIFTHISTORYITEMSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_instant_win_box, LAYOUT_LAYOUTINSTANTWINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_instant_win_floating_button, LAYOUT_LAYOUTINSTANTWINFLOATINGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_instant_win_prize_list, LAYOUT_LAYOUTINSTANTWINPRIZELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_internet_connection, LAYOUT_LAYOUTINTERNETCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_internet_connectivity, LAYOUT_LAYOUTINTERNETCONNECTIVITY);
    // layout_item_add_money_by_code_type maps to 166. It is a different layout from
    // layout_add_money_by_code_type at 150, which is handled by another helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_item_add_money_by_code_type, LAYOUT_LAYOUTITEMADDMONEYBYCODETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_item_amount_request_advance, LAYOUT_LAYOUTITEMAMOUNTREQUESTADVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_item_confirm_payment, LAYOUT_LAYOUTITEMCONFIRMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_item_personal_loan_amount, LAYOUT_LAYOUTITEMPERSONALLOANAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_item_recent_loan, LAYOUT_LAYOUTITEMRECENTLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_item_success_payment, LAYOUT_LAYOUTITEMSUCCESSPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_khqr, LAYOUT_LAYOUTKHQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_khqr_bank_list, LAYOUT_LAYOUTKHQRBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_late_fee_salary_advance, LAYOUT_LAYOUTLATEFEESALARYADVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_lucky_draw_animated_icon, LAYOUT_LAYOUTLUCKYDRAWANIMATEDICON);
    // layout_occupation_list maps to 177 in block 3, since 176 / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_occupation_list, LAYOUT_LAYOUTOCCUPATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_on_boarding_qr_add_money, LAYOUT_LAYOUTONBOARDINGQRADDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_on_boarding_qr_code, LAYOUT_LAYOUTONBOARDINGQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_on_boarding_use_case, LAYOUT_LAYOUTONBOARDINGUSECASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_on_boarding_use_case_vannda, LAYOUT_LAYOUTONBOARDINGUSECASEVANNDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_on_boarding_wallet, LAYOUT_LAYOUTONBOARDINGWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_option_dialog, LAYOUT_LAYOUTOPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_otp_digit, LAYOUT_LAYOUTOTPDIGIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_partner_bank_list, LAYOUT_LAYOUTPARTNERBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_personal_loan_due_date_info, LAYOUT_LAYOUTPERSONALLOANDUEDATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_personal_loan_late_fees_information, LAYOUT_LAYOUTPERSONALLOANLATEFEESINFORMATION);
    // layout_pin_digit maps to 188. Its case builds LayoutPinDigitBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_pin_digit, LAYOUT_LAYOUTPINDIGIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_profile_block, LAYOUT_LAYOUTPROFILEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_profile_bottom_navigation_item, LAYOUT_LAYOUTPROFILEBOTTOMNAVIGATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_recent_loan_bottom_sheet, LAYOUT_LAYOUTRECENTLOANBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_recent_qr_image, LAYOUT_LAYOUTRECENTQRIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_recipients_list_item, LAYOUT_LAYOUTRECIPIENTSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_recipients_list_item_skeleton, LAYOUT_LAYOUTRECIPIENTSLISTITEMSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_request_personal_loan_summary, LAYOUT_LAYOUTREQUESTPERSONALLOANSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_salary_advance_summary, LAYOUT_LAYOUTSALARYADVANCESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_save_khqr, LAYOUT_LAYOUTSAVEKHQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_select_province, LAYOUT_LAYOUTSELECTPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_short_information_bottom_sheet, LAYOUT_LAYOUTSHORTINFORMATIONBOTTOMSHEET);
    // 200 marks the end of block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_talking_text_view, LAYOUT_LAYOUTTALKINGTEXTVIEW);
    // 201 marks the start of block 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_top_information_view, LAYOUT_LAYOUTTOPINFORMATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_transaction_receipt_view, LAYOUT_LAYOUTTRANSACTIONRECEIPTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_true_button, LAYOUT_LAYOUTTRUEBUTTON);
    // layout_true_cell maps to 204, part of the layout_true_ group at 203 to 208 in the last
    // helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_true_cell, LAYOUT_LAYOUTTRUECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_true_drop_down, LAYOUT_LAYOUTTRUEDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_true_input, LAYOUT_LAYOUTTRUEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_true_outline_edit_text, LAYOUT_LAYOUTTRUEOUTLINEEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_true_tool_bar, LAYOUT_LAYOUTTRUETOOLBAR);
    // layout_verification_type maps to 209, separate from item_verification_type at 141.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_verification_type, LAYOUT_LAYOUTVERIFICATIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_voucher_gift_dialog, LAYOUT_LAYOUTVOUCHERGIFTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_voucher_view, LAYOUT_LAYOUTVOUCHERVIEW);
    // true_action_bar maps to 212. Its tag is "layout/true_action_bar_0", with no layout_ prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.true_action_bar, LAYOUT_TRUEACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.view_pin_display, LAYOUT_VIEWPINDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.view_pin_input, LAYOUT_VIEWPININPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.view_security_promise, LAYOUT_VIEWSECURITYPROMISE);
    // view_single_pin, 216, is the last put in name order. From the next line on, the resource
    // names are no longer sorted, which does not matter because SparseIntArray orders entries by
    // resource id itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.view_single_pin, LAYOUT_VIEWSINGLEPIN);
    // From here on, the values 217 to 225 come from the appended run of constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_true_code_input, LAYOUT_ACTIVITYTRUECODEINPUT);
    // activity_true_code_success maps to 218, next to activity_true_code_input at 217.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.activity_true_code_success, LAYOUT_ACTIVITYTRUECODESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.dialog_confirm_true_code, LAYOUT_DIALOGCONFIRMTRUECODE);
    // group_item maps to 220. Its case expects "layout/group_item_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.group_item, LAYOUT_GROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_favorite_category, LAYOUT_ITEMFAVORITECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.item_true_code_type, LAYOUT_ITEMTRUECODETYPE);
    // layout_true_code_type maps to 223.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_true_code_type, LAYOUT_LAYOUTTRUECODETYPE);
    // The 224th entry. The SparseIntArray was created with an initial capacity of 223, and it
    // enlarges its arrays when more keys arrive, so this put succeeds and only costs a copy.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_error_page, LAYOUT_LAYOUTERRORPAGE);
    // The 225th and last put. After it the table holds one entry for every LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kh.com.truemoney.truemoneymobile.R.layout.layout_error_header, LAYOUT_LAYOUTERRORHEADER);
  }

  // Creates the binding for layout ids 1 to 50 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Called from getDataBinder, internalId is always from 1 to 50. Every case either returns or
    // throws, so control never falls from one case into the next, even though no case has a break.
    switch(internalId) {
      // Case labels are literal numbers, not the LAYOUT_ constant names. The 1 here must equal
      // LAYOUT_ACTIVITYABOUTUSWEB, and nothing checks that they agree.
      case  1: {
        // The string literal is the receiver of equals, so the tag may be any Object. A non-String
        // tag, such as an Integer, just compares false and leads to the throw below. A null tag
        // never reaches this point because getDataBinder throws first.
        if ("layout/activity_about_us_web_0".equals(tag)) {
          // The component and root view pass straight to the binding constructor. The view is the
          // one whose tag was just checked.
          return new ActivityAboutUsWebBindingImpl(component, view);
        }
        // A mismatched tag throws instead of returning null, so a view inflated from another
        // layout fails at once. The message uses string concatenation, which calls the tag's
        // toString, so the received value appears in the exception text.
        throw new IllegalArgumentException("The tag for activity_about_us_web is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_account_detail_0".equals(tag)) {
          return new ActivityAccountDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_detail is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_activate_card_0".equals(tag)) {
          return new ActivityActivateCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activate_card is invalid. Received: " + tag);
      }
      // Case 4 expects "layout/activity_activate_pin_0". The similar
      // "layout/activity_activate_card_0" belongs to case 3 and throws here.
      case  4: {
        if ("layout/activity_activate_pin_0".equals(tag)) {
          return new ActivityActivatePinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activate_pin is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_add_money_by_code_input_0".equals(tag)) {
          return new ActivityAddMoneyByCodeInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_money_by_code_input is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_add_money_by_code_success_0".equals(tag)) {
          return new ActivityAddMoneyByCodeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_money_by_code_success is invalid. Received: " + tag);
      }
      // Case 7 expects the _new tag of the add-money activity. On a match it returns
      // ActivityAddMoneyNewBindingImpl.
      case  7: {
        if ("layout/activity_add_money_new_0".equals(tag)) {
          return new ActivityAddMoneyNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_money_new is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_add_money_with_qr_0".equals(tag)) {
          return new ActivityAddMoneyWithQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_money_with_qr is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_bakong_wallet_link_0".equals(tag)) {
          return new ActivityBakongWalletLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bakong_wallet_link is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_card_information_0".equals(tag)) {
          return new ActivityCardInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_information is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_change_pin_0".equals(tag)) {
          return new ActivityChangePinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pin is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_close_account_introduction_0".equals(tag)) {
          return new ActivityCloseAccountIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_close_account_introduction is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_close_account_reason_new_0".equals(tag)) {
          return new ActivityCloseAccountReasonNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_close_account_reason_new is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_confirm_pin_0".equals(tag)) {
          return new ActivityConfirmPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_pin is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_customer_home_0".equals(tag)) {
          return new ActivityCustomerHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_home is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_customer_home_new_0".equals(tag)) {
          return new ActivityCustomerHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_home_new is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_edit_favorite_0".equals(tag)) {
          return new ActivityEditFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_favorite is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_edit_information_0".equals(tag)) {
          return new ActivityEditInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_information is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_favorite_0".equals(tag)) {
          return new ActivityFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorite is invalid. Received: " + tag);
      }
      // The tag must match the resource name exactly, including "sideof" written as one word, so a
      // tag spelled "layout/activity_front_side_of_idcard_0" would be rejected.
      case  20: {
        if ("layout/activity_front_sideof_idcard_0".equals(tag)) {
          return new ActivityFrontSideofIdcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_front_sideof_idcard is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_in_app_feedback_0".equals(tag)) {
          return new ActivityInAppFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_app_feedback is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_in_app_feedback_success_0".equals(tag)) {
          return new ActivityInAppFeedbackSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_app_feedback_success is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_input_name_0".equals(tag)) {
          return new ActivityInputNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_name is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_kyc_benefit_0".equals(tag)) {
          return new ActivityKycBenefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kyc_benefit is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_kyc_information_input_0".equals(tag)) {
          return new ActivityKycInformationInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kyc_information_input is invalid. Received: " + tag);
      }
      // Case 26 is the bare KYC photo layout. Tags for the _confirm, _selfie and _selfie_confirm
      // variants, cases 27 to 29, do not equal this one and throw here.
      case  26: {
        if ("layout/activity_kyc_photo_0".equals(tag)) {
          return new ActivityKycPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kyc_photo is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_kyc_photo_confirm_0".equals(tag)) {
          return new ActivityKycPhotoConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kyc_photo_confirm is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_kyc_photo_selfie_0".equals(tag)) {
          return new ActivityKycPhotoSelfieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kyc_photo_selfie is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_kyc_photo_selfie_confirm_0".equals(tag)) {
          return new ActivityKycPhotoSelfieConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kyc_photo_selfie_confirm is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_kyc_selfie_instruction_0".equals(tag)) {
          return new ActivityKycSelfieInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kyc_selfie_instruction is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_kyc_upgrade_account_0".equals(tag)) {
          return new ActivityKycUpgradeAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kyc_upgrade_account is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_language_selection_0".equals(tag)) {
          return new ActivityLanguageSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language_selection is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_learn_more_0".equals(tag)) {
          return new ActivityLearnMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learn_more is invalid. Received: " + tag);
      }
      // Case 34 expects "layout/activity_link_wallet_0" exactly. Tags of the longer link-wallet
      // names do not match even though they start with the same text, because equals compares
      // whole strings.
      case  34: {
        if ("layout/activity_link_wallet_0".equals(tag)) {
          return new ActivityLinkWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_wallet is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_link_wallet_introduction_0".equals(tag)) {
          return new ActivityLinkWalletIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_wallet_introduction is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_link_wallet_loading_0".equals(tag)) {
          return new ActivityLinkWalletLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_wallet_loading is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_link_wallet_set_daily_limit_0".equals(tag)) {
          return new ActivityLinkWalletSetDailyLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_wallet_set_daily_limit is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_link_wallet_success_0".equals(tag)) {
          return new ActivityLinkWalletSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_wallet_success is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_loan_request_submitted_0".equals(tag)) {
          return new ActivityLoanRequestSubmittedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loan_request_submitted is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_loan_status_viewer_0".equals(tag)) {
          return new ActivityLoanStatusViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loan_status_viewer is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_lock_password_0".equals(tag)) {
          return new ActivityLockPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_password is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_login_pin_code_0".equals(tag)) {
          return new ActivityLoginPinCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_pin_code is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_login_session_expire_0".equals(tag)) {
          return new ActivityLoginSessionExpireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_session_expire is invalid. Received: " + tag);
      }
      // Case 44, traced from getDataBinder: resource activity_main gives 44, (44 - 1) / 50 = 0
      // selects this helper, and the tag "layout/activity_main_0" yields ActivityMainBindingImpl.
      case  44: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_merchant_loading_skeleton_0".equals(tag)) {
          return new ActivityMerchantLoadingSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_loading_skeleton is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_mini_app_0".equals(tag)) {
          return new ActivityMiniAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mini_app is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_mission_game_0".equals(tag)) {
          return new ActivityMissionGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mission_game is invalid. Received: " + tag);
      }
      // Case 48 is the first money-drop layout. Cases 48 to 50 live here, and 51 to 53 live in the
      // next helper.
      case  48: {
        if ("layout/activity_money_drop_confirm_0".equals(tag)) {
          return new ActivityMoneyDropConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_money_drop_confirm is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_money_drop_fill_up_0".equals(tag)) {
          return new ActivityMoneyDropFillUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_money_drop_fill_up is invalid. Received: " + tag);
      }
      // The last case of this helper. 50 is the highest number for which getDataBinder's division
      // gives block 0.
      case  50: {
        if ("layout/activity_money_drop_gift_history_0".equals(tag)) {
          return new ActivityMoneyDropGiftHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_money_drop_gift_history is invalid. Received: " + tag);
      }
    }
    // Returned only for a number that has no case here. getDataBinder sends only 1 to 50 to this
    // helper and each of them has a case, so this line is not reached through it.
    return null;
  }

  // Builds the binding for layout ids 51 to 100, after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
        // Receives 51 to 100 from getDataBinder's block 1. As in the first helper, each case
        // returns or throws, so cases never run into each other.
        switch(internalId) {
          // 51 is the smallest number in this helper: (51 - 1) / 50 = 1.
          case  51: {
            if ("layout/activity_money_drop_gift_reveal_0".equals(tag)) {
              return new ActivityMoneyDropGiftRevealBindingImpl(component, view);
            }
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
          // Case 56, the money-exchange success layout. A view tagged for case 55, the confirm
          // layout, throws here.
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
          // Case 61 expects "layout/activity_personal_loan_onboarding_0" and returns
          // ActivityPersonalLoanOnboardingBindingImpl.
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
          // Case 70 is the last repay-loan layout, after 68 (confirm) and 69 (input).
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
          // Case 76 ends the salary-advance trio at 74 to 76. All three cases are in this helper.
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
          // The resource name repeats "activity", giving the tag
          // "layout/activity_setup_pin_activity_0", and equals needs every character of it.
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
            if ("layout/activity_splash_0".equals(tag)) {
              return new ActivitySplashBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
          }
          // The digit is part of the name, so the expected tag is "layout/activity_splash2_0". The
          // tag for case 82, "layout/activity_splash_0", is a different string and fails here.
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
          // The tag checked is the one for activity_upgrade_kyc_screen, and on a match this case
          // builds ActivitySelroMexScreenBindingImpl. The exception text names
          // activity_upgrade_kyc_screen.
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
          // Case 91 is the recent-QR bottom sheet. Its tag differs from the activity_recent_qr tag
          // at case 65 in prefix.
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
          // Case 95 expects "layout/dialog_highlight_detail_0" and builds
          // DialogHighlightDetailBindingImpl.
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
          // Fragment layouts 97 to 100 are handled here. fragment_profile, 101, is in the next
          // helper because (101 - 1) / 50 = 2.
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
          // The largest number in this helper. (100 - 1) / 50 = 1 with integer division, so 100
          // still lands here.
          case  100: {
            if ("layout/fragment_kyc_photo_0".equals(tag)) {
              return new FragmentKycPhotoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_kyc_photo is invalid. Received: " + tag);
          }
      }
      // Not reachable through getDataBinder, which passes only 51 to 100, all of which have cases.
      // Java still requires a return after a switch that can complete normally.
      return null;
  }

  /**
   * Builds the binding for internal numbers 101 to 150 after an exact tag match. This range covers
   * the last fragment layouts, every item_ layout in name order and the first four layout_
   * layouts. It is called only from getDataBinder when (id - 1) / 50 is 2. A wrong tag throws
   * IllegalArgumentException, and a number without a case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case returns or throws, so cases never run into each other and no break is needed.
    switch(internalId) {
      // 101 gives (101 - 1) / 50 = 2, the first number this helper accepts.
      case  101: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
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
      // Case 106 expects "layout/fragment_voucher_apply_0". A view from
      // fragment_voucher_apply_no_ui carries a longer tag, so it fails here and is bound by case
      // 107 instead.
      case  106: {
        if ("layout/fragment_voucher_apply_0".equals(tag)) {
          return new FragmentVoucherApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voucher_apply is invalid. Received: " + tag);
      }
      // Case 107: the _no_ui variant has its own binding class,
      // FragmentVoucherApplyNoUiBindingImpl.
      case  107: {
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
      // Case 111 expects "layout/item_blank_0" and builds ItemBlankBindingImpl.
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
      // Case 118 is the bare favorite item. The header layout at 119 and the category layout at
      // 221 each need their own tag.
      case  118: {
        if ("layout/item_favorite_0".equals(tag)) {
          return new ItemFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite is invalid. Received: " + tag);
      }
      case  119: {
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
      // Case 121, the skeleton variant of the home highlight item, has a tag distinct from case
      // 120.
      case  121: {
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
        if ("layout/item_home_service_skeleton_0".equals(tag)) {
          return new ItemHomeServiceSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_service_skeleton is invalid. Received: " + tag);
      }
      case  124: {
        // The expected tag has two underscores before the 0, one from the resource name
        // item_horizontal_recent_qr_ and one from the "_0" ending. A tag with a single underscore
        // throws.
        if ("layout/item_horizontal_recent_qr__0".equals(tag)) {
          return new ItemHorizontalRecentQrBindingImpl(component, view);
        }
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
      // Case 132 is the plural item_recent_advances. The skeleton layout, 131, sorts before it and
      // is handled by the case above.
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
      // Case 135, the first of the three special-service-success items, ordered addition,
      // exchange, true_code.
      case  135: {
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
      // Case 139 accepts only the plain transaction item tag. The footer item at 140 has a longer
      // tag and fails here.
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
      // Case 141 is item_verification_type. layout_verification_type is case 209 in the last
      // helper.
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
      // Case 147 is the first layout_ name. It is here because (147 - 1) / 50 = 2.
      case  147: {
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
      // The last case here. 150 gives (150 - 1) / 50 = 2.
      case  150: {
        if ("layout/layout_add_money_by_code_type_0".equals(tag)) {
          return new LayoutAddMoneyByCodeTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_money_by_code_type is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 101 to 150, which getDataBinder does not send here.
    return null;
  }

  // Maps layout IDs in the 151-200 range to their binding implementations, checking each
  // tag and returning the matching binding, or null for unknown IDs.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The parameter is named localizedLayoutId here and internalId or internalLayoutId in the
    // other helpers. All of them carry the same internal number, which here runs from 151 to 200.
    switch(localizedLayoutId) {
      // 151 is the first number with (id - 1) / 50 = 3.
      case  151: {
        if ("layout/layout_alert_action_dialog_0".equals(tag)) {
          return new LayoutAlertActionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_alert_action_dialog is invalid. Received: " + tag);
      }
      // Case 152 expects "layout/layout_bottom_sheet_transaction_0" and builds
      // LayoutBottomSheetTransactionBindingImpl.
      case  152: {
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
      // Case 158, layout_error_dialog. The error page and header layouts are cases 224 and 225 in
      // the last helper.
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
      // Case 162, the instant-win floating button, sits between the box at 161 and the prize list
      // at 163, each with its own tag.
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
      // Case 164 needs the "connection" tag. A view tagged "layout/layout_internet_connectivity_0"
      // fails here and is handled by case 165.
      case  164: {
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
      // Case 172 expects "layout/layout_khqr_0" exactly. The bank-list tag at 173 starts with the
      // same text but is longer, so equals is false.
      case  172: {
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
      // Case 178 is the first of five onboarding layouts at 178 to 182.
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
      // Case 184 expects "layout/layout_otp_digit_0". The pin-digit layout is case 188.
      case  184: {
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
      // Case 188 expects "layout/layout_pin_digit_0" and builds LayoutPinDigitBindingImpl.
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
        if ("layout/layout_recipients_list_item_0".equals(tag)) {
          return new LayoutRecipientsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recipients_list_item is invalid. Received: " + tag);
      }
      // Case 194 is the skeleton variant of the recipients list item. Its tag is longer than the
      // one for case 193.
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
      // Case 199 expects "layout/layout_short_information_bottom_sheet_0".
      case  199: {
        if ("layout/layout_short_information_bottom_sheet_0".equals(tag)) {
          return new LayoutShortInformationBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_short_information_bottom_sheet is invalid. Received: " + tag);
      }
      // 200 is the last number for this helper: (200 - 1) / 50 = 3.
      case  200: {
        if ("layout/layout_talking_text_view_0".equals(tag)) {
          return new LayoutTalkingTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_talking_text_view is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, which sends only 151 to 200 here, and every one of those
    // has a case.
    return null;
  }

  /**
   * The main entry point: it turns a layout resource id and its inflated root view into a binding.
   * An unknown resource id gives null, a known id with a null tag throws RuntimeException, and a
   * known id with a wrong tag throws IllegalArgumentException from the helper. Worked example: for
   * R.layout.fragment_home the table gives 98, block (98 - 1) / 50 = 1 selects
   * internalGetViewDataBinding1, and with the tag "layout/fragment_home_0" case 98 returns a new
   * FragmentHomeBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id not put in the static block yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers continue. A 0 from a missing key stops here, so an unknown layout
    // costs one binary search and no tag read.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so each helper compares against this value and never
      // calls getTag itself.
      final Object tag = view.getTag();
      // A known layout whose root has no tag counts as an error, not a miss. It throws
      // RuntimeException, whereas an unknown resource id returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internalGetViewDataBinding method handles a block of 50 layout ids
      switch((localizedLayoutId-1)/50) {
        // The block is (id - 1) / 50: id 50 gives block 0, id 51 gives block 1, id 223 gives block
        // 4.
        case 0: {
          // Numbers 1 to 50 come here, for example activity_main at 44.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Numbers 51 to 100 come here: fragment_home, 98, gives (98 - 1) / 50 = 1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Numbers 101 to 150 come here: item_voucher, 144, gives 143 / 50 = 2.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Numbers 151 to 200 come here: layout_loading, 175, gives 174 / 50 = 3.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          // Numbers 201 to 250 come here: layout_error_header, 225, gives 224 / 50 = 4, from the
          // largest number in use.
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown resource ids. It would also be reached by an internal number of 251 or
    // more, which gives block 5 and matches no case. Adding a layout past 250 needs a sixth helper
    // and a case 5 above.
    return null;
  }

  /**
   * The overload for a layout inflated into several root views. It reads only views[0], and every
   * call that does not throw ends in null. It throws RuntimeException only for a known layout
   * whose first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read. Reading it would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, where 0 means the resource id is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views are never inspected.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view throws, just as in the single-view overload,
      // even though a tagged first view would get null anyway.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so a caller always receives null from this
    // overload.
    return null;
  }

  /**
   * The reverse lookup, from a tag string to an R.layout resource id, with 0 meaning no match. For
   * example, "layout/activity_main_0" returns R.layout.activity_main, while
   * "layout/activity_main_1" or plain "activity_main" returns 0, because only the exact key is
   * stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives a boxed Integer, or null when the tag is absent.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes only a non-null value. An absent tag such as
    // "layout/activity_main_1" therefore comes back as 0 instead of raising an exception.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles localized ids 201 to 223. The tag must equal "layout/<name>_0" exactly; any other tag
   * throws IllegalArgumentException instead of returning null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalLayoutId, Object tag) {
    // getDataBinder sends every number from 201 upward here. With 25 cases, this helper covers 201
    // to 225, including the two error layouts at 224 and 225.
    switch(internalLayoutId) {
      // 201 is the first number with (id - 1) / 50 = 4.
      case  201: {
        if ("layout/layout_top_information_view_0".equals(tag)) {
          return new LayoutTopInformationViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_top_information_view is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/layout_transaction_receipt_view_0".equals(tag)) {
          return new LayoutTransactionReceiptViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transaction_receipt_view is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/layout_true_button_0".equals(tag)) {
          return new LayoutTrueButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_true_button is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/layout_true_cell_0".equals(tag)) {
          return new LayoutTrueCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_true_cell is invalid. Received: " + tag);
      }
      // Case 205 expects "layout/layout_true_drop_down_0" and builds
      // LayoutTrueDropDownBindingImpl.
      case  205: {
        if ("layout/layout_true_drop_down_0".equals(tag)) {
          return new LayoutTrueDropDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_true_drop_down is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/layout_true_input_0".equals(tag)) {
          return new LayoutTrueInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_true_input is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/layout_true_outline_edit_text_0".equals(tag)) {
          return new LayoutTrueOutlineEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_true_outline_edit_text is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/layout_true_tool_bar_0".equals(tag)) {
          return new LayoutTrueToolBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_true_tool_bar is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/layout_verification_type_0".equals(tag)) {
          return new LayoutVerificationTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_verification_type is invalid. Received: " + tag);
      }
      // Case 210 is the voucher gift dialog. Its tag is separate from the voucher view at 211.
      case  210: {
        if ("layout/layout_voucher_gift_dialog_0".equals(tag)) {
          return new LayoutVoucherGiftDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_voucher_gift_dialog is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/layout_voucher_view_0".equals(tag)) {
          return new LayoutVoucherViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_voucher_view is invalid. Received: " + tag);
      }
      // This tag has no layout_ prefix: "layout/true_action_bar_0". The leading "layout/" is the
      // same for every tag regardless of the resource name.
      case  212: {
        if ("layout/true_action_bar_0".equals(tag)) {
          return new TrueActionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for true_action_bar is invalid. Received: " + tag);
      }
      // Case 213, the PIN display view. The PIN input view at 214 and the single PIN view at 216
      // each need their own tag.
      case  213: {
        if ("layout/view_pin_display_0".equals(tag)) {
          return new ViewPinDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pin_display is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/view_pin_input_0".equals(tag)) {
          return new ViewPinInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pin_input is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/view_security_promise_0".equals(tag)) {
          return new ViewSecurityPromiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_security_promise is invalid. Received: " + tag);
      }
      // 216 is the last layout in name order; the cases below follow the appended constants.
      case  216: {
        if ("layout/view_single_pin_0".equals(tag)) {
          return new ViewSinglePinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_single_pin is invalid. Received: " + tag);
      }
      // 217 is the first of the appended run. The cases continue in the same order as the
      // constants.
      case  217: {
        if ("layout/activity_true_code_input_0".equals(tag)) {
          return new ActivityTrueCodeInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_true_code_input is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/activity_true_code_success_0".equals(tag)) {
          return new ActivityTrueCodeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_true_code_success is invalid. Received: " + tag);
      }
      // Case 219 expects "layout/dialog_confirm_true_code_0". The other dialog_ layouts are
      // handled by internalGetViewDataBinding1.
      case  219: {
        if ("layout/dialog_confirm_true_code_0".equals(tag)) {
          return new DialogConfirmTrueCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_true_code is invalid. Received: " + tag);
      }
      // Case 220 expects "layout/group_item_0" and builds GroupItemBindingImpl.
      case  220: {
        if ("layout/group_item_0".equals(tag)) {
          return new GroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_item is invalid. Received: " + tag);
      }
      // Case 221, the favorite category item. Its name-order neighbours are cases 118 and 119 in
      // another helper.
      case  221: {
        if ("layout/item_favorite_category_0".equals(tag)) {
          return new ItemFavoriteCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_category is invalid. Received: " + tag);
      }
      // Case 222 expects "layout/item_true_code_type_0". The layout_ variant is case 223 just
      // below.
      case  222: {
        if ("layout/item_true_code_type_0".equals(tag)) {
          return new ItemTrueCodeTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_true_code_type is invalid. Received: " + tag);
      }
      // Case 223 expects "layout/layout_true_code_type_0" and builds
      // LayoutTrueCodeTypeBindingImpl.
      case  223: {
        if ("layout/layout_true_code_type_0".equals(tag)) {
          return new LayoutTrueCodeTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_true_code_type is invalid. Received: " + tag);
      }
      // 224 is handled here because (224 - 1) / 50 = 4. Without this case, resource
      // layout_error_page would pass the > 0 check and get null.
      case  224: {
        if ("layout/layout_error_page_0".equals(tag)) {
          return new LayoutErrorPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error_page is invalid. Received: " + tag);
      }
      // 225 is the highest number in the table, handled here because 224 / 50 = 4.
      case  225: {
        if ("layout/layout_error_header_0".equals(tag)) {
          return new LayoutErrorHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error_header is invalid. Received: " + tag);
      }
    }
    // Reached only for a number this helper has no case for. Block 4 could carry 226 to 250, but
    // none of those is assigned, so getDataBinder does not reach this line.
    return null;
  }

  /**
   * Looks up the name for a binding id. The table holds only 0, so a localId of 0 returns "_all"
   * and every other value returns null; no exception is thrown for an unknown id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and that null passes through unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on, here exactly one. Each call builds a new list and a
   * new mapper instance, so a caller can keep or change the result without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The dependency mapper comes from the data binding library's baseAdapters package. It has the
    // same simple name as this class, so the fully qualified name is needed to refer to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

    // Maps binding resource ids to their names.
    public static class InnerBrLookup {
        /**
         * A capacity of 1 fits the single entry below. The field is public, static and final, so
         * the reference is fixed, but any code can still put more entries.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Key 0 names "_all"; convertBrIdToString returns this string for 0.
            sKeys.put(0, "_all");
        }

        /**
         * The private constructor prevents instances; the class exists only to hold the static
         * table.
         */
        private InnerBrLookup() {}
    }

    // Maps layout tags to their layout resource ids.
    public static class InnerLayoutIdLookup {
        /**
         * The initial capacity of 223 equals the number of put calls below. HashMap treats the
         * value as a sizing hint, not a limit. With the default load factor of 0.75, a request for
         * 223 becomes a 256-slot table that holds 192 entries before it grows to 512. Adding or
         * removing layouts therefore never fails; the count only affects sizing. The field is
         * public and final, but the map itself can still be changed by other code. HashMap does
         * not keep insertion order, so the alphabetical order of these lines is for reading only
         * and must not be relied on when iterating. The get method returns null for a tag that is
         * not present. A caller that unboxes the result straight to an int would throw a
         * NullPointerException on an unknown tag.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(223);

        static {
            // Each key is the exact tag string the helpers compare against: "layout/", then the
            // resource name, then "_0". This map and the helper literals must stay identical. A
            // key that differed from its helper literal would let getLayoutId succeed for a tag
            // that getDataBinder then rejects.
            sKeys.put("layout/activity_about_us_web_0", kh.com.truemoney.truemoneymobile.R.layout.activity_about_us_web);
            // Keys are distinct strings. A repeated put with the same key would overwrite the
            // earlier resource id and leave one entry.
            sKeys.put("layout/activity_account_detail_0", kh.com.truemoney.truemoneymobile.R.layout.activity_account_detail);
            sKeys.put("layout/activity_activate_card_0", kh.com.truemoney.truemoneymobile.R.layout.activity_activate_card);
            sKeys.put("layout/activity_activate_pin_0", kh.com.truemoney.truemoneymobile.R.layout.activity_activate_pin);
            sKeys.put("layout/activity_add_money_by_code_input_0", kh.com.truemoney.truemoneymobile.R.layout.activity_add_money_by_code_input);
            sKeys.put("layout/activity_add_money_by_code_success_0", kh.com.truemoney.truemoneymobile.R.layout.activity_add_money_by_code_success);
            sKeys.put("layout/activity_add_money_new_0", kh.com.truemoney.truemoneymobile.R.layout.activity_add_money_new);
            sKeys.put("layout/activity_add_money_with_qr_0", kh.com.truemoney.truemoneymobile.R.layout.activity_add_money_with_qr);
            // The key for activity_bakong_wallet_link maps back to that resource, whose internal
            // number in getDataBinder's table is 9.
            sKeys.put("layout/activity_bakong_wallet_link_0", kh.com.truemoney.truemoneymobile.R.layout.activity_bakong_wallet_link);
            sKeys.put("layout/activity_card_information_0", kh.com.truemoney.truemoneymobile.R.layout.activity_card_information);
            sKeys.put("layout/activity_change_pin_0", kh.com.truemoney.truemoneymobile.R.layout.activity_change_pin);
            sKeys.put("layout/activity_close_account_introduction_0", kh.com.truemoney.truemoneymobile.R.layout.activity_close_account_introduction);
            sKeys.put("layout/activity_close_account_reason_new_0", kh.com.truemoney.truemoneymobile.R.layout.activity_close_account_reason_new);
            sKeys.put("layout/activity_confirm_pin_0", kh.com.truemoney.truemoneymobile.R.layout.activity_confirm_pin);
            sKeys.put("layout/activity_customer_home_0", kh.com.truemoney.truemoneymobile.R.layout.activity_customer_home);
            sKeys.put("layout/activity_customer_home_new_0", kh.com.truemoney.truemoneymobile.R.layout.activity_customer_home_new);
            sKeys.put("layout/activity_edit_favorite_0", kh.com.truemoney.truemoneymobile.R.layout.activity_edit_favorite);
            sKeys.put("layout/activity_edit_information_0", kh.com.truemoney.truemoneymobile.R.layout.activity_edit_information);
            sKeys.put("layout/activity_favorite_0", kh.com.truemoney.truemoneymobile.R.layout.activity_favorite);
            sKeys.put("layout/activity_front_sideof_idcard_0", kh.com.truemoney.truemoneymobile.R.layout.activity_front_sideof_idcard);
            sKeys.put("layout/activity_in_app_feedback_0", kh.com.truemoney.truemoneymobile.R.layout.activity_in_app_feedback);
            sKeys.put("layout/activity_in_app_feedback_success_0", kh.com.truemoney.truemoneymobile.R.layout.activity_in_app_feedback_success);
            sKeys.put("layout/activity_input_name_0", kh.com.truemoney.truemoneymobile.R.layout.activity_input_name);
            sKeys.put("layout/activity_kyc_benefit_0", kh.com.truemoney.truemoneymobile.R.layout.activity_kyc_benefit);
            sKeys.put("layout/activity_kyc_information_input_0", kh.com.truemoney.truemoneymobile.R.layout.activity_kyc_information_input);
            sKeys.put("layout/activity_kyc_photo_0", kh.com.truemoney.truemoneymobile.R.layout.activity_kyc_photo);
            sKeys.put("layout/activity_kyc_photo_confirm_0", kh.com.truemoney.truemoneymobile.R.layout.activity_kyc_photo_confirm);
            sKeys.put("layout/activity_kyc_photo_selfie_0", kh.com.truemoney.truemoneymobile.R.layout.activity_kyc_photo_selfie);
            sKeys.put("layout/activity_kyc_photo_selfie_confirm_0", kh.com.truemoney.truemoneymobile.R.layout.activity_kyc_photo_selfie_confirm);
            sKeys.put("layout/activity_kyc_selfie_instruction_0", kh.com.truemoney.truemoneymobile.R.layout.activity_kyc_selfie_instruction);
            // The KYC upgrade-account tag maps back to its resource, internal number 31.
            sKeys.put("layout/activity_kyc_upgrade_account_0", kh.com.truemoney.truemoneymobile.R.layout.activity_kyc_upgrade_account);
            sKeys.put("layout/activity_language_selection_0", kh.com.truemoney.truemoneymobile.R.layout.activity_language_selection);
            sKeys.put("layout/activity_learn_more_0", kh.com.truemoney.truemoneymobile.R.layout.activity_learn_more);
            sKeys.put("layout/activity_link_wallet_0", kh.com.truemoney.truemoneymobile.R.layout.activity_link_wallet);
            sKeys.put("layout/activity_link_wallet_introduction_0", kh.com.truemoney.truemoneymobile.R.layout.activity_link_wallet_introduction);
            sKeys.put("layout/activity_link_wallet_loading_0", kh.com.truemoney.truemoneymobile.R.layout.activity_link_wallet_loading);
            sKeys.put("layout/activity_link_wallet_set_daily_limit_0", kh.com.truemoney.truemoneymobile.R.layout.activity_link_wallet_set_daily_limit);
            sKeys.put("layout/activity_link_wallet_success_0", kh.com.truemoney.truemoneymobile.R.layout.activity_link_wallet_success);
            sKeys.put("layout/activity_loan_request_submitted_0", kh.com.truemoney.truemoneymobile.R.layout.activity_loan_request_submitted);
            sKeys.put("layout/activity_loan_status_viewer_0", kh.com.truemoney.truemoneymobile.R.layout.activity_loan_status_viewer);
            sKeys.put("layout/activity_lock_password_0", kh.com.truemoney.truemoneymobile.R.layout.activity_lock_password);
            sKeys.put("layout/activity_login_pin_code_0", kh.com.truemoney.truemoneymobile.R.layout.activity_login_pin_code);
            sKeys.put("layout/activity_login_session_expire_0", kh.com.truemoney.truemoneymobile.R.layout.activity_login_session_expire);
            // Worked lookup: getLayoutId("layout/activity_main_0") returns the value stored here,
            // R.layout.activity_main, and getDataBinder's table in turn maps that resource to 44.
            sKeys.put("layout/activity_main_0", kh.com.truemoney.truemoneymobile.R.layout.activity_main);
            sKeys.put("layout/activity_merchant_loading_skeleton_0", kh.com.truemoney.truemoneymobile.R.layout.activity_merchant_loading_skeleton);
            sKeys.put("layout/activity_mini_app_0", kh.com.truemoney.truemoneymobile.R.layout.activity_mini_app);
            sKeys.put("layout/activity_mission_game_0", kh.com.truemoney.truemoneymobile.R.layout.activity_mission_game);
            sKeys.put("layout/activity_money_drop_confirm_0", kh.com.truemoney.truemoneymobile.R.layout.activity_money_drop_confirm);
            // The money-drop fill-up tag maps back to its resource, internal number 49, the
            // second-to-last entry of block 0.
            sKeys.put("layout/activity_money_drop_fill_up_0", kh.com.truemoney.truemoneymobile.R.layout.activity_money_drop_fill_up);
            sKeys.put("layout/activity_money_drop_gift_history_0", kh.com.truemoney.truemoneymobile.R.layout.activity_money_drop_gift_history);
            sKeys.put("layout/activity_money_drop_gift_reveal_0", kh.com.truemoney.truemoneymobile.R.layout.activity_money_drop_gift_reveal);
            sKeys.put("layout/activity_money_drop_result_0", kh.com.truemoney.truemoneymobile.R.layout.activity_money_drop_result);
            sKeys.put("layout/activity_money_drop_tour_0", kh.com.truemoney.truemoneymobile.R.layout.activity_money_drop_tour);
            sKeys.put("layout/activity_money_exchange_0", kh.com.truemoney.truemoneymobile.R.layout.activity_money_exchange);
            sKeys.put("layout/activity_money_exchange_confirm_0", kh.com.truemoney.truemoneymobile.R.layout.activity_money_exchange_confirm);
            sKeys.put("layout/activity_money_exchange_success_0", kh.com.truemoney.truemoneymobile.R.layout.activity_money_exchange_success);
            sKeys.put("layout/activity_my_khqr_code_0", kh.com.truemoney.truemoneymobile.R.layout.activity_my_khqr_code);
            sKeys.put("layout/activity_operation_completed_0", kh.com.truemoney.truemoneymobile.R.layout.activity_operation_completed);
            sKeys.put("layout/activity_otp_screen_0", kh.com.truemoney.truemoneymobile.R.layout.activity_otp_screen);
            sKeys.put("layout/activity_personal_loan_dashboard_0", kh.com.truemoney.truemoneymobile.R.layout.activity_personal_loan_dashboard);
            sKeys.put("layout/activity_personal_loan_onboarding_0", kh.com.truemoney.truemoneymobile.R.layout.activity_personal_loan_onboarding);
            sKeys.put("layout/activity_profile_image_0", kh.com.truemoney.truemoneymobile.R.layout.activity_profile_image);
            sKeys.put("layout/activity_recent_advance_0", kh.com.truemoney.truemoneymobile.R.layout.activity_recent_advance);
            sKeys.put("layout/activity_recent_loan_0", kh.com.truemoney.truemoneymobile.R.layout.activity_recent_loan);
            sKeys.put("layout/activity_recent_qr_0", kh.com.truemoney.truemoneymobile.R.layout.activity_recent_qr);
            sKeys.put("layout/activity_register_phone_0", kh.com.truemoney.truemoneymobile.R.layout.activity_register_phone);
            sKeys.put("layout/activity_registration_completed_0", kh.com.truemoney.truemoneymobile.R.layout.activity_registration_completed);
            sKeys.put("layout/activity_repay_loan_confirm_0", kh.com.truemoney.truemoneymobile.R.layout.activity_repay_loan_confirm);
            // The repay-loan input tag maps back to its resource. It differs from the confirm and
            // success keys on the lines around it only in the last word of the name.
            sKeys.put("layout/activity_repay_loan_input_0", kh.com.truemoney.truemoneymobile.R.layout.activity_repay_loan_input);
            sKeys.put("layout/activity_repay_loan_success_0", kh.com.truemoney.truemoneymobile.R.layout.activity_repay_loan_success);
            sKeys.put("layout/activity_request_approved_0", kh.com.truemoney.truemoneymobile.R.layout.activity_request_approved);
            sKeys.put("layout/activity_requesting_loan_0", kh.com.truemoney.truemoneymobile.R.layout.activity_requesting_loan);
            sKeys.put("layout/activity_review_information_0", kh.com.truemoney.truemoneymobile.R.layout.activity_review_information);
            sKeys.put("layout/activity_salary_advance_loan_detail_0", kh.com.truemoney.truemoneymobile.R.layout.activity_salary_advance_loan_detail);
            sKeys.put("layout/activity_salary_advance_request_0", kh.com.truemoney.truemoneymobile.R.layout.activity_salary_advance_request);
            sKeys.put("layout/activity_salary_advance_tour_0", kh.com.truemoney.truemoneymobile.R.layout.activity_salary_advance_tour);
            sKeys.put("layout/activity_scan_0", kh.com.truemoney.truemoneymobile.R.layout.activity_scan);
            sKeys.put("layout/activity_send_and_transfer_0", kh.com.truemoney.truemoneymobile.R.layout.activity_send_and_transfer);
            sKeys.put("layout/activity_service_success_0", kh.com.truemoney.truemoneymobile.R.layout.activity_service_success);
            sKeys.put("layout/activity_setup_pin_activity_0", kh.com.truemoney.truemoneymobile.R.layout.activity_setup_pin_activity);
            sKeys.put("layout/activity_skip_verification_0", kh.com.truemoney.truemoneymobile.R.layout.activity_skip_verification);
            sKeys.put("layout/activity_splash_0", kh.com.truemoney.truemoneymobile.R.layout.activity_splash);
            // "layout/activity_splash2_0" and "layout/activity_splash_0" are separate keys.
            // HashMap compares whole strings, so neither matches the other.
            sKeys.put("layout/activity_splash2_0", kh.com.truemoney.truemoneymobile.R.layout.activity_splash2);
            sKeys.put("layout/activity_transaction_0", kh.com.truemoney.truemoneymobile.R.layout.activity_transaction);
            // The tag for activity_upgrade_kyc_screen maps back to that resource, whose internal
            // number is 85.
            sKeys.put("layout/activity_upgrade_kyc_screen_0", kh.com.truemoney.truemoneymobile.R.layout.activity_upgrade_kyc_screen);
            sKeys.put("layout/activity_virtual_card_0", kh.com.truemoney.truemoneymobile.R.layout.activity_virtual_card);
            sKeys.put("layout/activity_voucher_list_0", kh.com.truemoney.truemoneymobile.R.layout.activity_voucher_list);
            sKeys.put("layout/bottom_sheet_create_favorite_0", kh.com.truemoney.truemoneymobile.R.layout.bottom_sheet_create_favorite);
            sKeys.put("layout/bottom_sheet_favorite_0", kh.com.truemoney.truemoneymobile.R.layout.bottom_sheet_favorite);
            sKeys.put("layout/bottom_sheet_province_info_0", kh.com.truemoney.truemoneymobile.R.layout.bottom_sheet_province_info);
            sKeys.put("layout/bottom_sheet_recent_qr_0", kh.com.truemoney.truemoneymobile.R.layout.bottom_sheet_recent_qr);
            sKeys.put("layout/bottom_sheet_voucher_detail_0", kh.com.truemoney.truemoneymobile.R.layout.bottom_sheet_voucher_detail);
            // The bottom-sheet voucher-service tag maps back to its resource, internal number 93.
            sKeys.put("layout/bottom_sheet_voucher_service_0", kh.com.truemoney.truemoneymobile.R.layout.bottom_sheet_voucher_service);
            sKeys.put("layout/dialog_fragment_won_instant_prize_0", kh.com.truemoney.truemoneymobile.R.layout.dialog_fragment_won_instant_prize);
            sKeys.put("layout/dialog_highlight_detail_0", kh.com.truemoney.truemoneymobile.R.layout.dialog_highlight_detail);
            sKeys.put("layout/dialog_true_custom_0", kh.com.truemoney.truemoneymobile.R.layout.dialog_true_custom);
            sKeys.put("layout/fragment_exchange_0", kh.com.truemoney.truemoneymobile.R.layout.fragment_exchange);
            sKeys.put("layout/fragment_home_0", kh.com.truemoney.truemoneymobile.R.layout.fragment_home);
            sKeys.put("layout/fragment_inbox_0", kh.com.truemoney.truemoneymobile.R.layout.fragment_inbox);
            sKeys.put("layout/fragment_kyc_photo_0", kh.com.truemoney.truemoneymobile.R.layout.fragment_kyc_photo);
            sKeys.put("layout/fragment_profile_0", kh.com.truemoney.truemoneymobile.R.layout.fragment_profile);
            sKeys.put("layout/fragment_rate_0", kh.com.truemoney.truemoneymobile.R.layout.fragment_rate);
            sKeys.put("layout/fragment_recent_advance_0", kh.com.truemoney.truemoneymobile.R.layout.fragment_recent_advance);
            sKeys.put("layout/fragment_recent_loan_0", kh.com.truemoney.truemoneymobile.R.layout.fragment_recent_loan);
            sKeys.put("layout/fragment_transaction_receipt_0", kh.com.truemoney.truemoneymobile.R.layout.fragment_transaction_receipt);
            sKeys.put("layout/fragment_voucher_apply_0", kh.com.truemoney.truemoneymobile.R.layout.fragment_voucher_apply);
            // The _no_ui fragment tag is a separate key from "layout/fragment_voucher_apply_0" on
            // the line before.
            sKeys.put("layout/fragment_voucher_apply_no_ui_0", kh.com.truemoney.truemoneymobile.R.layout.fragment_voucher_apply_no_ui);
            sKeys.put("layout/item_add_money_0", kh.com.truemoney.truemoneymobile.R.layout.item_add_money);
            sKeys.put("layout/item_add_money_khqr_0", kh.com.truemoney.truemoneymobile.R.layout.item_add_money_khqr);
            sKeys.put("layout/item_available_connect_app_0", kh.com.truemoney.truemoneymobile.R.layout.item_available_connect_app);
            sKeys.put("layout/item_blank_0", kh.com.truemoney.truemoneymobile.R.layout.item_blank);
            sKeys.put("layout/item_category_0", kh.com.truemoney.truemoneymobile.R.layout.item_category);
            sKeys.put("layout/item_close_account_description_0", kh.com.truemoney.truemoneymobile.R.layout.item_close_account_description);
            sKeys.put("layout/item_close_account_reason_0", kh.com.truemoney.truemoneymobile.R.layout.item_close_account_reason);
            sKeys.put("layout/item_display_info_review_information_0", kh.com.truemoney.truemoneymobile.R.layout.item_display_info_review_information);
            sKeys.put("layout/item_do_more_0", kh.com.truemoney.truemoneymobile.R.layout.item_do_more);
            sKeys.put("layout/item_expand_0", kh.com.truemoney.truemoneymobile.R.layout.item_expand);
            sKeys.put("layout/item_favorite_0", kh.com.truemoney.truemoneymobile.R.layout.item_favorite);
            sKeys.put("layout/item_favorite_header_0", kh.com.truemoney.truemoneymobile.R.layout.item_favorite_header);
            sKeys.put("layout/item_home_highlight_0", kh.com.truemoney.truemoneymobile.R.layout.item_home_highlight);
            sKeys.put("layout/item_home_highlight_skeleton_0", kh.com.truemoney.truemoneymobile.R.layout.item_home_highlight_skeleton);
            // The home-service item tag maps back to its resource. Its skeleton variant is the
            // next key.
            sKeys.put("layout/item_home_service_0", kh.com.truemoney.truemoneymobile.R.layout.item_home_service);
            sKeys.put("layout/item_home_service_skeleton_0", kh.com.truemoney.truemoneymobile.R.layout.item_home_service_skeleton);
            // The key has a doubled underscore, one from the resource name and one from "_0", and
            // must match the literal in case 124.
            sKeys.put("layout/item_horizontal_recent_qr__0", kh.com.truemoney.truemoneymobile.R.layout.item_horizontal_recent_qr_);
            sKeys.put("layout/item_instant_win_prize_0", kh.com.truemoney.truemoneymobile.R.layout.item_instant_win_prize);
            sKeys.put("layout/item_khqr_bank_0", kh.com.truemoney.truemoneymobile.R.layout.item_khqr_bank);
            sKeys.put("layout/item_language_selection_0", kh.com.truemoney.truemoneymobile.R.layout.item_language_selection);
            sKeys.put("layout/item_occupation_0", kh.com.truemoney.truemoneymobile.R.layout.item_occupation);
            sKeys.put("layout/item_partner_bank_0", kh.com.truemoney.truemoneymobile.R.layout.item_partner_bank);
            sKeys.put("layout/item_receipt_0", kh.com.truemoney.truemoneymobile.R.layout.item_receipt);
            sKeys.put("layout/item_recent_advance_skeleton_0", kh.com.truemoney.truemoneymobile.R.layout.item_recent_advance_skeleton);
            // The plural item_recent_advances tag is its own key. The skeleton key on the line
            // before does not match it.
            sKeys.put("layout/item_recent_advances_0", kh.com.truemoney.truemoneymobile.R.layout.item_recent_advances);
            sKeys.put("layout/item_select_province_0", kh.com.truemoney.truemoneymobile.R.layout.item_select_province);
            sKeys.put("layout/item_service_success_0", kh.com.truemoney.truemoneymobile.R.layout.item_service_success);
            sKeys.put("layout/item_special_service_success_addition_true_code_0", kh.com.truemoney.truemoneymobile.R.layout.item_special_service_success_addition_true_code);
            sKeys.put("layout/item_special_service_success_exchange_deduction_0", kh.com.truemoney.truemoneymobile.R.layout.item_special_service_success_exchange_deduction);
            sKeys.put("layout/item_special_service_success_true_code_0", kh.com.truemoney.truemoneymobile.R.layout.item_special_service_success_true_code);
            sKeys.put("layout/item_spinner_review_information_0", kh.com.truemoney.truemoneymobile.R.layout.item_spinner_review_information);
            sKeys.put("layout/item_transaction_0", kh.com.truemoney.truemoneymobile.R.layout.item_transaction);
            sKeys.put("layout/item_transaction_loading_footer_0", kh.com.truemoney.truemoneymobile.R.layout.item_transaction_loading_footer);
            sKeys.put("layout/item_verification_type_0", kh.com.truemoney.truemoneymobile.R.layout.item_verification_type);
            sKeys.put("layout/item_vertical_recent_qr_0", kh.com.truemoney.truemoneymobile.R.layout.item_vertical_recent_qr);
            sKeys.put("layout/item_virtual_card_info_0", kh.com.truemoney.truemoneymobile.R.layout.item_virtual_card_info);
            sKeys.put("layout/item_voucher_0", kh.com.truemoney.truemoneymobile.R.layout.item_voucher);
            // The voucher pop-up item tag maps back to its resource, internal number 145.
            sKeys.put("layout/item_voucher_pop_up_0", kh.com.truemoney.truemoneymobile.R.layout.item_voucher_pop_up);
            sKeys.put("layout/item_voucher_service_0", kh.com.truemoney.truemoneymobile.R.layout.item_voucher_service);
            sKeys.put("layout/layout_account_close_confirmation_0", kh.com.truemoney.truemoneymobile.R.layout.layout_account_close_confirmation);
            sKeys.put("layout/layout_account_restrictions_0", kh.com.truemoney.truemoneymobile.R.layout.layout_account_restrictions);
            sKeys.put("layout/layout_action_dialog_0", kh.com.truemoney.truemoneymobile.R.layout.layout_action_dialog);
            sKeys.put("layout/layout_add_money_by_code_type_0", kh.com.truemoney.truemoneymobile.R.layout.layout_add_money_by_code_type);
            sKeys.put("layout/layout_alert_action_dialog_0", kh.com.truemoney.truemoneymobile.R.layout.layout_alert_action_dialog);
            sKeys.put("layout/layout_bottom_sheet_transaction_0", kh.com.truemoney.truemoneymobile.R.layout.layout_bottom_sheet_transaction);
            sKeys.put("layout/layout_btn_loading_layout_0", kh.com.truemoney.truemoneymobile.R.layout.layout_btn_loading_layout);
            sKeys.put("layout/layout_confirm_true_code_or_ir_th_bottom_sheet_0", kh.com.truemoney.truemoneymobile.R.layout.layout_confirm_true_code_or_ir_th_bottom_sheet);
            sKeys.put("layout/layout_dialog_cross_currency_0", kh.com.truemoney.truemoneymobile.R.layout.layout_dialog_cross_currency);
            sKeys.put("layout/layout_edit_text_amount_money_drop_0", kh.com.truemoney.truemoneymobile.R.layout.layout_edit_text_amount_money_drop);
            sKeys.put("layout/layout_edit_text_phone_number_0", kh.com.truemoney.truemoneymobile.R.layout.layout_edit_text_phone_number);
            // The error-dialog tag is separate from the error page and header tags at the end of
            // this block.
            sKeys.put("layout/layout_error_dialog_0", kh.com.truemoney.truemoneymobile.R.layout.layout_error_dialog);
            sKeys.put("layout/layout_gift_history_item_0", kh.com.truemoney.truemoneymobile.R.layout.layout_gift_history_item);
            sKeys.put("layout/layout_gift_history_item_skeleton_0", kh.com.truemoney.truemoneymobile.R.layout.layout_gift_history_item_skeleton);
            sKeys.put("layout/layout_instant_win_box_0", kh.com.truemoney.truemoneymobile.R.layout.layout_instant_win_box);
            sKeys.put("layout/layout_instant_win_floating_button_0", kh.com.truemoney.truemoneymobile.R.layout.layout_instant_win_floating_button);
            sKeys.put("layout/layout_instant_win_prize_list_0", kh.com.truemoney.truemoneymobile.R.layout.layout_instant_win_prize_list);
            sKeys.put("layout/layout_internet_connection_0", kh.com.truemoney.truemoneymobile.R.layout.layout_internet_connection);
            // The "connectivity" key is separate from the "connection" key on the line before;
            // HashMap needs an exact match.
            sKeys.put("layout/layout_internet_connectivity_0", kh.com.truemoney.truemoneymobile.R.layout.layout_internet_connectivity);
            sKeys.put("layout/layout_item_add_money_by_code_type_0", kh.com.truemoney.truemoneymobile.R.layout.layout_item_add_money_by_code_type);
            sKeys.put("layout/layout_item_amount_request_advance_0", kh.com.truemoney.truemoneymobile.R.layout.layout_item_amount_request_advance);
            sKeys.put("layout/layout_item_confirm_payment_0", kh.com.truemoney.truemoneymobile.R.layout.layout_item_confirm_payment);
            sKeys.put("layout/layout_item_personal_loan_amount_0", kh.com.truemoney.truemoneymobile.R.layout.layout_item_personal_loan_amount);
            sKeys.put("layout/layout_item_recent_loan_0", kh.com.truemoney.truemoneymobile.R.layout.layout_item_recent_loan);
            sKeys.put("layout/layout_item_success_payment_0", kh.com.truemoney.truemoneymobile.R.layout.layout_item_success_payment);
            // "layout/layout_khqr_0" is a key of its own. The bank-list key after it is a longer
            // string and does not collide.
            sKeys.put("layout/layout_khqr_0", kh.com.truemoney.truemoneymobile.R.layout.layout_khqr);
            sKeys.put("layout/layout_khqr_bank_list_0", kh.com.truemoney.truemoneymobile.R.layout.layout_khqr_bank_list);
            sKeys.put("layout/layout_late_fee_salary_advance_0", kh.com.truemoney.truemoneymobile.R.layout.layout_late_fee_salary_advance);
            sKeys.put("layout/layout_loading_0", kh.com.truemoney.truemoneymobile.R.layout.layout_loading);
            sKeys.put("layout/layout_lucky_draw_animated_icon_0", kh.com.truemoney.truemoneymobile.R.layout.layout_lucky_draw_animated_icon);
            sKeys.put("layout/layout_occupation_list_0", kh.com.truemoney.truemoneymobile.R.layout.layout_occupation_list);
            sKeys.put("layout/layout_on_boarding_qr_add_money_0", kh.com.truemoney.truemoneymobile.R.layout.layout_on_boarding_qr_add_money);
            sKeys.put("layout/layout_on_boarding_qr_code_0", kh.com.truemoney.truemoneymobile.R.layout.layout_on_boarding_qr_code);
            sKeys.put("layout/layout_on_boarding_use_case_0", kh.com.truemoney.truemoneymobile.R.layout.layout_on_boarding_use_case);
            sKeys.put("layout/layout_on_boarding_use_case_vannda_0", kh.com.truemoney.truemoneymobile.R.layout.layout_on_boarding_use_case_vannda);
            sKeys.put("layout/layout_on_boarding_wallet_0", kh.com.truemoney.truemoneymobile.R.layout.layout_on_boarding_wallet);
            sKeys.put("layout/layout_option_dialog_0", kh.com.truemoney.truemoneymobile.R.layout.layout_option_dialog);
            sKeys.put("layout/layout_otp_digit_0", kh.com.truemoney.truemoneymobile.R.layout.layout_otp_digit);
            sKeys.put("layout/layout_partner_bank_list_0", kh.com.truemoney.truemoneymobile.R.layout.layout_partner_bank_list);
            sKeys.put("layout/layout_personal_loan_due_date_info_0", kh.com.truemoney.truemoneymobile.R.layout.layout_personal_loan_due_date_info);
            sKeys.put("layout/layout_personal_loan_late_fees_information_0", kh.com.truemoney.truemoneymobile.R.layout.layout_personal_loan_late_fees_information);
            // The pin-digit tag maps back to its resource, internal number 188.
            sKeys.put("layout/layout_pin_digit_0", kh.com.truemoney.truemoneymobile.R.layout.layout_pin_digit);
            sKeys.put("layout/layout_profile_block_0", kh.com.truemoney.truemoneymobile.R.layout.layout_profile_block);
            sKeys.put("layout/layout_profile_bottom_navigation_item_0", kh.com.truemoney.truemoneymobile.R.layout.layout_profile_bottom_navigation_item);
            sKeys.put("layout/layout_recent_loan_bottom_sheet_0", kh.com.truemoney.truemoneymobile.R.layout.layout_recent_loan_bottom_sheet);
            sKeys.put("layout/layout_recent_qr_image_0", kh.com.truemoney.truemoneymobile.R.layout.layout_recent_qr_image);
            sKeys.put("layout/layout_recipients_list_item_0", kh.com.truemoney.truemoneymobile.R.layout.layout_recipients_list_item);
            sKeys.put("layout/layout_recipients_list_item_skeleton_0", kh.com.truemoney.truemoneymobile.R.layout.layout_recipients_list_item_skeleton);
            sKeys.put("layout/layout_request_personal_loan_summary_0", kh.com.truemoney.truemoneymobile.R.layout.layout_request_personal_loan_summary);
            sKeys.put("layout/layout_salary_advance_summary_0", kh.com.truemoney.truemoneymobile.R.layout.layout_salary_advance_summary);
            sKeys.put("layout/layout_save_khqr_0", kh.com.truemoney.truemoneymobile.R.layout.layout_save_khqr);
            sKeys.put("layout/layout_select_province_0", kh.com.truemoney.truemoneymobile.R.layout.layout_select_province);
            sKeys.put("layout/layout_short_information_bottom_sheet_0", kh.com.truemoney.truemoneymobile.R.layout.layout_short_information_bottom_sheet);
            sKeys.put("layout/layout_talking_text_view_0", kh.com.truemoney.truemoneymobile.R.layout.layout_talking_text_view);
            sKeys.put("layout/layout_top_information_view_0", kh.com.truemoney.truemoneymobile.R.layout.layout_top_information_view);
            sKeys.put("layout/layout_transaction_receipt_view_0", kh.com.truemoney.truemoneymobile.R.layout.layout_transaction_receipt_view);
            sKeys.put("layout/layout_true_button_0", kh.com.truemoney.truemoneymobile.R.layout.layout_true_button);
            sKeys.put("layout/layout_true_cell_0", kh.com.truemoney.truemoneymobile.R.layout.layout_true_cell);
            // The true-drop-down tag maps back to its resource, internal number 205.
            sKeys.put("layout/layout_true_drop_down_0", kh.com.truemoney.truemoneymobile.R.layout.layout_true_drop_down);
            sKeys.put("layout/layout_true_input_0", kh.com.truemoney.truemoneymobile.R.layout.layout_true_input);
            sKeys.put("layout/layout_true_outline_edit_text_0", kh.com.truemoney.truemoneymobile.R.layout.layout_true_outline_edit_text);
            sKeys.put("layout/layout_true_tool_bar_0", kh.com.truemoney.truemoneymobile.R.layout.layout_true_tool_bar);
            sKeys.put("layout/layout_verification_type_0", kh.com.truemoney.truemoneymobile.R.layout.layout_verification_type);
            sKeys.put("layout/layout_voucher_gift_dialog_0", kh.com.truemoney.truemoneymobile.R.layout.layout_voucher_gift_dialog);
            sKeys.put("layout/layout_voucher_view_0", kh.com.truemoney.truemoneymobile.R.layout.layout_voucher_view);
            sKeys.put("layout/true_action_bar_0", kh.com.truemoney.truemoneymobile.R.layout.true_action_bar);
            sKeys.put("layout/view_pin_display_0", kh.com.truemoney.truemoneymobile.R.layout.view_pin_display);
            sKeys.put("layout/view_pin_input_0", kh.com.truemoney.truemoneymobile.R.layout.view_pin_input);
            sKeys.put("layout/view_security_promise_0", kh.com.truemoney.truemoneymobile.R.layout.view_security_promise);
            sKeys.put("layout/view_single_pin_0", kh.com.truemoney.truemoneymobile.R.layout.view_single_pin);
            // The appended run of keys starts here. Its order has no effect, since HashMap places
            // keys by hash, not by insertion.
            sKeys.put("layout/activity_true_code_input_0", kh.com.truemoney.truemoneymobile.R.layout.activity_true_code_input);
            sKeys.put("layout/activity_true_code_success_0", kh.com.truemoney.truemoneymobile.R.layout.activity_true_code_success);
            sKeys.put("layout/dialog_confirm_true_code_0", kh.com.truemoney.truemoneymobile.R.layout.dialog_confirm_true_code);
            // The group_item tag maps back to its resource, internal number 220.
            sKeys.put("layout/group_item_0", kh.com.truemoney.truemoneymobile.R.layout.group_item);
            sKeys.put("layout/item_favorite_category_0", kh.com.truemoney.truemoneymobile.R.layout.item_favorite_category);
            // The item_true_code_type key. The layout_ variant follows as a separate key.
            sKeys.put("layout/item_true_code_type_0", kh.com.truemoney.truemoneymobile.R.layout.item_true_code_type);
            // This is the last of the 223 entries, matching the capacity passed to the
            // constructor. Keep the two in step when the list changes, since the capacity is what
            // limits resizing.
            sKeys.put("layout/layout_true_code_type_0", kh.com.truemoney.truemoneymobile.R.layout.layout_true_code_type);
            // The 224th put. The map already resized from 256 to 512 buckets when its 193rd entry
            // went in, and the new threshold of 384 leaves room for this entry and the next.
            sKeys.put("layout/layout_error_page_0", kh.com.truemoney.truemoneymobile.R.layout.layout_error_page);
            // The last entry. The map now holds 225 tags, one for each internal number in
            // getDataBinder's table.
            sKeys.put("layout/layout_error_header_0", kh.com.truemoney.truemoneymobile.R.layout.layout_error_header);
        }

        /**
         * The private constructor prevents instances; only the static map is used.
         */
        private InnerLayoutIdLookup() {}
    }
}
