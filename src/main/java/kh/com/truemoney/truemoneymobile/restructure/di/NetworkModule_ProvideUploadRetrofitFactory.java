/*
 * Produces the Retrofit binding marked with the UploadRetrofit qualifier: get() reads a Context
 * from contextProvider and passes it with the stored NetworkModule to the static
 * provideUploadRetrofit. The qualifier separates this Retrofit from any other Retrofit binding,
 * and the empty scope metadata records no scope.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("kh.com.truemoney.truemoneymobile.restructure.di.UploadRetrofit")
@DaggerGenerated
public final class NetworkModule_ProvideUploadRetrofitFactory implements Factory<Retrofit> {
  /**
   * Module instance whose provideUploadRetrofit builds the client; it is fixed at construction.
   */
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideUploadRetrofitFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Each get() reads the provider and asks the module for a Retrofit again, as the factory keeps
    // none.
    return provideUploadRetrofit(module, contextProvider.get());
  }

  public static NetworkModule_ProvideUploadRetrofitFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideUploadRetrofitFactory(module, contextProvider);
  }

  public static Retrofit provideUploadRetrofit(NetworkModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadRetrofit(context));
  }
}
