/*
 * Hilt entry point in FragmentComponent whose single method has the component fill the injected
 * fields of the given VoucherGiftDialogFragment.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.popup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VoucherGiftDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VoucherGiftDialogFragment_GeneratedInjector {
  void injectVoucherGiftDialogFragment(VoucherGiftDialogFragment voucherGiftDialogFragment);
}
