/*
 * Empty marker class that installs the RegisterPhoneViewModel KeyModule into Hilt's
 * activity-retained component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * It pairs with the BindsModule marker, which targets ViewModelComponent instead.
 */
@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ActivityRetainedComponent",
    modules =
        "kh.com.truemoney.truemoneymobile.ui.register.RegisterPhoneViewModel_HiltModules.KeyModule"
)
public class _kh_com_truemoney_truemoneymobile_ui_register_RegisterPhoneViewModel_HiltModules_KeyModule {
}
