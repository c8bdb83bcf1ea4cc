/*
 * Empty marker class that installs the SetupPinViewModel KeyModule into Hilt's activity-retained
 * component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * It pairs with the BindsModule marker, which names ViewModelComponent as its target component
 * instead.
 */
@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ActivityRetainedComponent",
    modules =
        "kh.com.truemoney.truemoneymobile.ui.register.pin.setup.SetupPinViewModel_HiltModules.KeyModule"
)
public class _kh_com_truemoney_truemoneymobile_ui_register_pin_setup_SetupPinViewModel_HiltModules_KeyModule {
}
