/*
 * Registers ActivatePinViewModel with Hilt's view model lookup in two parts that must use the same
 * key string, the class's fully qualified name. KeyModule adds that key to a set in the
 * activity-retained component, which marks the class as a Hilt view model. BindsModule maps the
 * same key to the view model in the view-model component, so the Hilt factory can build it by
 * name.
 */
package kh.com.truemoney.truemoneymobile.ui.register.pin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = ActivatePinViewModel.class)
public final class ActivatePinViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @IntoSet
        @Provides
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "kh.com.truemoney.truemoneymobile.ui.register.pin.ActivatePinViewModel";
        }

        private KeyModule() {
        }
    }

    private ActivatePinViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        @HiltViewModelMap
        @Binds
        @IntoMap
        @StringKey("kh.com.truemoney.truemoneymobile.ui.register.pin.ActivatePinViewModel")
        public abstract ViewModel binds(ActivatePinViewModel activatePinViewModel);

        private BindsModule() {
        }
    }
}
