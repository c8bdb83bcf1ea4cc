/*
 * Base activity for ConfirmPinActivity that connects it to Hilt. The constructor registers a
 * context-available listener that calls inject. Inject gets the activity component through a
 * component manager built on first use and asks it to fill the activity's fields. The injected
 * flag turns later inject calls into no-ops, and the default ViewModel factory is wrapped so Hilt
 * view models can be created for this activity.
 */
package kh.com.truemoney.truemoneymobile.ui.login.pin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kh.com.truemoney.truemoneymobile.ui.base.TrueBaseActivity;

public abstract class Hilt_ConfirmPinActivity<VM extends ViewModel, VB extends ViewDataBinding> extends TrueBaseActivity<VM, VB> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ConfirmPinActivity() {
    super();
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read skip the lock once it is
    // set, and the second check under the lock stops two threads from each building a manager.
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
    // The flag is set before the injection call, so a repeated context callback or a re-entrant
    // call does not inject twice.
    if (!injected) {
      injected = true;
      ((ConfirmPinActivity_GeneratedInjector) generatedComponent()).injectConfirmPinActivity(UnsafeCasts.<ConfirmPinActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
