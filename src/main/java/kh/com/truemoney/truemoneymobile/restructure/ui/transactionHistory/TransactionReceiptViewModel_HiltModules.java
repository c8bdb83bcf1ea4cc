/*
 * Registers TransactionReceiptViewModel with Hilt's view model lookup in two halves. BindsModule,
 * in ViewModelComponent, puts the view model into the ViewModel map under its fully qualified
 * class name. KeyModule, in ActivityRetainedComponent, adds the same string to the key set. The
 * two strings must match exactly for a lookup by class to reach the binding.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = TransactionReceiptViewModel.class
)
public final class TransactionReceiptViewModel_HiltModules {
  /**
   * Acts only as a holder of the two modules and cannot be instantiated from outside.
   */
  private TransactionReceiptViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @StringKey("kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory.TransactionReceiptViewModel")
    @HiltViewModelMap
    @IntoMap
    public abstract ViewModel binds(TransactionReceiptViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      return "kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory.TransactionReceiptViewModel";
    }
  }
}
