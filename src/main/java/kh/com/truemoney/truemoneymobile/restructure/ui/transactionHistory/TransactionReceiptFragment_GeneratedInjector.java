/*
 * Hilt entry point installed in FragmentComponent, through which that component fills the injected
 * fields of the TransactionReceiptFragment passed to it.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransactionReceiptFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransactionReceiptFragment_GeneratedInjector {
  void injectTransactionReceiptFragment(TransactionReceiptFragment transactionReceiptFragment);
}
