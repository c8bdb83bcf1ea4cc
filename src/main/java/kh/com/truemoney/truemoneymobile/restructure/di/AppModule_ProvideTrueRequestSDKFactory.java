/*
 * Supplies the TrueRequestSDK binding: get() pulls a Context from contextProvider and passes it to
 * the static provideTrueRequestSDK, which calls AppModule.INSTANCE. The metadata records a
 * Singleton scope and the ApplicationContext qualifier on the Context.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideTrueRequestSDKFactory implements Factory<TrueRequestSDK> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideTrueRequestSDKFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TrueRequestSDK get() {
    // The provider is read and the module called on every call; this factory caches nothing.
    return provideTrueRequestSDK(contextProvider.get());
  }

  public static AppModule_ProvideTrueRequestSDKFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideTrueRequestSDKFactory(contextProvider);
  }

  public static TrueRequestSDK provideTrueRequestSDK(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module gives back null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTrueRequestSDK(context));
  }
}
