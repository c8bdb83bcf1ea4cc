/*
 * Builds DataLoadRepositoryImpl for Dagger from eight dependencies: a requester, token storage,
 * the request SDK, DAOs for the home top menu and the floating button, two profile stores and an
 * app requester. The factory stores one provider per dependency; get() resolves all eight and
 * passes them to newInstance, which calls the repository constructor in the same order.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.Requester;
import kh.com.truemoney.truemoneymobile.restructure.localStorage.floatingButton.FloatingButtonDao;
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.topMenu.HomeTopMenuDao;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;
import kh.com.truemoney.truesdkrequest.requester.AppRequester;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataLoadRepositoryImpl_Factory implements Factory<DataLoadRepositoryImpl> {
  /**
   * One provider per constructor parameter, kept unresolved so each value is fetched only when
   * get() runs.
   */
  private final Provider<Requester> requesterProvider;

  private final Provider<TrueToken> trueTokenProvider;

  private final Provider<TrueRequestSDK> requestSDKProvider;

  private final Provider<HomeTopMenuDao> topMenuDaoProvider;

  private final Provider<TrueProfile> trueProfileProvider;

  private final Provider<FloatingButtonDao> floatingButtonDaoProvider;

  private final Provider<TrueProfileNew> trueProfileNewProvider;

  private final Provider<AppRequester> appRequesterProvider;

  /**
   * Only stores the providers; nothing is resolved here, so creating the factory builds none of
   * the dependencies.
   */
  public DataLoadRepositoryImpl_Factory(Provider<Requester> requesterProvider,
      Provider<TrueToken> trueTokenProvider, Provider<TrueRequestSDK> requestSDKProvider,
      Provider<HomeTopMenuDao> topMenuDaoProvider, Provider<TrueProfile> trueProfileProvider,
      Provider<FloatingButtonDao> floatingButtonDaoProvider,
      Provider<TrueProfileNew> trueProfileNewProvider, Provider<AppRequester> appRequesterProvider) {
    this.requesterProvider = requesterProvider;
    this.trueTokenProvider = trueTokenProvider;
    this.requestSDKProvider = requestSDKProvider;
    this.topMenuDaoProvider = topMenuDaoProvider;
    this.trueProfileProvider = trueProfileProvider;
    this.floatingButtonDaoProvider = floatingButtonDaoProvider;
    this.trueProfileNewProvider = trueProfileNewProvider;
    this.appRequesterProvider = appRequesterProvider;
  }

  @Override
  public DataLoadRepositoryImpl get() {
    // Providers are read left to right in constructor order; a provider that throws aborts the
    // call before the repository is built, and each successful call yields a new repository.
    return newInstance(requesterProvider.get(), trueTokenProvider.get(), requestSDKProvider.get(), topMenuDaoProvider.get(), trueProfileProvider.get(), floatingButtonDaoProvider.get(), trueProfileNewProvider.get(), appRequesterProvider.get());
  }

  /**
   * Static counterpart of the constructor used by generated component code; its parameter order
   * must stay identical to the constructor's.
   */
  public static DataLoadRepositoryImpl_Factory create(Provider<Requester> requesterProvider,
      Provider<TrueToken> trueTokenProvider, Provider<TrueRequestSDK> requestSDKProvider,
      Provider<HomeTopMenuDao> topMenuDaoProvider, Provider<TrueProfile> trueProfileProvider,
      Provider<FloatingButtonDao> floatingButtonDaoProvider,
      Provider<TrueProfileNew> trueProfileNewProvider, Provider<AppRequester> appRequesterProvider) {
    return new DataLoadRepositoryImpl_Factory(requesterProvider, trueTokenProvider, requestSDKProvider, topMenuDaoProvider, trueProfileProvider, floatingButtonDaoProvider, trueProfileNewProvider, appRequesterProvider);
  }

  /**
   * Builds the repository directly from ready values; reordering the repository constructor's
   * parameters needs the same change here and in get().
   */
  public static DataLoadRepositoryImpl newInstance(Requester requester, TrueToken trueToken,
      TrueRequestSDK requestSDK, HomeTopMenuDao topMenuDao, TrueProfile trueProfile,
      FloatingButtonDao floatingButtonDao, TrueProfileNew trueProfileNew,
      AppRequester appRequester) {
    return new DataLoadRepositoryImpl(requester, trueToken, requestSDK, topMenuDao, trueProfile, floatingButtonDao, trueProfileNew, appRequester);
  }
}
