package app.observers

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import app.feature.replay.FeatureFormAnalytics
import app.feature.replay.FeatureScreen
import app.feature.replay.TouchEventTracker

/**
 * Attaches the recording to each activity: when it resumes it is a new screen, its window's touches go
 * through [touches] (its window callback wrapped), its forms are watched and, once it is laid out, a
 * screenshot of it is kept; when it pauses, its screen ends (with a screenshot if none was taken yet).
 */
class ActivityLifecycleListener(
    private val screens: FeatureScreen,
    private val touches: TouchEventTracker,
    private val forms: FeatureFormAnalytics
) : Application.ActivityLifecycleCallbacks {

    private val shown = java.util.WeakHashMap<Activity, FeatureScreen.Screen>()

    override fun onActivityResumed(activity: Activity) {
        current = java.lang.ref.WeakReference(activity)
        val screen = screens.startScreen(activity.javaClass.simpleName)
        shown[activity] = screen
        val window = activity.window
        val callback = window.callback
        val original = if (callback is DecibelWindowCallback) callback.delegate else callback
        window.callback = touches.TouchWindowCallback(original, screen.id)
        forms.attach(activity, screen)
        window.decorView.post { screenshot(activity, screen) }
    }

    /** Draws the activity's window into a bitmap for its screen, if that screen is still shown and laid out. */
    private fun screenshot(activity: Activity, screen: FeatureScreen.Screen) {
        val root = activity.window.decorView
        if (screens.current !== screen || root.width <= 0 || root.height <= 0) return
        screen.captured = true
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        screens.saveScreenshot(screen, bitmap, System.currentTimeMillis())
    }

    override fun onActivityPaused(activity: Activity) {
        forms.detach(activity)
        shown.remove(activity)?.let {
            if (!it.captured) screenshot(activity, it)
            screens.endScreen(it)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (current?.get() === activity) current = null
    }

    companion object {
        @Volatile
        private var current: java.lang.ref.WeakReference<Activity>? = null

        /** The activity resumed last (null when none, or when it is destroyed). */
        @JvmStatic
        fun currentActivity(): Activity? = current?.get()
    }
}
