/*
 * Dagger factory that builds a MiniAppRepositoryImpl from an AppRequester obtained through a
 * Provider. Each get() asks the provider for a requester and passes it to newInstance, which calls
 * the constructor, so each call creates a new repository.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.miniApp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truesdkrequest.requester.AppRequester;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MiniAppRepositoryImpl_Factory implements Factory<MiniAppRepositoryImpl> {
  private final Provider<AppRequester> requesterProvider;

  public MiniAppRepositoryImpl_Factory(Provider<AppRequester> requesterProvider) {
    this.requesterProvider = requesterProvider;
  }

  @Override
  public MiniAppRepositoryImpl get() {
    // The requester is fetched at call time, not in the constructor, so the provider decides on
    // each call which instance is handed over.
    return newInstance(requesterProvider.get());
  }

  public static MiniAppRepositoryImpl_Factory create(Provider<AppRequester> requesterProvider) {
    return new MiniAppRepositoryImpl_Factory(requesterProvider);
  }

  public static MiniAppRepositoryImpl newInstance(AppRequester requester) {
    return new MiniAppRepositoryImpl(requester);
  }
}
