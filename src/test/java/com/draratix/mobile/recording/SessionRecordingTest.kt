/*
 * Tests the session recorder returned by DecibelSdk.screens(). It records started activities as
 * screens with touch, focus, error and scroll collections, keeps screenshots, and uploads a screen
 * to the server's collection endpoint when its activity pauses. After the upload it removes the
 * screen from Realm and from disk. Recording runs asynchronously, so the tests call
 * screens.awaitIdle() before reading the store or the server. StubServer starts once before the
 * class and again per instance, and before each test the recorder is drained and the collection
 * reset so that earlier uploads do not mix in.
 */
package com.draratix.mobile.recording

import android.app.Activity
import android.content.res.Configuration
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.di.AppDependencies
import app.di.DecibelSdk
import app.network.DecibelInterceptor
import app.observers.UploadPreviousSessions
import io.realm.CollectionModel
import io.realm.CustomerModel
import io.realm.Realm
import io.realm.ScreenModel
import io.realm.ScreenRecordingModel
import io.realm.SessionModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer
import touch.TouchMoveStore
import touch.TouchRecordStore
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SessionRecordingTest {
    private val server = StubServer.start()
    /**
     * A getter, so each use fetches the SDK's current recorder; !! throws if none has been set up.
     */
    private val screens get() = DecibelSdk.screens()!!

    /**
     * Waiting first lets uploads from the previous test finish, and the reset then clears them; in
     * the opposite order, a late upload could land after the reset.
     */
    @Before
    fun settle() {
        screens.awaitIdle()
        server.collection.reset()
    }

    /**
     * Each uploaded entry of a session carries a screen map, and orEmpty gives an empty list when
     * the session sent nothing.
     */
    private fun uploadedScreens(sessionId: String): List<Map<*, *>> =
        server.collection.sessions()[sessionId].orEmpty().map { (it as Map<*, *>)["screen"] as Map<*, *> }

    /**
     * Opens the default Realm for one query and closes it with use; null means the screen is no
     * longer stored.
     */
    private fun storedScreen(id: Long): ScreenModel? =
        Realm.getDefaultInstance().use { it.where(ScreenModel::class.java).equalTo("id", id).findFirst() }

    /**
     * Builds a MotionEvent stamped with the current uptime and metaState 0 and dispatches it
     * through the decor view, as the window would deliver a touch.
     */
    private fun touch(activity: Activity, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    @Test
    fun theUploadClientCarriesItsInterceptorOnce() {
        // Reading apiClient builds the upload client if it is not built yet, after which the
        // shared OkHttp builder must hold exactly one DecibelInterceptor, not one per build.
        val sdk = AppDependencies.InstanceHolder.instance!!
        sdk.apiClient
        assertEquals(1, sdk.appConfig.okHttpClientBuilder.interceptors().count { it is DecibelInterceptor })
    }

    @Test
    fun startedActivityIsRecordedAsAScreenWithItsTouches() {
        // A plain Activity goes through resume and visible, and the recorder names its screen by
        // the class's simple name, Activity.
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        val screen = screens.current!!
        assertEquals("Activity", screen.name)
        // The session is written asynchronously, so the lookup waits for the recorder first.
        screens.awaitIdle()
        val session = screens.sessionDao.findSession(screens.sessionId!!)!!
        assertTrue(session.screens.any { it.id == screen.id && it.name == "Activity" })

        // Down, move and up form one gesture, uploaded later as tB, tM and tE, followed by aE for
        // the pause, in that order.
        touch(activity, MotionEvent.ACTION_DOWN, 10f, 20f)
        touch(activity, MotionEvent.ACTION_MOVE, 30f, 60f)
        touch(activity, MotionEvent.ACTION_UP, 30f, 60f)
        // the gesture's summary carries the device's orientation
        assertEquals(Configuration.ORIENTATION_PORTRAIT, TouchRecordStore.records[screen.id]!!.last().orientation)
        // Pausing ends the screen and starts its upload, which awaitIdle waits for.
        controller.pause()
        screens.awaitIdle()

        val uploaded = uploadedScreens(screens.sessionId!!).single { it["id"] == screen.id.toDouble() }
        assertEquals("Activity", uploaded["name"])
        val types = (uploaded["collections"] as List<*>).map { (it as Map<*, *>)["t"] }
        assertEquals(listOf("tB", "tM", "tE", "aE"), types)
        // its screenshot, a WebP file, went with it
        val shot = server.collection.screenshots(screens.sessionId!!).single { it.screenId == screen.id }
        assertTrue(shot.name, shot.name.endsWith(".webp"))
        assertTrue(shot.image.isNotEmpty())
        // uploaded, so no longer kept: neither the screen nor its screenshot files
        assertNull(storedScreen(screen.id))
        // Screenshots live in a folder named id-name under recordingsDir; listFiles returns null
        // once the folder is gone, so isNullOrEmpty accepts both a removed folder and an empty
        // one.
        assertTrue(java.io.File(screens.recordingsDir, "${screen.id}-Activity").listFiles().isNullOrEmpty())
    }

    @Test
    fun formFieldFocusAndErrorAreRecorded() {
        // Only create runs here, so the form views are in place before start and resume show the
        // screen to the recorder.
        val controller = Robolectric.buildActivity(Activity::class.java).create()
        val activity = controller.get()
        val name = EditText(activity).apply { id = android.R.id.edit }
        val other = EditText(activity).apply { id = android.R.id.text1 }
        activity.setContentView(LinearLayout(activity).apply { addView(name); addView(other) })
        controller.start().resume().visible()
        val screen = screens.current!!

        // Focus moves to other and then to name, so the last two focus entries are text1 then
        // edit, the resource entry names of the two ids.
        other.requestFocus()
        name.requestFocus()
        name.error = "Enter your name"
        // Dispatching global layout and idling the main looper let the recorder pick up the focus
        // and error changes before awaitIdle drains its own work.
        activity.window.decorView.viewTreeObserver.dispatchOnGlobalLayout()
        shadowOf(Looper.getMainLooper()).idle()
        screens.awaitIdle()

        val stored = storedScreen(screen.id)!!.collections.toList()
        val focus = stored.filter { it.type == "field-view" }
        // the first field may already have taken the focus when the window was shown
        assertEquals(listOf("text1", "edit"), focus.map { fieldOf(it) }.takeLast(2))
        val error = stored.single { it.type == "field-view-error" }
        assertEquals("edit", fieldOf(error))
        // The entry's data is JSON text, so the message is matched as a substring, and the data
        // doubles as the failure message.
        assertTrue(error.data, error.data.contains("\"message\":\"Enter your name\""))
        assertTrue(stored.any { it.type == "form-view" })

        controller.pause()
        screens.awaitIdle()
        val uploaded = uploadedScreens(screens.sessionId!!).single { it["id"] == screen.id.toDouble() }
        val types = (uploaded["collections"] as List<*>).map { (it as Map<*, *>)["t"] }
        // containsAll ignores order and repeats, since focus can produce more than two field-view
        // entries.
        assertTrue(types.toString(), types.containsAll(listOf("form-view", "field-view", "field-view-error", "aE")))
    }

    @Test
    fun scrollMovesTheTouchOffsetAndKeepsAnotherScreenshot() {
        val controller = Robolectric.buildActivity(Activity::class.java).create()
        val activity = controller.get()
        val scroll = ScrollView(activity).apply {
            addView(LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                // Forty rows of height 120 give 4800 px of content, enough to scroll to 400.
                repeat(40) { addView(TextView(activity).apply { text = "Row $it"; height = 120 }) }
            })
        }
        activity.setContentView(scroll)
        controller.start().resume().visible()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = screens.current!!

        scroll.scrollTo(0, 400)
        // what the view root does when it draws a scrolled tree
        ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged")
            .apply { isAccessible = true }.invoke(activity.window.decorView.viewTreeObserver)
        // TouchMoveStore keeps the scroll offset per screen id, and it reads 400 after the scroll
        // above.
        assertEquals(400f, TouchMoveStore.offsetY(screen.id))
        // Advancing the clock 500 ms lets the screenshot that follows a scroll be taken, so the
        // stored recording then holds two: one from showing the screen and one after the scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        screens.awaitIdle()

        val recording = Realm.getDefaultInstance().use {
            it.where(ScreenRecordingModel::class.java).equalTo("screenId", screen.id).findFirst()
        }!!
        assertEquals(2, recording.screenshots.size)
        controller.pause()
        screens.awaitIdle()
        // Both screenshots go up with the screen when it pauses.
        assertEquals(2, server.collection.screenshots(screens.sessionId!!).count { it.screenId == screen.id })
    }

    companion object {
        /** The app reads the collection URL when its client is first built, which may be as it starts. */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The returned server is dropped; only starting it before any test runs matters here.
            StubServer.start()
        }
    }

    /**
     * Pulls the fieldId value out of the entry's JSON text, so {"fieldId":"edit"} gives edit; !!
     * throws if the entry has no fieldId.
     */
    private fun fieldOf(entry: CollectionModel): String =
        Regex("\"fieldId\":\"([^\"]*)\"").find(entry.data)!!.groupValues[1]

    @Test
    fun previousSessionIsUploadedAndThenRemovedFromTheStore() {
        // Screen 4242 is built for a session other than the one being recorded, as an earlier run
        // would have left it.
        val screen = ScreenModel(4242L, 1_000L, "BillingActivity", 5_000L, 4_000L)
        screen.collections.add(CollectionModel("4242-1", 100L, "tB", "{\"x\":1.0,\"y\":2.0}"))
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Reuses a stored customer if there is one and creates customer 7 otherwise, so
                // the test works whether or not the recorder has stored one already.
                val customer = it.where(CustomerModel::class.java).findFirst() ?: it.copyToRealm(CustomerModel(7L, 7L, 0L))
                customer.sessions.add(SessionModel("earlier-session", "lead-1", 0, 1_000L).also { s -> s.screens.add(screen) })
            }
        }
        assertNotNull(screens.sessionDao.findSession("earlier-session"))

        // runBlocking waits for the suspending upload, so the checks below see its result.
        runBlocking { UploadPreviousSessions(screens).invoke() }

        // single means the earlier session sent exactly one screen entry.
        val uploaded = server.collection.sessions()["earlier-session"]!!.single() as Map<*, *>
        assertEquals("lead-1", (uploaded["session"] as Map<*, *>)["leadId"])
        assertEquals("BillingActivity", (uploaded["screen"] as Map<*, *>)["name"])
        assertNull(screens.sessionDao.findSession("earlier-session"))
        assertNull(storedScreen(4242L))
        // the session being recorded stays
        assertNotNull(screens.sessionDao.findSession(screens.sessionId!!))
    }
}
