/*
 * Dagger factory that builds a LinkWalletLoadingViewModel from two providers, one for
 * LinkWalletRepository and one for TrueSetting. create only stores both providers, so neither
 * dependency is fetched early. get resolves them and passes the results to newInstance, which
 * callers holding both objects can use directly.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.restructure.repository.LinkWalletRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkWalletLoadingViewModel_Factory implements Factory<LinkWalletLoadingViewModel> {
  private final Provider<LinkWalletRepository> linkWalletRepoProvider;

  private final Provider<TrueSetting> trueSettingProvider;

  public LinkWalletLoadingViewModel_Factory(Provider<LinkWalletRepository> linkWalletRepoProvider,
      Provider<TrueSetting> trueSettingProvider) {
    this.linkWalletRepoProvider = linkWalletRepoProvider;
    this.trueSettingProvider = trueSettingProvider;
  }

  @Override
  public LinkWalletLoadingViewModel get() {
    // Both providers are queried on every get, repository first and then settings, and a new view
    // model is built each time.
    return newInstance(linkWalletRepoProvider.get(), trueSettingProvider.get());
  }

  public static LinkWalletLoadingViewModel_Factory create(
      Provider<LinkWalletRepository> linkWalletRepoProvider,
      Provider<TrueSetting> trueSettingProvider) {
    return new LinkWalletLoadingViewModel_Factory(linkWalletRepoProvider, trueSettingProvider);
  }

  public static LinkWalletLoadingViewModel newInstance(LinkWalletRepository linkWalletRepo,
      TrueSetting trueSetting) {
    // The arguments follow the view-model constructor order, with the repository first and the
    // setting second.
    return new LinkWalletLoadingViewModel(linkWalletRepo, trueSetting);
  }
}
