package app.di

import A3.Request
import C3.RealmRepository
import J3.RequestProcessor
import K3.LifecycleCallbacks
import android.app.Application
import android.content.Context
import t3.DataSource
import t3.DebugLogger
import app.provider.ApplicationHolder
import v3.AppConfig
import v3.Event

interface AppDependencies {
    val dataComponent: DebugLogger
    val uiComponent: RealmRepository

    class DefaultAppDependencies(private val appConfig: AppConfig) : AppDependencies {

        /**
         * Read once at construction; if no application is held yet, registering and removing
         * callbacks do nothing for this instance's lifetime.
         */
        private val application: Application? = ApplicationHolder.application
        private val pendingCallbacks = mutableMapOf<Any, Any>()
        private val registeredCallbacks = mutableMapOf<Any, Any>()

        private val contextLazy = lazy { ApplicationProvider() }
        val context: Context
            get() = contextLazy.value

        /**
         * Each component is built on first access with lazy's default synchronized mode, then the
         * same instance is reused; the factories receive this container.
         */
        private val dataSourceLazy = lazy(DataSourceFactory(this))
        val dataSource: DataSource
            get() = dataSourceLazy.value

        private val dataComponentLazy = lazy(DebugLoggerFactory(this))
        override val dataComponent: DebugLogger
            get() = dataComponentLazy.value

        private val sessionLazy = lazy(SdkCoreFactory(this))

        private val uiComponentLazy = lazy(RealmRepositoryFactory(this))
        override val uiComponent: RealmRepository
            get() = uiComponentLazy.value

        /**
         * process(request) and process(event) share this one processor.
         */
        private val interactorLazy = lazy(SdkCollectionProvider(this))
        private val interactor: RequestProcessor
            get() = interactorLazy.value

        suspend fun process(request: Request): Any? {
            return interactor.process(request)
        }

        suspend fun unregisterLifecycleCallback(callback: LifecycleCallbacks) {
            application?.unregisterActivityLifecycleCallbacks(callback)
        }

        // Removes the callback first so that it is never registered twice.
        suspend fun registerLifecycleCallback(callback: LifecycleCallbacks) {
            unregisterLifecycleCallback(callback)
            application?.registerActivityLifecycleCallbacks(callback)
        }

        suspend fun process(event: Event): Any? {
            return interactor.process(event)
        }
    }
    object InstanceHolder {
        @JvmField
        var instance: DefaultAppDependencies? = null
    }
}
