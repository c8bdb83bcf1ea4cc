/*
 * Empty class whose @AggregatedDeps annotation registers the ExchangeFragment_GeneratedInjector
 * entry point with Hilt's FragmentComponent rather than ActivityComponent, matching a fragment
 * target.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components =
        "dagger.hilt.android.components.FragmentComponent",
    entryPoints =
        "kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchange.ExchangeFragment_GeneratedInjector"
)
public class _kh_com_truemoney_truemoneymobile_restructure_presentation_moneyExchange_ExchangeFragment_GeneratedInjector {
}
