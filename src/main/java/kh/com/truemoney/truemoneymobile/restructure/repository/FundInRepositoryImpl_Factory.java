/*
 * Builds FundInRepositoryImpl for Dagger from an app requester and a profile store. get() resolves
 * both providers and hands them to newInstance, which calls the two-argument repository
 * constructor.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;
import kh.com.truemoney.truesdkrequest.requester.AppRequester;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FundInRepositoryImpl_Factory implements Factory<FundInRepositoryImpl> {
  private final Provider<AppRequester> appRequesterProvider;

  private final Provider<TrueProfileNew> trueProfileNewProvider;

  /**
   * Only stores the two providers; nothing is resolved here.
   */
  public FundInRepositoryImpl_Factory(Provider<AppRequester> appRequesterProvider,
      Provider<TrueProfileNew> trueProfileNewProvider) {
    this.appRequesterProvider = appRequesterProvider;
    this.trueProfileNewProvider = trueProfileNewProvider;
  }

  @Override
  public FundInRepositoryImpl get() {
    // The app requester is resolved first, then the profile, matching the constructor; each call
    // yields a new repository.
    return newInstance(appRequesterProvider.get(), trueProfileNewProvider.get());
  }

  public static FundInRepositoryImpl_Factory create(Provider<AppRequester> appRequesterProvider,
      Provider<TrueProfileNew> trueProfileNewProvider) {
    return new FundInRepositoryImpl_Factory(appRequesterProvider, trueProfileNewProvider);
  }

  /**
   * Builds the repository from ready dependencies without going through providers.
   */
  public static FundInRepositoryImpl newInstance(AppRequester appRequester,
      TrueProfileNew trueProfileNew) {
    return new FundInRepositoryImpl(appRequester, trueProfileNew);
  }
}
