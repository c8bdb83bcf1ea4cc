/*
 * Hilt entry point installed in the activity component; Hilt calls its single method to inject the
 * fields of an InputField activity.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfield;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InputField.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InputField_GeneratedInjector {
  void injectInputField(InputField inputField);
}
