/*
 * Fills the fingerprintManager field of a VMCPinCodeActivity with a FingerprintAuth taken from a
 * provider. create builds the injector around that provider, injectMembers asks it for a value,
 * and the static injectFingerPrintManager does the field write.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.pincode;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.biometric.FingerprintAuth;

@QualifierMetadata
@DaggerGenerated
public final class VMCPinCodeActivity_MembersInjector implements MembersInjector<VMCPinCodeActivity> {
  private final Provider<FingerprintAuth> fingerPrintManagerProvider;

  public VMCPinCodeActivity_MembersInjector(Provider<FingerprintAuth> fingerPrintManagerProvider) {
    this.fingerPrintManagerProvider = fingerPrintManagerProvider;
  }

  public static MembersInjector<VMCPinCodeActivity> create(
      Provider<FingerprintAuth> fingerPrintManagerProvider) {
    return new VMCPinCodeActivity_MembersInjector(fingerPrintManagerProvider);
  }

  @Override
  public void injectMembers(VMCPinCodeActivity instance) {
    // The provider is asked again on each call, so injecting two activities makes two separate
    // get() calls.
    injectFingerPrintManager(instance, fingerPrintManagerProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.presentation.pincode.VMCPinCodeActivity.fingerPrintManager")
  public static void injectFingerPrintManager(VMCPinCodeActivity instance,
      FingerprintAuth fingerPrintManager) {
    // Writes the field directly, so it must not be private in VMCPinCodeActivity; the value is
    // stored as passed, null included.
    instance.fingerPrintManager = fingerPrintManager;
  }
}
