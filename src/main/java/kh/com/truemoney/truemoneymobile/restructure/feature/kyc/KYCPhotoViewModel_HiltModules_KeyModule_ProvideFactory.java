/*
 * Supplies the key string from KYCPhotoViewModel_HiltModules.KeyModule to the KeySet-qualified
 * String set. get() and the static provide() return the same constant after a null check. The
 * factory has no state, so create() returns the one shared instance held in InstanceHolder.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.kyc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KYCPhotoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KYCPhotoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so no null key enters the
    // set.
    return Preconditions.checkNotNullFromProvides(KYCPhotoViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created on the first create() call through InstanceHolder's class initialization.
     */
    private static final KYCPhotoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KYCPhotoViewModel_HiltModules_KeyModule_ProvideFactory();

    public static KYCPhotoViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
