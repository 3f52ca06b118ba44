package app.injection2;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Has no members of its own; it only combines the activity injector interfaces with the Hilt
 * view-model entry points.
 */
public abstract class MultiBaseScreen implements ActivityComponent, main.MainActivityInjector, settings.SettingsActivityInjector, launch.LaunchActivityInjector, info.InfoActivityInjector, app.injection.BudgetBillingInjector, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {}
