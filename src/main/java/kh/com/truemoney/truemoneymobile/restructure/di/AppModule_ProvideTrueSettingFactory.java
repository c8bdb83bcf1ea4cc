/*
 * Creates TrueSetting objects for injection: get() reads a Context through contextProvider and
 * hands it to the static provideTrueSetting, which asks AppModule.INSTANCE. Metadata marks the
 * binding Singleton and the Context ApplicationContext-qualified.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideTrueSettingFactory implements Factory<TrueSetting> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideTrueSettingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TrueSetting get() {
    // Nothing is held between calls, so every get() reads the provider and calls the module anew.
    return provideTrueSetting(contextProvider.get());
  }

  public static AppModule_ProvideTrueSettingFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideTrueSettingFactory(contextProvider);
  }

  public static TrueSetting provideTrueSetting(Context context) {
    // The null check fails with a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTrueSetting(context));
  }
}
