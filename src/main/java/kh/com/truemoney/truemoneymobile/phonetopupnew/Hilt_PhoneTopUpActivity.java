/*
 * Supplies Hilt injection for PhoneTopUpActivity. A listener registered in the constructor calls
 * inject when a context becomes available. inject gets the component from componentManager, which
 * creates one ActivityComponentManager for the activity under double-checked locking, and passes
 * the activity to PhoneTopUpActivity_GeneratedInjector. The default ViewModel factory is replaced
 * by Hilt's activity factory, built over the inherited one.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kh.com.truemoney.truemoneymobile.TrueActivityNew;

public abstract class Hilt_PhoneTopUpActivity extends TrueActivityNew implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set to true by the first inject call only, so later calls do nothing.
     */
    private boolean injected = false;

    public Hilt_PhoneTopUpActivity() {
        // Registering in the constructor means injection runs when the activity's context becomes
        // available, before the subclass's onCreate code that follows super.onCreate.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PhoneTopUpActivity.this.inject();
            }
        });
    }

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
            ((PhoneTopUpActivity_GeneratedInjector) generatedComponent()).injectPhoneTopUpActivity((PhoneTopUpActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        // Returns either the manager just created or the one another thread published.
        return this.componentManager;
    }
}
