/*
 * Fills the two injectable fields of a RegistrationCompletedActivity from providers stored at
 * construction. injectMembers takes a value from each provider, event logger first and profile
 * second, and hands each one to a static setter that writes the activity field directly. The
 * static setters can also be called on their own to set a single field.
 */
package kh.com.truemoney.truemoneymobile.ui.kyc.registrationCompleted;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegistrationCompletedActivity_MembersInjector implements MembersInjector<RegistrationCompletedActivity> {
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<TrueProfileNew> trueProfileNewProvider;

  public RegistrationCompletedActivity_MembersInjector(Provider<EventLogger> eventLoggerProvider,
      Provider<TrueProfileNew> trueProfileNewProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.trueProfileNewProvider = trueProfileNewProvider;
  }

  // Static factory equivalent to the constructor; it only stores the providers, so no dependency
  // is resolved until injectMembers runs.
  public static MembersInjector<RegistrationCompletedActivity> create(
      Provider<EventLogger> eventLoggerProvider, Provider<TrueProfileNew> trueProfileNewProvider) {
    return new RegistrationCompletedActivity_MembersInjector(eventLoggerProvider, trueProfileNewProvider);
  }

  @Override
  public void injectMembers(RegistrationCompletedActivity instance) {
    // get() is called on every injection, so whether two activities share an instance depends on
    // how each provider is scoped.
    injectEventLogger(instance, eventLoggerProvider.get());
    injectTrueProfileNew(instance, trueProfileNewProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.ui.kyc.registrationCompleted.RegistrationCompletedActivity.eventLogger")
  public static void injectEventLogger(RegistrationCompletedActivity instance,
      EventLogger eventLogger) {
    // Writes the field directly, so the field on the activity must not be private.
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.ui.kyc.registrationCompleted.RegistrationCompletedActivity.trueProfileNew")
  public static void injectTrueProfileNew(RegistrationCompletedActivity instance,
      TrueProfileNew trueProfileNew) {
    instance.trueProfileNew = trueProfileNew;
  }
}
