/*
 * Empty marker class whose annotation adds the SetupPinActivity injector as an entry point of
 * Hilt's activity component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt finds this marker by its package, so the class must stay in it.
 */
@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ActivityComponent",
    entryPoints =
        {
            "kh.com.truemoney.truemoneymobile.ui.register.pin.setup.SetupPinActivity_GeneratedInjector"
        }
)
public class _kh_com_truemoney_truemoneymobile_ui_register_pin_setup_SetupPinActivity_GeneratedInjector {
}
