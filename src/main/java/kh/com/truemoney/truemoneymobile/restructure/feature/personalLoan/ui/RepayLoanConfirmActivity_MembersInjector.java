/*
 * Sets the trueImageLoader field on a RepayLoanConfirmActivity. injectMembers takes a fresh
 * TrueImageLoader from the stored provider on each call and passes it to the static
 * injectTrueImageLoader, which writes the field directly. The field must therefore be visible
 * within the package rather than private.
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
public final class RepayLoanConfirmActivity_MembersInjector implements MembersInjector<RepayLoanConfirmActivity> {
  private final Provider<TrueImageLoader> trueImageLoaderProvider;

  public RepayLoanConfirmActivity_MembersInjector(Provider<TrueImageLoader> trueImageLoaderProvider
      ) {
    this.trueImageLoaderProvider = trueImageLoaderProvider;
  }

  public static MembersInjector<RepayLoanConfirmActivity> create(
      Provider<TrueImageLoader> trueImageLoaderProvider) {
    return new RepayLoanConfirmActivity_MembersInjector(trueImageLoaderProvider);
  }

  @Override
  public void injectMembers(RepayLoanConfirmActivity instance) {
    injectTrueImageLoader(instance, trueImageLoaderProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.RepayLoanConfirmActivity.trueImageLoader")
  public static void injectTrueImageLoader(RepayLoanConfirmActivity instance,
      TrueImageLoader trueImageLoader) {
    // Replaces whatever loader the activity held before, so a repeated injection overwrites the
    // earlier one.
    instance.trueImageLoader = trueImageLoader;
  }
}
