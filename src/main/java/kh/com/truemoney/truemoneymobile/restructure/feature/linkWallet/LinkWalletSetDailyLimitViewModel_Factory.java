/*
 * Dagger factory for LinkWalletSetDailyLimitViewModel that holds providers for its two
 * dependencies and builds a new view model on each get(). Unlike the argument-free factories in
 * this package, create() makes a fresh factory on every call instead of sharing one.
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
public final class LinkWalletSetDailyLimitViewModel_Factory implements Factory<LinkWalletSetDailyLimitViewModel> {
  /**
   * Kept as a Provider rather than an instance, so each get() asks it again and the binding's own
   * scope decides whether the repository is reused.
   */
  private final Provider<LinkWalletRepository> linkWalletRepoProvider;

  private final Provider<ServerErrorDecoder> serverErrorDecoderProvider;

  public LinkWalletSetDailyLimitViewModel_Factory(
      Provider<LinkWalletRepository> linkWalletRepoProvider,
      Provider<ServerErrorDecoder> serverErrorDecoderProvider) {
    this.linkWalletRepoProvider = linkWalletRepoProvider;
    this.serverErrorDecoderProvider = serverErrorDecoderProvider;
  }

  @Override
  public LinkWalletSetDailyLimitViewModel get() {
    // Dependencies are fetched repository first, then decoder, matching the view model
    // constructor's parameter order.
    return newInstance(linkWalletRepoProvider.get(), serverErrorDecoderProvider.get());
  }

  public static LinkWalletSetDailyLimitViewModel_Factory create(
      Provider<LinkWalletRepository> linkWalletRepoProvider,
      Provider<ServerErrorDecoder> serverErrorDecoderProvider) {
    return new LinkWalletSetDailyLimitViewModel_Factory(linkWalletRepoProvider, serverErrorDecoderProvider);
  }

  public static LinkWalletSetDailyLimitViewModel newInstance(LinkWalletRepository linkWalletRepo,
      ServerErrorDecoder serverErrorDecoder) {
    // Builds the view model directly from ready instances, bypassing the providers.
    return new LinkWalletSetDailyLimitViewModel(linkWalletRepo, serverErrorDecoder);
  }
}
