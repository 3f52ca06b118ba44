/*
 * Runs the outage screens offered to guests: reporting an outage by phone, the message for an
 * unknown phone, going straight to the status with an account number, and the outage map page.
 * Each test starts from the launcher and goes Back to the guest menu through guestMenu. StubServer
 * starts for each test instance and is reset after each test.
 */
package com.draratix.mobile.outage

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.draratix.mobile.UiDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.StubServer

/**
 * The guest outage screens of the guest menu, driven from the launcher against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GuestOutageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer.start()

    @After
    fun reset() = server.reset()

    /** The launcher, then Back from the Landing to the guest menu. */
    private fun guestMenu(): UiDriver {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // !! throws if the package has no launcher activity, since getLaunchIntentForPackage then
        // returns null.
        val ui = UiDriver(compose, context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        ui.click("Back")
        return ui
    }


    @Test
    fun aGuestReportsAnOutageAndSeesItInTheStatus() {
        val ui = guestMenu()
        ui.click("Report an outage")
        // The server returns accounts for 5555550100, listed to pick from; 5555550199 in the next
        // test returns none.
        ui.type("Phone number", "5555550100")
        ui.click("Continue")
        ui.assertShows("Select an account")
        ui.click("22 Lake Rd")
        ui.click("Report outage")
        ui.assertShows("An outage is reported at this address.")
        // The status took the validation's place: Back goes to the guest menu.
        (ui.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        ui.settle()
        ui.assertShows("Check outage status")
    }

    @Test
    fun aPhoneTheServerDoesNotKnowShowsTheNotFoundMessage() {
        val ui = guestMenu()
        ui.click("Check outage status")
        ui.type("Phone number", "5555550199")
        ui.click("Continue")
        ui.assertShows("We could not find an account with that information.")
    }

    @Test
    fun anAccountNumberAloneGoesStraightToItsStatus() {
        val ui = guestMenu()
        ui.click("Check outage status")
        // An account number alone skips the account list, and 1000000002 resolves to 22 Lake Rd.
        ui.type("Account number", "1000000002")
        ui.click("Continue")
        ui.assertShows("22 Lake Rd, Springfield, PA 19064")
        ui.assertShows("No outage is reported at this address.")
    }

    @Test
    fun theOutageMapOpensTheConfiguredPage() {
        val ui = guestMenu()
        ui.click("Outage map")
        // The longer settle gives the map screen time to load its page before the view tree is
        // searched.
        ui.settle(2000)
        // Walks the tree depth-first, yielding each view and then every child's subtree, so a
        // WebView nested inside any ViewGroup is found.
        fun views(v: View): Sequence<View> = sequence {
            yield(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
        }
        // single fails if the window holds no WebView or more than one.
        val map = views(ui.activity.window.decorView).filterIsInstance<WebView>().single()
        // The expected URL is the server's base URL plus maps/outage; lastLoadedUrl is recorded by
        // Robolectric's WebView shadow, so no page is actually fetched.
        assertEquals(server.baseUrl() + "maps/outage", shadowOf(map).lastLoadedUrl)
    }
}
