/*
 * Runs SumService calls through the ServiceTest helpers. value awaits a call's result, and result
 * exposes both value and error for the calls expected to fail. Together the calls cover the
 * account list, selecting an account and its details, the default and nickname, payments, programs
 * and appointments, move and stop flows, address lookups, and partner sign-on. Failures are
 * identified by their error codes. The account list usually loads first, so each failure comes
 * from the input under test rather than from the list being missing.
 */
package com.draratix.mobile.data

import com.draratix.mobile.DraratixMobileApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import v4.Account
import v4.Appointment
import java.time.DayOfWeek

/** SumService (AccountRepository): the user's accounts and the selected one. */
class AccountsServiceTest : ServiceTest() {
    /**
     * Loads the signed-in user's account list through loadSessions.
     */
    private fun accounts() = value<List<Account>> { services.sumService.loadSessions(it) }

    @Test
    fun selectedAccountAndItsDetails() {
        // The list comes back in server order: HOME, CABIN, CLOSED.
        assertEquals(listOf(HOME, CABIN, CLOSED), accounts().map { it.accountNumber })
        // Setting the selected account number in settings is enough for sumService.session to
        // switch to CABIN.
        DraratixMobileApplication.settings().selectedAccountNumber = CABIN
        val session = services.sumService.session!!
        assertEquals(CABIN, session.accountNumber)

        // The fetched details point back to the session, and the session holds them. The checks
        // below test both links.
        val details = value { services.sumService.fetchPage(session, 1, it) }
        assertEquals("P1002", details.premiseId)
        assertEquals("Pat Doe", details.customer.name)
        assertEquals(120.55, details.billing.amountDue, 0.001)
        assertSame(details, session.details)
        assertSame(session, details.account)
        assertEquals("P1002", session.getPremiseId())
        // A status code of 0 accompanies a successful details load.
        assertEquals(0, details.statusCode)
    }

    @Test
    fun detailsOfAnUnknownAccountFail() {
        // The list is loaded first, so the failure below comes from the unknown number 999 rather
        // than from a missing list.
        accounts()
        val result = result { services.sumService.fetchSession(Account().apply { accountNumber = "999" }, it) }
        assertNull(result.value)
        assertEquals("FN-ACCT-NOTFOUND", result.error!!.code)
    }

    @Test
    fun detailsWhenTheAccountListFailsEndWithItsError() {
        // Signed out, the list load fails, and fetching details with no account ends with that
        // list's FN-UNAUTHORIZED error.
        signOut()
        val result = result { services.sumService.fetchSession(null, it) }
        assertEquals("FN-UNAUTHORIZED", result.error!!.code)
    }

    @Test
    fun defaultAccountIsSavedAndTheListReloaded() {
        val cabin = accounts()[1]
        // cancelRequest on the second account returns true, and the reloaded list marks only that
        // account as default.
        assertTrue(value { services.sumService.cancelRequest(cabin, it) })
        assertEquals(listOf(false, true, false), accounts().map { it.isDefault })
    }

    @Test
    fun nicknameIsSaved() {
        assertTrue(value { services.sumService.checkStatus(HOME, "Main house", it) })
        // The cache is cleared so the nickname read back comes from a fresh list load.
        services.clearCache()
        assertEquals("Main house", accounts()[0].nickname)

        // An unknown account gives both a false value and an error. Callers cannot rely on the
        // value alone.
        val refused = result { services.sumService.checkStatus("999", "X", it) }
        assertEquals(false, refused.value)
        assertEquals("FN-ACCT-NOTFOUND", refused.error!!.code)
    }

    @Test
    fun paymentsProgramsAndAppointments() {
        val home = accounts()[0]
        value { services.sumService.fetchSession(home, it) }
        assertEquals(listOf("PAY-0"), value { services.sumService.loadRecords(home, it) }.map { it.id })
        // program events come sorted by start date
        assertEquals(listOf("E1", "E2"), value { services.sumService.loadItems(home, it) }.map { it.id })
        // single() requires exactly one appointment for HOME.
        val appointment = value { services.sumService.loadSlots(home, it) }.single()
        assertEquals(Appointment.Slot.AM, appointment.slot)
        // The appointment's status is compared with the number as the server sends it.
        assertEquals(67, appointment.status)
    }

