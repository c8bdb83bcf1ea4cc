/*
 * Produces the TransactionRepository binding. get fetches a TransactionRepositoryImpl from the
 * injected provider and delegates to the static provideTransactionRepository. That method passes
 * the implementation to ViewModelModule and checks the result against null. Callers that already
 * have an implementation can use the static method directly and skip building a factory.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.repository.TransactionRepository;
import kh.com.truemoney.truemoneymobile.restructure.repository.TransactionRepositoryImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_ProvideTransactionRepositoryFactory implements Factory<TransactionRepository> {
  // The factory's only field. The provider decides whether each get sees a new or a shared
  // implementation.
  private final Provider<TransactionRepositoryImpl> transactionRepositoryImplProvider;

  public ViewModelModule_ProvideTransactionRepositoryFactory(
      Provider<TransactionRepositoryImpl> transactionRepositoryImplProvider) {
    this.transactionRepositoryImplProvider = transactionRepositoryImplProvider;
  }

  @Override
  public TransactionRepository get() {
    return provideTransactionRepository(transactionRepositoryImplProvider.get());
  }

  public static ViewModelModule_ProvideTransactionRepositoryFactory create(
      Provider<TransactionRepositoryImpl> transactionRepositoryImplProvider) {
    return new ViewModelModule_ProvideTransactionRepositoryFactory(transactionRepositoryImplProvider);
  }

  public static TransactionRepository provideTransactionRepository(
      TransactionRepositoryImpl transactionRepositoryImpl) {
    // A null from the module throws a NullPointerException here rather than propagating.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideTransactionRepository(transactionRepositoryImpl));
  }
}
