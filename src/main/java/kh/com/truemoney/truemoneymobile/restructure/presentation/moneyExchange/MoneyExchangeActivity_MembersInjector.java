/*
 * Sets the eventLogger field of a MoneyExchangeActivity from a stored Dagger provider.
 * injectMembers resolves the provider on every call and passes the result to the static setter.
 * The setter can also be called on its own with an EventLogger already in hand.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchange;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoneyExchangeActivity_MembersInjector implements MembersInjector<MoneyExchangeActivity> {
  private final Provider<EventLogger> eventLoggerProvider;

  public MoneyExchangeActivity_MembersInjector(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<MoneyExchangeActivity> create(
      Provider<EventLogger> eventLoggerProvider) {
    return new MoneyExchangeActivity_MembersInjector(eventLoggerProvider);
  }

  @Override
  public void injectMembers(MoneyExchangeActivity instance) {
    // Resolved again on each injection; a repeated call overwrites the field with the provider's
    // current result.
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchange.MoneyExchangeActivity.eventLogger")
  public static void injectEventLogger(MoneyExchangeActivity instance, EventLogger eventLogger) {
    // Plain field write, so the activity's eventLogger field must be visible here, same package
    // and not private.
    instance.eventLogger = eventLogger;
  }
}
