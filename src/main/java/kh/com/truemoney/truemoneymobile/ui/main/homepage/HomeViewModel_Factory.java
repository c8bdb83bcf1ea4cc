/*
 * Builds HomeViewModel instances for Dagger from five providers: the data load repository, the O2O
 * engine, the reward repository, the profile store and the date formatter. Each get call pulls a
 * value from every provider in that order and passes them to newInstance, which calls the view
 * model constructor, so every call yields a new view model. create only wraps the providers, so
 * dependencies are resolved only when get runs.
 */
package kh.com.truemoney.truemoneymobile.ui.main.homepage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;
import kh.com.truemoney.truemoneymobile.restructure.common.O2OEngine;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppDateFormatter;
import kh.com.truemoney.truemoneymobile.restructure.repository.DataLoadRepository;
import kh.com.truemoney.truemoneymobile.restructure.voucher.repository.TrueRewardRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<DataLoadRepository> dataLoadRepoProvider;

  private final Provider<O2OEngine> o2OEngineProvider;

  private final Provider<TrueRewardRepository> trueRewardRepoProvider;

  private final Provider<TrueProfileNew> trueProfileNewProvider;

  private final Provider<AppDateFormatter> dateFormatterProvider;

  public HomeViewModel_Factory(Provider<DataLoadRepository> dataLoadRepoProvider,
      Provider<O2OEngine> o2OEngineProvider,
      Provider<TrueRewardRepository> trueRewardRepoProvider,
      Provider<TrueProfileNew> trueProfileNewProvider,
      Provider<AppDateFormatter> dateFormatterProvider) {
    this.dataLoadRepoProvider = dataLoadRepoProvider;
    this.o2OEngineProvider = o2OEngineProvider;
    this.trueRewardRepoProvider = trueRewardRepoProvider;
    this.trueProfileNewProvider = trueProfileNewProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(dataLoadRepoProvider.get(), o2OEngineProvider.get(), trueRewardRepoProvider.get(), trueProfileNewProvider.get(), dateFormatterProvider.get());
  }

  /**
   * A static equivalent of the constructor that stores the providers and leaves every lookup to
   * get.
   */
  public static HomeViewModel_Factory create(Provider<DataLoadRepository> dataLoadRepoProvider,
      Provider<O2OEngine> o2OEngineProvider,
      Provider<TrueRewardRepository> trueRewardRepoProvider,
      Provider<TrueProfileNew> trueProfileNewProvider,
      Provider<AppDateFormatter> dateFormatterProvider) {
    return new HomeViewModel_Factory(dataLoadRepoProvider, o2OEngineProvider, trueRewardRepoProvider, trueProfileNewProvider, dateFormatterProvider);
  }

  /**
   * Builds the view model directly from ready values without touching any provider; get also goes
   * through here.
   */
  public static HomeViewModel newInstance(DataLoadRepository dataLoadRepo, O2OEngine o2OEngine,
      TrueRewardRepository trueRewardRepo, TrueProfileNew trueProfileNew,
      AppDateFormatter dateFormatter) {
    return new HomeViewModel(dataLoadRepo, o2OEngine, trueRewardRepo, trueProfileNew, dateFormatter);
  }
}
