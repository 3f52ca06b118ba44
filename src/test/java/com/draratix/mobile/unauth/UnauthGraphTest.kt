/*
 * Drives the unauthenticated screens from the launch intent with UiDriver against one StubServer.
 * Tests switch the server into failure, update, storm or maintenance states first, and reset
 * restores it after each test. Each test then follows a path through splash, landing, sign-in and
 * the guest menu. Screens that leave the graph are checked through ui.started, which records the
 * intents they launch, not through the activities themselves.
 */
package com.draratix.mobile.unauth

import android.content.Intent
import com.draratix.mobile.UiDriver
import com.draratix.mobile.ui.unauthenticated.UnauthenticatedActivity
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.StubServer

/**
 * The unauthenticated graph, driven from the launcher against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UnauthGraphTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * start() is called once per test instance. The server's settings change from test to test, so
     * the reset after each test is what keeps them from leaking.
     */
    private val server = StubServer.start()

    @After
    fun reset() = server.reset()

    /** Starts the app as the launcher does: the manifest's LAUNCHER activity. */
    private fun start(): UiDriver {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The intent comes from the package manager, so the test follows whatever activity the
        // manifest marks as the launcher.
        return UiDriver(compose, context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
    }


    @Test
    fun splashChecksTheServerThenOpensTheLanding() {
        val ui = start()
        ui.assertShows("Sign in")
        ui.assertShows("Register")
    }

    @Test
    fun splashShowsTheNetworkErrorAndRetries() {
        // While the server does not answer, the splash check fails with the network error. Turning
        // answering back on before Try again lets the retry reach the landing.
        server.setAnswering(false)
        val ui = start()
        ui.assertShows("We can't connect right now")
        server.setAnswering(true)
        ui.click("Try again")
        ui.assertShows("Sign in")
    }

    @Test
    fun splashAsksForAnUpdateWhenTheServerNeedsANewerVersion() {
        // The server demands version 2.0. The update prompt appears only because the app's version
        // is lower than that.
        server.setRequiredVersion("2.0")
        val ui = start()
        ui.assertShows("Update required")
        ui.click("Update")
        // ui.started lists launched intents in order, so last() is the one Update launched: a
        // market details address for the app's own package.
        assertEquals("market://details?id=com.draratix.mobile", ui.started.last().data.toString())
    }

    @Test
    fun landingLeadsToRegistrationAndTheGuestMenuDestinations() {
        val ui = start()
        ui.click("Register")
        ui.assertShows("Get started")
        // The first Back returns from the registration landing to the landing. The second Back, on
        // the landing, opens the guest menu.
        ui.click("Back")
        ui.click("Back")
        ui.assertShows("Guest menu")
        // Each pair is a menu button and a piece of text on its screen. Back returns to the menu
        // before the next button is clicked.
        for ((button, title) in listOf("Terms of use" to "By using this app", "Billing videos" to "Short videos", "News" to "latest news")) {
            ui.click(button)
            ui.assertShows(title)
            ui.click("Back")
        }
    }

    @Test
    fun signingInStartsTheSignedInHomeWithItsExtras() {
        val ui = start()
        ui.click("Sign in")
        ui.type("Username", StubServer.USERNAME)
        ui.type("Password", StubServer.PASSWORD)
        ui.click("Sign in")
        val home = ui.started.last()
        // A successful sign-in leaves this graph and starts the signed-in home activity, named
        // here by class name, with its navigation-selection extra.
        assertEquals("com.draratix.mobile.ui.common.MainActivity", home.component?.className)
        assertTrue(home.hasExtra("com.draratix.mobile.activity.navigation_selection"))
    }

    @Test
    fun signingInDuringAStormStartsTheStormHome() {
        // With storm mode on, the same sign-in starts the storm home instead of the usual one.
        server.setStormMode(true)
        val ui = start()
        ui.click("Sign in")
        ui.type("Username", StubServer.USERNAME)
        ui.type("Password", StubServer.PASSWORD)
        ui.click("Sign in")
        assertEquals("com.draratix.mobile.ui.storm.root.StormActivity", ui.started.last().component?.className)
    }

    @Test
    fun aRefusedSignInShowsItsMessage() {
        val ui = start()
        ui.click("Sign in")
        ui.type("Username", StubServer.USERNAME)
        ui.type("Password", "wrong")
        ui.click("Sign in")
        ui.assertShows("Your username or password is not correct.")
        // A refused sign-in starts nothing, so the unauthenticated activity stays in front.
        assertTrue(ui.activity is UnauthenticatedActivity)
    }

    @Test
    fun maintenanceShowsItsNoticeAndDismissLeadsToTheGuestMenu() {
        // The maintenance notice appears when Sign in is tapped, and Dismiss sends the user to the
        // guest menu.
        server.setMaintenance("Down for upgrades")
        val ui = start()
        ui.click("Sign in")
        ui.assertShows("Down for upgrades")
        ui.click("Dismiss")
        ui.assertShows("Guest menu")
    }

    @Test
    fun maintenanceRetryGoesHomeOnceTheServerIsBack() {
        server.setMaintenance("Down for upgrades")
        val ui = start()
        ui.click("Sign in")
        // Maintenance is cleared before Retry. The retry's check then passes and the landing, with
        // its Register button, comes back.
        server.setMaintenance(null)
        ui.click("Retry")
        ui.assertShows("Register")
    }

    @Test
    fun theGuestStartServiceFunnelLeadsToTheStartServicePage() {
        val ui = start()
        ui.click("Back")
        ui.click("Start service")
        // Each step title must show before Continue moves on. The last Continue leaves the app
        // with an ACTION_VIEW intent for the start-service page.
        for (step in listOf("Type of service", "Service address", "Gas service", "Rate plans", "Choose a plan", "Budget billing",
                "AutoPay", "Bank account", "Card", "Paperless billing", "Terms and conditions", "Proof of identity", "Start service")) {
            ui.assertShows(step)
            ui.click("Continue")
        }
        val page = ui.started.last()
        assertEquals(Intent.ACTION_VIEW, page.action)
        // Only the end of the address, its path and tracking query, is compared; the host is not
        // checked.
        assertTrue(page.dataString!!.endsWith("/CustomerServices/service/landing?flowtype=startservice&utm_source=startlink&utm_medium=mobileapp&utm_campaign=ssmredirect"))
    }

    @Test
    fun theAccountReadyLinkOpensTheLandingWithItsMessage() {
        // A view intent with the account-ready path and a guid is sent straight to
        // UnauthenticatedActivity, as an opened link would arrive, and the landing must show the
        // message.
        val link = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://example.com/account-ready?guid=abc"))
            .setClass(ApplicationProvider.getApplicationContext(), UnauthenticatedActivity::class.java)
        val ui = UiDriver(compose, link)
        ui.assertShows("Your account is ready")
    }
}
