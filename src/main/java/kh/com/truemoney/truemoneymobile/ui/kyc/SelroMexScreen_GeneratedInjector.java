package kh.com.truemoney.truemoneymobile.ui.kyc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the activity component, through which SelroMexScreen receives
 * its injected fields.
 */
@OriginatingElement(
    topLevelClass = SelroMexScreen.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SelroMexScreen_GeneratedInjector {
  void injectSelroMexScreen(SelroMexScreen selroMexScreen);
}
