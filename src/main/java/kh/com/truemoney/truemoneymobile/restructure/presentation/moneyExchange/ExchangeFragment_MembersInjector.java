/*
 * Sets the eventLogger field of an ExchangeFragment from a stored Dagger provider. injectMembers
 * resolves the provider on each call and writes the result through the static setter. That setter
 * can also be called on its own with a ready EventLogger.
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
public final class ExchangeFragment_MembersInjector implements MembersInjector<ExchangeFragment> {
  private final Provider<EventLogger> eventLoggerProvider;

  public ExchangeFragment_MembersInjector(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<ExchangeFragment> create(
      Provider<EventLogger> eventLoggerProvider) {
    return new ExchangeFragment_MembersInjector(eventLoggerProvider);
  }

  @Override
  public void injectMembers(ExchangeFragment instance) {
    // Provider is resolved at each injection; a second call replaces the field with whatever the
    // binding then returns.
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchange.ExchangeFragment.eventLogger")
  public static void injectEventLogger(ExchangeFragment instance, EventLogger eventLogger) {
    // Direct write, so the fragment's eventLogger field must be non-private and in this package.
    instance.eventLogger = eventLogger;
  }
}
