/*
 * Declares the Hilt entry point in the activity component through which that component injects the
 * fields of a VoucherListActivity instance.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.voucherList;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VoucherListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VoucherListActivity_GeneratedInjector {
  void injectVoucherListActivity(VoucherListActivity voucherListActivity);
}
