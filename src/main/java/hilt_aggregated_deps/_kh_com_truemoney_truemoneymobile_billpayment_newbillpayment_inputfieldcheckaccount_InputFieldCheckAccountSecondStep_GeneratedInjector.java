/*
 * Registers InputFieldCheckAccountSecondStep_GeneratedInjector as an entry point of Hilt's
 * activity component, collected when the root component is generated.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * The annotation holds all the data; the empty class only gives it a type in the
 * hilt_aggregated_deps package.
 */
@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ActivityComponent",
    entryPoints =
        "kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfieldcheckaccount.InputFieldCheckAccountSecondStep_GeneratedInjector"
)
public class _kh_com_truemoney_truemoneymobile_billpayment_newbillpayment_inputfieldcheckaccount_InputFieldCheckAccountSecondStep_GeneratedInjector {
}
