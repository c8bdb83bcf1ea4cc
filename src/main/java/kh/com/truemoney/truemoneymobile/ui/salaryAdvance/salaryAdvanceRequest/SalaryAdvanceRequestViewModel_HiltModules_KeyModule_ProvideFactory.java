/*
 * Supplies the view model key string from KeyModule as a Factory. create returns one shared
 * instance from InstanceHolder, since the factory holds no state. get and the static provide both
 * return the result of KeyModule.provide after a null check.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class SalaryAdvanceRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
        /**
         * Built once, on first access to InstanceHolder, and JVM class initialization guarantees
         * that only one instance exists.
         */
        private static final SalaryAdvanceRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SalaryAdvanceRequestViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static SalaryAdvanceRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws if KeyModule.provide returns null, instead of letting a
        // null key enter the set.
        return Preconditions.checkNotNullFromProvides(SalaryAdvanceRequestViewModel_HiltModules.KeyModule.provide());
    }

    @Override // javax.inject.Provider
    public String get() {
        return provide();
    }
}
