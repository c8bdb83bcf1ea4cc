/*
 * Declares the dependency-injection component tree for the app: one root singleton component plus
 * child components for retained activity state, activities, ViewModels, fragments, views and
 * services. A component becomes a child only when its builder module is installed in a parent's
 * module list, which yields the tree Singleton → ActivityRetained → Activity → Fragment →
 * ViewWithFragment, with View under Activity, ViewModel under ActivityRetained and Service under
 * Singleton. An Android class gets its fields filled when its injector interface is implemented by
 * the component for its level. A ViewModel becomes creatable when its key module sits in the
 * retained component and its binds module sits in the ViewModel component. Dagger's annotation
 * processing supplies the concrete component classes from these declarations, and nothing here is
 * instantiated by hand.
 */
package kh.com.truemoney.truemoneymobile.app;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfield.InputField_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfieldcheckaccount.InputFieldCheckAccountSecondStep_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.homepage.Home_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.moneyTransfers.MainMoneyTranferFromfavourite_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.moneyTransfers.MainMoneyTransfer_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.myaccount.CloseAccountIntroductionActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.myaccount.CloseAccountIntroductionViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.phonetopupnew.PhoneTopUpActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.common.ServiceSuccessActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.common.ServiceSuccessViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.di.ActivityModule;
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule;
import kh.com.truemoney.truemoneymobile.restructure.di.NetworkModule;
import kh.com.truemoney.truemoneymobile.restructure.di.ViewModelModule;
import kh.com.truemoney.truemoneymobile.restructure.feature.closeAccount.CloseAccountReasonActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.feature.closeAccount.CloseAccountReasonViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.KYCPhotoBackSideActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.KYCPhotoBackSideConfirmActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.KYCPhotoConfirmActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.KYCPhotoConfirmViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.KYCPhotoFragment_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.KYCPhotoFrontSideActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.KYCPhotoSelfieActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.KYCPhotoSelfieConfirmActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.KYCPhotoViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.KYCSelfieInstructionActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.KYCUpgradeAccountActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet.LinkWalletActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet.LinkWalletIntroductionActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet.LinkWalletIntroductionViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet.LinkWalletLoadingActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet.LinkWalletLoadingViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet.LinkWalletResultActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet.LinkWalletResultViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet.LinkWalletSetDailyLimitActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet.LinkWalletSetDailyLimitViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet.LinkWalletViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.feature.miniApp.MiniAppActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.feature.miniApp.MiniAppPaymentStepCheck_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.feature.miniApp.MiniAppViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.CompletedLoanFragment_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.CurrentLoanFragment_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.LoanRequestSubmittedActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.LoanRequestSubmittedViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.LoanStatusViewerActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.LoanStatusViewerViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.PersonalLoanDashboardActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.PersonalLoanDashboardViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.PersonalLoanOnboardingActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.PersonalLoanOnboardingViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.RecentLoanActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.RecentLoanViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.RepayLoanConfirmActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.RepayLoanConfirmViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.RepayLoanInputActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.RepayLoanInputViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.RepayLoanSuccessActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.RepayLoanSuccessViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.RequestingLoanActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.RequestingLoanViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.feature.vmc.VirtualCardActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.feature.vmc.VirtualCardViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.presentation.account.AccountDetailActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.presentation.account.AccountViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.presentation.kyc.KycInformationInputActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.presentation.kyc.KycInformationInputViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchange.ExchangeFragment_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchange.MoneyExchangeActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchange.MoneyExchangeViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchange.RateFragment_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeConfirm.MoneyExchangeConfirmActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeConfirm.MoneyExchangeConfirmViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeSuccess.MoneyExchangeSuccessActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeSuccess.MoneyExchangeSuccessViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyTransferInput.MoneyTransferInputViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.presentation.pincode.VMCPinCodeActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.presentation.pincode.VMCPinCodeViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.presentation.scan.ScanActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.presentation.transactionHistory.TransactionActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.presentation.transactionHistory.TransactionBottomSheet_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.presentation.transactionHistory.TransactionViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.ui.auth.LoginPinCodeActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.ui.auth.LoginPinCodeViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.ui.bakongWalletLink.BakongWalletLinkActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.ui.bakongWalletLink.BakongWalletLinkingViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.ui.favorite.EditFavoriteActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.ui.favorite.EditFavoriteViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.ui.favorite.FavoriteActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.ui.favorite.FavoriteViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.RecentQRActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.RecentQRViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory.TransactionReceiptFragment_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory.TransactionReceiptViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.voucher.popup.VoucherGiftDialogFragment_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply.VoucherApplyFragment_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply.VoucherApplyNoUIFragment_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply.VoucherApplyNoUIViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply.VoucherApplyViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.voucher.voucherList.VoucherDetailBottomSheet_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.voucher.voucherList.VoucherListActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.restructure.voucher.voucherList.VoucherListViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.restructure.voucher.voucherList.VoucherServiceBottomSheet_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.scantopay.ScanPayViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.scantopay.ScanToPayMerchentCheck_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.ui.addMoney.AddMoneyActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.ui.addMoney.AddMoneyViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode.AddMoneyByCodeInputActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode.AddMoneyByCodeInputViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode.AddMoneyByCodeSuccessActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.ui.kyc.SelroMexScreen_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.ui.kyc.benefit.KycBenefitActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.ui.kyc.benefit.KycBenefitViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.ui.kyc.registrationCompleted.RegistrationCompletedActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.ui.login.pin.ConfirmPinActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.ui.main.homepage.HomeFragment_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.ui.main.homepage.HomeViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.ui.main.profile.ProfileFragment_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.ui.moneyDrop.MoneyDropTourActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.ui.moneyDrop.MoneyDropTourViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropConfirm.MoneyDropConfirmActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropFillUp.MoneyDropFillUpActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropFillUp.MoneyDropFillUpViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropResult.MoneyDropResultActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.ui.mykhqr.MyKHQRCodeActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.ui.mykhqr.MyKHQRCodeViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.ui.register.RegisterPhoneActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.ui.register.RegisterPhoneViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.ui.register.name.InputNameActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.ui.register.pin.ActivatePinActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.ui.register.pin.ActivatePinViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.ui.register.pin.setup.SetupPinActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.ui.register.pin.setup.SetupPinViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceLoanDetail.SalaryAdvanceLoanDetailActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceLoanDetail.SalaryAdvanceLoanDetailViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceRequest.SalaryAdvanceRequestActivity_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceRequest.SalaryAdvanceRequestViewModel_HiltModules;
import kh.com.truemoney.truemoneymobile.selromex.VerifyYourInformation_GeneratedInjector;
import kh.com.truemoney.truemoneymobile.uploadprofile.image.ProfileImageActivity_GeneratedInjector;

