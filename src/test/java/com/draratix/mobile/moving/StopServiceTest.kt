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

    private fun signIn() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ui = UiDriver(compose, context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        ui.click("Sign in")
        ui.type("Username", "customer")
        ui.type("Password", "Secret123")
        ui.click("Sign in")
        ui.settle()
    }

    /** The active residential account goes on in the app (its date step is not in the build yet). */
    @Test
    fun activeAccountStopsInTheApp() {
        signIn()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ui = UiDriver(compose, Intent(context, StopServiceActivity::class.java))
        assertTrue(ui.shows("Stop your service"))
        ui.settle()
        val shared = ViewModelProvider(ui.activity as StopServiceActivity)[StopServiceViewModel::class.java]
        assertTrue(shared.isEligibleForInAppStop)
    }

    @Test
    fun closedAccountStopsOnTheWebsite() {
        signIn()
        DraratixMobileApplication.settings().selectedAccountNumber = "1000000003"
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ui = UiDriver(compose, Intent(context, StopServiceActivity::class.java))
        assertTrue(ui.shows("Stop your service"))
        ui.settle()
        ui.click("Continue")
        assertEquals(Intent.ACTION_VIEW, ui.started.last().action)
        assertTrue(ui.started.last().data.toString().endsWith("/CustomerServices/service/stop?referrer=mobileapp"))
    }
}
