/*
 * Produces an InstantKYCVerifier from ActivityModule using two dependencies, an activity-qualified
 * Context and a TrueSetting. Construction only stores the module and both providers. get()
 * resolves the Context first and then the TrueSetting, and hands them to the static
 * provideInstantKYCVerifier. That method passes them to the module in the same order and rejects a
 * null result.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.InstantKYCVerifier;

/**
 * The ActivityContext qualifier applies to the Context dependency.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class ActivityModule_ProvideInstantKYCVerifierFactory implements Factory<InstantKYCVerifier> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TrueSetting> trueSettingProvider;

  public ActivityModule_ProvideInstantKYCVerifierFactory(ActivityModule module,
      Provider<Context> contextProvider, Provider<TrueSetting> trueSettingProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.trueSettingProvider = trueSettingProvider;
  }

  @Override
  public InstantKYCVerifier get() {
    // Each call invokes the module again with whatever both providers return at that moment.
    return provideInstantKYCVerifier(module, contextProvider.get(), trueSettingProvider.get());
  }

  public static ActivityModule_ProvideInstantKYCVerifierFactory create(ActivityModule module,
      Provider<Context> contextProvider, Provider<TrueSetting> trueSettingProvider) {
    return new ActivityModule_ProvideInstantKYCVerifierFactory(module, contextProvider, trueSettingProvider);
  }

  public static InstantKYCVerifier provideInstantKYCVerifier(ActivityModule instance, Context context,
      TrueSetting trueSetting) {
    // A null verifier from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideInstantKYCVerifier(context, trueSetting));
  }
}
