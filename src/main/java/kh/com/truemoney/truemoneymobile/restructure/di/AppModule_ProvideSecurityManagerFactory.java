/*
 * Supplies AppSecurityManager instances: get() takes a Context from contextProvider, annotated
 * ApplicationContext in the metadata, and forwards it to the static provideSecurityManager backed
 * by AppModule.INSTANCE. The empty scope metadata means no scope is recorded for this binding.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.AppSecurityManager;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideSecurityManagerFactory implements Factory<AppSecurityManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSecurityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSecurityManager get() {
    // Nothing is stored between calls, so each request reads the provider and asks the module for
    // a manager again.
    return provideSecurityManager(contextProvider.get());
  }

  public static AppModule_ProvideSecurityManagerFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSecurityManagerFactory(contextProvider);
  }

  public static AppSecurityManager provideSecurityManager(Context context) {
    // The module result passes a not-null check that throws a NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSecurityManager(context));
  }
}
