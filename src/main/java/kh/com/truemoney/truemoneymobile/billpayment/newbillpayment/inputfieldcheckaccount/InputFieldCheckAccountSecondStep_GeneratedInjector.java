/*
 * Hilt entry point in the activity component whose single method injects an
 * InputFieldCheckAccountSecondStep activity; the originating-element annotation ties it to that
 * class.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfieldcheckaccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InputFieldCheckAccountSecondStep.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InputFieldCheckAccountSecondStep_GeneratedInjector {
  void injectInputFieldCheckAccountSecondStep(
      InputFieldCheckAccountSecondStep inputFieldCheckAccountSecondStep);
}
