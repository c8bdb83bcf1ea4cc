/*
 * Dagger factory that builds KycBenefitViewModel from an EventLogger and a KYCRepository. create()
 * only stores providers, get() pulls one value from each, and newInstance passes them to the
 * constructor in that argument order.
 */
package kh.com.truemoney.truemoneymobile.ui.kyc.benefit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;
import kh.com.truemoney.truemoneymobile.restructure.repository.KYCRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycBenefitViewModel_Factory implements Factory<KycBenefitViewModel> {
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<KYCRepository> kycRepoProvider;

  public KycBenefitViewModel_Factory(Provider<EventLogger> eventLoggerProvider,
      Provider<KYCRepository> kycRepoProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.kycRepoProvider = kycRepoProvider;
  }

  @Override
  public KycBenefitViewModel get() {
    // Each get() asks both providers again and returns a new view model, since this class caches
    // nothing.
    return newInstance(eventLoggerProvider.get(), kycRepoProvider.get());
  }

  /**
   * Only stores the providers, and nothing is resolved until get() is called.
   */
  public static KycBenefitViewModel_Factory create(Provider<EventLogger> eventLoggerProvider,
      Provider<KYCRepository> kycRepoProvider) {
    return new KycBenefitViewModel_Factory(eventLoggerProvider, kycRepoProvider);
  }

  /**
   * Static path for callers that already hold both dependencies, bypassing the providers.
   */
  public static KycBenefitViewModel newInstance(EventLogger eventLogger,
      KYCRepository kycRepository) {
    return new KycBenefitViewModel(eventLogger, kycRepository);
  }
}
