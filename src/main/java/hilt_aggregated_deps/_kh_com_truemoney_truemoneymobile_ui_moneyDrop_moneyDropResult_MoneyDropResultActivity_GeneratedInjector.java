/*
 * Marker class whose annotation tells Hilt to add MoneyDropResultActivity's injector entry point
 * to ActivityComponent, so that activity's fields can be injected.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ActivityComponent",
    entryPoints =
        "kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropResult.MoneyDropResultActivity_GeneratedInjector"
)
public class _kh_com_truemoney_truemoneymobile_ui_moneyDrop_moneyDropResult_MoneyDropResultActivity_GeneratedInjector {
}
