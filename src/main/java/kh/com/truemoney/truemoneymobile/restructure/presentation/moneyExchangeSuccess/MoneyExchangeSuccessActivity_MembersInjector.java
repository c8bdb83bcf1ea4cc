/*
 * Sets the image loader and event logger fields of a MoneyExchangeSuccessActivity from two Dagger
 * providers. injectMembers takes one value from each provider and hands it to the static per-field
 * setters, which write straight into the activity's fields. Those static setters can also be
 * called on their own with values that did not come from a provider.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeSuccess;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader;

@QualifierMetadata
@DaggerGenerated
public final class MoneyExchangeSuccessActivity_MembersInjector implements MembersInjector<MoneyExchangeSuccessActivity> {
  private final Provider<TrueImageLoader> imageLoaderProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public MoneyExchangeSuccessActivity_MembersInjector(
      Provider<TrueImageLoader> imageLoaderProvider, Provider<EventLogger> eventLoggerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<MoneyExchangeSuccessActivity> create(
      Provider<TrueImageLoader> imageLoaderProvider, Provider<EventLogger> eventLoggerProvider) {
    return new MoneyExchangeSuccessActivity_MembersInjector(imageLoaderProvider, eventLoggerProvider);
  }

  @Override
  public void injectMembers(MoneyExchangeSuccessActivity instance) {
    // Each get() call asks the provider again, so whether the activity receives a shared or a
    // fresh object depends on the binding's scope. The image loader is set before the logger.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeSuccess.MoneyExchangeSuccessActivity.imageLoader")
  public static void injectImageLoader(MoneyExchangeSuccessActivity instance,
      TrueImageLoader imageLoader) {
    // Writes the field directly, so the field must not be private on the activity; the value is
    // stored as given, with no null check.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeSuccess.MoneyExchangeSuccessActivity.eventLogger")
  public static void injectEventLogger(MoneyExchangeSuccessActivity instance,
      EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
