/*
 * Starts the app from its launcher intent without signing in, goes Back from the landing screen to
 * the guest menu, and opens Move service to test the phone and SSN/tax ID step. The tests cover a
 * number that is too short, details the server matches to no account, and details that match an
 * account whose move then continues on the website. StubServer starts for each test instance and
 * is reset after each test.
 */
package com.draratix.mobile.moving

import android.widget.Button
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.draratix.mobile.R
import com.draratix.mobile.UiDriver
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.StubServer

/** The guest move, from the guest menu's Move service, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GuestMoveTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer.start()

    @After
    fun reset() = server.reset()

    /**
     * Builds the driver from the package's launch intent, so !! throws if the package has no
     * launcher activity; Back then leaves the landing screen for the guest menu.
     */
    private fun guestMove(): UiDriver {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ui = UiDriver(compose, context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        ui.click("Back")
        ui.click("Move service")
        return ui
    }


    @Test
    fun tooShortSsnShowsTheMessageAndKeepsContinueOff() {
        val ui = guestMove()
        ui.type("etPhoneNumber", "5555550100")
        // Five digits, four short of the required nine, are enough to show the message and keep
        // Continue disabled.
        ui.type("etSsnTaxIdPin", "12345")
        ui.assertShows("Enter all 9 digits of your SSN or tax ID")
        assertFalse(ui.activity.findViewById<Button>(R.id.sticky_cta_button).isEnabled)
    }

    @Test
    fun detailsWithNoAccountAskToChangeThem() {
        val ui = guestMove()
        ui.type("etPhoneNumber", "5555550100")
        // With this phone number the server matches 123459999 to no account, while 123451234 in
        // the next test returns one to pick.
        ui.type("etSsnTaxIdPin", "123459999")
        ui.click("Continue")
        ui.assertShows("We couldn't find your account")
    }

    @Test
    fun thePickedAccountMovesOnTheWebsite() {
        val ui = guestMove()
        ui.type("etPhoneNumber", "5555550100")
        ui.type("etSsnTaxIdPin", "123451234")
        ui.click("Continue")
        ui.assertShows("Which account are you moving?")
        ui.click("100 Main St, Springfield, PA 19064")
        ui.click("Continue")
        // The move itself is not done in the app: the last started intent must point at the
        // website's move path with referrer=mobileapp.
        assertTrue(ui.started.last().dataString!!.endsWith("/CustomerServices/service/move?referrer=mobileapp"))
    }
}
