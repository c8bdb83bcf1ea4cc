/*
 * Hilt entry-point interface installed in the activity component, through which the component
 * injects fields into a CloseAccountIntroductionActivity instance when that activity is set up.
 */
package kh.com.truemoney.truemoneymobile.myaccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CloseAccountIntroductionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CloseAccountIntroductionActivity_GeneratedInjector {
  void injectCloseAccountIntroductionActivity(
      CloseAccountIntroductionActivity closeAccountIntroductionActivity);
}
