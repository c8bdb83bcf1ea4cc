/*
 * Provides a HomeTopMenuDao straight from ViewModelModule.provideTopMenuDao with no dependencies.
 * One stateless factory instance is shared by every caller of create.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.topMenu.HomeTopMenuDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_ProvideTopMenuDaoFactory implements Factory<HomeTopMenuDao> {
  @Override
  public HomeTopMenuDao get() {
    return provideTopMenuDao();
  }

  public static ViewModelModule_ProvideTopMenuDaoFactory create() {
    return InstanceHolder.getInstance();
  }

  public static HomeTopMenuDao provideTopMenuDao() {
    // Called afresh for each get. A null dao from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideTopMenuDao());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialised, which is the first call to getInstance.
     */
    private static final ViewModelModule_ProvideTopMenuDaoFactory INSTANCE = new ViewModelModule_ProvideTopMenuDaoFactory();

    public static ViewModelModule_ProvideTopMenuDaoFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
