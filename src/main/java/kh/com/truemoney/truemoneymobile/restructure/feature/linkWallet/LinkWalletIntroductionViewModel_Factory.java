/*
 * Dagger factory that builds a LinkWalletIntroductionViewModel from a LinkWalletRepository
 * provider. create only wraps the provider, so no repository is fetched until get runs. get
 * resolves the repository and delegates to newInstance, which also serves callers that already
 * hold one.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.repository.LinkWalletRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkWalletIntroductionViewModel_Factory implements Factory<LinkWalletIntroductionViewModel> {
  private final Provider<LinkWalletRepository> linkWalletRepoProvider;

  public LinkWalletIntroductionViewModel_Factory(
      Provider<LinkWalletRepository> linkWalletRepoProvider) {
    this.linkWalletRepoProvider = linkWalletRepoProvider;
  }

  @Override
  public LinkWalletIntroductionViewModel get() {
    // Each get builds a new view model, and nothing is cached here.
    return newInstance(linkWalletRepoProvider.get());
  }

  public static LinkWalletIntroductionViewModel_Factory create(
      Provider<LinkWalletRepository> linkWalletRepoProvider) {
    return new LinkWalletIntroductionViewModel_Factory(linkWalletRepoProvider);
  }

  public static LinkWalletIntroductionViewModel newInstance(LinkWalletRepository linkWalletRepo) {
    return new LinkWalletIntroductionViewModel(linkWalletRepo);
  }
}
