/*
 * Fills the two injected fields of a KycInformationInputActivity from Dagger providers. The
 * providers are stored at construction. Each injectMembers call resolves both providers again and
 * hands the results to the static per-field setters. Those setters can also be called on their own
 * with ready objects.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.kyc;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.InstantKYCVerifier;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KycInformationInputActivity_MembersInjector implements MembersInjector<KycInformationInputActivity> {
  // Resolved on every injectMembers call; whether the same TrueSetting comes back each time
  // depends on how it is bound.
  private final Provider<TrueSetting> trueSettingProvider;

  private final Provider<InstantKYCVerifier> instantKYCVerifierProvider;

  public KycInformationInputActivity_MembersInjector(Provider<TrueSetting> trueSettingProvider,
      Provider<InstantKYCVerifier> instantKYCVerifierProvider) {
    this.trueSettingProvider = trueSettingProvider;
    this.instantKYCVerifierProvider = instantKYCVerifierProvider;
  }

  public static MembersInjector<KycInformationInputActivity> create(
      Provider<TrueSetting> trueSettingProvider,
      Provider<InstantKYCVerifier> instantKYCVerifierProvider) {
    return new KycInformationInputActivity_MembersInjector(trueSettingProvider, instantKYCVerifierProvider);
  }

  @Override
  public void injectMembers(KycInformationInputActivity instance) {
    // Fields are set in a fixed order, trueSetting first, so a failing provider here leaves
    // instantKYCVerifier unset.
    injectTrueSetting(instance, trueSettingProvider.get());
    injectInstantKYCVerifier(instance, instantKYCVerifierProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.presentation.kyc.KycInformationInputActivity.trueSetting")
  public static void injectTrueSetting(KycInformationInputActivity instance,
      TrueSetting trueSetting) {
    // Plain field write, so the activity's trueSetting field must be visible to this class in the
    // same package, not private.
    instance.trueSetting = trueSetting;
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.presentation.kyc.KycInformationInputActivity.instantKYCVerifier")
  public static void injectInstantKYCVerifier(KycInformationInputActivity instance,
      InstantKYCVerifier instantKYCVerifier) {
    // Overwrites any value already in the field; calling injectMembers twice replaces both fields
    // with newly resolved objects.
    instance.instantKYCVerifier = instantKYCVerifier;
  }
}
