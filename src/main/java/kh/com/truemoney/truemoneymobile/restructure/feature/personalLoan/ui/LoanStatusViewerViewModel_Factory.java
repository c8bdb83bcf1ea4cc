/*
 * Dagger factory for LoanStatusViewerViewModel, which needs a PersonalLoanRepository and a
 * ServerErrorDecoder. The factory keeps one provider for each. Each get() pulls a fresh value from
 * both providers and passes them to newInstance, so every call creates a new view model. create()
 * only wraps the providers, and newInstance also lets a caller build the view model from objects
 * it already holds.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.managers.ServerErrorDecoder;
import kh.com.truemoney.truemoneymobile.restructure.repository.PersonalLoanRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoanStatusViewerViewModel_Factory implements Factory<LoanStatusViewerViewModel> {
  private final Provider<PersonalLoanRepository> personalLoanRepositoryProvider;

  private final Provider<ServerErrorDecoder> serverErrorDecoderProvider;

  public LoanStatusViewerViewModel_Factory(
      Provider<PersonalLoanRepository> personalLoanRepositoryProvider,
      Provider<ServerErrorDecoder> serverErrorDecoderProvider) {
    this.personalLoanRepositoryProvider = personalLoanRepositoryProvider;
    this.serverErrorDecoderProvider = serverErrorDecoderProvider;
  }

  @Override
  public LoanStatusViewerViewModel get() {
    // The providers are resolved at call time, not at construction, so each get() uses whatever
    // instances they supply at that moment.
    return newInstance(personalLoanRepositoryProvider.get(), serverErrorDecoderProvider.get());
  }

  public static LoanStatusViewerViewModel_Factory create(
      Provider<PersonalLoanRepository> personalLoanRepositoryProvider,
      Provider<ServerErrorDecoder> serverErrorDecoderProvider) {
    return new LoanStatusViewerViewModel_Factory(personalLoanRepositoryProvider, serverErrorDecoderProvider);
  }

  /**
   * The parameter order must match the view model's constructor: repository first, then decoder.
   */
  public static LoanStatusViewerViewModel newInstance(
      PersonalLoanRepository personalLoanRepository, ServerErrorDecoder serverErrorDecoder) {
    return new LoanStatusViewerViewModel(personalLoanRepository, serverErrorDecoder);
  }
}
