/*
 * Marker class whose annotation tells Hilt to add RegistrationCompletedActivity's injector entry
 * point to ActivityComponent, so that activity's fields can be injected there.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ActivityComponent",
    entryPoints =
        "kh.com.truemoney.truemoneymobile.ui.kyc.registrationCompleted.RegistrationCompletedActivity_GeneratedInjector"
)
public class _kh_com_truemoney_truemoneymobile_ui_kyc_registrationCompleted_RegistrationCompletedActivity_GeneratedInjector {
}
