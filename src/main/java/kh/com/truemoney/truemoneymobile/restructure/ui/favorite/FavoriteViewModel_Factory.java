/*
 * Dagger factory that builds FavoriteViewModel from a FavoriteRepository and an EventLogger. get()
 * asks each provider for an instance on every call and passes both to newInstance, the one place
 * the constructor is invoked, so tests or generated code can call newInstance directly with
 * ready-made dependencies.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.favorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;
import kh.com.truemoney.truemoneymobile.restructure.repository.FavoriteRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  private final Provider<FavoriteRepository> favoriteRepoProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public FavoriteViewModel_Factory(Provider<FavoriteRepository> favoriteRepoProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.favoriteRepoProvider = favoriteRepoProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public FavoriteViewModel get() {
    // The providers are read in constructor-argument order, repository then logger. No instance is
    // cached here, so each get() yields a new view model.
    return newInstance(favoriteRepoProvider.get(), eventLoggerProvider.get());
  }

  /**
   * Only wraps the providers and does not call them, so neither dependency is resolved until get()
   * runs.
   */
  public static FavoriteViewModel_Factory create(Provider<FavoriteRepository> favoriteRepoProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new FavoriteViewModel_Factory(favoriteRepoProvider, eventLoggerProvider);
  }

  public static FavoriteViewModel newInstance(FavoriteRepository favoriteRepo,
      EventLogger eventLogger) {
    return new FavoriteViewModel(favoriteRepo, eventLogger);
  }
}
