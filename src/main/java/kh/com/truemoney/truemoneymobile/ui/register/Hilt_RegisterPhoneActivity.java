/*
 * Abstract base activity that injects dependencies into RegisterPhoneActivity through its activity
 * component. The constructor registers a context-available listener, so inject() runs once the
 * activity's context is ready during creation. inject() gets the component through
 * componentManager(), which builds the manager lazily. It then casts the component to
 * RegisterPhoneActivity_GeneratedInjector and fills the subclass's fields. The default ViewModel
 * factory is wrapped so that Hilt view models can be created for this activity.
 */
package kh.com.truemoney.truemoneymobile.ui.register;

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

public abstract class Hilt_RegisterPhoneActivity<VM extends ViewModel, VB extends ViewDataBinding> extends TrueBaseActivity<VM, VB> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_RegisterPhoneActivity() {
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

  /**
   * Creates a new instance on every invocation. To get the shared component manager instance, use {@link GeneratedComponentManagerHolder#componentManager}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field makes the unlocked first read see a fully built
    // manager. The lock stops two threads from each creating a separate manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag keeps a second onContextAvailable callback from injecting again and replacing
    // fields that are already set.
    if (!injected) {
      injected = true;
      ((RegisterPhoneActivity_GeneratedInjector) generatedComponent()).injectRegisterPhoneActivity(UnsafeCasts.<RegisterPhoneActivity>unsafeCast(this));
    }
  }
}
