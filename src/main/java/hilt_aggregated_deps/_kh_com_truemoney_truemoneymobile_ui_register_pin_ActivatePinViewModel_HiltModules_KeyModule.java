/*
 * Empty marker class that installs the ActivatePinViewModel KeyModule into Hilt's
 * activity-retained component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Its partner BindsModule marker names ViewModelComponent, so each module goes to a different
 * component.
 */
@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ActivityRetainedComponent",
    modules =
        "kh.com.truemoney.truemoneymobile.ui.register.pin.ActivatePinViewModel_HiltModules.KeyModule"
)
public class _kh_com_truemoney_truemoneymobile_ui_register_pin_ActivatePinViewModel_HiltModules_KeyModule {
}
