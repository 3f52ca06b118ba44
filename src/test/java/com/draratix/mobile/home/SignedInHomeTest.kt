package com.draratix.mobile.home

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.draratix.mobile.UiDriver
import com.draratix.mobile.ui.common.MainActivity
import org.junit.After
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.StubServer

/** The signed-in home, its tabs and the More menu, reached from the launcher by signing in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignedInHomeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer.start()

    @After
    fun reset() = server.reset()

    private fun signIn(): UiDriver {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ui = UiDriver(compose, context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        ui.click("Sign in")
        ui.type("Username", StubServer.USERNAME)
        ui.type("Password", StubServer.PASSWORD)
        ui.click("Sign in")
        return ui
    }

    private fun UiDriver.assertShows(text: String) = assertTrue("'$text' not on ${texts()}", shows(text))

    @Test
    fun signingInShowsTheHomeWithTheDefaultAccount() {
        val ui = signIn()
        assertTrue(ui.activity is MainActivity)
        ui.assertShows("1000000001")
        ui.assertShows("$120.55")
    }

    @Test
    fun theMoreTabListsItsEntries() {
        val ui = signIn()
        ui.click("More")
        ui.assertShows("Choice ID")
        ui.click("Home")
        ui.assertShows("1000000001")
    }

    @Test
    fun appointmentsListTheAccountsVisitAndCallTheSupportNumber() {
        val ui = signIn()
        ui.assertShows("1000000001")
        ui.click("More")
        ui.click("Appointments")
        ui.assertShows("8:00 AM – 12:00 PM")
        ui.click("Call us")
        val dial = ui.started.last()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:18005550100", dial.data.toString())
    }
}
