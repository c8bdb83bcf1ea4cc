/*
 * Supplies LoginRepositoryImpl objects to Dagger's object graph from six providers: a request SDK,
 * a request helper, a profile store, an encryptor, a token store and a requester. The constructor
 * only stores the providers and resolves nothing. Values are fetched only when get() runs, which
 * pulls one value from each provider and hands them to newInstance, so every get() call builds a
 * fresh repository. Static create() wraps the same six providers, and static newInstance() lets
 * callers pass ready-made dependencies without any provider.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.common.encryption.Encryptor;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.Requester;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.TrueRequestHelperImpl;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginRepositoryImpl_Factory implements Factory<LoginRepositoryImpl> {
  // Each provider field is final and read only inside get(). The factory never caches what a
  // provider returns, so whether instances are shared depends on the provider itself.
  private final Provider<TrueRequestSDK> trueRequestSDKProvider;

  private final Provider<TrueRequestHelperImpl> trueRequestHelperProvider;

  private final Provider<TrueProfile> trueProfileProvider;

  private final Provider<Encryptor> encryptorProvider;

  private final Provider<TrueToken> trueTokenProvider;

  private final Provider<Requester> requesterProvider;

  public LoginRepositoryImpl_Factory(Provider<TrueRequestSDK> trueRequestSDKProvider,
      Provider<TrueRequestHelperImpl> trueRequestHelperProvider,
      Provider<TrueProfile> trueProfileProvider, Provider<Encryptor> encryptorProvider,
      Provider<TrueToken> trueTokenProvider, Provider<Requester> requesterProvider) {
    this.trueRequestSDKProvider = trueRequestSDKProvider;
    this.trueRequestHelperProvider = trueRequestHelperProvider;
    this.trueProfileProvider = trueProfileProvider;
    this.encryptorProvider = encryptorProvider;
    this.trueTokenProvider = trueTokenProvider;
    this.requesterProvider = requesterProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the providers are queried in
    // constructor-parameter order. If one of them throws, the later ones are not called and no
    // repository is built.
    return newInstance(trueRequestSDKProvider.get(), trueRequestHelperProvider.get(), trueProfileProvider.get(), encryptorProvider.get(), trueTokenProvider.get(), requesterProvider.get());
  }

  public static LoginRepositoryImpl_Factory create(
      Provider<TrueRequestSDK> trueRequestSDKProvider,
      Provider<TrueRequestHelperImpl> trueRequestHelperProvider,
      Provider<TrueProfile> trueProfileProvider, Provider<Encryptor> encryptorProvider,
      Provider<TrueToken> trueTokenProvider, Provider<Requester> requesterProvider) {
    return new LoginRepositoryImpl_Factory(trueRequestSDKProvider, trueRequestHelperProvider, trueProfileProvider, encryptorProvider, trueTokenProvider, requesterProvider);
  }

  public static LoginRepositoryImpl newInstance(TrueRequestSDK trueRequestSDK,
      TrueRequestHelperImpl trueRequestHelper, TrueProfile trueProfile, Encryptor encryptor,
      TrueToken trueToken, Requester requester) {
    return new LoginRepositoryImpl(trueRequestSDK, trueRequestHelper, trueProfile, encryptor, trueToken, requester);
  }
}
