/*
 * Declares an entry point, installed in the fragment component, whose one method injects the
 * dependencies of a VoucherApplyFragment once that component implements it.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VoucherApplyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VoucherApplyFragment_GeneratedInjector {
  void injectVoucherApplyFragment(VoucherApplyFragment voucherApplyFragment);
}
