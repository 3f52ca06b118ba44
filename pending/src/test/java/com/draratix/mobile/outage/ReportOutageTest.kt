package com.draratix.mobile.outage

import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.draratix.mobile.R
import com.draratix.mobile.UiDriver
import com.draratix.mobile.signIn
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

/** The signed-in outage tab: its status, and an outage reported from it with the report's phone check. */
@RunWith(RobolectricTestRunner::class)
class ReportOutageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer.start()

    @After
    fun reset() = server.reset()

    private fun UiDriver.assertShows(text: String) = assertTrue("'$text' not on ${texts()}", shows(text))

    private fun reportScreen(): UiDriver {
        val ui = signIn(compose)
        ui.click("Outages")
        ui.assertShows("No outage is reported at your address.")
        ui.click("Report an outage")
        return ui
    }

    @Test
    fun aShortPhoneNumberShowsTheMessage() {
        val ui = reportScreen()
        ui.type("report_outage_contact", "555555010")
        val contact = ui.activity.findViewById<View>(R.id.report_outage_contact)
        contact.onFocusChangeListener.onFocusChange(contact, false)
        ui.assertShows("Enter a 10-digit phone number")
        assertFalse(ui.activity.findViewById<View>(R.id.sticky_cta_button).isEnabled)
    }

    @Test
    fun aReportedOutageShowsInTheStatus() {
        val ui = reportScreen()
        ui.type("report_outage_contact", "5555550100")
        ui.click("Report outage")
        ui.assertShows("An outage is reported at your address.")
    }
}
