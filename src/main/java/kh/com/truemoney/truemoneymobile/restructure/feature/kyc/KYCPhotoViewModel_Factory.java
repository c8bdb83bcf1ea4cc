/*
 * Creates KYCPhotoViewModel from its single EventLogger dependency. The provider passed to
 * create() or the constructor is stored. Each get() then asks it for a logger and builds a new
 * view model through newInstance.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.kyc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KYCPhotoViewModel_Factory implements Factory<KYCPhotoViewModel> {
  private final Provider<EventLogger> eventLoggerProvider;

  public KYCPhotoViewModel_Factory(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public KYCPhotoViewModel get() {
    // A new view model on every call; the logger is shared only if its provider is scoped.
    return newInstance(eventLoggerProvider.get());
  }

  public static KYCPhotoViewModel_Factory create(Provider<EventLogger> eventLoggerProvider) {
    return new KYCPhotoViewModel_Factory(eventLoggerProvider);
  }

  public static KYCPhotoViewModel newInstance(EventLogger eventLogger) {
    return new KYCPhotoViewModel(eventLogger);
  }
}
