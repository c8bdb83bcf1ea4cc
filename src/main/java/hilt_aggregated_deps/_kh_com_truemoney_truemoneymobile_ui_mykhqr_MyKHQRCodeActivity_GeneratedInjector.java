/*
 * Marker class whose annotation tells Hilt to add MyKHQRCodeActivity's injector entry point to
 * ActivityComponent, so its fields get injected.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ActivityComponent",
    entryPoints =
        "kh.com.truemoney.truemoneymobile.ui.mykhqr.MyKHQRCodeActivity_GeneratedInjector"
)
public class _kh_com_truemoney_truemoneymobile_ui_mykhqr_MyKHQRCodeActivity_GeneratedInjector {
}
