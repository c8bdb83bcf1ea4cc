/*
 * Injects FavoriteActivity's dependencies through Hilt's activity component once a context exists.
 * A listener added in the constructor calls inject. inject asks a lazily created
 * ActivityComponentManager for the component and hands it this instance cast to FavoriteActivity.
 * The injected flag stops a second run. getDefaultViewModelProviderFactory wraps the superclass
 * default with Hilt's factory.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.favorite;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kh.com.truemoney.truemoneymobile.restructure.common.base.NewBaseActivity;

/**
 * Base class that wires FavoriteActivity into its activity component.
 */
public abstract class Hilt_FavoriteActivity<VB extends ViewDataBinding> extends NewBaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager first runs; volatile so the unlocked read in that method is never
   * of a half-built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_FavoriteActivity() {
    super();
    // Registered before onCreate, which is where the listener fires.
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
    // Marked first so injection happens at most once per instance.
    if (!injected) {
      injected = true;
      ((FavoriteActivity_GeneratedInjector) generatedComponent()).injectFavoriteActivity(UnsafeCasts.<FavoriteActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt builds the view models it knows and hands other classes to the superclass default
    // passed in.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