    @Test
    fun unauthenticatedMoveAccountAndItsMove() {
        signOut()
        // Signed out, an account is looked up by phone, account number and 1234. Before any move
        // it has no active service.
        val account = value { services.sumService.selectAccount(PHONE, HOME, "1234", it) }
        assertEquals("P1001", account.premises.single().details.id)
        assertFalse(account.hasActiveService)

        val request = com.draratix.mobile.service.entity.MoveServiceDetailsRequestEntity(accountNumber = HOME, phone = PHONE)
        // A move request gives a MOVE-prefixed confirmation, after which the same lookup reports
        // active service.
        assertTrue(value { services.sumService.requestMove("A", "S", request, it) }.confirmationNumber!!.startsWith("MOVE"))
        assertTrue(value { services.sumService.selectAccount(PHONE, HOME, "1234", it) }.hasActiveService)

        // The same account with a different phone number is not found.
        assertEquals("FN-ACCT-NOTFOUND", result { services.sumService.selectAccount("5555550199", HOME, "1234", it) }.error!!.code)
    }

    @Test
    fun addressLookups() {
        assertEquals("Springfield", value { services.sumService.validateZip("19064", it) }.city)
        // The four-digit ZIP 1906 is rejected as invalid.
        assertEquals("FN-ZIP-INVALID", result { services.sumService.validateZip("1906", it) }.error!!.code)

        // saveAddress takes the address as a map of named fields. Its single result is read as an
        // AddressLookUpEntity for its street.
        val addresses = value { services.sumService.saveAddress(mapOf("StreetNumber" to "5", "StreetName" to "Main St", "ZipCode" to "19064"), it) }
        assertEquals("5 Main St", (addresses.single() as com.draratix.mobile.service.entity.AddressLookUpEntity).street)
        // Looking up the address and ZIP lists the apartments 1A and 2B.
        assertEquals(listOf("1A", "2B"), value { services.sumService.lookupAddress(mapOf("address" to "5 Main St", "zipcode" to "19064"), it) }.map { it.aptNumber })
        assertEquals(3, value { services.sumService.sendRequest(mapOf("zipcode" to "19064"), it) }.size)
        // A request with no parameters is refused as invalid.
        assertEquals("FN-INVALID-REQUEST", result { services.sumService.sendRequest(emptyMap(), it) }.error!!.code)
    }

    @Test
    fun stopServiceDatesVerificationAndRequest() {
        // Ten stop dates come back for MR-1, none of them on a Saturday or Sunday.
        val days = value { services.sumService.loadDates("MR-1", it) }
        assertEquals(10, days.size)
        assertTrue(days.none { it.dayOfWeek == DayOfWeek.SATURDAY || it.dayOfWeek == DayOfWeek.SUNDAY })
        // An empty request id is refused.
        assertEquals("FN-INVALID-REQUEST", result { services.sumService.loadDates("", it) }.error!!.code)

        assertTrue(value { services.sumService.verifySum(HOME, "I-1", "MV-1", "Springfield", "19064", "100 Main St", it) }.isEligible)
        assertEquals("FN-ACCT-NOTFOUND", result { services.sumService.verifySum("999", "I", "M", "C", "1", "S", it) }.error!!.code)

        // The stop details name the CLOSED account as the customer.
        val details = com.draratix.mobile.service.entity.ISUMDetailsEntity(
            com.draratix.mobile.service.entity.ISUMDetailsEntity.StartStopMoveDetails(customerNumber = CLOSED)
        )
        // Submitting gives a STOP-prefixed confirmation. Updating the same details reports them as
        // not eligible.
        assertTrue(value { services.sumService.submitSumDetails("a", "b", details, it) }.confirmationNumber!!.startsWith("STOP"))
        assertFalse(value { services.sumService.updateSumDetails(details, it) }.isEligible)
    }

    @Test
    fun partnerSignOnAndReleaseOfInformation() {
        // submitQuery for HOME at premise P1001 returns the same account.
        assertEquals(HOME, value { services.sumService.submitQuery(HOME, "P1001", it) }.accountNumber)
        // Partner sign-on returns a token starting with ssotoken. An unknown premise P9 is
        // refused.
        assertTrue(value { services.sumService.saveSettings(HOME, "P1001", it) }.token!!.startsWith("ssotoken"))
        assertEquals("FN-PREMISE-NOTFOUND", result { services.sumService.saveSettings(HOME, "P9", it) }.error!!.code)

        // A release answer of Y is accepted, and a null answer is refused.
        assertTrue(value { services.sumService.sendMessage(HOME, "Y", it) })
        assertEquals("FN-INVALID-REQUEST", result { services.sumService.sendMessage(HOME, null, it) }.error!!.code)
    }
}