/**
 * Holder for the component and module types. A module only contributes bindings to the component
 * whose modules list names it and to that component's descendants, never to its parent or its
 * siblings, so where a module is listed decides who can use it.
 */
public final class AppController_HiltComponents {

  /**
   * The private constructor keeps this class from being instantiated; it has no state and serves
   * only to group the nested types.
   */
  private AppController_HiltComponents() {}

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements AppController_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.KeyModule.class,
          ActivatePinViewModel_HiltModules.KeyModule.class,
          AddMoneyByCodeInputViewModel_HiltModules.KeyModule.class,
          AddMoneyViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BakongWalletLinkingViewModel_HiltModules.KeyModule.class,
          CloseAccountIntroductionViewModel_HiltModules.KeyModule.class,
          CloseAccountReasonViewModel_HiltModules.KeyModule.class,
          EditFavoriteViewModel_HiltModules.KeyModule.class,
          FavoriteViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          KYCPhotoConfirmViewModel_HiltModules.KeyModule.class,
          KYCPhotoViewModel_HiltModules.KeyModule.class,
          KycBenefitViewModel_HiltModules.KeyModule.class,
          KycInformationInputViewModel_HiltModules.KeyModule.class,
          LinkWalletIntroductionViewModel_HiltModules.KeyModule.class,
          LinkWalletLoadingViewModel_HiltModules.KeyModule.class,
          LinkWalletResultViewModel_HiltModules.KeyModule.class,
          LinkWalletSetDailyLimitViewModel_HiltModules.KeyModule.class,
          LinkWalletViewModel_HiltModules.KeyModule.class,
          LoanRequestSubmittedViewModel_HiltModules.KeyModule.class,
          LoanStatusViewerViewModel_HiltModules.KeyModule.class,
          LoginPinCodeViewModel_HiltModules.KeyModule.class,
          MiniAppViewModel_HiltModules.KeyModule.class,
          MoneyDropFillUpViewModel_HiltModules.KeyModule.class,
          MoneyDropTourViewModel_HiltModules.KeyModule.class,
          MoneyExchangeConfirmViewModel_HiltModules.KeyModule.class,
          MoneyExchangeSuccessViewModel_HiltModules.KeyModule.class,
          MoneyExchangeViewModel_HiltModules.KeyModule.class,
          MoneyTransferInputViewModel_HiltModules.KeyModule.class,
          MyKHQRCodeViewModel_HiltModules.KeyModule.class,
          PersonalLoanDashboardViewModel_HiltModules.KeyModule.class,
          PersonalLoanOnboardingViewModel_HiltModules.KeyModule.class,
          RecentLoanViewModel_HiltModules.KeyModule.class,
          RecentQRViewModel_HiltModules.KeyModule.class,
          RegisterPhoneViewModel_HiltModules.KeyModule.class,
          RepayLoanConfirmViewModel_HiltModules.KeyModule.class,
          RepayLoanInputViewModel_HiltModules.KeyModule.class,
          RepayLoanSuccessViewModel_HiltModules.KeyModule.class,
          RequestingLoanViewModel_HiltModules.KeyModule.class,
          SalaryAdvanceLoanDetailViewModel_HiltModules.KeyModule.class,
          SalaryAdvanceRequestViewModel_HiltModules.KeyModule.class,
          ScanPayViewModel_HiltModules.KeyModule.class,
          ServiceSuccessViewModel_HiltModules.KeyModule.class,
          SetupPinViewModel_HiltModules.KeyModule.class,
          TransactionReceiptViewModel_HiltModules.KeyModule.class,
          TransactionViewModel_HiltModules.KeyModule.class,
          VMCPinCodeViewModel_HiltModules.KeyModule.class,
          VirtualCardViewModel_HiltModules.KeyModule.class,
          VoucherApplyNoUIViewModel_HiltModules.KeyModule.class,
          VoucherApplyViewModel_HiltModules.KeyModule.class,
          VoucherListViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder that Hilt's retained-component manager obtains through the entry point on
    // SingletonC. ActivityRetainedCBuilderModule binds it to the generic
    // ActivityRetainedComponentBuilder type, so callers request the generic type and never name
    // ActivityRetainedC. It declares nothing itself; its build method comes from that interface.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      InputField_GeneratedInjector,
      InputFieldCheckAccountSecondStep_GeneratedInjector,
      Home_GeneratedInjector,
      MainMoneyTranferFromfavourite_GeneratedInjector,
      MainMoneyTransfer_GeneratedInjector,
      CloseAccountIntroductionActivity_GeneratedInjector,
      PhoneTopUpActivity_GeneratedInjector,
      ServiceSuccessActivity_GeneratedInjector,
      CloseAccountReasonActivity_GeneratedInjector,
      KYCPhotoBackSideActivity_GeneratedInjector,
      KYCPhotoBackSideConfirmActivity_GeneratedInjector,
      KYCPhotoConfirmActivity_GeneratedInjector,
      KYCPhotoFrontSideActivity_GeneratedInjector,
      KYCPhotoSelfieActivity_GeneratedInjector,
      KYCPhotoSelfieConfirmActivity_GeneratedInjector,
      KYCSelfieInstructionActivity_GeneratedInjector,
      KYCUpgradeAccountActivity_GeneratedInjector,
      LinkWalletActivity_GeneratedInjector,
      LinkWalletIntroductionActivity_GeneratedInjector,
      LinkWalletLoadingActivity_GeneratedInjector,
      LinkWalletResultActivity_GeneratedInjector,
      LinkWalletSetDailyLimitActivity_GeneratedInjector,
      MiniAppActivity_GeneratedInjector,
      MiniAppPaymentStepCheck_GeneratedInjector,
      LoanRequestSubmittedActivity_GeneratedInjector,
      LoanStatusViewerActivity_GeneratedInjector,
      PersonalLoanDashboardActivity_GeneratedInjector,
      PersonalLoanOnboardingActivity_GeneratedInjector,
      RecentLoanActivity_GeneratedInjector,
      RepayLoanConfirmActivity_GeneratedInjector,
      RepayLoanInputActivity_GeneratedInjector,
      RepayLoanSuccessActivity_GeneratedInjector,
      RequestingLoanActivity_GeneratedInjector,
      VirtualCardActivity_GeneratedInjector,
      AccountDetailActivity_GeneratedInjector,
      KycInformationInputActivity_GeneratedInjector,
      MoneyExchangeActivity_GeneratedInjector,
      MoneyExchangeConfirmActivity_GeneratedInjector,
      MoneyExchangeSuccessActivity_GeneratedInjector,
      VMCPinCodeActivity_GeneratedInjector,
      ScanActivity_GeneratedInjector,
      TransactionActivity_GeneratedInjector,
      LoginPinCodeActivity_GeneratedInjector,
      BakongWalletLinkActivity_GeneratedInjector,
      EditFavoriteActivity_GeneratedInjector,
      FavoriteActivity_GeneratedInjector,
      RecentQRActivity_GeneratedInjector,
      VoucherListActivity_GeneratedInjector,
      ScanToPayMerchentCheck_GeneratedInjector,
      AddMoneyActivity_GeneratedInjector,
      AddMoneyByCodeInputActivity_GeneratedInjector,
      AddMoneyByCodeSuccessActivity_GeneratedInjector,
      SelroMexScreen_GeneratedInjector,
      KycBenefitActivity_GeneratedInjector,
      RegistrationCompletedActivity_GeneratedInjector,
      ConfirmPinActivity_GeneratedInjector,
      MoneyDropTourActivity_GeneratedInjector,
      MoneyDropConfirmActivity_GeneratedInjector,
      MoneyDropFillUpActivity_GeneratedInjector,
      MoneyDropResultActivity_GeneratedInjector,
      MyKHQRCodeActivity_GeneratedInjector,
      RegisterPhoneActivity_GeneratedInjector,
      InputNameActivity_GeneratedInjector,
      ActivatePinActivity_GeneratedInjector,
      SetupPinActivity_GeneratedInjector,
      SalaryAdvanceLoanDetailActivity_GeneratedInjector,
      SalaryAdvanceRequestActivity_GeneratedInjector,
      VerifyYourInformation_GeneratedInjector,
      ProfileImageActivity_GeneratedInjector {
    // Builder for ActivityC, bound to Hilt's ActivityComponentBuilder by ActivityCBuilderModule
    // and reached through the ActivityComponentBuilderEntryPoint that ActivityRetainedC
    // implements. Each build call yields a new ActivityC, so activity-scoped objects are not
    // shared between two activities even when they share a retained parent.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.BindsModule.class,
          ActivatePinViewModel_HiltModules.BindsModule.class,
          AddMoneyByCodeInputViewModel_HiltModules.BindsModule.class,
          AddMoneyViewModel_HiltModules.BindsModule.class,
          BakongWalletLinkingViewModel_HiltModules.BindsModule.class,
          CloseAccountIntroductionViewModel_HiltModules.BindsModule.class,
          CloseAccountReasonViewModel_HiltModules.BindsModule.class,
          EditFavoriteViewModel_HiltModules.BindsModule.class,
          FavoriteViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          KYCPhotoConfirmViewModel_HiltModules.BindsModule.class,
          KYCPhotoViewModel_HiltModules.BindsModule.class,
          KycBenefitViewModel_HiltModules.BindsModule.class,
          KycInformationInputViewModel_HiltModules.BindsModule.class,
          LinkWalletIntroductionViewModel_HiltModules.BindsModule.class,
          LinkWalletLoadingViewModel_HiltModules.BindsModule.class,
          LinkWalletResultViewModel_HiltModules.BindsModule.class,
          LinkWalletSetDailyLimitViewModel_HiltModules.BindsModule.class,
          LinkWalletViewModel_HiltModules.BindsModule.class,
          LoanRequestSubmittedViewModel_HiltModules.BindsModule.class,
          LoanStatusViewerViewModel_HiltModules.BindsModule.class,
          LoginPinCodeViewModel_HiltModules.BindsModule.class,
          MiniAppViewModel_HiltModules.BindsModule.class,
          MoneyDropFillUpViewModel_HiltModules.BindsModule.class,
          MoneyDropTourViewModel_HiltModules.BindsModule.class,
          MoneyExchangeConfirmViewModel_HiltModules.BindsModule.class,
          MoneyExchangeSuccessViewModel_HiltModules.BindsModule.class,
          MoneyExchangeViewModel_HiltModules.BindsModule.class,
          MoneyTransferInputViewModel_HiltModules.BindsModule.class,
          MyKHQRCodeViewModel_HiltModules.BindsModule.class,
          PersonalLoanDashboardViewModel_HiltModules.BindsModule.class,
          PersonalLoanOnboardingViewModel_HiltModules.BindsModule.class,
          RecentLoanViewModel_HiltModules.BindsModule.class,
          RecentQRViewModel_HiltModules.BindsModule.class,
          RegisterPhoneViewModel_HiltModules.BindsModule.class,
          RepayLoanConfirmViewModel_HiltModules.BindsModule.class,
          RepayLoanInputViewModel_HiltModules.BindsModule.class,
          RepayLoanSuccessViewModel_HiltModules.BindsModule.class,
          RequestingLoanViewModel_HiltModules.BindsModule.class,
          SalaryAdvanceLoanDetailViewModel_HiltModules.BindsModule.class,
          SalaryAdvanceRequestViewModel_HiltModules.BindsModule.class,
          ScanPayViewModel_HiltModules.BindsModule.class,
          ServiceSuccessViewModel_HiltModules.BindsModule.class,
          SetupPinViewModel_HiltModules.BindsModule.class,
          TransactionReceiptViewModel_HiltModules.BindsModule.class,
          TransactionViewModel_HiltModules.BindsModule.class,
          VMCPinCodeViewModel_HiltModules.BindsModule.class,
          ViewModelModule.class,
          VirtualCardViewModel_HiltModules.BindsModule.class,
          VoucherApplyNoUIViewModel_HiltModules.BindsModule.class,
          VoucherApplyViewModel_HiltModules.BindsModule.class,
          VoucherListViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Builder for ViewModelC, bound to ViewModelComponentBuilder by ViewModelCBuilderModule.
    // Hilt's ViewModel factory fills the inputs that interface declares, such as the saved state
    // handle, and then calls build, so each ViewModel creation gets its own component.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Service-level component with no modules and no injector interfaces. It only exposes singleton
   * bindings, and no service class is injected through it. As a child of SingletonC rather than of
   * any activity component, it can never see retained, activity or ViewModel bindings.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Builder for ServiceC, bound to ServiceComponentBuilder by ServiceCBuilderModule and fetched
     * from SingletonC through the ServiceComponentBuilderEntryPoint that the root implements.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Maps the concrete builder to Hilt's generic builder type, which is the type Hilt's component
     * manager asks for. Without this binding the subcomponent would be declared but unreachable
     * through Hilt.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed in ActivityRetainedC, so every ActivityC is a child of a retained component and
   * inherits its retained and singleton bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Lets the ActivityComponentBuilderEntryPoint on ActivityRetainedC return ActivityC.Builder as
     * the generic ActivityComponentBuilder that Hilt's activity manager uses.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also listed in ActivityRetainedC, beside ActivityCBuilderModule. Moving it into ActivityC
   * would change which bindings ViewModels can see.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC.Builder as ViewModelComponentBuilder, the type Hilt's ViewModel factory
     * requests when it creates a ViewModel.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed in ActivityC, so ViewC is created from an activity component and sees activity-level
   * bindings but no fragment-level ones.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Binds ViewC.Builder to ViewComponentBuilder, which the ViewComponentBuilderEntryPoint on
     * ActivityC hands to Hilt's view manager.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * The only builder module listed in FragmentC, which makes ViewWithFragmentC the one child of
   * the fragment component.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Binds ViewWithFragmentC.Builder to ViewWithFragmentComponentBuilder, which FragmentC exposes
     * through its ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Listed in ActivityC, so every fragment component descends from an activity component and can
   * inject activity-scoped bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Binds FragmentC.Builder to FragmentComponentBuilder, which ActivityC exposes through
     * FragmentComponentBuilderEntryPoint for Hilt's fragment manager.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed in SingletonC next to ActivityRetainedCBuilderModule, which places services directly
   * under the root.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Binds ServiceC.Builder to ServiceComponentBuilder, the type behind the
     * ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Component for views attached straight to an activity; it is a child of ActivityC through
   * ViewCBuilderModule. It has no modules and implements no injector interface, so no view class
   * receives fields from it.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Builder for ViewC; its inputs and build method come from ViewComponentBuilder, and each
     * build gives a separate ViewC.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder for ViewWithFragmentC, reached from FragmentC through the view-with-fragment entry
     * point and the binding in ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component, a child of ActivityC, so fragment-injected classes see activity,
   * retained and singleton bindings. Its injector interfaces cover dialogs and bottom sheets as
   * well as plain fragments; each adds one inject method. The FragmentEntryPoint gives a fragment
   * its ViewModel factory. ViewWithFragmentCBuilderModule and the matching entry point let views
   * inside a fragment get a child component. A fragment class not listed here has no inject method
   * in this component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      KYCPhotoFragment_GeneratedInjector,
      CompletedLoanFragment_GeneratedInjector,
      CurrentLoanFragment_GeneratedInjector,
      ExchangeFragment_GeneratedInjector,
      RateFragment_GeneratedInjector,
      TransactionBottomSheet_GeneratedInjector,
      TransactionReceiptFragment_GeneratedInjector,
      VoucherGiftDialogFragment_GeneratedInjector,
      VoucherApplyFragment_GeneratedInjector,
      VoucherApplyNoUIFragment_GeneratedInjector,
      VoucherDetailBottomSheet_GeneratedInjector,
      VoucherServiceBottomSheet_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector {
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }
}
