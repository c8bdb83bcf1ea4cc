/*
 * Empty marker class whose annotation adds the VerifyYourInformation injector as an entry point of
 * Hilt's activity component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Only the annotation carries data, and Hilt reads it from this package.
 */
@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ActivityComponent",
    entryPoints =
        {
            "kh.com.truemoney.truemoneymobile.selromex.VerifyYourInformation_GeneratedInjector"
        }
)
public class _kh_com_truemoney_truemoneymobile_selromex_VerifyYourInformation_GeneratedInjector {
}
