/*
 * Registers CloseAccountIntroductionActivity_GeneratedInjector as an entry point of Hilt's
 * activity component for member injection.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * The class body stays empty; all the information lies in the annotation's strings.
 */
@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ActivityComponent",
    entryPoints =
        "kh.com.truemoney.truemoneymobile.myaccount.CloseAccountIntroductionActivity_GeneratedInjector"
)
public class _kh_com_truemoney_truemoneymobile_myaccount_CloseAccountIntroductionActivity_GeneratedInjector {
}
