/*
 * Checks the account service's session handling against the session store: a token refresh, a
 * refused refresh, expiry, sign-out, the forgotten-username flows and configuration loading. The
 * tests read the store directly after each call, so they pin down what the service writes there,
 * not only what it returns. The flows that run signed out first clear the tokens through signOut.
 */
package com.draratix.mobile.data

import com.draratix.mobile.DraratixMobileApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** AccountService (LoginServiceImpl): session, token refresh, forgot username, opco config. */
class SessionServiceTest : ServiceTest() {
    /**
     * A getter, so each read goes back to the application's current session store.
     */
    private val session get() = DraratixMobileApplication.sessionStore()

    @Test
    fun tokenRefreshIsStoredInTheSession() {
        // changePassword performs the refresh here, and the new access and refresh tokens it
        // returns must appear in the store.
        val token = value { services.accountService.changePassword(HOME, it) }
        assertEquals(token.accessToken, session.accessToken())
        assertEquals(token.refreshToken, session.refreshToken)
        // The expiry is stored as an absolute time in ms, so a fresh token must lie more than
        // 3,500,000 ms, just under an hour, ahead.
        assertTrue(session.tokenExpiry > System.currentTimeMillis() + 3_500_000)
        assertTrue(services.accountService.isLoggedIn())
    }

    @Test
    fun refusedRefreshKeepsTheSession() {
        // A refresh token of expired makes the refresh fail, and the old access token, test-token,
        // stays in the store.
        session.refreshToken = "expired"
        val result = result { services.accountService.changePassword(HOME, it) }
        assertNull(result.value)
        assertEquals("test-token", session.accessToken())
    }

    @Test
    fun anExpiredTokenIsSignedOut() {
        // A lifetime of -60 puts the expiry in the past, so isLoggedIn is false even though a
        // token is present.
        session.saveTokens("old", null, -60)
        assertFalse(services.accountService.isLoggedIn())
    }

    @Test
    fun signOutForgetsTokensAndAccounts() {
        // Loads the accounts first, so there is an account list for sign-out to clear.
        value<List<v4.Account>> { services.sumService.loadSessions(it) }
        // setListener signs out: afterwards the access token, the login state and
        // AccountRepository.accounts are all gone.
        assertTrue(value { services.accountService.setListener(it) })
        assertNull(session.accessToken())
        assertFalse(services.accountService.isLoggedIn())
        assertNull(app.payment.AccountRepository.accounts)
    }

    @Test
    fun forgotUsernameByPin() {
        signOut()
        // sendCode fails before lookupByPhone has run and succeeds after it, so the PIN check
        // depends on that lookup having happened first.
        assertEquals("FN-PIN-INVALID", result { services.accountService.sendCode(PHONE, "123456", it) }.error!!.code)
        assertEquals(true, result { services.accountService.lookupByPhone(PHONE, it) }.value)
        assertEquals("FN-ACCT-NOTFOUND", result { services.accountService.lookupByPhone("5555550199", it) }.error!!.code)
        val accounts = value { services.accountService.sendCode(PHONE, "123456", it) }
        // HOME and CABIN share this phone and come back in that order.
        assertEquals(listOf(HOME, CABIN), accounts.accounts.map { it.accountNumber })
        assertEquals("verified", accounts.flowResults.single().result)
    }

    @Test
    fun forgotUsernameByAccountLookupAndQuestion() {
        signOut()
        assertEquals(HOME, value { services.accountService.lookupByPhoneAndLastFour(PHONE, "1234", it) }.first().accountNumber)
        assertEquals("FN-ACCT-NOTFOUND", result { services.accountService.lookupByPhoneAndLastFour("1", "1234", it) }.error!!.code)
        assertEquals(2, value { services.accountService.linkAccount(PHONE, "1234", HOME, it) }.size)
        assertEquals(2, value { services.accountService.updateSettings(PHONE, HOME, it) }.size)
        assertEquals(2, value { services.accountService.verifyIdentity(PHONE, "123-45-1234", true, it) }.size)
        // The username comes back masked except for its first and last letters: pat.doe gives
        // p*****e.
        assertEquals("p*****e", value { services.accountService.lookupMaskedUsernames(PHONE, "1234", it) }.single().username)
        // The right answer to question 1 returns the full username, and a wrong answer fails with
        // an invalid-answer code.
        assertEquals("pat.doe", value<String> { services.accountService.registerUser(PHONE, "1234", 1, "Fluffy", "c", it) })
        assertEquals("FN-ANSWER-INVALID", result { services.accountService.registerUser(PHONE, "1234", 1, "Rex", "c", it) }.error!!.code)
    }

    @Test
    fun opcoConfiguration() {
        val maintenance = value { services.accountService.loadAccountList(it) }
        // the Android flags and message win over the platform-wide ones
        assertTrue(maintenance.bill)
        assertFalse(maintenance.outage)
        assertEquals("Bills are being updated.", maintenance.message)
        // The configuration flags are a map, and outageMap is expected to be set to true.
        assertEquals(true, value { services.accountService.logout(it) }.flags["outageMap"])
        assertEquals(10, value { services.accountService.fetchWorkdays("MR-1", it) }.size)
    }
}
