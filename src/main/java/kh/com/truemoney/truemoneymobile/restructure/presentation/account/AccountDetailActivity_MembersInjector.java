/*
 * Fills the imageLoader, dateFormatter and kycRouter fields of an AccountDetailActivity from three
 * providers. The constructor, or create, only stores the providers. injectMembers then asks each
 * provider for a value and passes it to a static setter, and each setter can also be called on its
 * own. The setters assign the fields directly, so those fields must stay visible to this package.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.account;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppDateFormatter;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader;
import kh.com.truemoney.truemoneymobile.ui.kyc.benefit.KycRouter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountDetailActivity_MembersInjector implements MembersInjector<AccountDetailActivity> {
  // Providers are kept rather than values, so every injectMembers call does a fresh get, and an
  // unscoped binding may hand out a new object each time.
  private final Provider<TrueImageLoader> imageLoaderProvider;

  private final Provider<AppDateFormatter> dateFormatterProvider;

  private final Provider<KycRouter> kycRouterProvider;

  public AccountDetailActivity_MembersInjector(Provider<TrueImageLoader> imageLoaderProvider,
      Provider<AppDateFormatter> dateFormatterProvider, Provider<KycRouter> kycRouterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.kycRouterProvider = kycRouterProvider;
  }

  public static MembersInjector<AccountDetailActivity> create(
      Provider<TrueImageLoader> imageLoaderProvider, Provider<AppDateFormatter> dateFormatterProvider,
      Provider<KycRouter> kycRouterProvider) {
    return new AccountDetailActivity_MembersInjector(imageLoaderProvider, dateFormatterProvider, kycRouterProvider);
  }

  @Override
  public void injectMembers(AccountDetailActivity instance) {
    // Fields are set in this order. If a later get throws, the earlier fields stay assigned.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectKycRouter(instance, kycRouterProvider.get());
  }

  // The annotation names the exact activity field this setter writes. Renaming that field must be
  // reflected here.
  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.presentation.account.AccountDetailActivity.imageLoader")
  public static void injectImageLoader(AccountDetailActivity instance, TrueImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.presentation.account.AccountDetailActivity.dateFormatter")
  public static void injectDateFormatter(AccountDetailActivity instance,
      AppDateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.presentation.account.AccountDetailActivity.kycRouter")
  public static void injectKycRouter(AccountDetailActivity instance, KycRouter kycRouter) {
    instance.kycRouter = kycRouter;
  }
}
