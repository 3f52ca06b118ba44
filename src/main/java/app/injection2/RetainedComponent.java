/*
 * Holds a retained lifecycle, a saved-state handle and a registration session, the last two made
 * once on first request. Hilt reads its lifecycle and asks it for an activity-component builder.
 * That builder must be given the activity before build passes it, this component and the singleton
 * root into a new ActivityComponentImpl.
 */
package app.injection2;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.SavedStateHandleModule_ProvideSavedStateHandleFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import registration.RegistrationSession;

/**
 * The component that lives as long as one activity across configuration changes. It builds the
 * activity component, and AppComponent (the view-model component) reads its retained providers.
 */
public final class RetainedComponent extends BaseHost {
    public final StopServiceViewModel singletonComponent;
    /**
     * One lifecycle object per retained component, returned as is on every request.
     */
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();
    /**
     * The activity's retained saved state and registration session, one each per activity.
     */
    public final Provider<SavedStateHandle> retainedStateProvider;
    public final Provider<RegistrationSession> registrationSessionProvider;

    public RetainedComponent(StopServiceViewModel singletonComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.singletonComponent = singletonComponent;
        // The holder is read only on the first get; DoubleCheck returns that same handle
        // afterward.
        this.retainedStateProvider = DoubleCheck.provider(() -> SavedStateHandleModule_ProvideSavedStateHandleFactory.provideSavedStateHandle(savedStateHandleHolder));
        // Because the provider caches, every get on this component returns the registration
        // session made first.
        this.registrationSessionProvider = DoubleCheck.provider(RegistrationSession::new);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Passing RetainedComponent.this lets the activity component and the AppComponents
                // it builds read these providers.
                return new ActivityComponentImpl(singletonComponent, RetainedComponent.this, activity);
            }
        };
    }
}
