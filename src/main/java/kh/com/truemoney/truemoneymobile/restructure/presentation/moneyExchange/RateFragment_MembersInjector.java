/*
 * Sets the trueSetting field of a RateFragment from a stored Dagger provider. injectMembers
 * resolves the provider each time it runs and passes the result to the static setter. The setter
 * can also be called directly with a ready TrueSetting.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchange;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RateFragment_MembersInjector implements MembersInjector<RateFragment> {
  private final Provider<TrueSetting> trueSettingProvider;

  public RateFragment_MembersInjector(Provider<TrueSetting> trueSettingProvider) {
    this.trueSettingProvider = trueSettingProvider;
  }

  public static MembersInjector<RateFragment> create(Provider<TrueSetting> trueSettingProvider) {
    return new RateFragment_MembersInjector(trueSettingProvider);
  }

  @Override
  public void injectMembers(RateFragment instance) {
    // A fresh get per injection; calling injectMembers again replaces the field.
    injectTrueSetting(instance, trueSettingProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchange.RateFragment.trueSetting")
  public static void injectTrueSetting(RateFragment instance, TrueSetting trueSetting) {
    // Direct write, so RateFragment's trueSetting field must be non-private and in this package.
    instance.trueSetting = trueSetting;
  }
}
