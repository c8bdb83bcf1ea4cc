/*
 * Dagger factory that builds LegacyBiometricAuthenticator instances from a TrueProfile supplied by
 * a Provider.
 */
package kh.com.truemoney.truemoneymobile.restructure.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyBiometricAuthenticator_Factory implements Factory<LegacyBiometricAuthenticator> {
  private final Provider<TrueProfile> trueProfileProvider;

  public LegacyBiometricAuthenticator_Factory(Provider<TrueProfile> trueProfileProvider) {
    this.trueProfileProvider = trueProfileProvider;
  }

  @Override
  public LegacyBiometricAuthenticator get() {
    // Each call asks the provider for a TrueProfile again and constructs a new authenticator, so
    // callers do not share one instance through this factory.
    return newInstance(trueProfileProvider.get());
  }

  public static LegacyBiometricAuthenticator_Factory create(
      Provider<TrueProfile> trueProfileProvider) {
    return new LegacyBiometricAuthenticator_Factory(trueProfileProvider);
  }

  /**
   * Lets other Dagger code build the authenticator directly from a ready TrueProfile, without
   * going through a Provider.
   */
  public static LegacyBiometricAuthenticator newInstance(TrueProfile trueProfile) {
    return new LegacyBiometricAuthenticator(trueProfile);
  }
}
