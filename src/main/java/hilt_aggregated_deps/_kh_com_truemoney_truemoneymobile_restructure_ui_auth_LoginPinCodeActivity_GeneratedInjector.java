/*
 * Empty marker whose @AggregatedDeps annotation adds the LoginPinCodeActivity_GeneratedInjector
 * entry point to Hilt's ActivityComponent; only the annotation matters.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ActivityComponent",
    entryPoints =
        "kh.com.truemoney.truemoneymobile.restructure.ui.auth.LoginPinCodeActivity_GeneratedInjector"
)
public class _kh_com_truemoney_truemoneymobile_restructure_ui_auth_LoginPinCodeActivity_GeneratedInjector {
}
