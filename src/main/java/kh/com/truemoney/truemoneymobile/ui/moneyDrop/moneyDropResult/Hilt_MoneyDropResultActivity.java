/*
 * Base class that wires Hilt injection into the result activity. A listener registered in the
 * constructor calls inject once a context is available. inject casts the lazily built activity
 * component to the result entry point and fills the activity's fields, and the default view model
 * factory is wrapped so Hilt view models resolve.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropResult;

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

public abstract class Hilt_MoneyDropResultActivity<VM extends ViewModel, VB extends ViewDataBinding> extends TrueBaseActivity<VM, VB> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    public Hilt_MoneyDropResultActivity() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registered during construction so injection runs as soon as a context exists, without
        // subclasses calling inject themselves.
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MoneyDropResultActivity.this.inject();
            }
        });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping the superclass factory lets Hilt-registered view models come from the component
        // while other view models fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting, so a repeated context callback skips a second
        // injection.
        if(!this.injected) {
            this.injected = true;
            ((MoneyDropResultActivity_GeneratedInjector)this.generatedComponent())
                    .injectMoneyDropResultActivity(UnsafeCasts.<MoneyDropResultActivity>unsafeCast(this));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // componentManager is volatile so the unlocked first check sees a fully built manager; the
        // second check under the lock stops two threads from each creating one.
        if(this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if(this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }
}
