/*
 * Provides a TrueImageLoader from ActivityModule, passing it a Context obtained from a provider on
 * each get(). The static provideTrueImageLoader makes the module call and the null check, so it
 * can also be called without a factory object.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader;

/**
 * The qualifier metadata is empty here, unlike the other Context-taking ActivityModule factories,
 * so the Context is injected unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideTrueImageLoaderFactory implements Factory<TrueImageLoader> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideTrueImageLoaderFactory(ActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TrueImageLoader get() {
    return provideTrueImageLoader(module, contextProvider.get());
  }

  public static ActivityModule_ProvideTrueImageLoaderFactory create(ActivityModule module,
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideTrueImageLoaderFactory(module, contextProvider);
  }

  public static TrueImageLoader provideTrueImageLoader(ActivityModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrueImageLoader(context));
  }
}
