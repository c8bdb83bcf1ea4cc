/*
 * Supplies EncryptedPrefs from AppModule.INSTANCE using the application-qualified Context. The
 * Context provider is stored at construction but only read inside get(). get() delegates to the
 * static provideEncryptedPrefs for the module call and the null check.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.security.EncryptedPrefs;

/**
 * This class does not enforce the Singleton scope recorded here; each get() asks the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideEncryptedPrefsFactory implements Factory<EncryptedPrefs> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideEncryptedPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EncryptedPrefs get() {
    return provideEncryptedPrefs(contextProvider.get());
  }

  public static AppModule_ProvideEncryptedPrefsFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideEncryptedPrefsFactory(contextProvider);
  }

  public static EncryptedPrefs provideEncryptedPrefs(Context context) {
    // Throws NullPointerException instead of returning a null EncryptedPrefs.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEncryptedPrefs(context));
  }
}
