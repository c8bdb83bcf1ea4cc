/*
 * Declares the entry point through which the activity component injects a ScanToPayMerchentCheck.
 * The method takes the activity instance and supplies its dependencies.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScanToPayMerchentCheck.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ScanToPayMerchentCheck_GeneratedInjector {
  void injectScanToPayMerchentCheck(ScanToPayMerchentCheck scanToPayMerchentCheck);
}
