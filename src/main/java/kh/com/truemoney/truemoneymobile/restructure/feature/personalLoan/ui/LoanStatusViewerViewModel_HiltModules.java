/*
 * Registers LoanStatusViewerViewModel for Hilt's view model lookup in two modules. Both modules
 * use the view model's fully qualified class name as the key.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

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

@OriginatingElement(topLevelClass = LoanStatusViewerViewModel.class)
public final class LoanStatusViewerViewModel_HiltModules {
  private LoanStatusViewerViewModel_HiltModules() {
  }

  /**
   * Binds the view model into the string-keyed ViewModel map of the ViewModelComponent, so a
   * lookup by that key yields an injected LoanStatusViewerViewModel.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.LoanStatusViewerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoanStatusViewerViewModel vm);
  }

  /**
   * Adds the same class name to the key set in the ActivityRetainedComponent. Hilt matches this
   * entry against the map key, so the two strings must stay identical.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.LoanStatusViewerViewModel";
    }
  }
}
