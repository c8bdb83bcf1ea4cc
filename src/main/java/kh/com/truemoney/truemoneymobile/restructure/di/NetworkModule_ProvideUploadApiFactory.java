/*
 * Supplies UploadAPI objects by reading a Context from contextProvider in get() and passing it
 * with the stored NetworkModule to the static provideUploadApi, which calls the module's instance
 * method. The Context carries the ApplicationContext qualifier, and the empty scope metadata
 * records no scope.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.network.UploadAPI;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_ProvideUploadApiFactory implements Factory<UploadAPI> {
  /**
   * Module instance on which provideUploadApi is called; it is kept from construction and reused
   * for every request.
   */
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideUploadApiFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UploadAPI get() {
    // No UploadAPI is stored, so each request reads the Context provider and calls the module
    // again.
    return provideUploadApi(module, contextProvider.get());
  }

  public static NetworkModule_ProvideUploadApiFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideUploadApiFactory(module, contextProvider);
  }

  public static UploadAPI provideUploadApi(NetworkModule instance, Context context) {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadApi(context));
  }
}
