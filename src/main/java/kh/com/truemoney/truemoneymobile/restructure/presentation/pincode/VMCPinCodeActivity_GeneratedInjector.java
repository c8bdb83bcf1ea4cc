/*
 * Declares the injection method that Hilt's ActivityComponent implements, so a VMCPinCodeActivity
 * can have its injected fields filled in from that component.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.pincode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VMCPinCodeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VMCPinCodeActivity_GeneratedInjector {
  void injectVMCPinCodeActivity(VMCPinCodeActivity vMCPinCodeActivity);
}
