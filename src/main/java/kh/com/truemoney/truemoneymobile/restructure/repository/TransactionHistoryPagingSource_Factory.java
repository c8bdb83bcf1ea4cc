/*
 * Builds TransactionHistoryPagingSource objects for Dagger from a TransactionRepository provider.
 * get() resolves that provider and newInstance passes the repository to the paging source's
 * constructor. No state is shared between calls beyond the provider itself.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionHistoryPagingSource_Factory implements Factory<TransactionHistoryPagingSource> {
  private final Provider<TransactionRepository> transactionRepoProvider;

  public TransactionHistoryPagingSource_Factory(
      Provider<TransactionRepository> transactionRepoProvider) {
    this.transactionRepoProvider = transactionRepoProvider;
  }

  @Override
  public TransactionHistoryPagingSource get() {
    // Each call yields a new paging source, since this factory stores only the provider and never
    // the objects it builds.
    return newInstance(transactionRepoProvider.get());
  }

  public static TransactionHistoryPagingSource_Factory create(
      Provider<TransactionRepository> transactionRepoProvider) {
    return new TransactionHistoryPagingSource_Factory(transactionRepoProvider);
  }

  public static TransactionHistoryPagingSource newInstance(
      TransactionRepository transactionRepo) {
    return new TransactionHistoryPagingSource(transactionRepo);
  }
}
