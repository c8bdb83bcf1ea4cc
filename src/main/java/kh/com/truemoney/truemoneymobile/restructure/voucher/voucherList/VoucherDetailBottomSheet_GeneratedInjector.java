/*
 * Declares a Hilt entry point installed in the fragment component, through which that component
 * injects the fields of a VoucherDetailBottomSheet instance.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.voucherList;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VoucherDetailBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VoucherDetailBottomSheet_GeneratedInjector {
  void injectVoucherDetailBottomSheet(VoucherDetailBottomSheet voucherDetailBottomSheet);
}
