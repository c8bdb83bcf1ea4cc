/*
 * Declares the entry point that the activity-scoped Hilt component implements to perform member
 * injection on a KYCPhotoFrontSideActivity instance.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.kyc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KYCPhotoFrontSideActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KYCPhotoFrontSideActivity_GeneratedInjector {
  void injectKYCPhotoFrontSideActivity(KYCPhotoFrontSideActivity kYCPhotoFrontSideActivity);
}
