/*
 * Populates the trueImageLoader field of a RepayLoanSuccessActivity. create() wraps a
 * Provider<TrueImageLoader>; injectMembers() draws one loader from it on each call and passes it
 * to the static injectTrueImageLoader, which writes the field.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader;

@QualifierMetadata
@DaggerGenerated
public final class RepayLoanSuccessActivity_MembersInjector implements MembersInjector<RepayLoanSuccessActivity> {
  private final Provider<TrueImageLoader> trueImageLoaderProvider;

  public RepayLoanSuccessActivity_MembersInjector(
      Provider<TrueImageLoader> trueImageLoaderProvider) {
    this.trueImageLoaderProvider = trueImageLoaderProvider;
  }

  public static MembersInjector<RepayLoanSuccessActivity> create(
      Provider<TrueImageLoader> trueImageLoaderProvider) {
    return new RepayLoanSuccessActivity_MembersInjector(trueImageLoaderProvider);
  }

  @Override
  public void injectMembers(RepayLoanSuccessActivity instance) {
    // The provider is queried on every injection, so whether loaders are shared depends on how the
    // provider is scoped.
    injectTrueImageLoader(instance, trueImageLoaderProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.RepayLoanSuccessActivity.trueImageLoader")
  public static void injectTrueImageLoader(RepayLoanSuccessActivity instance,
      TrueImageLoader trueImageLoader) {
    // Plain field write: the target field must be non-private and visible in this package, as
    // named in the annotation above.
    instance.trueImageLoader = trueImageLoader;
  }
}
