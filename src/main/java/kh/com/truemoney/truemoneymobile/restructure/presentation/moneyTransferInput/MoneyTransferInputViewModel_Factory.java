/*
 * Builds MoneyTransferInputViewModel instances for Dagger from a DataLoadRepository provider.
 * get() takes a repository from the provider and passes it to newInstance, which calls the view
 * model constructor. create() wraps a given provider in a new factory.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyTransferInput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.repository.DataLoadRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoneyTransferInputViewModel_Factory implements Factory<MoneyTransferInputViewModel> {
  private final Provider<DataLoadRepository> dataLoadRepositoryProvider;

  public MoneyTransferInputViewModel_Factory(
      Provider<DataLoadRepository> dataLoadRepositoryProvider) {
    this.dataLoadRepositoryProvider = dataLoadRepositoryProvider;
  }

  @Override
  public MoneyTransferInputViewModel get() {
    // Each call builds a new view model; whether the repository is shared depends on the
    // provider's binding scope.
    return newInstance(dataLoadRepositoryProvider.get());
  }

  public static MoneyTransferInputViewModel_Factory create(
      Provider<DataLoadRepository> dataLoadRepositoryProvider) {
    return new MoneyTransferInputViewModel_Factory(dataLoadRepositoryProvider);
  }

  public static MoneyTransferInputViewModel newInstance(
      DataLoadRepository dataLoadRepository) {
    return new MoneyTransferInputViewModel(dataLoadRepository);
  }
}
