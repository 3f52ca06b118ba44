/*
 * Gives the launcher activity its Hilt wiring: a lazily created component manager that owns the
 * activity component, a single injection as soon as a context is available, and Hilt's view-model
 * factory layered over the platform default. onCreate takes the component's saved-state holder,
 * and onDestroy clears it.
 */
package base;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.draratix.mobile.ui.unauthenticated.UnauthenticatedActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import launch.LaunchActivityInjector;

/**
 * The Hilt base of the launcher activity: it owns the activity's component, injects the activity
 * once its context is available, and makes Hilt's factory the default for the activity's view
 * models.
 */
public abstract class BaseActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * The field is volatile so that the double-checked creation in componentManager hands other
     * threads a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    private boolean injected = false;

    public BaseActivity() {
        addOnContextAvailableListener(context -> {
            // The flag limits injection to one run per instance. The cast means that only an
            // UnauthenticatedActivity can be injected without a ClassCastException.
            if (!injected) {
                injected = true;
                ((LaunchActivityInjector) generatedComponent()).injectLaunchActivity((UnauthenticatedActivity) this);
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check skips the lock once the manager exists; the second, made under the lock,
        // stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the platform default, which still serves view models that Hilt does
        // not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application is itself a Hilt component holder; an
        // invalid holder is given this activity's default creation extras.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder is null when onCreate skipped the Hilt branch, and then there is nothing to
        // clear.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
