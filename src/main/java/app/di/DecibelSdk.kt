package app.di

import android.app.Application
import android.view.GestureDetector
import androidx.core.view.GestureDetectorCompat
import app.feature.replay.FeatureFormAnalytics
import app.feature.replay.FeatureScreen
import app.feature.replay.TouchEventTracker
import app.observers.ActivityLifecycleListener
import app.observers.InitializeGlobalListeners
import app.observers.LocalLeadId
import app.observers.UploadPreviousSessions
import app.sdkconfig.SdkAppConfig
import io.realm.DecibelRealmModule
import io.realm.Realm
import io.realm.RealmConfiguration
import device.orientation.DeviceOrientation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The session-recording SDK's start, from the Application: its Realm is configured, its dependency
 * container built with [SdkAppConfig] and held in [AppDependencies.InstanceHolder], its activity-lifecycle
 * listener registered and the device orientation followed; then the sessions left from earlier runs are
 * uploaded and a new session starts.
 */
object DecibelSdk {
    @Volatile
    private var started: FeatureScreen? = null

    @JvmStatic
    fun start(application: Application, config: SdkAppConfig): AppDependencies.DefaultAppDependencies {
        Realm.init(application)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("decibel.realm").modules(DecibelRealmModule()).build())
        val sdk = AppDependencies.DefaultAppDependencies(config)
        AppDependencies.InstanceHolder.instance = sdk
        val screens = FeatureScreen(sdk)
        started = screens
        val touches = TouchEventTracker(sdk, GestureDetectorCompat(application, GestureDetector.SimpleOnGestureListener()))
        val listener = ActivityLifecycleListener(screens, touches, FeatureFormAnalytics(screens))
        // Registering does not wait for anything, so the first activity is already seen.
        runBlocking { InitializeGlobalListeners(sdk, listener).invoke() }
        // The device's orientation, stamped on each touch record.
        val orientation = DeviceOrientation(application, sdk.dataComponent)
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).launch {
            orientation.listen().collect { sdk.screenContext = it.orientation }
        }
        screens.launch { UploadPreviousSessions(screens).invoke() }
        screens.startSession { LocalLeadId(application).create() }
        return sdk
    }

    /** The screens of the session being recorded (null before [start]). */
    @JvmStatic
    fun screens(): FeatureScreen? = started
}
