package com.draratix.mobile

import android.content.Context
import app.injection2.BaseApplication

/**
 * The application. BaseApplication builds the Hilt component tree (app.injection2) before
 * onCreate; the companion is the one static way for the rest of the app to reach the application.
 */
class DraratixMobileApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        app = this
    }

    companion object {
        /**
         * The base of the app's own deep links (`<base>/<Screen>`), handled by its NavHosts.
         */
        @JvmField
        val deepLinkBaseUrl: String = "draratix://mobile"

        @JvmStatic
        lateinit var app: DraratixMobileApplication
            private set

        @JvmStatic
        fun instance(): DraratixMobileApplication = app

        @JvmStatic
        fun appContext(): Context = app.applicationContext
    }
}
