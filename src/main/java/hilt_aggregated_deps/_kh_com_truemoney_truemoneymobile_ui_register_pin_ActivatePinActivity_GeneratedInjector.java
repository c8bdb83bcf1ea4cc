/*
 * Empty marker class whose annotation adds the ActivatePinActivity injector as an entry point of
 * Hilt's activity component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * The entryPoints array holds one name, given fully qualified with its package.
 */
@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ActivityComponent",
    entryPoints =
        {
            "kh.com.truemoney.truemoneymobile.ui.register.pin.ActivatePinActivity_GeneratedInjector"
        }
)
public class _kh_com_truemoney_truemoneymobile_ui_register_pin_ActivatePinActivity_GeneratedInjector {
}
