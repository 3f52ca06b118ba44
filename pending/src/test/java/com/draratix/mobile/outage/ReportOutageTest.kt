package com.draratix.mobile.outage

import android.content.Intent
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.R
import com.draratix.mobile.UiDriver
import com.draratix.mobile.await
import com.draratix.mobile.signedInAt
import com.draratix.mobile.signIn
import com.draratix.mobile.ui.outage.report.ReportOutageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

/** The signed-in outage report: its phone check, and a report that the status then shows. */
@RunWith(RobolectricTestRunner::class)
class ReportOutageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer.start()

    @After
    fun reset() = server.reset()

    private fun reportScreen(): UiDriver {
        signIn(compose)
        val sums = DraratixMobileApplication.serviceLocator().sumService
        await<List<v4.OutageStatus>> { DraratixMobileApplication.serviceLocator().orderService.loadOrders(sums.session!!, false, it) }
        val intent = Intent(ApplicationProvider.getApplicationContext(), ReportOutageActivity::class.java)
            .putExtra("com.draratix.mobile.outagestatus", sums.session!!.outageStatus)
        return UiDriver(compose, intent)
    }

    @Test
    fun aShortPhoneNumberShowsTheMessage() {
        val ui = reportScreen()
        ui.type("report_outage_contact", "555555010")
        val contact = ui.activity.findViewById<View>(R.id.report_outage_contact)
        contact.onFocusChangeListener.onFocusChange(contact, false)
        ui.settle()
        assertTrue(ui.texts().toString(), ui.shows("Enter a 10-digit phone number"))
        assertTrue(!ui.activity.findViewById<View>(R.id.sticky_cta_button).isEnabled)
    }

    @Test
    fun aReportIsSentAndTheStatusShowsIt() {
        val ui = reportScreen()
        ui.type("report_outage_contact", "5555550100")
        ui.click("Report outage")
        assertTrue(ui.activity.isFinishing)
        val sums = DraratixMobileApplication.serviceLocator().sumService
        val statuses = await<List<v4.OutageStatus>> { DraratixMobileApplication.serviceLocator().orderService.loadOrders(sums.session!!, false, it) }
        assertEquals(true, statuses.first().active)
    }
}
