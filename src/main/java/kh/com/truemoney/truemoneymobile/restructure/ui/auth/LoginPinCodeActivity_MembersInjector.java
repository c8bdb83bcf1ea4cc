/*
 * Sets the two injected fields of a LoginPinCodeActivity from Dagger providers. The providers are
 * stored once, either by the constructor or through create. Each injectMembers call asks both
 * providers for a value and passes it to the matching static setter. The static setters can also
 * be called on their own to set one field.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.auth;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.biometric.BiometricAuthenticator;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader;

@QualifierMetadata
@DaggerGenerated
public final class LoginPinCodeActivity_MembersInjector implements MembersInjector<LoginPinCodeActivity> {
  private final Provider<TrueImageLoader> trueImageLoaderProvider;

  private final Provider<BiometricAuthenticator> biometricAuthenticatorProvider;

  public LoginPinCodeActivity_MembersInjector(
      Provider<TrueImageLoader> trueImageLoaderProvider,
      Provider<BiometricAuthenticator> biometricAuthenticatorProvider) {
    this.trueImageLoaderProvider = trueImageLoaderProvider;
    this.biometricAuthenticatorProvider = biometricAuthenticatorProvider;
  }

  public static MembersInjector<LoginPinCodeActivity> create(
      Provider<TrueImageLoader> trueImageLoaderProvider,
      Provider<BiometricAuthenticator> biometricAuthenticatorProvider) {
    return new LoginPinCodeActivity_MembersInjector(trueImageLoaderProvider, biometricAuthenticatorProvider);
  }

  @Override
  public void injectMembers(LoginPinCodeActivity instance) {
    // The image loader is set before the authenticator. Whether each get returns a new or a shared
    // instance depends on how that binding is scoped, not on this injector.
    injectTrueImageLoader(instance, trueImageLoaderProvider.get());
    injectBiometricAuthenticator(instance, biometricAuthenticatorProvider.get());
  }

  /**
   * Writes straight into the activity field named in the signature annotation, so that field
   * cannot be private. The authenticator setter below follows the same rule.
   */
  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.ui.auth.LoginPinCodeActivity.trueImageLoader")
  public static void injectTrueImageLoader(LoginPinCodeActivity instance,
      TrueImageLoader trueImageLoader) {
    instance.trueImageLoader = trueImageLoader;
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.ui.auth.LoginPinCodeActivity.biometricAuthenticator")
  public static void injectBiometricAuthenticator(LoginPinCodeActivity instance,
      BiometricAuthenticator biometricAuthenticator) {
    instance.biometricAuthenticator = biometricAuthenticator;
  }
}
