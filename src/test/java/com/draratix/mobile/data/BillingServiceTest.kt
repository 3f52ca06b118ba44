/*
 * Checks the inventory service's billing calls against the server's seeded accounts, using the
 * inherited value and result helpers, which block until the callback fires. value demands success
 * and unwraps the value, while result keeps the error so a test can assert its code. Within a
 * test, later calls depend on state left by earlier ones, so their order matters. The server reset
 * before each test keeps the tests independent of one another.
 */
package com.draratix.mobile.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import v4.Account
import v4.Payment
import v4.WalletItem
import java.time.LocalDate
import java.util.Date

/** LeaveService (BillingServiceImpl): history, paperless and budget billing, due dates. */
class BillingServiceTest : ServiceTest() {
    /**
     * Fetches HOME's session anew on each call, so the paperless flag is read after every
     * enrollment change rather than from an earlier object.
     */
    private fun details() = value { services.sumService.fetchSession(Account().apply { accountNumber = HOME }, it) }

    @Test
    fun historySplitsPastAndUpcoming() {
        // Only the call's effect matters here; the returned list is not kept.
        value<List<Account>> { services.sumService.loadSessions(it) }
        val payment = Payment().apply {
            amount = 40.0
            // Five days of 86,400,000 ms each puts the payment after today, so the history below
            // lists it as upcoming rather than past.
            paymentDate = Date(System.currentTimeMillis() + 5 * 86_400_000L)
            walletId = "wallet"
            walletItem = WalletItem().apply { walletItemId = "W1"; maskedNumber = "****6789"; paymentCategory = 1 }
            accountId = HOME
        }
        value { services.settingsService.submitPayment(payment, "pat@example.com", "5555550100", it) }

        val history = value { services.inventoryService.loadLeaves(HOME, LocalDate.now().minusYears(1), LocalDate.now().plusMonths(1), it) }
        // History amounts come back as Floats, so the Double 40.0 is expected as 40f.
        assertEquals(listOf(40f), history.upcoming.map { it.amount })
        assertEquals(1, history.upcoming.single().transactionType)
        // The two past entries come from the state the server is reset to, not from this test,
        // since the test adds only the upcoming payment.
        assertEquals(2, history.past.size)
        // newest first
        assertTrue(history.past[0].date.after(history.past[1].date))
        assertEquals(history.past, history.recent)

        // An account number the server does not hold fails with an error code instead of returning
        // an empty history.
        assertEquals("FN-ACCT-NOTFOUND", result { services.inventoryService.loadLeaves("999", LocalDate.now(), LocalDate.now(), it) }.error!!.code)
    }

    @Test
    fun paperlessEnrollAndUnenroll() {
        // An email without a domain is refused before any enrollment; the valid address on the
        // next line then turns paperless on.
        assertEquals("FN-INVALID-EMAIL", result { services.inventoryService.loadTimesheet(HOME, "pat", it) }.error!!.code)
        value { services.inventoryService.loadTimesheet(HOME, "pat@example.com", it) }
        assertTrue(details().isPaperless)
        // loadAllocations unenrolls, and a second call with nothing enrolled fails, so repeating
        // it is an error rather than a no-op.
        value { services.inventoryService.loadAllocations(HOME, it) }
        assertFalse(details().isPaperless)
        assertEquals("FN-PAPERLESS-NOTENROLLED", result { services.inventoryService.loadAllocations(HOME, it) }.error!!.code)
    }

    @Test
    fun budgetBillingEnrollAndUnenroll() {
        // cancelLeave enrolls and returns a BB-prefixed confirmation, a second enrollment fails,
        // and submitLeave then unenrolls.
        assertFalse(value { services.inventoryService.loadLeaveTypes(HOME, it) }.isEnrolled)
        assertTrue(value { services.inventoryService.cancelLeave(HOME, it) }.confirmationNumber!!.startsWith("BB"))
        assertTrue(value { services.inventoryService.loadLeaveTypes(HOME, it) }.isEnrolled)
        assertEquals("FN-BUDGET-ENROLLED", result { services.inventoryService.cancelLeave(HOME, it) }.error!!.code)
        value { services.inventoryService.submitLeave(HOME, "Moving", "", it) }
        assertFalse(value { services.inventoryService.loadLeaveTypes(HOME, it) }.isEnrolled)
    }

    @Test
    fun dueDateExtension() {
        // HOME is eligible to extend its due date, while CLOSED gets no value and only the
        // finaled-account error.
        assertTrue(value { services.inventoryService.loadBalance(HOME, it) }.isEligible)
        val closed = result { services.inventoryService.loadBalance(CLOSED, it) }
        assertNull(closed.value)
        assertEquals("FN-ACCOUNT-FINALED", closed.error!!.code)
    }
}
