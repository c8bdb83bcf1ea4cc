/*
 * Dagger factory that builds DrabelioVerifier from a Context and a TrueSetting, each supplied
 * through its own Provider. create wraps the two providers, get reads them and calls newInstance,
 * and newInstance runs the constructor with the values it is given.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.managers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DrabelioVerifier_Factory implements Factory<DrabelioVerifier> {
  private final Provider<Context> contextProvider;

  private final Provider<TrueSetting> trueSettingProvider;

  public DrabelioVerifier_Factory(Provider<Context> contextProvider,
      Provider<TrueSetting> trueSettingProvider) {
    this.contextProvider = contextProvider;
    this.trueSettingProvider = trueSettingProvider;
  }

  @Override
  public DrabelioVerifier get() {
    // Context and TrueSetting are resolved together on every call, so each DrabelioVerifier gets the
    // pair as returned at that moment.
    return newInstance(contextProvider.get(), trueSettingProvider.get());
  }

  public static DrabelioVerifier_Factory create(Provider<Context> contextProvider,
      Provider<TrueSetting> trueSettingProvider) {
    return new DrabelioVerifier_Factory(contextProvider, trueSettingProvider);
  }

  /**
   * Usable without Dagger: passing a Context and a TrueSetting yields a new verifier without
   * touching any provider.
   */
  public static DrabelioVerifier newInstance(Context context, TrueSetting trueSetting) {
    return new DrabelioVerifier(context, trueSetting);
  }
}
