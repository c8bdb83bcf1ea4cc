/*
 * Produces the LanguageHelper binding: get() fetches a Context through contextProvider and
 * forwards it to the static provideLanguageHelper, which calls AppModule.INSTANCE. The recorded
 * scope is Singleton and the Context dependency carries the ApplicationContext qualifier.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.LanguageHelper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideLanguageHelperFactory implements Factory<LanguageHelper> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideLanguageHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageHelper get() {
    // Each call reads the provider afresh and goes back to the module, since the factory stores
    // nothing between calls.
    return provideLanguageHelper(contextProvider.get());
  }

  public static AppModule_ProvideLanguageHelperFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideLanguageHelperFactory(contextProvider);
  }

  public static LanguageHelper provideLanguageHelper(Context context) {
    // The null check turns a null module result into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLanguageHelper(context));
  }
}
