/*
 * Builds RepayLoanInputViewModel instances from five providers: the two profile stores, the server
 * error decoder, the personal loan repository and the event logger. The constructor or create()
 * only stores the providers; nothing is resolved until get() runs. Each get() fetches one value
 * from every provider and passes them to the static newInstance, which calls the view-model
 * constructor, so every call yields a new view model and this factory caches nothing. newInstance
 * can also be called directly with ready-made dependencies.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.ServerErrorDecoder;
import kh.com.truemoney.truemoneymobile.restructure.repository.PersonalLoanRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepayLoanInputViewModel_Factory implements Factory<RepayLoanInputViewModel> {
  /**
   * Provider fields are read only inside get(), so building the factory never triggers creation of
   * profiles, decoder, repository or logger.
   */
  private final Provider<TrueProfileNew> trueProfileNewProvider;

  private final Provider<TrueProfile> trueProfileProvider;

  private final Provider<ServerErrorDecoder> serverErrorDecoderProvider;

  private final Provider<PersonalLoanRepository> personalLoanRepositoryProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public RepayLoanInputViewModel_Factory(Provider<TrueProfileNew> trueProfileNewProvider,
      Provider<TrueProfile> trueProfileProvider,
      Provider<ServerErrorDecoder> serverErrorDecoderProvider,
      Provider<PersonalLoanRepository> personalLoanRepositoryProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.trueProfileNewProvider = trueProfileNewProvider;
    this.trueProfileProvider = trueProfileProvider;
    this.serverErrorDecoderProvider = serverErrorDecoderProvider;
    this.personalLoanRepositoryProvider = personalLoanRepositoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public RepayLoanInputViewModel get() {
    // Values are fetched in constructor order, trueProfileNew first and eventLogger last; if any
    // provider throws, no view model is created.
    return newInstance(trueProfileNewProvider.get(), trueProfileProvider.get(), serverErrorDecoderProvider.get(), personalLoanRepositoryProvider.get(), eventLoggerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static RepayLoanInputViewModel_Factory create(
      Provider<TrueProfileNew> trueProfileNewProvider, Provider<TrueProfile> trueProfileProvider,
      Provider<ServerErrorDecoder> serverErrorDecoderProvider,
      Provider<PersonalLoanRepository> personalLoanRepositoryProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new RepayLoanInputViewModel_Factory(trueProfileNewProvider, trueProfileProvider, serverErrorDecoderProvider, personalLoanRepositoryProvider, eventLoggerProvider);
  }

  /**
   * Arguments are passed positionally, so their order here must match the RepayLoanInputViewModel
   * constructor exactly.
   */
  public static RepayLoanInputViewModel newInstance(TrueProfileNew trueProfileNew,
      TrueProfile trueProfile, ServerErrorDecoder serverErrorDecoder,
      PersonalLoanRepository personalLoanRepository, EventLogger eventLogger) {
    return new RepayLoanInputViewModel(trueProfileNew, trueProfile, serverErrorDecoder, personalLoanRepository, eventLogger);
  }
}
