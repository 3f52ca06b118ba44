/*
 * Opens alert preferences straight after signing in, turns the billReady switch, and reads account
 * 1000000001's push preferences back from the data service to confirm the switch was saved as
 * enabled.
 */
package com.draratix.mobile.budget

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.await
import com.draratix.mobile.signedInAt
import com.draratix.mobile.ui.more.alerts.AlertPreferencesActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.StubServer
import v4.NoticeItem

/** Notification preferences, as budget billing's enrolled page opens them: a switch turned is saved. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationPreferencesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer.start()

    @After
    fun reset() = server.reset()

    @Test
    fun aTurnedSwitchIsSaved() {
        // The driver comes back on AlertPreferencesActivity, started from the intent passed to
        // signedInAt.
        val ui = signedInAt(compose, Intent(ApplicationProvider.getApplicationContext(), AlertPreferencesActivity::class.java))
        assertTrue(ui.shows("billReady"))
        // The switch is labelled with its preference key, so clicking billReady turns that
        // preference.
        ui.click("billReady")
        val saved = await<List<NoticeItem>> { DraratixMobileApplication.serviceLocator().dataService.getPushPreferences("1000000001", it) }
        // The saved preference, not the switch on screen, must now be enabled.
        assertTrue(saved.first { it.key == "billReady" }.enabled)
    }
}
