/*
 * Dagger factory that builds RecentQRViewModel from three providers: recent QR repository,
 * favorite repository and event logger. get() asks each provider for a value on every call and
 * passes them to newInstance, the single place the constructor is invoked, so the argument order
 * there must match the view model's constructor.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.recentQR;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;
import kh.com.truemoney.truemoneymobile.restructure.repository.FavoriteRepository;
import kh.com.truemoney.truemoneymobile.restructure.repository.RecentQRRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecentQRViewModel_Factory implements Factory<RecentQRViewModel> {
  private final Provider<RecentQRRepository> recentQRRepoProvider;

  private final Provider<FavoriteRepository> favoriteRepoProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public RecentQRViewModel_Factory(Provider<RecentQRRepository> recentQRRepoProvider,
      Provider<FavoriteRepository> favoriteRepoProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.recentQRRepoProvider = recentQRRepoProvider;
    this.favoriteRepoProvider = favoriteRepoProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public RecentQRViewModel get() {
    // The three providers are read in constructor order, recentQR, favorite, then logger. Nothing
    // is cached here, so each call builds a new view model; whether the repositories and logger
    // are shared instances depends on their providers' scopes.
    return newInstance(recentQRRepoProvider.get(), favoriteRepoProvider.get(), eventLoggerProvider.get());
  }

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public static RecentQRViewModel_Factory create(Provider<RecentQRRepository> recentQRRepoProvider,
      Provider<FavoriteRepository> favoriteRepoProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new RecentQRViewModel_Factory(recentQRRepoProvider, favoriteRepoProvider, eventLoggerProvider);
  }

  /**
   * Static and free of providers, so code that already holds the three dependencies can build the
   * view model without a factory instance.
   */
  public static RecentQRViewModel newInstance(RecentQRRepository recentQRRepo,
      FavoriteRepository favoriteRepo, EventLogger eventLogger) {
    return new RecentQRViewModel(recentQRRepo, favoriteRepo, eventLogger);
  }
}
