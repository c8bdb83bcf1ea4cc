/*
 * Creates BakongWalletLinkingViewModel instances for Dagger from a single
 * ExternalDataLoadRepository provider stored at construction. Each get call resolves the provider
 * again and builds a new view model through newInstance. newInstance can also be called directly
 * when a repository is already available. create is a static alternative to the constructor.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.bakongWalletLink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.repository.ExternalDataLoadRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BakongWalletLinkingViewModel_Factory implements Factory<BakongWalletLinkingViewModel> {
  private final Provider<ExternalDataLoadRepository> externalDataLoadRepoProvider;

  public BakongWalletLinkingViewModel_Factory(
      Provider<ExternalDataLoadRepository> externalDataLoadRepoProvider) {
    this.externalDataLoadRepoProvider = externalDataLoadRepoProvider;
  }

  @Override
  public BakongWalletLinkingViewModel get() {
    // Whether the repository is fresh or shared on each call depends on how its binding is scoped,
    // not on this factory.
    return newInstance(externalDataLoadRepoProvider.get());
  }

  public static BakongWalletLinkingViewModel_Factory create(
      Provider<ExternalDataLoadRepository> externalDataLoadRepoProvider) {
    return new BakongWalletLinkingViewModel_Factory(externalDataLoadRepoProvider);
  }

  public static BakongWalletLinkingViewModel newInstance(
      ExternalDataLoadRepository externalDataLoadRepo) {
    return new BakongWalletLinkingViewModel(externalDataLoadRepo);
  }
}
