/*
 * Registers TransactionViewModel with Hilt's view model lookup in two parts. KeyModule adds the
 * class's fully qualified name to the key set in the activity-retained component. BindsModule maps
 * that same string to the view model in the view model component.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.transactionHistory;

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
    topLevelClass = TransactionViewModel.class
)
public final class TransactionViewModel_HiltModules {
  /**
   * Never instantiated; it only groups the two nested modules.
   */
  private TransactionViewModel_HiltModules() {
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
      // The returned string must equal the StringKey on BindsModule.binds, or the key set and the
      // view model map would not match for this class.
      return "kh.com.truemoney.truemoneymobile.restructure.presentation.transactionHistory.TransactionViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel entry of the map under the same key string that
     * KeyModule contributes.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kh.com.truemoney.truemoneymobile.restructure.presentation.transactionHistory.TransactionViewModel")
    public abstract ViewModel binds(TransactionViewModel viewModel);
  }
}
