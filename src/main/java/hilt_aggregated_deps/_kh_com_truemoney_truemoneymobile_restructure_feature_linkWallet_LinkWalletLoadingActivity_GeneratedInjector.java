/*
 * Registers LinkWalletLoadingActivity_GeneratedInjector as an entry point of Hilt's activity
 * component, so the activity gets injected members.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * The empty class only gives the annotation a type in the aggregation package.
 */
@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ActivityComponent",
    entryPoints =
        "kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet.LinkWalletLoadingActivity_GeneratedInjector"
)
public class _kh_com_truemoney_truemoneymobile_restructure_feature_linkWallet_LinkWalletLoadingActivity_GeneratedInjector {
}
