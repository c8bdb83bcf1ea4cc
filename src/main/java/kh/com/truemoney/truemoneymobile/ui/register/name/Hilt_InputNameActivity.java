/*
 * Base activity that wires InputNameActivity into Hilt's activity-scoped dependency graph. The
 * constructor registers a context-available listener, so inject() runs once the activity has its
 * context, before the subclass uses any injected field. inject() takes the component from the
 * lazily built component manager and injects the subclass. getDefaultViewModelProviderFactory
 * wraps the superclass factory so that Hilt view models can be created for this activity.
 */
package kh.com.truemoney.truemoneymobile.ui.register.name;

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

public abstract class Hilt_InputNameActivity<VM extends ViewModel, VB extends ViewDataBinding> extends TrueBaseActivity<VM, VB> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject() so that a repeated context-available callback does not inject twice.
     */
    private boolean injected = false;

    public Hilt_InputNameActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_InputNameActivity.this.inject();
            }
        });
    }

    /**
     * Subclasses may override this to supply a different manager; within this class its only
     * caller is componentManager(), under the lock.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((InputNameActivity_GeneratedInjector) generatedComponent()).injectInputNameActivity((InputNameActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field and the lock ensure that a single manager is
        // created even when threads race on first access.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
