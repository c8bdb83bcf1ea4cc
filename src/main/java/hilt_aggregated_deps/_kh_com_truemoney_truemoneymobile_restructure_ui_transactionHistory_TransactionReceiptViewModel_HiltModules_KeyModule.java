/*
 * Marker class whose annotation has Hilt install TransactionReceiptViewModel_HiltModules.KeyModule
 * into ActivityRetainedComponent, parent of the ViewModelComponent holding the matching
 * BindsModule.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ActivityRetainedComponent",
    modules =
        "kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory.TransactionReceiptViewModel_HiltModules.KeyModule"
)
public class _kh_com_truemoney_truemoneymobile_restructure_ui_transactionHistory_TransactionReceiptViewModel_HiltModules_KeyModule {
}
