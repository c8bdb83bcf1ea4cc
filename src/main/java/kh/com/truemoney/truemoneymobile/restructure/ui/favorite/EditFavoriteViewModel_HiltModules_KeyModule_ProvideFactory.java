/*
 * Dagger factory for the EditFavoriteViewModel key string. get() and the static provide() both
 * delegate to KeyModule.provide(). create() hands out a single shared instance kept in
 * InstanceHolder, because the factory has no state.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.favorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EditFavoriteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditFavoriteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // enters the key set.
    return Preconditions.checkNotNullFromProvides(EditFavoriteViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes the holder class on first access to getInstance, so the one instance is
     * created lazily and only once per class loader.
     */
    private static final EditFavoriteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditFavoriteViewModel_HiltModules_KeyModule_ProvideFactory();

    public static EditFavoriteViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
