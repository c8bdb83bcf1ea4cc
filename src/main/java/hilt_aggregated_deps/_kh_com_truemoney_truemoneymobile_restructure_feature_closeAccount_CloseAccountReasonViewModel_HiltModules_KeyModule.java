/*
 * Installs the CloseAccountReasonViewModel KeyModule into ActivityRetainedComponent, registering
 * the ViewModel's key with Hilt's ViewModel factory.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * The retained component outlives configuration changes, unlike the activity component used by
 * injectors.
 */
@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ActivityRetainedComponent",
    modules =
        "kh.com.truemoney.truemoneymobile.restructure.feature.closeAccount.CloseAccountReasonViewModel_HiltModules.KeyModule"
)
public class _kh_com_truemoney_truemoneymobile_restructure_feature_closeAccount_CloseAccountReasonViewModel_HiltModules_KeyModule {
}
