/*
 * Dagger factory for LoanRequestSubmittedViewModel, whose only dependency is an EventLogger. Each
 * get() takes a logger from the provider and builds a new view model through newInstance; create()
 * only wraps the provider.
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
public final class LoanRequestSubmittedViewModel_Factory implements Factory<LoanRequestSubmittedViewModel> {
  private final Provider<EventLogger> eventLoggerProvider;

  public LoanRequestSubmittedViewModel_Factory(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public LoanRequestSubmittedViewModel get() {
    // The logger is resolved here rather than in the constructor, so the provider chooses the
    // instance on each call.
    return newInstance(eventLoggerProvider.get());
  }

  public static LoanRequestSubmittedViewModel_Factory create(
      Provider<EventLogger> eventLoggerProvider) {
    return new LoanRequestSubmittedViewModel_Factory(eventLoggerProvider);
  }

  public static LoanRequestSubmittedViewModel newInstance(EventLogger eventLogger) {
    return new LoanRequestSubmittedViewModel(eventLogger);
  }
}
