/*
 * Dagger factory that builds SetupPinViewModel from five providers. create only stores the
 * providers. get pulls one value from each provider and hands them to newInstance, which calls the
 * constructor directly. Each get therefore yields a new view model, while whether the five
 * dependencies are shared across view models depends on how each provider is bound.
 */
package kh.com.truemoney.truemoneymobile.ui.register.pin.setup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.restructure.common.O2OEngine;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;
import kh.com.truemoney.truemoneymobile.restructure.voucher.repository.TrueRewardRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetupPinViewModel_Factory implements Factory<SetupPinViewModel> {
  /**
   * Providers are held rather than resolved up front, so dependencies are fetched only when a view
   * model is requested.
   */
  private final Provider<O2OEngine> o2OEngineProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<TrueProfile> trueProfileProvider;

  private final Provider<TrueSetting> trueSettingProvider;

  private final Provider<TrueRewardRepository> trueRewardRepoProvider;

  public SetupPinViewModel_Factory(Provider<O2OEngine> o2OEngineProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<TrueProfile> trueProfileProvider,
      Provider<TrueSetting> trueSettingProvider,
      Provider<TrueRewardRepository> trueRewardRepoProvider) {
    this.o2OEngineProvider = o2OEngineProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.trueProfileProvider = trueProfileProvider;
    this.trueSettingProvider = trueSettingProvider;
    this.trueRewardRepoProvider = trueRewardRepoProvider;
  }

  @Override
  public SetupPinViewModel get() {
    // Providers are read at call time in constructor order: O2OEngine, EventLogger, TrueProfile,
    // TrueSetting, TrueRewardRepository. A provider that fails makes this get fail before any view
    // model exists.
    return newInstance(o2OEngineProvider.get(), eventLoggerProvider.get(), trueProfileProvider.get(), trueSettingProvider.get(), trueRewardRepoProvider.get());
  }

  /**
   * Static entry point the component uses to obtain the factory; it does no work beyond storing
   * the providers.
   */
  public static SetupPinViewModel_Factory create(Provider<O2OEngine> o2OEngineProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<TrueProfile> trueProfileProvider,
      Provider<TrueSetting> trueSettingProvider,
      Provider<TrueRewardRepository> trueRewardRepoProvider) {
    return new SetupPinViewModel_Factory(o2OEngineProvider, eventLoggerProvider, trueProfileProvider, trueSettingProvider, trueRewardRepoProvider);
  }

  /**
   * Builds the view model from values already resolved, without touching any provider.
   */
  public static SetupPinViewModel newInstance(O2OEngine o2OEngine, EventLogger eventLogger,
      TrueProfile trueProfile, TrueSetting trueSetting, TrueRewardRepository trueRewardRepo) {
    return new SetupPinViewModel(o2OEngine, eventLogger, trueProfile, trueSetting, trueRewardRepo);
  }
}
