/*
 * Produces TrueProfileNew objects: get() reads a Context from contextProvider and forwards it to
 * the static provideTrueProfileNew, which delegates to AppModule.INSTANCE. Recorded metadata gives
 * a Singleton scope and an ApplicationContext qualifier on the Context.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideTrueProfileNewFactory implements Factory<TrueProfileNew> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideTrueProfileNewFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TrueProfileNew get() {
    // The provider is consulted on each call, and no result is kept, so each get() reaches the
    // module again.
    return provideTrueProfileNew(contextProvider.get());
  }

  public static AppModule_ProvideTrueProfileNewFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideTrueProfileNewFactory(contextProvider);
  }

  public static TrueProfileNew provideTrueProfileNew(Context context) {
    // A null module result is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTrueProfileNew(context));
  }
}
