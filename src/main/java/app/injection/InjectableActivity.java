/*
 * Base activity that creates its component manager lazily, supplies a view model factory wrapped
 * for the activity, and ties a saved-state holder to the activity's life. The constructor
 * registers ActivityInjectionListener, which runs when the context becomes available and uses
 * generatedComponent. onCreate prepares the holder and onDestroy clears it.
 */
package app.injection;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InjectableActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder scopeHolder;
    /**
     * volatile makes a manager built under componentLock visible to other threads that read it
     * without the lock.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked: the second null test under the lock stops two threads from both building
        // a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The scope holder is set up only when the application is a GeneratedComponentManager.
        // Otherwise scopeHolder stays null, which onDestroy allows for.
        if (getApplication() instanceof GeneratedComponentManager) {
            scopeHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only while the holder reports invalid, so a valid holder keeps the
            // extras it already has.
            if (scopeHolder.isInvalid()) {
                scopeHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = scopeHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
