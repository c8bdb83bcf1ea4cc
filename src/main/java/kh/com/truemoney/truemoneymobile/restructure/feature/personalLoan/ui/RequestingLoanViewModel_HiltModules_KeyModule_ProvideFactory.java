/*
 * Supplies the String from KeyModule.provide() as a Dagger Factory marked for Hilt's view-model
 * key set, and shares one factory instance with every caller.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RequestingLoanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RequestingLoanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so get never returns
    // null.
    return Preconditions.checkNotNullFromProvides(RequestingLoanViewModel_HiltModules.KeyModule.provide());
  }

  // Lazy holder: INSTANCE is built when this class is first used, so create returns the same
  // factory without any locking.
  public static final class InstanceHolder {
    private static final RequestingLoanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestingLoanViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RequestingLoanViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
