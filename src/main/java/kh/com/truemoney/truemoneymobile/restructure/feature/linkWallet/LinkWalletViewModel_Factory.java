/*
 * Dagger factory for LinkWalletViewModel that holds providers for its repository and error
 * decoder. Every get() draws from both providers and constructs a new view model. create() returns
 * a new factory on each call, not a shared one.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.managers.ServerErrorDecoder;
import kh.com.truemoney.truemoneymobile.restructure.repository.LinkWalletRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkWalletViewModel_Factory implements Factory<LinkWalletViewModel> {
  /**
   * Kept as a Provider, so the repository is resolved again on each get() and its own binding
   * scope decides whether it is reused.
   */
  private final Provider<LinkWalletRepository> linkWalletRepoProvider;

  private final Provider<ServerErrorDecoder> serverErrorDecoderProvider;

  public LinkWalletViewModel_Factory(Provider<LinkWalletRepository> linkWalletRepoProvider,
      Provider<ServerErrorDecoder> serverErrorDecoderProvider) {
    this.linkWalletRepoProvider = linkWalletRepoProvider;
    this.serverErrorDecoderProvider = serverErrorDecoderProvider;
  }

  @Override
  public LinkWalletViewModel get() {
    // Providers are read in the order repository, then decoder, which follows the view model
    // constructor's parameter order.
    return newInstance(linkWalletRepoProvider.get(), serverErrorDecoderProvider.get());
  }

  public static LinkWalletViewModel_Factory create(
      Provider<LinkWalletRepository> linkWalletRepoProvider,
      Provider<ServerErrorDecoder> serverErrorDecoderProvider) {
    return new LinkWalletViewModel_Factory(linkWalletRepoProvider, serverErrorDecoderProvider);
  }

  public static LinkWalletViewModel newInstance(LinkWalletRepository linkWalletRepo,
      ServerErrorDecoder serverErrorDecoder) {
    // Constructs the view model directly from ready dependencies, skipping the providers.
    return new LinkWalletViewModel(linkWalletRepo, serverErrorDecoder);
  }
}
