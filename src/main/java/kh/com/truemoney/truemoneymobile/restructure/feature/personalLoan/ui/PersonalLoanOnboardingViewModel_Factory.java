/*
 * Builds PersonalLoanOnboardingViewModel instances from two providers: one for the TrueProfileNew
 * store and one for the EventLogger. get() asks each provider for a value, profile first and
 * logger second, then passes both to newInstance, which calls the constructor in that same order.
 * The constructor and create() only store the providers; nothing is fetched from them until get()
 * runs.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalLoanOnboardingViewModel_Factory implements Factory<PersonalLoanOnboardingViewModel> {
  private final Provider<TrueProfileNew> trueProfileNewProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public PersonalLoanOnboardingViewModel_Factory(Provider<TrueProfileNew> trueProfileNewProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.trueProfileNewProvider = trueProfileNewProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public PersonalLoanOnboardingViewModel get() {
    return newInstance(trueProfileNewProvider.get(), eventLoggerProvider.get());
  }

  public static PersonalLoanOnboardingViewModel_Factory create(
      Provider<TrueProfileNew> trueProfileNewProvider, Provider<EventLogger> eventLoggerProvider) {
    return new PersonalLoanOnboardingViewModel_Factory(trueProfileNewProvider, eventLoggerProvider);
  }

  /**
   * The argument order has to match the view model constructor: profile first, then logger.
   */
  public static PersonalLoanOnboardingViewModel newInstance(TrueProfileNew trueProfileNew,
      EventLogger eventLogger) {
    return new PersonalLoanOnboardingViewModel(trueProfileNew, eventLogger);
  }
}
