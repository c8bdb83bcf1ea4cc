/*
 * Provides the Requester binding by reading a Context from contextProvider in get() and passing it
 * to the static provideRequester, which delegates to AppModule.INSTANCE. Metadata records a
 * Singleton scope and an ApplicationContext-qualified Context.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.helper.Requester;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideRequesterFactory implements Factory<Requester> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideRequesterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Requester get() {
    // The provider is read each time and the module is called each time; this class holds no
    // Requester itself.
    return provideRequester(contextProvider.get());
  }

  public static AppModule_ProvideRequesterFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideRequesterFactory(contextProvider);
  }

  public static Requester provideRequester(Context context) {
    // A null returned by the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRequester(context));
  }
}
