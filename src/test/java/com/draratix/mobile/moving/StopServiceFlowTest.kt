/*
 * Signs in from the launcher, opens Stop service from the More menu, and steps through the stop
 * date, the final-bill address and the review to the confirmation, then reads the stop the server
 * kept. The date picker and the state choice are not driven by clicks. Instead, the test reaches
 * the current step's fragment through the navigation host and sets values on its view model. Order
 * matters: each step must be current when step is called, or the cast that follows fails.
 */
package com.draratix.mobile.moving

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.address.AddressFormModel
import app.address.DateSelectionBinding
import com.draratix.mobile.R
import com.draratix.mobile.UiDriver
import com.draratix.mobile.ui.more.moving.stop_service.AddressFragment
import com.draratix.mobile.ui.more.moving.stop_service.DateSelectionFragment
import com.draratix.mobile.ui.more.moving.stop_service.StopServiceActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.StubServer
import v4.AddressInfo
import java.time.LocalDate

/**
 * Stop service from the More menu through its steps (date, final-bill address, review) to the
 * confirmation; the stand-in server keeps the stop. Waits in pending/ until the knot branch builds.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StopServiceFlowTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer.start()

    @After
    fun reset() = server.reset()

    /**
     * Returns the primary navigation fragment of nav_host_fragment, or null when no host is found;
     * callers cast the result to the step they expect, so calling this before Continue has moved
     * on throws ClassCastException.
     */
    private fun step(ui: UiDriver): Fragment? =
        (ui.activity as StopServiceActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment

    @Test
    fun activeAccountStopIsSubmittedAndKept() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ui = UiDriver(compose, context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        ui.click("Sign in")
        ui.type("Username", StubServer.USERNAME)
        ui.type("Password", StubServer.PASSWORD)
        ui.click("Sign in")
        ui.click("More")
        ui.click("Stop service")
        // The first stop screen loads asynchronously, so settle runs before its Continue is
        // clicked.
        ui.settle()
        ui.click("Continue")
        ui.assertShows("When should your service stop?")

        // The picker is the platform's dialog: the day goes in as its callback puts it.
        val stopDay = LocalDate.now().plusDays(3)
        ((step(ui) as DateSelectionFragment).viewModel as DateSelectionBinding).setSelectedDate(stopDay)
        // Three days ahead keeps the date in the future, and the server copy is later compared
        // through LocalDate.toString, the yyyy-MM-dd form.
        ui.click("Continue")
        ui.assertShows("Where should we send your final bill?")

        ui.type("addressInput", "1 Elm St")
        ui.type("cityInput", "Springfield")
        ui.type("zipInput", "17101")
        ((step(ui) as AddressFragment).viewModel as AddressFormModel).state = AddressInfo.AddressState.PA
        ui.click("Continue")
        ui.assertShows("1 Elm St, Springfield, PA 17101")

        ui.click("Continue")
        ui.assertShows("Request received")
        // single fails if the flow sent no stop or more than one, so a doubled submit would show
        // up here.
        val stop = server.stops().single()
        assertEquals("1000000001", stop["customerNumber"])
        assertEquals(stopDay.toString(), stop["stopDate"])
        // mailingAddress arrives as a nested map, which is why it is cast before address1 is read.
        assertEquals("1 Elm St", (stop["mailingAddress"] as Map<*, *>)["address1"])
    }
}
