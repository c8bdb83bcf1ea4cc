/*
 * Declares a Hilt entry point installed in the activity component, through which that component
 * injects the fields of a TransactionActivity instance.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.transactionHistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = TransactionActivity.class
)
public interface TransactionActivity_GeneratedInjector {
  void injectTransactionActivity(TransactionActivity transactionActivity);
}
