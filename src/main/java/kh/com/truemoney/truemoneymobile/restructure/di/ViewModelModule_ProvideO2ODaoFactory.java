/*
 * Dagger factory for O2ODao, whose binding needs no inputs, so create() always returns the one
 * factory held in InstanceHolder. get() delegates to the module's provideO2ODao and throws if it
 * returns null.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kh.com.truemoney.truemoneymobile.restructure.localStorage.o2o.O2ODao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelModule_ProvideO2ODaoFactory implements Factory<O2ODao> {
  @Override
  public O2ODao get() {
    return provideO2ODao();
  }

  public static ViewModelModule_ProvideO2ODaoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static O2ODao provideO2ODao() {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideO2ODao());
  }

  /**
   * Java's class-initialization rules create INSTANCE only when create() first touches this
   * holder.
   */
  public static final class InstanceHolder {
    private static final ViewModelModule_ProvideO2ODaoFactory INSTANCE = new ViewModelModule_ProvideO2ODaoFactory();

    private InstanceHolder() {}
  }
}
