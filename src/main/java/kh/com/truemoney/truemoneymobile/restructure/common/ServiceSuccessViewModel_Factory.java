/*
 * Dagger factory that builds a ServiceSuccessViewModel from a FavoriteRepository and an
 * EventLogger. Each get() pulls one value from both providers and constructs a new view model.
 * create wires the factory, and newInstance builds a view model from values already in hand.
 */
package kh.com.truemoney.truemoneymobile.restructure.common;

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
public final class ServiceSuccessViewModel_Factory implements Factory<ServiceSuccessViewModel> {
  private final Provider<FavoriteRepository> favoriteRepoProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public ServiceSuccessViewModel_Factory(Provider<FavoriteRepository> favoriteRepoProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.favoriteRepoProvider = favoriteRepoProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public ServiceSuccessViewModel get() {
    // No caching happens here. Every call yields a new view model, and the view model framework
    // decides how long an instance is kept.
    return newInstance(favoriteRepoProvider.get(), eventLoggerProvider.get());
  }

  public static ServiceSuccessViewModel_Factory create(
      Provider<FavoriteRepository> favoriteRepoProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new ServiceSuccessViewModel_Factory(favoriteRepoProvider, eventLoggerProvider);
  }

  /**
   * The parameter order, repository then logger, must match the ServiceSuccessViewModel
   * constructor.
   */
  public static ServiceSuccessViewModel newInstance(FavoriteRepository favoriteRepo,
      EventLogger eventLogger) {
    return new ServiceSuccessViewModel(favoriteRepo, eventLogger);
  }
}
