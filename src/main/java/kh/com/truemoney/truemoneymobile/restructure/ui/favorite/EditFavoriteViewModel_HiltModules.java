/*
 * Registers EditFavoriteViewModel with Hilt's view model lookup in two halves. KeyModule adds the
 * class name to a key set in the activity-retained component, and BindsModule maps that same name
 * to the injected view model in the view model component, so a lookup by key can find the binding.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.favorite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = EditFavoriteViewModel.class
)
public final class EditFavoriteViewModel_HiltModules {
  private EditFavoriteViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string has to match the @StringKey on BindsModule.binds exactly; if they differ, the
      // key set and the view model map no longer line up.
      return "kh.com.truemoney.truemoneymobile.restructure.ui.favorite.EditFavoriteViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kh.com.truemoney.truemoneymobile.restructure.ui.favorite.EditFavoriteViewModel")
    public abstract ViewModel binds(EditFavoriteViewModel vm);
  }
}
