/*
 * Builds the OkHttpClient binding from a TrueToken and a device reference String, both read from
 * their providers in get() and passed to the static provideOkHttpClient. Unlike the AppModule
 * factories, it calls an instance method on the NetworkModule object supplied at construction. The
 * scope metadata is Singleton, and the empty qualifier metadata means the String dependency is
 * unqualified.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Module object whose provideOkHttpClient does the building; it is stored as given and used on
   * every call.
   */
  private final NetworkModule module;

  private final Provider<TrueToken> trueTokenProvider;

  /**
   * Provider for the String that is passed as the second argument to the module.
   */
  private final Provider<String> deviceUniqueReferenceProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<TrueToken> trueTokenProvider, Provider<String> deviceUniqueReferenceProvider) {
    this.module = module;
    this.trueTokenProvider = trueTokenProvider;
    this.deviceUniqueReferenceProvider = deviceUniqueReferenceProvider;
  }

  @Override
  public OkHttpClient get() {
    // The token provider is read before the device-reference provider, and both are read again on
    // each call because the factory keeps no client.
    return provideOkHttpClient(module, trueTokenProvider.get(), deviceUniqueReferenceProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<TrueToken> trueTokenProvider, Provider<String> deviceUniqueReferenceProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, trueTokenProvider, deviceUniqueReferenceProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, TrueToken trueToken,
      String deviceUniqueReference) {
    // The client is built by the given module instance, and a null result is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(trueToken, deviceUniqueReference));
  }
}
