/*
 * Dagger members injector that sets the eventLogger field of a KYCUpgradeAccountActivity. create
 * stores the provider, and injectMembers takes one EventLogger from it per call. That logger is
 * passed to the static injectEventLogger, which can also be called directly with a logger already
 * in hand.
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
public final class KYCUpgradeAccountActivity_MembersInjector implements MembersInjector<KYCUpgradeAccountActivity> {
  private final Provider<EventLogger> eventLoggerProvider;

  public KYCUpgradeAccountActivity_MembersInjector(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<KYCUpgradeAccountActivity> create(
      Provider<EventLogger> eventLoggerProvider) {
    return new KYCUpgradeAccountActivity_MembersInjector(eventLoggerProvider);
  }

  @Override
  public void injectMembers(KYCUpgradeAccountActivity instance) {
    // A new get call runs on every injection, so whether loggers are shared depends on the
    // provider's scope.
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.feature.kyc.KYCUpgradeAccountActivity.eventLogger")
  public static void injectEventLogger(KYCUpgradeAccountActivity instance, EventLogger eventLogger) {
    // The field is set by direct assignment, so it must be visible within this package.
    instance.eventLogger = eventLogger;
  }
}
