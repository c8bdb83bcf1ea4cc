/*
 * Builds PersonalLoanDashboardViewModel instances for Dagger. get() pulls an EventLogger from the
 * stored provider and passes it to newInstance, which calls the view model's constructor. The
 * provider is asked again on every get(), so whether two view models share one logger depends on
 * how that provider is scoped.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalLoanDashboardViewModel_Factory implements Factory<PersonalLoanDashboardViewModel> {
  private final Provider<EventLogger> eventLoggerProvider;

  public PersonalLoanDashboardViewModel_Factory(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public PersonalLoanDashboardViewModel get() {
    return newInstance(eventLoggerProvider.get());
  }

  public static PersonalLoanDashboardViewModel_Factory create(
      Provider<EventLogger> eventLoggerProvider) {
    return new PersonalLoanDashboardViewModel_Factory(eventLoggerProvider);
  }

  /**
   * Static, so a caller that already holds an EventLogger can build the view model without going
   * through a provider.
   */
  public static PersonalLoanDashboardViewModel newInstance(EventLogger eventLogger) {
    return new PersonalLoanDashboardViewModel(eventLogger);
  }
}
