/*
 * Registers MiniAppPaymentStepCheck_GeneratedInjector with Hilt's activity component, collected
 * when the root component is generated.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * The entry point is named as a full string, not as a class literal.
 */
@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ActivityComponent",
    entryPoints =
        "kh.com.truemoney.truemoneymobile.restructure.feature.miniApp.MiniAppPaymentStepCheck_GeneratedInjector"
)
public class _kh_com_truemoney_truemoneymobile_restructure_feature_miniApp_MiniAppPaymentStepCheck_GeneratedInjector {
}
