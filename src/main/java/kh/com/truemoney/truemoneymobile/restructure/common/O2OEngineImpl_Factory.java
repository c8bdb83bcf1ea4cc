/*
 * Dagger factory for O2OEngineImpl. It holds four providers: request SDK, new profile, profile and
 * token. On each get() it pulls one value from every provider and passes them to the O2OEngineImpl
 * constructor. The static create and newInstance methods let the container wire the factory or
 * build the engine without calling the constructor directly.
 */
package kh.com.truemoney.truemoneymobile.restructure.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class O2OEngineImpl_Factory implements Factory<O2OEngineImpl> {
  private final Provider<TrueRequestSDK> requestSDKProvider;

  private final Provider<TrueProfileNew> trueProfileNewProvider;

  private final Provider<TrueProfile> trueProfileProvider;

  private final Provider<TrueToken> trueTokenProvider;

  /**
   * The four providers are stored as given. Nothing is fetched until get() runs, so creating the
   * factory does not resolve any dependency.
   */
  public O2OEngineImpl_Factory(Provider<TrueRequestSDK> requestSDKProvider,
      Provider<TrueProfileNew> trueProfileNewProvider, Provider<TrueProfile> trueProfileProvider,
      Provider<TrueToken> trueTokenProvider) {
    this.requestSDKProvider = requestSDKProvider;
    this.trueProfileNewProvider = trueProfileNewProvider;
    this.trueProfileProvider = trueProfileProvider;
    this.trueTokenProvider = trueTokenProvider;
  }

  @Override
  public O2OEngineImpl get() {
    // The argument order must match newInstance and the O2OEngineImpl constructor: SDK,
    // profile-new, profile, token. Both profile types are distinct, so a swap of those two would
    // not compile, but a change to the constructor signature must be reflected here.
    return newInstance(requestSDKProvider.get(), trueProfileNewProvider.get(), trueProfileProvider.get(), trueTokenProvider.get());
  }

  public static O2OEngineImpl_Factory create(Provider<TrueRequestSDK> requestSDKProvider,
      Provider<TrueProfileNew> trueProfileNewProvider, Provider<TrueProfile> trueProfileProvider,
      Provider<TrueToken> trueTokenProvider) {
    return new O2OEngineImpl_Factory(requestSDKProvider, trueProfileNewProvider, trueProfileProvider, trueTokenProvider);
  }

  /**
   * Builds a new engine on every call with exactly the four objects passed in.
   */
  public static O2OEngineImpl newInstance(TrueRequestSDK requestSDK,
      TrueProfileNew trueProfileNew, TrueProfile trueProfile, TrueToken trueToken) {
    return new O2OEngineImpl(requestSDK, trueProfileNew, trueProfile, trueToken);
  }
}
