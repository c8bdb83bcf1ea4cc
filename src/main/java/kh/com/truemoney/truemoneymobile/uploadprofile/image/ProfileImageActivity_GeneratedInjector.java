package kh.com.truemoney.truemoneymobile.uploadprofile.image;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects a ProfileImageActivity instance.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ProfileImageActivity.class
)
@GeneratedEntryPoint
public interface ProfileImageActivity_GeneratedInjector {
  void injectProfileImageActivity(ProfileImageActivity profileImageActivity);
}
