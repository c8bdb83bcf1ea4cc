/*
 * Provides a KycRouter that ActivityModule builds from the activity-qualified Context. create()
 * pairs the module with a Context provider. Each get() fetches the Context and delegates to the
 * static provideKycRouter, which calls the module and rejects a null router.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.ui.kyc.benefit.KycRouter;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class ActivityModule_ProvideKycRouterFactory implements Factory<KycRouter> {
  /**
   * The module instance is held because ActivityModule's provider methods are called on an object,
   * unlike the AppModule factories, which use AppModule.INSTANCE.
   */
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideKycRouterFactory(ActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public KycRouter get() {
    return provideKycRouter(module, contextProvider.get());
  }

  public static ActivityModule_ProvideKycRouterFactory create(ActivityModule module,
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideKycRouterFactory(module, contextProvider);
  }

  public static KycRouter provideKycRouter(ActivityModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideKycRouter(context));
  }
}
