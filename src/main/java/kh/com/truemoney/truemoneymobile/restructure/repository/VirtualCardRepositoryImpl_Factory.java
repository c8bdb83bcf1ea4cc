/*
 * Builds VirtualCardRepositoryImpl objects for Dagger from two providers: the helper Requester and
 * the SDK's AppRequester, which are distinct types from different packages. get() resolves both on
 * each call, and newInstance hands them to the repository constructor in that order.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.helper.Requester;
import kh.com.truemoney.truesdkrequest.requester.AppRequester;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VirtualCardRepositoryImpl_Factory implements Factory<VirtualCardRepositoryImpl> {
  private final Provider<Requester> requesterProvider;

  private final Provider<AppRequester> appRequesterProvider;

  public VirtualCardRepositoryImpl_Factory(Provider<Requester> requesterProvider,
      Provider<AppRequester> appRequesterProvider) {
    this.requesterProvider = requesterProvider;
    this.appRequesterProvider = appRequesterProvider;
  }

  @Override
  public VirtualCardRepositoryImpl get() {
    // A new repository results from every call because only the providers are stored. Whether the
    // two requesters themselves are shared depends on the providers passed in.
    return newInstance(requesterProvider.get(), appRequesterProvider.get());
  }

  public static VirtualCardRepositoryImpl_Factory create(Provider<Requester> requesterProvider,
      Provider<AppRequester> appRequesterProvider) {
    return new VirtualCardRepositoryImpl_Factory(requesterProvider, appRequesterProvider);
  }

  public static VirtualCardRepositoryImpl newInstance(Requester requester,
      AppRequester appRequester) {
    return new VirtualCardRepositoryImpl(requester, appRequester);
  }
}
