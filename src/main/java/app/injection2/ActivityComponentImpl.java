/*
 * Serves Hilt's view-model factory for one activity: it reports which view-model classes the app
 * binds and hands out a builder for the component that creates them. It keeps the singleton and
 * retained components it was built from and passes both into each AppComponent. It also fills the
 * launcher activity's app view model from the singleton's provider.
 */
package app.injection2;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;

import java.util.Map;

import dagger.hilt.android.ViewModelLifecycle;
import com.draratix.mobile.ui.unauthenticated.UnauthenticatedActivity;
import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

/**
 * The component of one activity: Hilt's view-model factory asks it for the keys of the app's view
 * models and for the builder of their component (AppComponent).
 */
public final class ActivityComponentImpl extends MultiBaseScreen {
    /**
     * Parents passed in by RetainedComponent's builder, along with the activity that builder was
     * given.
     */
    public final StopServiceViewModel singletonComponent;
    public final RetainedComponent retainedComponent;
    public final Activity activity;

    public ActivityComponentImpl(StopServiceViewModel singletonComponent, RetainedComponent retainedComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    /**
     * The launcher gets the app-wide view model.
     */
    @Override
    public void injectLaunchActivity(UnauthenticatedActivity activity) {
        // The provider is double-checked, so every activity gets the same AppViewModel instance.
        activity.appViewModel = singletonComponent.routerProvider.get();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Both the key map and the builder are made anew on each call.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    /**
     * Every view model that AppComponent binds, by class name: those Hilt's factory builds itself.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // The expected size equals the twenty names below; buildOrThrow throws if a name appears
        // twice.
        ImmutableMap.Builder<String, Boolean> keys = ImmutableMap.builderWithExpectedSize(20);
        for (String name : VIEW_MODELS) {
            keys.put(name, true);
        }
        // The name-keyed map is wrapped to serve the Class-keyed lookups Hilt makes.
        return LazyClassKeyMap.of(keys.buildOrThrow());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilder() {
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                // Neither the saved state handle nor the lifecycle is stored; the component built
                // below takes only the two parent components.
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public ViewModelComponent build() {
                // Each build returns a new AppComponent, yet its parents, with their
                // double-checked providers, are shared.
                return new AppComponent(singletonComponent, retainedComponent);
            }
        };
    }

    /**
     * Plain class names, each mapped to true by getViewModelKeys.
     */
    private static final String[] VIEW_MODELS = {
            "devsettings.DevSettingsViewModel", "status.StatusViewModel", "session.SessionViewModel",
            "ui.maintenance.MaintenanceFullViewModel", "outage.map.ui.MapViewModel", "account.AccountPresenter",
            "accounts.AccountsViewModel", "info.InfoViewModel", "settings.SettingsViewModel",
            "budgetdetails.BudgetDetailsViewModel", "budgetsubmit.BudgetSubmitViewModel",
            "budgetsummary.BudgetSummaryViewModel", "budgetconfirm.BudgetConfirmViewModel",
            "com.draratix.mobile.ui.billing.budget.BudgetViewModel", "conditionalstep.ConditionalStepViewModel",
            "report.ReportViewModel", "flagsetup.FlagSetupViewModel", "app.landing.LandingViewModel",
            "app.registration.validate.RegistrationValidateViewModel", "app.splash.SplashViewModel",
    };
}
