/*
 * Fills the trueImageLoader field of a PersonalLoanOnboardingActivity. injectMembers fetches a
 * TrueImageLoader from the stored provider on each call and hands it to the static
 * injectTrueImageLoader, which assigns the field directly. Because of that direct assignment, the
 * field cannot be private. The static setter can also be called on its own when a loader is
 * already at hand.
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
public final class PersonalLoanOnboardingActivity_MembersInjector implements MembersInjector<PersonalLoanOnboardingActivity> {
  private final Provider<TrueImageLoader> trueImageLoaderProvider;

  public PersonalLoanOnboardingActivity_MembersInjector(
      Provider<TrueImageLoader> trueImageLoaderProvider) {
    this.trueImageLoaderProvider = trueImageLoaderProvider;
  }

  public static MembersInjector<PersonalLoanOnboardingActivity> create(
      Provider<TrueImageLoader> trueImageLoaderProvider) {
    return new PersonalLoanOnboardingActivity_MembersInjector(trueImageLoaderProvider);
  }

  @Override
  public void injectMembers(PersonalLoanOnboardingActivity instance) {
    injectTrueImageLoader(instance, trueImageLoaderProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.PersonalLoanOnboardingActivity.trueImageLoader")
  public static void injectTrueImageLoader(PersonalLoanOnboardingActivity instance,
      TrueImageLoader trueImageLoader) {
    // Overwrites any earlier value, so injecting the same activity twice replaces its loader.
    instance.trueImageLoader = trueImageLoader;
  }
}
