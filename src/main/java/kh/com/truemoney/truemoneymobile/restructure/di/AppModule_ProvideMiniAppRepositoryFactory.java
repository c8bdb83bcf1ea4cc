/*
 * Creates MiniAppRepository objects: get() reads an ApplicationContext-qualified Context from
 * contextProvider and passes it to the static provideMiniAppRepository, which calls
 * AppModule.INSTANCE. The scope metadata is empty, so this binding records no scope.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.feature.miniApp.MiniAppRepository;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideMiniAppRepositoryFactory implements Factory<MiniAppRepository> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideMiniAppRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MiniAppRepository get() {
    // With no scope recorded and no field holding a result, every request through this factory
    // calls into the module again.
    return provideMiniAppRepository(contextProvider.get());
  }

  public static AppModule_ProvideMiniAppRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideMiniAppRepositoryFactory(contextProvider);
  }

  public static MiniAppRepository provideMiniAppRepository(Context context) {
    // checkNotNullFromProvides rejects a null from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMiniAppRepository(context));
  }
}
