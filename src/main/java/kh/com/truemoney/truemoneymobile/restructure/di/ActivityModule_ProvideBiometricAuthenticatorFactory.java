/*
 * Hands Dagger a BiometricAuthenticator that ActivityModule builds from a TrueProfile. The
 * component creates this factory through create() with the module instance and a profile provider.
 * Each get() then pulls a TrueProfile from that provider and routes it, with the stored module,
 * into the static provideBiometricAuthenticator, which refuses a null result.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.restructure.common.biometric.BiometricAuthenticator;

/**
 * The bare QualifierMetadata records that the TrueProfile dependency carries no qualifier
 * annotation.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideBiometricAuthenticatorFactory implements Factory<BiometricAuthenticator> {
  private final ActivityModule module;

  private final Provider<TrueProfile> trueProfileProvider;

  public ActivityModule_ProvideBiometricAuthenticatorFactory(ActivityModule module,
      Provider<TrueProfile> trueProfileProvider) {
    this.module = module;
    this.trueProfileProvider = trueProfileProvider;
  }

  @Override
  public BiometricAuthenticator get() {
    // Nothing is cached, so every call runs the module method again.
    return provideBiometricAuthenticator(module, trueProfileProvider.get());
  }

  public static ActivityModule_ProvideBiometricAuthenticatorFactory create(ActivityModule module,
      Provider<TrueProfile> trueProfileProvider) {
    return new ActivityModule_ProvideBiometricAuthenticatorFactory(module, trueProfileProvider);
  }

  public static BiometricAuthenticator provideBiometricAuthenticator(ActivityModule instance,
      TrueProfile trueProfile) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBiometricAuthenticator(trueProfile));
  }
}
