/*
 * Empty marker class that installs the SetupPinViewModel BindsModule into Hilt's ViewModel
 * component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * It pairs with the KeyModule marker, which names ActivityRetainedComponent as its target
 * component instead.
 */
@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ViewModelComponent",
    modules =
        "kh.com.truemoney.truemoneymobile.ui.register.pin.setup.SetupPinViewModel_HiltModules.BindsModule"
)
public class _kh_com_truemoney_truemoneymobile_ui_register_pin_setup_SetupPinViewModel_HiltModules_BindsModule {
}
