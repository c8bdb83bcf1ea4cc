/*
 * Supplies TrueMoneyServiceRepositoryImpl objects to Dagger from five providers: two profile
 * stores (TrueProfile and TrueProfileNew), a request SDK, a token store and a requester. The
 * constructor or static create() captures the providers, which are left untouched until get()
 * resolves all five and passes them to newInstance. newInstance can also be called directly with
 * concrete dependencies, skipping the providers entirely.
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
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrueMoneyServiceRepositoryImpl_Factory implements Factory<TrueMoneyServiceRepositoryImpl> {
  // TrueProfile and TrueProfileNew are separate dependencies with their own providers. Both are
  // resolved and passed, in that order, as the first two constructor arguments.
  private final Provider<TrueProfile> trueProfileProvider;

  private final Provider<TrueProfileNew> trueProfileNewProvider;

  private final Provider<TrueRequestSDK> trueRequestSDKProvider;

  private final Provider<TrueToken> trueTokenProvider;

  private final Provider<Requester> requesterProvider;

  public TrueMoneyServiceRepositoryImpl_Factory(Provider<TrueProfile> trueProfileProvider,
      Provider<TrueProfileNew> trueProfileNewProvider,
      Provider<TrueRequestSDK> trueRequestSDKProvider, Provider<TrueToken> trueTokenProvider,
      Provider<Requester> requesterProvider) {
    this.trueProfileProvider = trueProfileProvider;
    this.trueProfileNewProvider = trueProfileNewProvider;
    this.trueRequestSDKProvider = trueRequestSDKProvider;
    this.trueTokenProvider = trueTokenProvider;
    this.requesterProvider = requesterProvider;
  }

  @Override
  public TrueMoneyServiceRepositoryImpl get() {
    // Arguments are evaluated left to right, so the profile providers are asked first and the
    // requester last. If any provider throws, the later ones are not called and no repository is
    // returned. Nothing is cached, so each call builds a new object.
    return newInstance(trueProfileProvider.get(), trueProfileNewProvider.get(), trueRequestSDKProvider.get(), trueTokenProvider.get(), requesterProvider.get());
  }

  public static TrueMoneyServiceRepositoryImpl_Factory create(
      Provider<TrueProfile> trueProfileProvider, Provider<TrueProfileNew> trueProfileNewProvider,
      Provider<TrueRequestSDK> trueRequestSDKProvider, Provider<TrueToken> trueTokenProvider,
      Provider<Requester> requesterProvider) {
    return new TrueMoneyServiceRepositoryImpl_Factory(trueProfileProvider, trueProfileNewProvider, trueRequestSDKProvider, trueTokenProvider, requesterProvider);
  }

  public static TrueMoneyServiceRepositoryImpl newInstance(TrueProfile trueProfile,
      TrueProfileNew trueProfileNew, TrueRequestSDK trueRequestSDK, TrueToken trueToken,
      Requester requester) {
    return new TrueMoneyServiceRepositoryImpl(trueProfile, trueProfileNew, trueRequestSDK, trueToken, requester);
  }
}
