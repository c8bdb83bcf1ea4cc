/*
 * Supplies the EventLogger that AppModule.INSTANCE makes from the application-qualified Context.
 * get() pulls the Context from its provider at call time and passes it to the static
 * provideEventLogger. That method runs the module method and rejects a null logger.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;

/**
 * Records the Singleton scope and the ApplicationContext qualifier as metadata only; the factory
 * itself keeps no result between get() calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideEventLoggerFactory implements Factory<EventLogger> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideEventLoggerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EventLogger get() {
    return provideEventLogger(contextProvider.get());
  }

  public static AppModule_ProvideEventLoggerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideEventLoggerFactory(contextProvider);
  }

  public static EventLogger provideEventLogger(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEventLogger(context));
  }
}
