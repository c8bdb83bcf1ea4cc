/*
 * Marker class whose annotation has Hilt put VoucherApplyViewModel_HiltModules.KeyModule into
 * ActivityRetainedComponent, parent of the matching BindsModule's ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ActivityRetainedComponent",
    modules =
        "kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply.VoucherApplyViewModel_HiltModules.KeyModule"
)
public class _kh_com_truemoney_truemoneymobile_restructure_voucher_voucherApply_VoucherApplyViewModel_HiltModules_KeyModule {
}
