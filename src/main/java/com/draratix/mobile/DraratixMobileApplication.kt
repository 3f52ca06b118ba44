package com.draratix.mobile

import android.content.Context
import app.config.ConfigRepository
import app.config.ConfigStore
import app.di.DecibelSdk
import app.injection2.BaseApplication
import app.sdkconfig.SdkAppConfig
import service.ServiceLocator
import service.SessionStore
import service.SettingsStore

/**
 * The application. BaseApplication builds the Hilt component tree (app.injection2) before
 * onCreate; the companion is the one static way for the rest of the app to reach the application.
 */
class DraratixMobileApplication : BaseApplication() {

    private val configStore by lazy { ConfigStore(this) }

    private val configRepository by lazy { ConfigRepository(configStore) }

    override fun onCreate() {
        super.onCreate()
        app = this
        // The session recording: its Realm, its container and its activity-lifecycle listener.
        DecibelSdk.start(this, SdkAppConfig())
    }

    private val settingsStore by lazy { SettingsStore(this) }

    private val session by lazy { SessionStore(this) }

    private val services by lazy { ServiceLocator() }

    companion object {
        /**
         * The base of the app's own deep links (`<base>/<Screen>`), handled by its NavHosts.
         */
        @JvmField
        val deepLinkBaseUrl: String = "draratix://mobile"

        private lateinit var app: DraratixMobileApplication

        @JvmStatic
        fun instance(): DraratixMobileApplication = app

        @JvmStatic
        fun appContext(): Context = app.applicationContext

        /** The app's settings (shared preferences, payment count, selected account). */
        @JvmStatic
        fun settings(): SettingsStore = app.settingsStore

        /** The signed-in session (user, tokens). */
        @JvmStatic
        fun sessionStore(): SessionStore = app.session

        /** The app's services (accounts, payments, outages, …). */
        @JvmStatic
        fun serviceLocator(): ServiceLocator = app.services

        /** The remote config values (app.config.RemoteConfig reads them). */
        @JvmStatic
        fun configStore(): ConfigStore = app.configStore

        @JvmStatic
        fun configRepository(): ConfigRepository = app.configRepository
    }
}
