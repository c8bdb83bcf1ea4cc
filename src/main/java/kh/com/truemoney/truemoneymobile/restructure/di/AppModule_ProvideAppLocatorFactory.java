/*
 * Provides the AppLocator from AppModule.INSTANCE, which needs no inputs, so the factory has no
 * state. create() returns one shared factory held by InstanceHolder rather than allocating a new
 * one.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppLocator;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAppLocatorFactory implements Factory<AppLocator> {
  @Override
  public AppLocator get() {
    return provideAppLocator();
  }

  public static AppModule_ProvideAppLocatorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static AppLocator provideAppLocator() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppLocator());
  }

  /**
   * The JVM initializes this nested class on first use of getInstance, so the single factory is
   * created lazily and only once.
   */
  public static final class InstanceHolder {
    private static final AppModule_ProvideAppLocatorFactory INSTANCE = new AppModule_ProvideAppLocatorFactory();

    public static AppModule_ProvideAppLocatorFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
