/*
 * Builds a MoneyDropTourViewModel for Dagger by taking a DataLoadRepository and a TrueSetting from
 * the providers given at construction and passing them, in that order, to the view model's
 * constructor. create wraps two providers in a factory, get builds one view model per call, and
 * newInstance does the same construction without providers.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.restructure.repository.DataLoadRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoneyDropTourViewModel_Factory implements Factory<MoneyDropTourViewModel> {
  private final Provider<DataLoadRepository> dataLoadRepositoryProvider;

  private final Provider<TrueSetting> trueSettingProvider;

  public MoneyDropTourViewModel_Factory(Provider<DataLoadRepository> dataLoadRepositoryProvider,
      Provider<TrueSetting> trueSettingProvider) {
    this.dataLoadRepositoryProvider = dataLoadRepositoryProvider;
    this.trueSettingProvider = trueSettingProvider;
  }

  @Override
  public MoneyDropTourViewModel get() {
    // Both providers are asked again on each get(), so two calls return two separate view models.
    return newInstance(dataLoadRepositoryProvider.get(), trueSettingProvider.get());
  }

  public static MoneyDropTourViewModel_Factory create(
      Provider<DataLoadRepository> dataLoadRepositoryProvider,
      Provider<TrueSetting> trueSettingProvider) {
    return new MoneyDropTourViewModel_Factory(dataLoadRepositoryProvider, trueSettingProvider);
  }

  public static MoneyDropTourViewModel newInstance(DataLoadRepository dataLoadRepository,
      TrueSetting trueSetting) {
    return new MoneyDropTourViewModel(dataLoadRepository, trueSetting);
  }
}
