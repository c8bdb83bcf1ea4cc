/*
 * Supplies KeyModule's key string to Dagger as a Factory. The factory holds no state, so create()
 * returns one shared instance held by InstanceHolder, which is initialized on first use. get() and
 * provide() both return KeyModule.provide() after a not-null check.
 */
package kh.com.truemoney.truemoneymobile.ui.register.pin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ActivatePinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
        private static final ActivatePinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivatePinViewModel_HiltModules_KeyModule_ProvideFactory();

        public static ActivatePinViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }

    public static ActivatePinViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        // checkNotNullFromProvides throws if the module returns null, so a missing key fails here
        // rather than later.
        return Preconditions.checkNotNullFromProvides(ActivatePinViewModel_HiltModules.KeyModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
