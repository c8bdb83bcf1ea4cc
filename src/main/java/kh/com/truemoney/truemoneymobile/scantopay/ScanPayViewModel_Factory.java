/*
 * Builds ScanPayViewModel instances for the dependency graph. The constructor stores one Provider
 * for each of the seven dependencies. Each get call asks every provider for an instance and hands
 * them, in a fixed order, to newInstance, which calls the view model constructor. create is the
 * static way to wrap the providers, and newInstance can be called directly with ready-made
 * dependencies. Because get resolves the providers on every call, whether two view models share a
 * repository depends on how each provider is scoped, not on this class.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppGeocoder;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppLocator;
import kh.com.truemoney.truemoneymobile.restructure.repository.QRRepository;
import kh.com.truemoney.truemoneymobile.restructure.repository.RecentQRRepository;
import kh.com.truemoney.truemoneymobile.restructure.voucher.repository.TrueRewardRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanPayViewModel_Factory implements Factory<ScanPayViewModel> {
  /**
   * One final provider per constructor parameter of ScanPayViewModel; none is replaced after
   * construction.
   */
  private final Provider<RecentQRRepository> recentQRRepoProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<AppLocator> appLocatorProvider;

  private final Provider<AppGeocoder> appGeocoderProvider;

  private final Provider<QRRepository> qrRepoProvider;

  private final Provider<TrueProfileNew> trueProfileNewProvider;

  private final Provider<TrueRewardRepository> trueRewardRepoProvider;

  /**
   * Takes providers rather than instances, so no dependency is resolved until get is called.
   */
  public ScanPayViewModel_Factory(Provider<RecentQRRepository> recentQRRepoProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<AppLocator> appLocatorProvider,
      Provider<AppGeocoder> appGeocoderProvider, Provider<QRRepository> qrRepoProvider,
      Provider<TrueProfileNew> trueProfileNewProvider,
      Provider<TrueRewardRepository> trueRewardRepoProvider) {
    this.recentQRRepoProvider = recentQRRepoProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.appLocatorProvider = appLocatorProvider;
    this.appGeocoderProvider = appGeocoderProvider;
    this.qrRepoProvider = qrRepoProvider;
    this.trueProfileNewProvider = trueProfileNewProvider;
    this.trueRewardRepoProvider = trueRewardRepoProvider;
  }

  @Override
  public ScanPayViewModel get() {
    // The arguments follow the parameter order of newInstance: recent QR repository, logger,
    // locator, geocoder, QR repository, profile, reward repository. All seven types differ, so a
    // wrong order fails to compile.
    return newInstance(recentQRRepoProvider.get(), eventLoggerProvider.get(), appLocatorProvider.get(), appGeocoderProvider.get(), qrRepoProvider.get(), trueProfileNewProvider.get(), trueRewardRepoProvider.get());
  }

  /**
   * Returns a new factory on every call; nothing is cached here.
   */
  public static ScanPayViewModel_Factory create(
      Provider<RecentQRRepository> recentQRRepoProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<AppLocator> appLocatorProvider,
      Provider<AppGeocoder> appGeocoderProvider, Provider<QRRepository> qrRepoProvider,
      Provider<TrueProfileNew> trueProfileNewProvider,
      Provider<TrueRewardRepository> trueRewardRepoProvider) {
    return new ScanPayViewModel_Factory(recentQRRepoProvider, eventLoggerProvider, appLocatorProvider, appGeocoderProvider, qrRepoProvider, trueProfileNewProvider, trueRewardRepoProvider);
  }

  /**
   * Skips the providers entirely, so tests or callers holding concrete dependencies can build the
   * view model with them.
   */
  public static ScanPayViewModel newInstance(RecentQRRepository recentQRRepo, EventLogger eventLogger,
      AppLocator appLocator, AppGeocoder appGeocoder, QRRepository qrRepo,
      TrueProfileNew trueProfileNew, TrueRewardRepository trueRewardRepo) {
    return new ScanPayViewModel(recentQRRepo, eventLogger, appLocator, appGeocoder, qrRepo, trueProfileNew, trueRewardRepo);
  }
}
