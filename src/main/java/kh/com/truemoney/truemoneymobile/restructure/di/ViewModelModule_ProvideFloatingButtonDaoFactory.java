/*
 * Supplies a FloatingButtonDao from ViewModelModule, which needs no inputs. The factory therefore
 * holds no state, and one shared instance serves every caller of create.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kh.com.truemoney.truemoneymobile.restructure.localStorage.floatingButton.FloatingButtonDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_ProvideFloatingButtonDaoFactory implements Factory<FloatingButtonDao> {
  @Override
  public FloatingButtonDao get() {
    return provideFloatingButtonDao();
  }

  public static ViewModelModule_ProvideFloatingButtonDaoFactory create() {
    return InstanceHolder.getInstance();
  }

  public static FloatingButtonDao provideFloatingButtonDao() {
    // Each call asks the module again, and a null result is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideFloatingButtonDao());
  }

  // Holder idiom: INSTANCE is built when this class is first initialised, which happens on the
  // first getInstance call. The JVM runs that initialisation once, even across threads.
  public static final class InstanceHolder {
    private static final ViewModelModule_ProvideFloatingButtonDaoFactory INSTANCE = new ViewModelModule_ProvideFloatingButtonDaoFactory();

    public static ViewModelModule_ProvideFloatingButtonDaoFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
