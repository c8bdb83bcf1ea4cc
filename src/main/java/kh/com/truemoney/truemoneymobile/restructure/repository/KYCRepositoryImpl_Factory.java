/*
 * Builds KYCRepositoryImpl for Dagger from four dependencies: a requester, an upload API, token
 * storage and an app requester. The factory keeps one provider for each and, on every get(),
 * resolves all four in constructor order and passes them to newInstance.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.Requester;
import kh.com.truemoney.truemoneymobile.restructure.common.network.UploadAPI;
import kh.com.truemoney.truesdkrequest.requester.AppRequester;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KYCRepositoryImpl_Factory implements Factory<KYCRepositoryImpl> {
  /**
   * Providers are kept unresolved until get() runs.
   */
  private final Provider<Requester> requesterProvider;

  private final Provider<UploadAPI> uploadAPIProvider;

  private final Provider<TrueToken> trueTokenProvider;

  private final Provider<AppRequester> appRequesterProvider;

  public KYCRepositoryImpl_Factory(Provider<Requester> requesterProvider,
      Provider<UploadAPI> uploadAPIProvider, Provider<TrueToken> trueTokenProvider,
      Provider<AppRequester> appRequesterProvider) {
    this.requesterProvider = requesterProvider;
    this.uploadAPIProvider = uploadAPIProvider;
    this.trueTokenProvider = trueTokenProvider;
    this.appRequesterProvider = appRequesterProvider;
  }

  @Override
  public KYCRepositoryImpl get() {
    // Each call produces a new repository; if any provider throws, construction stops before the
    // repository exists.
    return newInstance(requesterProvider.get(), uploadAPIProvider.get(), trueTokenProvider.get(), appRequesterProvider.get());
  }

  /**
   * Static creation path for component code; argument order must match the constructor's.
   */
  public static KYCRepositoryImpl_Factory create(Provider<Requester> requesterProvider,
      Provider<UploadAPI> uploadAPIProvider, Provider<TrueToken> trueTokenProvider,
      Provider<AppRequester> appRequesterProvider) {
    return new KYCRepositoryImpl_Factory(requesterProvider, uploadAPIProvider, trueTokenProvider, appRequesterProvider);
  }

  /**
   * Builds the repository from ready values; its parameter order must track the repository
   * constructor.
   */
  public static KYCRepositoryImpl newInstance(Requester requester, UploadAPI uploadAPI,
      TrueToken trueToken, AppRequester appRequester) {
    return new KYCRepositoryImpl(requester, uploadAPI, trueToken, appRequester);
  }
}
