/*
 * Supplies a DeeplinkPortal by passing the activity-qualified Context to
 * ActivityModule.provideDeeplinkPortal. The factory keeps only the module and a Context provider.
 * The Context is requested anew on each get(), and the module's result is checked for null before
 * it is returned.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.helper.deepLink.DeeplinkPortal;

/**
 * Records the ActivityContext qualifier on the Context dependency, so an activity context is
 * expected rather than the application one.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class ActivityModule_ProvideDeeplinkPortalFactory implements Factory<DeeplinkPortal> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideDeeplinkPortalFactory(ActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeeplinkPortal get() {
    return provideDeeplinkPortal(module, contextProvider.get());
  }

  public static ActivityModule_ProvideDeeplinkPortalFactory create(ActivityModule module,
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideDeeplinkPortalFactory(module, contextProvider);
  }

  public static DeeplinkPortal provideDeeplinkPortal(ActivityModule instance, Context context) {
    // This method is static, so it can be called with a module and context directly. A null from
    // the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDeeplinkPortal(context));
  }
}
