/*
 * Registers AppController_GeneratedInjector as an entry point of the application-wide singleton
 * component during Hilt's aggregation at the root.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * The class body stays empty; Hilt reads only this annotation's string values.
 */
@AggregatedDeps(
    components =
        "dagger.hilt.components.SingletonComponent",
    entryPoints =
        "kh.com.truemoney.truemoneymobile.app.AppController_GeneratedInjector"
)
public class _kh_com_truemoney_truemoneymobile_app_AppController_GeneratedInjector {
}
