/*
 * Builds the app-wide providers once and hands itself to every retained component it builds. Each
 * provider is double-checked, so the network manager, the app store and the app view model are
 * each made on first request and then reused. The static API methods all return what the network
 * module's getApi gives. storeRepository makes a new repository over the app's settings on each
 * call.
 */
package app.injection2;

import android.app.Application;

import app.network.NetworkManager;
import app.payment.NetworkModule;
import app.payment.UtilityApi;
import app.ui.AppViewModel;

import com.draratix.mobile.DraratixMobileApplication;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import service.SettingsStore;

import store.AppStore;
import store.StoreRepository;

/**
 * The application-wide (singleton) component: the root that BaseApplication's component manager
 * builds once, and from which each activity's retained component is built. Its providers hand out
 * one instance each for the life of the application.
 */
public final class StopServiceViewModel extends BaseAppInjector {
    public final Application application;
    public final Provider<NetworkManager> environmentProvider;
    public final Provider<AppStore> appStoreProvider;
    /**
     * The state holder and the runtime state are the app store itself.
     */
    public final Provider<AppStore> stateHolderProvider;
    public final Provider<AppStore> runtimeStateProvider;
    public final Provider<AppViewModel> routerProvider;

    public StopServiceViewModel(Application application) {
        this.application = application;
        // The network manager is built from the application, lazily, on the first get.
        this.environmentProvider = DoubleCheck.provider(() -> new NetworkManager(application));
        this.appStoreProvider = DoubleCheck.provider(AppStore::new);
        // These are aliases, not copies: a get on any of the three providers yields the same
        // AppStore.
        this.stateHolderProvider = appStoreProvider;
        this.runtimeStateProvider = appStoreProvider;
        this.routerProvider = DoubleCheck.provider(AppViewModel::new);
    }

    /**
     * Settings come from the application's static accessor, not from a provider.
     */
    public SettingsStore storeDataSource() {
        return DraratixMobileApplication.settings();
    }

    public static UtilityApi apiService(StopServiceViewModel component) {
        // The component argument is not read, and the other API methods delegate here.
        return NetworkModule.INSTANCE.getApi();
    }

    public static UtilityApi storeApi(StopServiceViewModel component) {
        return apiService(component);
    }

    public static UtilityApi userApi(StopServiceViewModel component) {
        return apiService(component);
    }

    public static UtilityApi budgetApi(StopServiceViewModel component) {
        return apiService(component);
    }

    public static StoreRepository storeRepository(StopServiceViewModel component) {
        // The repository is not cached: each call wraps the settings store in a new one.
        return new StoreRepository(component.storeDataSource());
    }

    /**
     * Nothing is injected into the application.
     */
    @Override
    public void injectInto(DraratixMobileApplication draratixApp) {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            private SavedStateHandleHolder savedStateHandleHolder;

            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                this.savedStateHandleHolder = holder;
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                // The holder must be set before build, since the retained component reads it on
                // its first handle request.
                return new RetainedComponent(StopServiceViewModel.this, savedStateHandleHolder);
            }
        };
    }
}
