/*
 * Builds RepayLoanConfirmViewModel instances from three providers: the PersonalLoanRepository, the
 * ServerErrorDecoder and the EventLogger. The constructor and create() only store these providers.
 * Each get() call pulls one value from every provider and passes all three to newInstance, which
 * calls the view model constructor. Whether successive view models share the same repository,
 * decoder or logger is decided by how each provider is scoped, not by this class.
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
public final class RepayLoanConfirmViewModel_Factory implements Factory<RepayLoanConfirmViewModel> {
  private final Provider<PersonalLoanRepository> personalLoanRepositoryProvider;

  private final Provider<ServerErrorDecoder> serverErrorDecoderProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public RepayLoanConfirmViewModel_Factory(
      Provider<PersonalLoanRepository> personalLoanRepositoryProvider,
      Provider<ServerErrorDecoder> serverErrorDecoderProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.personalLoanRepositoryProvider = personalLoanRepositoryProvider;
    this.serverErrorDecoderProvider = serverErrorDecoderProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public RepayLoanConfirmViewModel get() {
    // The providers are queried left to right, repository, decoder and then logger, and each call
    // may yield new objects.
    return newInstance(personalLoanRepositoryProvider.get(), serverErrorDecoderProvider.get(), eventLoggerProvider.get());
  }

  public static RepayLoanConfirmViewModel_Factory create(
      Provider<PersonalLoanRepository> personalLoanRepositoryProvider,
      Provider<ServerErrorDecoder> serverErrorDecoderProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new RepayLoanConfirmViewModel_Factory(personalLoanRepositoryProvider, serverErrorDecoderProvider, eventLoggerProvider);
  }

  /**
   * Parameter order mirrors the constructor: repository, error decoder, logger.
   */
  public static RepayLoanConfirmViewModel newInstance(
      PersonalLoanRepository personalLoanRepository, ServerErrorDecoder serverErrorDecoder,
      EventLogger eventLogger) {
    return new RepayLoanConfirmViewModel(personalLoanRepository, serverErrorDecoder, eventLogger);
  }
}
