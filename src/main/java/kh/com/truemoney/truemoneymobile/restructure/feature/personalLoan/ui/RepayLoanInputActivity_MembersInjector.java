/*
 * Fills the trueImageLoader field of a RepayLoanInputActivity. create() wraps a
 * Provider<TrueImageLoader>, and injectMembers() takes one loader from it per call and hands it to
 * the static injectTrueImageLoader, which assigns the field.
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
public final class RepayLoanInputActivity_MembersInjector implements MembersInjector<RepayLoanInputActivity> {
  private final Provider<TrueImageLoader> trueImageLoaderProvider;

  public RepayLoanInputActivity_MembersInjector(Provider<TrueImageLoader> trueImageLoaderProvider) {
    this.trueImageLoaderProvider = trueImageLoaderProvider;
  }

  public static MembersInjector<RepayLoanInputActivity> create(
      Provider<TrueImageLoader> trueImageLoaderProvider) {
    return new RepayLoanInputActivity_MembersInjector(trueImageLoaderProvider);
  }

  @Override
  public void injectMembers(RepayLoanInputActivity instance) {
    // A fresh get() on every injection leaves it to the provider's own scoping whether several
    // activities share one loader.
    injectTrueImageLoader(instance, trueImageLoaderProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.RepayLoanInputActivity.trueImageLoader")
  public static void injectTrueImageLoader(RepayLoanInputActivity instance,
      TrueImageLoader trueImageLoader) {
    // Direct assignment needs the field to be non-private and reachable from this package; the
    // annotation above records which field is set.
    instance.trueImageLoader = trueImageLoader;
  }
}
