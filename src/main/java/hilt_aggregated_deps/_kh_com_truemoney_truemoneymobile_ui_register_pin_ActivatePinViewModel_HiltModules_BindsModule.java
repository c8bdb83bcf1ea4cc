/*
 * Empty marker class that installs the ActivatePinViewModel BindsModule into Hilt's ViewModel
 * component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * The module is named as a nested class, written with a dot before BindsModule.
 */
@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ViewModelComponent",
    modules =
        "kh.com.truemoney.truemoneymobile.ui.register.pin.ActivatePinViewModel_HiltModules.BindsModule"
)
public class _kh_com_truemoney_truemoneymobile_ui_register_pin_ActivatePinViewModel_HiltModules_BindsModule {
}
