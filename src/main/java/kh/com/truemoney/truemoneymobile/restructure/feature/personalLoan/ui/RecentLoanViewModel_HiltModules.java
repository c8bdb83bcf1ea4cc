/*
 * Registers RecentLoanViewModel with Hilt's view model lookup. BindsModule, installed in
 * ViewModelComponent, places the view model into the HiltViewModelMap as a ViewModel, keyed by its
 * fully qualified class name. KeyModule, installed in ActivityRetainedComponent, adds that same
 * name to the HiltViewModelMap key set. The two literal strings must stay in step.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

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
    topLevelClass = RecentLoanViewModel.class
)
public final class RecentLoanViewModel_HiltModules {
  private RecentLoanViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.RecentLoanViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RecentLoanViewModel vm);
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly.
      return "kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.RecentLoanViewModel";
    }
  }
}
