/*
 * Supplies FingerprintAuth objects to the injection graph: get() reads a Context from the injected
 * provider and hands it to the static provideFingerPrintAuth, which asks AppModule.INSTANCE to
 * build the object. The metadata records a Singleton scope and the ApplicationContext qualifier on
 * the Context dependency.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.biometric.FingerprintAuth;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideFingerPrintAuthFactory implements Factory<FingerprintAuth> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideFingerPrintAuthFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FingerprintAuth get() {
    // The Context provider is read on every call, and this factory keeps no instance of its own,
    // so each get() calls into the module again.
    return provideFingerPrintAuth(contextProvider.get());
  }

  public static AppModule_ProvideFingerPrintAuthFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFingerPrintAuthFactory(contextProvider);
  }

  public static FingerprintAuth provideFingerPrintAuth(Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null is never handed on as a FingerprintAuth.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFingerPrintAuth(context));
  }
}
