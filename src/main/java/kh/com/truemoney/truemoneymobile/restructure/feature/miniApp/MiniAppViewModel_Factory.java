/*
 * Dagger factory for MiniAppViewModel. It holds providers for the repository and the event logger,
 * and each get() takes one of each and passes them to newInstance, which calls the constructor.
 * create() only wraps the two providers, while newInstance lets a caller build the view model from
 * objects it already has.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.miniApp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MiniAppViewModel_Factory implements Factory<MiniAppViewModel> {
  private final Provider<MiniAppRepository> miniAppRepoProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public MiniAppViewModel_Factory(Provider<MiniAppRepository> miniAppRepoProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.miniAppRepoProvider = miniAppRepoProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public MiniAppViewModel get() {
    // The arguments must follow the MiniAppViewModel constructor order: repository first, then
    // logger.
    return newInstance(miniAppRepoProvider.get(), eventLoggerProvider.get());
  }

  public static MiniAppViewModel_Factory create(
      Provider<MiniAppRepository> miniAppRepoProvider, Provider<EventLogger> eventLoggerProvider) {
    return new MiniAppViewModel_Factory(miniAppRepoProvider, eventLoggerProvider);
  }

  public static MiniAppViewModel newInstance(MiniAppRepository miniAppRepo,
      EventLogger eventLogger) {
    return new MiniAppViewModel(miniAppRepo, eventLogger);
  }
}
