/*
 * Signs in as StubServer's customer, opens Stop service from the More menu, and checks which path
 * the app takes for the account: the default active account stays in the app, while account
 * 1000000003 goes to the website. The account is switched in the app settings after More is
 * reached and before Stop service opens, so the stop screen starts with the new selection.
 */
package com.draratix.mobile.moving

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import app.address.StopServiceViewModel
import androidx.test.core.app.ApplicationProvider
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.UiDriver
import com.draratix.mobile.ui.more.moving.stop_service.StopServiceActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.StubServer

/** Stop service, signed in as the stand-in server's customer. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StopServiceTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer.start()

    @After
    fun reset() = server.reset()

    /** Signs in and opens Stop service from the More menu. */
    private fun stopFromTheMoreMenu(account: String? = null): UiDriver {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ui = UiDriver(compose, context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        ui.click("Sign in")
        ui.type("Username", StubServer.USERNAME)
        ui.type("Password", StubServer.PASSWORD)
        ui.click("Sign in")
        ui.click("More")
        // Setting the account here, after More and before Stop service, means the stop screen
        // reads it as it opens; null keeps the signed-in default.
        account?.let { DraratixMobileApplication.settings().selectedAccountNumber = it }
        ui.click("Stop service")
        // ui.shows returns a Boolean, so the title is asserted here before settle waits for the
        // screen's loading.
        assertTrue(ui.shows("Stop your service"))
        ui.settle()
        return ui
    }

    /** The active residential account goes on in the app (its date step is not in the build yet). */
    @Test
    fun activeAccountStopsInTheApp() {
        val ui = stopFromTheMoreMenu()
        // ViewModelProvider scoped to the activity returns the StopServiceViewModel instance its
        // fragments share, so this reads the eligibility the screen itself computed.
        val shared = ViewModelProvider(ui.activity as StopServiceActivity)[StopServiceViewModel::class.java]
        assertTrue(shared.isEligibleForInAppStop)
    }

    @Test
    fun closedAccountStopsOnTheWebsite() {
        val ui = stopFromTheMoreMenu("1000000003")
        ui.click("Continue")
        // For this closed account, Continue starts an ACTION_VIEW of the website's stop page
        // instead of the next in-app step.
        assertEquals(Intent.ACTION_VIEW, ui.started.last().action)
        assertTrue(ui.started.last().data.toString().endsWith("/CustomerServices/service/stop?referrer=mobileapp"))
    }
}
