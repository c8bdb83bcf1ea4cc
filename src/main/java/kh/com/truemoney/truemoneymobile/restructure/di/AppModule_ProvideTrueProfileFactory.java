/*
 * Builds the TrueProfile binding: get() reads a Context from contextProvider and hands it to the
 * static provideTrueProfile, which calls AppModule.INSTANCE. The metadata marks the binding
 * Singleton and the Context as ApplicationContext-qualified.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideTrueProfileFactory implements Factory<TrueProfile> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideTrueProfileFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TrueProfile get() {
    // Every call reads the provider and invokes the module again; the factory holds no TrueProfile
    // of its own.
    return provideTrueProfile(contextProvider.get());
  }

  public static AppModule_ProvideTrueProfileFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideTrueProfileFactory(contextProvider);
  }

  public static TrueProfile provideTrueProfile(Context context) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTrueProfile(context));
  }
}
