/*
 * Hilt entry point installed in the activity component. Calling injectHome fills a Home instance's
 * injected members from that component.
 */
package kh.com.truemoney.truemoneymobile.homepage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = Home.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface Home_GeneratedInjector {
   void injectHome(Home home);
}
