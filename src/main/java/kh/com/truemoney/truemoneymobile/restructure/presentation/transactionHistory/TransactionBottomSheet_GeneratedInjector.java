/*
 * Declares a Hilt entry point installed in the fragment component, through which that component
 * injects the fields of a TransactionBottomSheet instance.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.transactionHistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TransactionBottomSheet.class
)
public interface TransactionBottomSheet_GeneratedInjector {
  void injectTransactionBottomSheet(TransactionBottomSheet transactionBottomSheet);
}
