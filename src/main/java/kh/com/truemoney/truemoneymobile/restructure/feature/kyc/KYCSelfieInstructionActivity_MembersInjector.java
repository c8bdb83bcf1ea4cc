/*
 * Dagger members injector that fills the eventLogger field of a KYCSelfieInstructionActivity.
 * create wraps an EventLogger provider, and injectMembers draws one logger from it on each call.
 * It hands that logger to the static injectEventLogger, which callers can also use directly with a
 * logger they already hold.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.kyc;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;

@QualifierMetadata
@DaggerGenerated
public final class KYCSelfieInstructionActivity_MembersInjector implements MembersInjector<KYCSelfieInstructionActivity> {
  private final Provider<EventLogger> eventLoggerProvider;

  public KYCSelfieInstructionActivity_MembersInjector(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<KYCSelfieInstructionActivity> create(
      Provider<EventLogger> eventLoggerProvider) {
    return new KYCSelfieInstructionActivity_MembersInjector(eventLoggerProvider);
  }

  @Override
  public void injectMembers(KYCSelfieInstructionActivity instance) {
    // get is called afresh on every injection, so whether two activities share a logger depends on
    // how the provider is scoped.
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.feature.kyc.KYCSelfieInstructionActivity.eventLogger")
  public static void injectEventLogger(KYCSelfieInstructionActivity instance,
      EventLogger eventLogger) {
    // The field is assigned directly, so it must be reachable from this package.
    instance.eventLogger = eventLogger;
  }
}
