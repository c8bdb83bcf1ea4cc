/*
 * Base class that wires MoneyDropConfirmActivity into Hilt. The constructor registers a
 * context-available listener, and when that listener fires, inject looks up the activity's
 * component through a lazily created ActivityComponentManager. It then calls the entry-point
 * method that fills the subclass's fields. getDefaultViewModelProviderFactory hands view model
 * creation to Hilt's activity factory, with the superclass factory as the fallback.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropConfirm;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kh.com.truemoney.truemoneymobile.ui.base.TrueBaseActivityWithScreenTimer;

public abstract class Hilt_MoneyDropConfirmActivity<VM extends ViewModel, VB extends ViewDataBinding> extends TrueBaseActivityWithScreenTimer<VM, VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_MoneyDropConfirmActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Overridable so a subclass can supply another manager; it is called only from componentManager,
   * under the lock, while the field is still null.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag makes repeated calls, such as a second context-available event, do nothing, so
    // fields are filled at most once.
    if (!injected) {
      injected = true;
      ((MoneyDropConfirmActivity_GeneratedInjector) generatedComponent()).injectMoneyDropConfirmActivity(UnsafeCasts.<MoneyDropConfirmActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
