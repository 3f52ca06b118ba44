package com.draratix.mobile.outage

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.draratix.mobile.UiDriver
import com.draratix.mobile.ui.storm.root.StormActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

/** In a storm, signing in opens the storm home with the account's outage status. */
@RunWith(RobolectricTestRunner::class)
class StormModeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer.start()

    @After
    fun reset() = server.reset()

    @Test
    fun signingInDuringAStormOpensTheStormOutageScreen() {
        server.setStormMode(true)
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ui = UiDriver(compose, context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        ui.click("Sign in")
        ui.type("Username", StubServer.USERNAME)
        ui.type("Password", StubServer.PASSWORD)
        ui.click("Sign in")
        assertTrue(ui.activity is StormActivity)
        assertTrue(ui.texts().toString(), ui.shows("No outage is reported at your address."))
    }
}
