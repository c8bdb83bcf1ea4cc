/*
 * Creates MoneyExchangeViewModel instances from one DataLoadRepository provider. create wraps the
 * provider in a new factory. get resolves it and passes the repository to newInstance, which runs
 * the constructor. newInstance is static, so it also works with a repository already in hand.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchange;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.repository.DataLoadRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoneyExchangeViewModel_Factory implements Factory<MoneyExchangeViewModel> {
  private final Provider<DataLoadRepository> dataLoadRepositoryProvider;

  public MoneyExchangeViewModel_Factory(
      Provider<DataLoadRepository> dataLoadRepositoryProvider) {
    this.dataLoadRepositoryProvider = dataLoadRepositoryProvider;
  }

  @Override
  public MoneyExchangeViewModel get() {
    // Each call builds a new view model; only the repository's scope decides whether it is shared.
    return newInstance(dataLoadRepositoryProvider.get());
  }

  public static MoneyExchangeViewModel_Factory create(
      Provider<DataLoadRepository> dataLoadRepositoryProvider) {
    return new MoneyExchangeViewModel_Factory(dataLoadRepositoryProvider);
  }

  public static MoneyExchangeViewModel newInstance(DataLoadRepository dataLoadRepository) {
    return new MoneyExchangeViewModel(dataLoadRepository);
  }
}
