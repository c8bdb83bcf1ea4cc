/*
 * Builds MoneyDropFillUpViewModel instances for Hilt from providers of the data repository and the
 * settings store, resolving both on every get. The static create wraps existing providers in a new
 * factory, while newInstance lets a caller pass concrete dependencies directly and skip the
 * providers.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropFillUp;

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
public final class MoneyDropFillUpViewModel_Factory implements Factory<MoneyDropFillUpViewModel> {
  private final Provider<DataLoadRepository> dataLoadRepoProvider;

  private final Provider<TrueSetting> trueSettingProvider;

  public MoneyDropFillUpViewModel_Factory(Provider<DataLoadRepository> dataLoadRepoProvider,
      Provider<TrueSetting> trueSettingProvider) {
    this.dataLoadRepoProvider = dataLoadRepoProvider;
    this.trueSettingProvider = trueSettingProvider;
  }

  @Override
  public MoneyDropFillUpViewModel get() {
    // Every call asks both providers again and constructs a new view model, fetching the
    // repository first and the settings second.
    return newInstance(dataLoadRepoProvider.get(), trueSettingProvider.get());
  }

  public static MoneyDropFillUpViewModel_Factory create(
      Provider<DataLoadRepository> dataLoadRepoProvider,
      Provider<TrueSetting> trueSettingProvider) {
    return new MoneyDropFillUpViewModel_Factory(dataLoadRepoProvider, trueSettingProvider);
  }

  /**
   * Arguments must follow the view model constructor's order, repository first and then settings.
   * Swapping them would not compile, because the two types differ.
   */
  public static MoneyDropFillUpViewModel newInstance(DataLoadRepository dataLoadRepo,
      TrueSetting trueSetting) {
    return new MoneyDropFillUpViewModel(dataLoadRepo, trueSetting);
  }
}
