/*
 * Builds TransactionViewModel instances for Dagger. The factory holds providers for the
 * transaction repository, the favorite repository and the event logger. Each get() call asks every
 * provider for a value and passes the three, in that order, to newInstance, which calls the view
 * model constructor.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.transactionHistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;
import kh.com.truemoney.truemoneymobile.restructure.repository.FavoriteRepository;
import kh.com.truemoney.truemoneymobile.restructure.repository.TransactionRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionViewModel_Factory implements Factory<TransactionViewModel> {
  private final Provider<TransactionRepository> transactionRepoProvider;

  private final Provider<FavoriteRepository> favoriteRepoProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public TransactionViewModel_Factory(Provider<TransactionRepository> transactionRepoProvider,
      Provider<FavoriteRepository> favoriteRepoProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.transactionRepoProvider = transactionRepoProvider;
    this.favoriteRepoProvider = favoriteRepoProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public TransactionViewModel get() {
    // Each call creates a new view model; no instance is cached here, so any sharing relies on the
    // view model store that requests it.
    return newInstance(transactionRepoProvider.get(), favoriteRepoProvider.get(), eventLoggerProvider.get());
  }

  public static TransactionViewModel_Factory create(
      Provider<TransactionRepository> transactionRepoProvider,
      Provider<FavoriteRepository> favoriteRepoProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new TransactionViewModel_Factory(transactionRepoProvider, favoriteRepoProvider, eventLoggerProvider);
  }

  /**
   * Builds the view model from ready dependencies without providers; the argument order must match
   * the view model constructor exactly.
   */
  public static TransactionViewModel newInstance(TransactionRepository transactionRepo,
      FavoriteRepository favoriteRepo, EventLogger eventLogger) {
    return new TransactionViewModel(transactionRepo, favoriteRepo, eventLogger);
  }
}
