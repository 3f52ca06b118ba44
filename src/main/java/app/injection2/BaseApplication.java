/*
 * Builds the application component on demand through ApplicationComponentManager, whose supplier
 * constructs a StopServiceViewModel for this application. onCreate then has that component inject
 * the application before the platform's onCreate runs.
 */
package app.injection2;

import android.app.Application;

import com.draratix.mobile.DraratixMobileApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {

    public boolean initialized = false;
    public final ApplicationComponentManager injector =
            new ApplicationComponentManager(() -> new StopServiceViewModel(this));

    @Override
    public final Object generatedComponent() {
        return injector.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag stops a second onCreate call from injecting again.
        if (!initialized) {
            initialized = true;
            ((ApplicationInjector) generatedComponent()).injectInto((DraratixMobileApplication) this);
        }
        super.onCreate();
    }
}
