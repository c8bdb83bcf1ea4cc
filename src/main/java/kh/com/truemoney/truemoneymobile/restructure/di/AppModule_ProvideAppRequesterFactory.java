/*
 * Supplies an AppRequester by handing the application-qualified Context to
 * AppModule.INSTANCE.provideAppRequester. get() fetches the Context on each call, and the result
 * passes a null check before it is returned.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truesdkrequest.requester.AppRequester;

/**
 * The scope metadata is empty here, unlike the other AppModule factories in this set, which record
 * javax.inject.Singleton, so this binding is unscoped.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideAppRequesterFactory implements Factory<AppRequester> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppRequesterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppRequester get() {
    return provideAppRequester(contextProvider.get());
  }

  public static AppModule_ProvideAppRequesterFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAppRequesterFactory(contextProvider);
  }

  public static AppRequester provideAppRequester(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppRequester(context));
  }
}
