/*
 * Marker whose annotation puts BakongWalletLinkingViewModel_HiltModules.KeyModule into
 * ActivityRetainedComponent, the parent of the ViewModelComponent that holds the matching
 * BindsModule.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ActivityRetainedComponent",
    modules =
        "kh.com.truemoney.truemoneymobile.restructure.ui.bakongWalletLink.BakongWalletLinkingViewModel_HiltModules.KeyModule"
)
public class _kh_com_truemoney_truemoneymobile_restructure_ui_bakongWalletLink_BakongWalletLinkingViewModel_HiltModules_KeyModule {
}
