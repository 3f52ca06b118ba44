/*
 * Exercises the order service's outage calls for HOME's premise P1001, both signed in and as a
 * guest. One submitted report changes what the later calls return: loadOrders turns active,
 * updateOrder gives a tracker status instead of not-found, checkOutage stops being eligible, and
 * findOrder finds a kept entry. The shared report object is only read.
 */
package com.draratix.mobile.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import v4.Account
import v4.OutageReport

/** OrderService (OutageService): outage status, reports, meter pings and the tracker. */
class OutageServiceTest : ServiceTest() {
    /**
     * The guest test submits this report for HOME and expects it to be accepted, while a report
     * carrying another number is refused.
     */
    private val report = OutageReport().apply { phone = "(555) 555-0100"; kind = "AllOut" }

    @Test
    fun reportedOutageShowsInTheStatusAndTracker() {
        val home = Account().apply { accountNumber = HOME }
        assertFalse(value { services.orderService.loadOrders(home, false, it) }.single().active)
        assertEquals("FN-OUTAGE-NOTFOUND", result { services.orderService.updateOrder(HOME, "P1001", "SP", it) }.error!!.code)
        assertTrue(value { services.orderService.checkOutage(HOME, "P1001", it) }.eligible)

        assertTrue(value { services.orderService.submitOutage(HOME, report, it) })
        val status = value { services.orderService.loadOrders(home, false, it) }.single()
        assertTrue(status.active)
        // loadOrders also stores the statuses on the Account passed to it, so home.outageStatuses
        // holds that same single status.
        assertEquals(home.outageStatuses, listOf(status))
        assertEquals("Crew assigned", value { services.orderService.updateOrder(HOME, "P1001", "SP", it) }.trackerStatus)
        assertFalse(value { services.orderService.checkOutage(HOME, "P1001", it) }.eligible)
        // findOrder answers directly without a callback; after the status load it returns an entry
        // even when the premise is null.
        assertNotNull(services.orderService.findOrder(home, null))
    }

    @Test
    fun closedAccountGetsAFinalizedPlaceholder() {
        val closed = Account().apply { accountNumber = CLOSED }
        // The call fails for CLOSED, yet it still puts a single finalized placeholder status on
        // the account.
        val result = result { services.orderService.loadOrders(closed, false, it) }
        assertEquals("FN-ACCOUNT-FINALED", result.error!!.code)
        assertTrue(closed.outageStatuses.single().finalized)
    }

    @Test
    fun guestReportAndPing() {
        signOut()
        val home = Account().apply { accountNumber = HOME }
        // Right after the reset nothing is kept for the guest, so the lookup stays null until the
        // guest report below.
        assertNull(services.orderService.findOrder(home, "P1001"))
        assertTrue(value { services.orderService.checkUnauthenticatedOutage(HOME, "P1001", it) }.isOnline)
        assertEquals("FN-PREMISE-NOTFOUND", result { services.orderService.checkUnauthenticatedOutage(HOME, "P9", it) }.error!!.code)
        assertTrue(value { services.orderService.submitUnauthenticatedOutage(HOME, "P1001", report, it) })
        assertEquals(HOME, services.orderService.findOrder(home, "P1001")!!.accountNumber)
        val stranger = OutageReport().apply { phone = "5555550199"; kind = "AllOut" }
        // A report whose phone does not match the account is refused with the account-not-found
        // code.
        val refused = result { services.orderService.submitUnauthenticatedOutage(HOME, "P1001", stranger, it) }
        assertEquals("FN-ACCT-NOTFOUND", refused.error!!.code)
    }
}
