/*
 * Creates AddMoneyViewModel for dependency injection. The factory holds providers for the fund-in
 * repository and the server error decoder, and each get call asks both providers and passes the
 * results to newInstance. create is the static way to build the factory; newInstance builds the
 * view model from instances that are already available.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.managers.ServerErrorDecoder;
import kh.com.truemoney.truemoneymobile.restructure.repository.FundInRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddMoneyViewModel_Factory implements Factory<AddMoneyViewModel> {
  private final Provider<FundInRepository> fundInRepositoryProvider;

  private final Provider<ServerErrorDecoder> serverErrorDecoderProvider;

  public AddMoneyViewModel_Factory(Provider<FundInRepository> fundInRepositoryProvider,
      Provider<ServerErrorDecoder> serverErrorDecoderProvider) {
    this.fundInRepositoryProvider = fundInRepositoryProvider;
    this.serverErrorDecoderProvider = serverErrorDecoderProvider;
  }

  @Override
  public AddMoneyViewModel get() {
    // This factory keeps no instance, so every get call builds a new view model and asks both
    // providers again.
    return newInstance(fundInRepositoryProvider.get(), serverErrorDecoderProvider.get());
  }

  public static AddMoneyViewModel_Factory create(
      Provider<FundInRepository> fundInRepositoryProvider,
      Provider<ServerErrorDecoder> serverErrorDecoderProvider) {
    return new AddMoneyViewModel_Factory(fundInRepositoryProvider, serverErrorDecoderProvider);
  }

  // The argument order follows the AddMoneyViewModel constructor: repository first, decoder
  // second.
  public static AddMoneyViewModel newInstance(FundInRepository fundInRepository,
      ServerErrorDecoder serverErrorDecoder) {
    return new AddMoneyViewModel(fundInRepository, serverErrorDecoder);
  }
}
