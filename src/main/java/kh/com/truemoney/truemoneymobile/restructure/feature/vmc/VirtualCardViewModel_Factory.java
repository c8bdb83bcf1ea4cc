/*
 * Builds VirtualCardViewModel instances for the dependency graph. The factory holds one provider
 * for each of the six constructor arguments. get pulls a value from every provider in the declared
 * order and passes them to newInstance, which calls the view model constructor. The graph obtains
 * a factory through the static create method. newInstance can be called directly when the
 * arguments are already at hand.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.vmc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;
import kh.com.truemoney.truemoneymobile.restructure.repository.DataLoadRepository;
import kh.com.truemoney.truemoneymobile.restructure.repository.VirtualCardRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VirtualCardViewModel_Factory implements Factory<VirtualCardViewModel> {
  // The six providers are each called once per get, so every view model receives whatever
  // instances the providers return at that moment.
  private final Provider<DataLoadRepository> dataLoadRepoProvider;

  private final Provider<VirtualCardRepository> virtualCardRepoProvider;

  private final Provider<TrueProfileNew> trueProfileNewProvider;

  private final Provider<TrueProfile> trueProfileProvider;

  private final Provider<TrueSetting> trueSettingProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public VirtualCardViewModel_Factory(Provider<DataLoadRepository> dataLoadRepoProvider,
      Provider<VirtualCardRepository> virtualCardRepoProvider,
      Provider<TrueProfileNew> trueProfileNewProvider, Provider<TrueProfile> trueProfileProvider,
      Provider<TrueSetting> trueSettingProvider, Provider<EventLogger> eventLoggerProvider) {
    this.dataLoadRepoProvider = dataLoadRepoProvider;
    this.virtualCardRepoProvider = virtualCardRepoProvider;
    this.trueProfileNewProvider = trueProfileNewProvider;
    this.trueProfileProvider = trueProfileProvider;
    this.trueSettingProvider = trueSettingProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public VirtualCardViewModel get() {
    return newInstance(dataLoadRepoProvider.get(), virtualCardRepoProvider.get(), trueProfileNewProvider.get(), trueProfileProvider.get(), trueSettingProvider.get(), eventLoggerProvider.get());
  }

  // Only wraps the providers in a new factory and does not call any of them. Values are first
  // requested when get runs.
  public static VirtualCardViewModel_Factory create(
      Provider<DataLoadRepository> dataLoadRepoProvider,
      Provider<VirtualCardRepository> virtualCardRepoProvider,
      Provider<TrueProfileNew> trueProfileNewProvider, Provider<TrueProfile> trueProfileProvider,
      Provider<TrueSetting> trueSettingProvider, Provider<EventLogger> eventLoggerProvider) {
    return new VirtualCardViewModel_Factory(dataLoadRepoProvider, virtualCardRepoProvider, trueProfileNewProvider, trueProfileProvider, trueSettingProvider, eventLoggerProvider);
  }

  // Takes the dependencies in the same order as the view model constructor: data load repository,
  // virtual card repository, TrueProfileNew, TrueProfile, setting and event logger.
  public static VirtualCardViewModel newInstance(DataLoadRepository dataLoadRepo,
      VirtualCardRepository virtualCardRepo, TrueProfileNew tpn, TrueProfile tp,
      TrueSetting trueSetting, EventLogger eventLogger) {
    return new VirtualCardViewModel(dataLoadRepo, virtualCardRepo, tpn, tp, trueSetting, eventLogger);
  }
}
