/*
 * Builds KYCRepository instances for injection: get() pulls a Context from contextProvider and
 * passes it to the static provideKycRepository, which delegates to AppModule.INSTANCE. Metadata
 * marks the binding Singleton-scoped and the Context as ApplicationContext-qualified.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.repository.KYCRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideKycRepositoryFactory implements Factory<KYCRepository> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideKycRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KYCRepository get() {
    // No result is cached here; every get() reads the provider and asks the module for a new
    // repository.
    return provideKycRepository(contextProvider.get());
  }

  public static AppModule_ProvideKycRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideKycRepositoryFactory(contextProvider);
  }

  public static KYCRepository provideKycRepository(Context context) {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideKycRepository(context));
  }
}
