package app.injection2;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;

import java.util.Map;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

/**
 * The component of one activity: Hilt's view-model factory asks it for the keys of the app's view
 * models and for the builder of their component (AppComponent).
 */
public final class ActivityComponentImpl extends MultiBaseScreen implements ActivityComponent {
    public final StopServiceViewModel singletonComponent;
    public final RetainedComponent retainedComponent;
    public final Activity activity;

    public ActivityComponentImpl(StopServiceViewModel singletonComponent, RetainedComponent retainedComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        throw new UnsupportedOperationException("no view models yet");
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        throw new UnsupportedOperationException("no view models yet");
    }
}
