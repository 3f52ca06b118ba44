package app.injection2;

import android.app.Application;

import com.draratix.mobile.DraratixMobileApplication;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * The application-wide (singleton) component: the root that BaseApplication's component manager
 * builds once, and from which each activity's retained component is built.
 */
public final class StopServiceViewModel extends BaseAppInjector {
    public final Application application;

    public StopServiceViewModel(Application application) {
        this.application = application;
    }

    @Override
    public void injectInto(DraratixMobileApplication draratixApp) {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                return new RetainedComponent(StopServiceViewModel.this);
            }
        };
    }
}
