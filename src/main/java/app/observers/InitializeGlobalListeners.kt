package app.observers

import app.di.AppDependencies

/** Installs the SDK's global listeners: the activity-lifecycle listener, on the application. */
class InitializeGlobalListeners(
    private val sdk: AppDependencies.DefaultAppDependencies,
    private val listener: ActivityLifecycleListener
) {
    suspend operator fun invoke() {
        sdk.dataComponent.log("\ud83c\udf10 InitializeGlobalListeners::invoke")
        sdk.enableActivityLifecycleListener(listener)
    }
}
