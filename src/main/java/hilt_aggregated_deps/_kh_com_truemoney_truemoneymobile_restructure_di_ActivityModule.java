/*
 * Installs ActivityModule into Hilt's activity component, so its bindings live at activity scope.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * The module is given by its full name as a string, not as a class literal.
 */
@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ActivityComponent",
    modules =
        "kh.com.truemoney.truemoneymobile.restructure.di.ActivityModule"
)
public class _kh_com_truemoney_truemoneymobile_restructure_di_ActivityModule {
}
