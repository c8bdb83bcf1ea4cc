/*
 * Dagger factory that assembles TrueRequestHelperImpl from three providers: the request SDK, the
 * stored token and the server-error decoder. create builds the factory from the providers. get
 * resolves all three in constructor order and hands them to newInstance, which calls the
 * constructor and can also be used directly when the values are already at hand.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.ServerErrorDecoder;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrueRequestHelperImpl_Factory implements Factory<TrueRequestHelperImpl> {
  private final Provider<TrueRequestSDK> requestSDKProvider;

  private final Provider<TrueToken> trueTokenProvider;

  private final Provider<ServerErrorDecoder> serverErrorDecoderProvider;

  public TrueRequestHelperImpl_Factory(Provider<TrueRequestSDK> requestSDKProvider,
      Provider<TrueToken> trueTokenProvider,
      Provider<ServerErrorDecoder> serverErrorDecoderProvider) {
    this.requestSDKProvider = requestSDKProvider;
    this.trueTokenProvider = trueTokenProvider;
    this.serverErrorDecoderProvider = serverErrorDecoderProvider;
  }

  @Override
  public TrueRequestHelperImpl get() {
    // Providers are read in the order SDK, token, decoder on each call, and the result is a new
    // object every time because newInstance always calls the constructor.
    return newInstance(requestSDKProvider.get(), trueTokenProvider.get(), serverErrorDecoderProvider.get());
  }

  public static TrueRequestHelperImpl_Factory create(Provider<TrueRequestSDK> requestSDKProvider,
      Provider<TrueToken> trueTokenProvider,
      Provider<ServerErrorDecoder> serverErrorDecoderProvider) {
    return new TrueRequestHelperImpl_Factory(requestSDKProvider, trueTokenProvider, serverErrorDecoderProvider);
  }

  /**
   * Takes plain values, so it bypasses the providers entirely; its parameter order is the one get
   * follows and matches TrueRequestHelperImpl's constructor.
   */
  public static TrueRequestHelperImpl newInstance(TrueRequestSDK requestSDK,
      TrueToken trueToken, ServerErrorDecoder serverErrorDecoder) {
    return new TrueRequestHelperImpl(requestSDK, trueToken, serverErrorDecoder);
  }
}
