/*
 * Builds RequestingLoanViewModel instances from three providers: the server error decoder, the
 * personal loan repository and the event logger. The constructor or create() only stores them.
 * Each get() fetches one value from every provider and passes them to the static newInstance,
 * which calls the view-model constructor, so each call produces a new view model.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.ServerErrorDecoder;
import kh.com.truemoney.truemoneymobile.restructure.repository.PersonalLoanRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestingLoanViewModel_Factory implements Factory<RequestingLoanViewModel> {
  /**
   * Held as providers rather than values, so dependencies are resolved per get() call instead of
   * when the factory is built.
   */
  private final Provider<ServerErrorDecoder> serverErrorDecoderProvider;

  private final Provider<PersonalLoanRepository> personalLoanRepositoryProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public RequestingLoanViewModel_Factory(
      Provider<ServerErrorDecoder> serverErrorDecoderProvider,
      Provider<PersonalLoanRepository> personalLoanRepositoryProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.serverErrorDecoderProvider = serverErrorDecoderProvider;
    this.personalLoanRepositoryProvider = personalLoanRepositoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public RequestingLoanViewModel get() {
    // Values are fetched in constructor order, decoder then repository then logger; a failing
    // provider stops creation before the view model exists.
    return newInstance(serverErrorDecoderProvider.get(), personalLoanRepositoryProvider.get(), eventLoggerProvider.get());
  }

  public static RequestingLoanViewModel_Factory create(
      Provider<ServerErrorDecoder> serverErrorDecoderProvider,
      Provider<PersonalLoanRepository> personalLoanRepositoryProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new RequestingLoanViewModel_Factory(serverErrorDecoderProvider, personalLoanRepositoryProvider, eventLoggerProvider);
  }

  /**
   * Positional pass-through: the parameter order must match the RequestingLoanViewModel
   * constructor.
   */
  public static RequestingLoanViewModel newInstance(ServerErrorDecoder serverErrorDecoder,
      PersonalLoanRepository personalLoanRepository, EventLogger eventLogger) {
    return new RequestingLoanViewModel(serverErrorDecoder, personalLoanRepository, eventLogger);
  }
}
