package app.observers

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import app.feature.replay.FeatureFormAnalytics
import app.feature.replay.FeatureScreen
import app.feature.replay.TouchEventTracker
import touch.TouchMoveStore

/**
 * Attaches the recording to each activity: when it resumes it is a new screen, its window's touches go
 * through [touches] (its window callback wrapped), its forms are watched and, once it is laid out, a
 * screenshot of it is kept; when it scrolls, the scroll offset that later touches are placed by is updated
 * and, once the scroll settles, another screenshot is kept; when it pauses, its screen ends (with a
 * screenshot if none was taken yet).
 */
class ActivityLifecycleListener(
    private val screens: FeatureScreen,
    private val touches: TouchEventTracker,
    private val forms: FeatureFormAnalytics
) : Application.ActivityLifecycleCallbacks {

    private val shown = java.util.WeakHashMap<Activity, FeatureScreen.Screen>()
    private val scrolls = java.util.WeakHashMap<Activity, ViewTreeObserver.OnScrollChangedListener>()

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
        val settled = Runnable { screenshot(activity, screen) }
        val scroll = ViewTreeObserver.OnScrollChangedListener {
            val (x, y) = scrollOffset(window.decorView)
            TouchMoveStore.setOffset(screen.id, x.toFloat(), y.toFloat())
            window.decorView.removeCallbacks(settled)
            window.decorView.postDelayed(settled, SCROLL_SETTLE_MILLIS)
        }
        scrolls.put(activity, scroll)?.let { window.decorView.viewTreeObserver.removeOnScrollChangedListener(it) }
        window.decorView.viewTreeObserver.addOnScrollChangedListener(scroll)
    }

    /** How far the views of the tree are scrolled, all together. */
    private fun scrollOffset(view: View): Pair<Int, Int> {
        var x = view.scrollX
        var y = view.scrollY
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val (cx, cy) = scrollOffset(view.getChildAt(i))
                x += cx
                y += cy
            }
        }
        return x to y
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
        scrolls.remove(activity)?.let { activity.window.decorView.viewTreeObserver.removeOnScrollChangedListener(it) }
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
        /** How long a scroll must rest before its screenshot is taken. */
        private const val SCROLL_SETTLE_MILLIS = 300L

        @Volatile
        private var current: java.lang.ref.WeakReference<Activity>? = null

        /** The activity resumed last (null when none, or when it is destroyed). */
        @JvmStatic
        fun currentActivity(): Activity? = current?.get()
    }
}
