/*
 * Builds KycInformationInputViewModel instances from four Dagger providers: data-load repository,
 * KYC repository, TrueProfileNew and event logger. create stores the providers in a new factory.
 * Each get call resolves all four and passes them to newInstance, which calls the view model
 * constructor in the same argument order. newInstance is static, so a caller holding the four
 * objects can build the view model without any provider.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.kyc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;
import kh.com.truemoney.truemoneymobile.restructure.repository.DataLoadRepository;
import kh.com.truemoney.truemoneymobile.restructure.repository.KYCRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KycInformationInputViewModel_Factory implements Factory<KycInformationInputViewModel> {
  private final Provider<DataLoadRepository> dataLoadRepoProvider;

  private final Provider<KYCRepository> kycRepoProvider;

  private final Provider<TrueProfileNew> trueProfileNewProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public KycInformationInputViewModel_Factory(Provider<DataLoadRepository> dataLoadRepoProvider,
      Provider<KYCRepository> kycRepoProvider, Provider<TrueProfileNew> trueProfileNewProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.dataLoadRepoProvider = dataLoadRepoProvider;
    this.kycRepoProvider = kycRepoProvider;
    this.trueProfileNewProvider = trueProfileNewProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  // Resolves the providers in constructor order on every call, so each call returns a new view
  // model; a provider that throws stops construction.
  @Override
  public KycInformationInputViewModel get() {
    return newInstance(dataLoadRepoProvider.get(), kycRepoProvider.get(), trueProfileNewProvider.get(), eventLoggerProvider.get());
  }

  // Returns a new factory on each call; this factory itself holds no instance cache.
  public static KycInformationInputViewModel_Factory create(
      Provider<DataLoadRepository> dataLoadRepoProvider,
      Provider<KYCRepository> kycRepoProvider, Provider<TrueProfileNew> trueProfileNewProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new KycInformationInputViewModel_Factory(dataLoadRepoProvider, kycRepoProvider, trueProfileNewProvider, eventLoggerProvider);
  }

  // Argument order must match the view model constructor, since the parameters have different
  // types and are passed straight through.
  public static KycInformationInputViewModel newInstance(DataLoadRepository dataLoadRepo,
      KYCRepository kycRepo, TrueProfileNew trueProfileNew, EventLogger eventLogger) {
    return new KycInformationInputViewModel(dataLoadRepo, kycRepo, trueProfileNew, eventLogger);
  }
}
