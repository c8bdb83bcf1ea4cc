/*
 * Declares the Hilt entry point, installed in the activity component, through which the dependency
 * graph fills the fields of a VirtualCardActivity.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.vmc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VirtualCardActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface VirtualCardActivity_GeneratedInjector {
  void injectVirtualCardActivity(VirtualCardActivity virtualCardActivity);
}
