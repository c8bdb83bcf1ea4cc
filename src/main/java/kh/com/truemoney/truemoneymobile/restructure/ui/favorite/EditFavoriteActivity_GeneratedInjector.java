/*
 * Hilt entry point installed in the activity component; the generated component implements
 * injectEditFavoriteActivity to fill EditFavoriteActivity's injected members when the activity is
 * created.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.favorite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditFavoriteActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditFavoriteActivity_GeneratedInjector {
  void injectEditFavoriteActivity(EditFavoriteActivity editFavoriteActivity);
}
