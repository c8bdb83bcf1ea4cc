/*
 * Builds TransactionReceiptViewModel instances for Dagger, taking the single FavoriteRepository
 * dependency from a Provider. get fetches a repository and forwards it to newInstance, the one
 * place the constructor is called, while create only wraps the provider.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.repository.FavoriteRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransactionReceiptViewModel_Factory implements Factory<TransactionReceiptViewModel> {
  private final Provider<FavoriteRepository> favoriteRepoProvider;

  public TransactionReceiptViewModel_Factory(Provider<FavoriteRepository> favoriteRepoProvider) {
    this.favoriteRepoProvider = favoriteRepoProvider;
  }

  @Override
  public TransactionReceiptViewModel get() {
    // Each call builds a new view model and asks the provider for a repository again.
    return newInstance(favoriteRepoProvider.get());
  }

  public static TransactionReceiptViewModel_Factory create(
      Provider<FavoriteRepository> favoriteRepoProvider) {
    return new TransactionReceiptViewModel_Factory(favoriteRepoProvider);
  }

  // Being static, this lets code that already holds a repository construct the view model without
  // a provider.
  public static TransactionReceiptViewModel newInstance(FavoriteRepository favoriteRepo) {
    return new TransactionReceiptViewModel(favoriteRepo);
  }
}
