/*
 * Supplies an AppGeocoder from the AppModule singleton object, given the application-qualified
 * Context. No module is stored, because the static provideAppGeocoder calls AppModule.INSTANCE
 * directly. get() only fetches the Context and delegates.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppGeocoder;

/**
 * Records the javax.inject.Singleton scope, though get() itself caches nothing and calls the
 * module on every invocation.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideAppGeocoderFactory implements Factory<AppGeocoder> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppGeocoderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppGeocoder get() {
    return provideAppGeocoder(contextProvider.get());
  }

  public static AppModule_ProvideAppGeocoderFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAppGeocoderFactory(contextProvider);
  }

  public static AppGeocoder provideAppGeocoder(Context context) {
    // A null from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppGeocoder(context));
  }
}
