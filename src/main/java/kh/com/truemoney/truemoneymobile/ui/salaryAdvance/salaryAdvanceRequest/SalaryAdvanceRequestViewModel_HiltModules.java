/*
 * Registers SalaryAdvanceRequestViewModel for lookup by Hilt in two halves that are paired by one
 * string. KeyModule adds the class's qualified name to the view model key set in the
 * activity-retained component. BindsModule, in the view model component, maps that same string to
 * the view model instance so it can be found by name.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceRequest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
        topLevelClass = SalaryAdvanceRequestViewModel.class
)
public final class SalaryAdvanceRequestViewModel_HiltModules {

    /**
     * Holds only nested modules; the private constructor keeps the outer class from being
     * instantiated.
     */
    private SalaryAdvanceRequestViewModel_HiltModules() {
    }

    @InstallIn(value = {ActivityRetainedComponent.class})
    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // Must match the StringKey on BindsModule.binds character for character, since the key
            // set entry and the map entry are linked only by this string.
            return "kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceRequest.SalaryAdvanceRequestViewModel";
        }
    }


    @InstallIn({ViewModelComponent.class})
    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @StringKey("kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceRequest.SalaryAdvanceRequestViewModel")
        @IntoMap
        @HiltViewModelMap
        public abstract ViewModel binds(SalaryAdvanceRequestViewModel vm);
    }


}
