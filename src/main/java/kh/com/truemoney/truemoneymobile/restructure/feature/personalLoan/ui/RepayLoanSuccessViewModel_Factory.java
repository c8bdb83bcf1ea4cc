/*
 * Builds RepayLoanSuccessViewModel instances that need only an event logger. get() fetches a
 * logger from the stored provider and passes it to the static newInstance, which constructs the
 * view model; a new view model is returned on every call.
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
public final class RepayLoanSuccessViewModel_Factory implements Factory<RepayLoanSuccessViewModel> {
  private final Provider<EventLogger> eventLoggerProvider;

  public RepayLoanSuccessViewModel_Factory(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public RepayLoanSuccessViewModel get() {
    // The logger is resolved here, not when the factory is built, so each view model receives
    // whatever the provider returns at that moment.
    return newInstance(eventLoggerProvider.get());
  }

  public static RepayLoanSuccessViewModel_Factory create(
      Provider<EventLogger> eventLoggerProvider) {
    return new RepayLoanSuccessViewModel_Factory(eventLoggerProvider);
  }

  public static RepayLoanSuccessViewModel newInstance(EventLogger eventLogger) {
    return new RepayLoanSuccessViewModel(eventLogger);
  }
}
