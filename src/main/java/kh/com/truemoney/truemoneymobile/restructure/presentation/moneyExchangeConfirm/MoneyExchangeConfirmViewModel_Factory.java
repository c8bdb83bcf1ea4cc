/*
 * Dagger factory that builds MoneyExchangeConfirmViewModel from three providers: a
 * TrueMoneyServiceRepository, a TrueProfile and an EventLogger. create stores the providers, get
 * resolves each one at call time and passes the results to newInstance, which calls the view model
 * constructor with the arguments in that fixed order.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeConfirm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;
import kh.com.truemoney.truemoneymobile.restructure.repository.TrueMoneyServiceRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoneyExchangeConfirmViewModel_Factory implements Factory<MoneyExchangeConfirmViewModel> {
  private final Provider<TrueMoneyServiceRepository> trueMoneyServiceRepositoryProvider;

  private final Provider<TrueProfile> trueProfileProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public MoneyExchangeConfirmViewModel_Factory(
      Provider<TrueMoneyServiceRepository> trueMoneyServiceRepositoryProvider,
      Provider<TrueProfile> trueProfileProvider, Provider<EventLogger> eventLoggerProvider) {
    this.trueMoneyServiceRepositoryProvider = trueMoneyServiceRepositoryProvider;
    this.trueProfileProvider = trueProfileProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public MoneyExchangeConfirmViewModel get() {
    // Each call asks every provider anew and constructs a new view model, so two calls give two
    // distinct instances; the dependencies are shared only where their own bindings are scoped.
    return newInstance(trueMoneyServiceRepositoryProvider.get(), trueProfileProvider.get(), eventLoggerProvider.get());
  }

  /**
   * Only wraps the providers; none of them is called until get runs.
   */
  public static MoneyExchangeConfirmViewModel_Factory create(
      Provider<TrueMoneyServiceRepository> trueMoneyServiceRepositoryProvider,
      Provider<TrueProfile> trueProfileProvider, Provider<EventLogger> eventLoggerProvider) {
    return new MoneyExchangeConfirmViewModel_Factory(trueMoneyServiceRepositoryProvider, trueProfileProvider, eventLoggerProvider);
  }

  /**
   * Used by get and by generated code that already holds the dependencies; the parameter order
   * must match the view model constructor.
   */
  public static MoneyExchangeConfirmViewModel newInstance(
      TrueMoneyServiceRepository trueMoneyServiceRepository, TrueProfile trueProfile,
      EventLogger eventLogger) {
    return new MoneyExchangeConfirmViewModel(trueMoneyServiceRepository, trueProfile, eventLogger);
  }
}
