/*
 * Empty marker class whose annotation adds the InputNameActivity injector as an entry point of
 * Hilt's activity component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Only the annotation matters here, and Hilt reads it from this package.
 */
@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ActivityComponent",
    entryPoints =
        {
            "kh.com.truemoney.truemoneymobile.ui.register.name.InputNameActivity_GeneratedInjector"
        }
)
public class _kh_com_truemoney_truemoneymobile_ui_register_name_InputNameActivity_GeneratedInjector {
}
