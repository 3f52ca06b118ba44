/*
 * Starts OutageMapActivity directly, with and without the streetlight extra, to check the page it
 * loads, its title and the location permission it requests. It also checks that a resume does not
 * stack a second error dialog. The first test fills the remote config with ConfigRefreshTask
 * before the activity is built, and the second test skips that step. StubServer starts for each
 * test instance, and this class never resets it.
 */
package com.draratix.mobile.outage

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.config.ConfigRefreshTask
import com.draratix.mobile.R
import com.draratix.mobile.UiDriver
import com.draratix.mobile.ui.outage.map.OutageMapActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.StubServer

/**
 * The signed-in screens' map (OutageMapActivity), started with the intent its listeners build.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OutageMapActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer.start()

    @Test
    fun theStreetlightMapAsksForTheLocationAndOpensTheConfiguredPage() {
        // The remote config as the app has it once any screen has read it.
        ConfigRefreshTask(true).invoke()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The OUTAGE_MAP_STREETLIGHT extra set to true selects the streetlight page and its title,
        // as the assertions below expect.
        val ui = UiDriver(compose, Intent(context, OutageMapActivity::class.java).putExtra("OUTAGE_MAP_STREETLIGHT", true))
        val activity = ui.activity
        assertEquals(server.baseUrl() + "maps/streetlight", shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals("Streetlight map", activity.title)
        // The requested permissions are read from the activity's shadow, so no permission dialog
        // has to be answered.
        assertArrayEquals(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), shadowOf(activity).lastRequestedPermission.requestedPermissions)
    }

    /** Without a map address the error shows once, also after the screen resumes again. */
    @Test
    fun aResumeAddsNoSecondMapErrorDialog() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // setup drives create, start, resume and visible; idling the main looper afterwards lets
        // posted work, such as the dialog's fragment transaction, complete before the count.
        val controller = Robolectric.buildActivity(OutageMapActivity::class.java, Intent(context, OutageMapActivity::class.java)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Pausing and resuming repeats the resume path, and the fragments tagged map_error_dialog
        // must still number exactly 1.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it.tag == "map_error_dialog" })
    }
}
