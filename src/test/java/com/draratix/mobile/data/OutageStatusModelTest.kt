/*
 * Drives OutageStatusViewModel through loadStatus and checks its final LoadState for an account
 * with a reported outage and for the closed account. load picks the account by passing it to
 * removeSession before building the model, then pumps the main looper until the model stops
 * loading.
 */
package com.draratix.mobile.data

import android.os.Looper
import app.outage.storm.OutageStatusViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The signed-in outage status's load: maintenance first, then the current account's status, its
 * errors mapped to the screen's states (MaintenanceResultCallback, OutageErrorCallback).
 */
class OutageStatusModelTest : ServiceTest() {
    private fun load(accountNumber: String): OutageStatusViewModel {
        val accounts = value { services.sumService.loadSessions(it) }
        // The chosen account goes to removeSession before the model is built, so loadStatus runs
        // only after that choice is made.
        services.sumService.removeSession(accounts.single { it.accountNumber == accountNumber })
        val model = OutageStatusViewModel()
        model.loadStatus()
        // Unlike result, this loop stops quietly at the ten-second deadline and returns the model
        // even if it is still loading, which leaves the state assertions to fail.
        val deadline = System.currentTimeMillis() + 10_000
        while (model.isLoading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return model
    }

    @Test
    fun aReportedOutageLoadsAsActiveAndAClosedAccountAsNoService() {
        // The outage has to be reported before load, so that HOME's status reads as active.
        value { services.orderService.submitOutage(HOME, v4.OutageReport().apply { phone = PHONE; kind = "AllOut" }, it) }
        val home = load(HOME)
        assertEquals(OutageStatusViewModel.LoadState.LOADED, home.state)
        assertTrue(home.outageStatus.active)
        assertEquals(OutageStatusViewModel.LoadState.NON_SERVICE, load(CLOSED).state)
    }
}
