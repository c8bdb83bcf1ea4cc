/*
 * Builds LinkWalletRepositoryImpl for Dagger from a single Requester provider. get() resolves the
 * requester and passes it to newInstance, returning a new repository on each call.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.helper.Requester;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkWalletRepositoryImpl_Factory implements Factory<LinkWalletRepositoryImpl> {
  private final Provider<Requester> requesterProvider;

  /**
   * Only stores the provider; the requester is not resolved until get().
   */
  public LinkWalletRepositoryImpl_Factory(Provider<Requester> requesterProvider) {
    this.requesterProvider = requesterProvider;
  }

  @Override
  public LinkWalletRepositoryImpl get() {
    return newInstance(requesterProvider.get());
  }

  public static LinkWalletRepositoryImpl_Factory create(Provider<Requester> requesterProvider) {
    return new LinkWalletRepositoryImpl_Factory(requesterProvider);
  }

  /**
   * Takes an already resolved requester, bypassing the provider.
   */
  public static LinkWalletRepositoryImpl newInstance(Requester requester) {
    return new LinkWalletRepositoryImpl(requester);
  }
}
