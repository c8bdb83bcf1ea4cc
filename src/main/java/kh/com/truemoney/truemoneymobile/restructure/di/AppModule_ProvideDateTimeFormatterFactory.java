/*
 * Provides the AppDateFormatter made by AppModule.INSTANCE.provideDateTimeFormatter. The factory
 * holds no state, so create() hands out the single instance kept by InstanceHolder. get()
 * delegates to the static method, which checks for null.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppDateFormatter;

/**
 * The Singleton scope is recorded as metadata only; this get() still calls the module every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideDateTimeFormatterFactory implements Factory<AppDateFormatter> {
  @Override
  public AppDateFormatter get() {
    return provideDateTimeFormatter();
  }

  public static AppModule_ProvideDateTimeFormatterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static AppDateFormatter provideDateTimeFormatter() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDateTimeFormatter());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which happens on the first getInstance
     * call.
     */
    private static final AppModule_ProvideDateTimeFormatterFactory INSTANCE = new AppModule_ProvideDateTimeFormatterFactory();

    public static AppModule_ProvideDateTimeFormatterFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
