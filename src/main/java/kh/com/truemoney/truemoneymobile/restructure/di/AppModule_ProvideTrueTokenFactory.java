/*
 * Provides the TrueToken binding: get() takes a Context from contextProvider and forwards it to
 * the static provideTrueToken, which delegates to AppModule.INSTANCE. The metadata records a
 * Singleton scope and an ApplicationContext qualifier on the Context.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideTrueTokenFactory implements Factory<TrueToken> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideTrueTokenFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TrueToken get() {
    // Each call reads the provider and invokes the module again, since no TrueToken is stored
    // here.
    return provideTrueToken(contextProvider.get());
  }

  public static AppModule_ProvideTrueTokenFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideTrueTokenFactory(contextProvider);
  }

  public static TrueToken provideTrueToken(Context context) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTrueToken(context));
  }
}
