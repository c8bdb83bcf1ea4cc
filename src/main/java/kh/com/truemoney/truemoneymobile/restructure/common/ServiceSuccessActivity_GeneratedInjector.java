/*
 * Hilt entry point, installed in ActivityComponent, through which the container injects the fields
 * of a ServiceSuccessActivity.
 */
package kh.com.truemoney.truemoneymobile.restructure.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ServiceSuccessActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ServiceSuccessActivity_GeneratedInjector {
  void injectServiceSuccessActivity(ServiceSuccessActivity serviceSuccessActivity);
}
