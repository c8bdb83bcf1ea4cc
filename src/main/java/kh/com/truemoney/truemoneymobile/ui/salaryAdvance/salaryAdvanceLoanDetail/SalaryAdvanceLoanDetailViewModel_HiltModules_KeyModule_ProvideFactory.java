/*
 * Exposes KeyModule.provide as a Dagger String factory. create hands out the single instance from
 * InstanceHolder, and get and provide both return the module's class-name string after a null
 * check.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceLoanDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SalaryAdvanceLoanDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SalaryAdvanceLoanDetailViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null from the module method raises NullPointerException here instead of reaching the key
    // set.
    return Preconditions.checkNotNullFromProvides(SalaryAdvanceLoanDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE once, when this holder is first initialized.
   */
  public static final class InstanceHolder {
    private static final SalaryAdvanceLoanDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SalaryAdvanceLoanDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SalaryAdvanceLoanDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
