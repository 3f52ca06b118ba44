/*
 * Holds the SDK's shared objects behind lazy delegates, so each is built on its first read and
 * then reused. The logger comes from the config. The API client, API and repository come from
 * factory objects that are handed this container, so they can reach its other members. The
 * application is read once when the container is constructed, and the lifecycle listener is added
 * and removed through it.
 */
package app.di

import android.app.Application
import android.content.Context
import app.network.ApiClient
import app.network.DecibelSdkApi
import app.observers.ActivityLifecycleListener
import app.repository.RealmRepository
import app.sdkconfig.SdkAppConfig
import com.draratix.mobile.DraratixMobileApplication
import logging.DebugLogger

/**
 * The session-recording SDK's dependency container (DecibelSdkCore.Impl): built once from its config by
 * the SDK's start ([app.observers.SessionRecording.start]), which sets [InstanceHolder.instance].
 */
interface AppDependencies {
    val dataComponent: DebugLogger
    val uiComponent: RealmRepository

    class DefaultAppDependencies(@JvmField val appConfig: SdkAppConfig) : AppDependencies {

        /**
         * Read once at construction and may be null; the safe calls below then make registering
         * and unregistering do nothing.
         */
        private val application: Application? = DraratixMobileApplication.instance()
        private val contextLazy = lazy { ApplicationProvider() }
        val appContext: Context
            get() = contextLazy.value

        private val dataComponentLazy = lazy { appConfig.logger }
        override val dataComponent: DebugLogger
            get() = dataComponentLazy.value

        /**
         * The factory gets this container and runs only on the first read of apiClient; lazy's
         * default mode synchronizes that first build.
         */
        private val apiClientLazy = lazy(SdkCoreFactory(this) as () -> ApiClient)
        val apiClient: ApiClient
            get() = apiClientLazy.value

        private val apiLazy = lazy(SdkApiFactory(this) as () -> DecibelSdkApi)
        val api: DecibelSdkApi
            get() = apiLazy.value

        private val uiComponentLazy = lazy(SdkNetworkFactory(this) as () -> RealmRepository)
        override val uiComponent: RealmRepository
            get() = uiComponentLazy.value

        /** The device's orientation (Configuration.ORIENTATION_*, from DeviceOrientation), stamped on each touch record. */
        @Volatile
        var screenContext: Int = 0

        suspend fun unregisterLifecycleCallback(callback: ActivityLifecycleListener) {
            application?.unregisterActivityLifecycleCallbacks(callback)
        }

        // Removes the callback first so that it is never registered twice.
        suspend fun enableActivityLifecycleListener(callback: ActivityLifecycleListener) {
            unregisterLifecycleCallback(callback)
            application?.registerActivityLifecycleCallbacks(callback)
        }
    }
    object InstanceHolder {
        @JvmField
        var instance: DefaultAppDependencies? = null
    }
}
