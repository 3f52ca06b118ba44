/*
 * Runs the payment store's registration calls as a guest: security questions, account lookups by
 * phone and identifier, and registration with two question answers. register succeeds once for
 * HOME; a second attempt returns false, not a null value, together with an already-registered
 * code.
 */
package com.draratix.mobile.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import v4.RegistrationData

/** TransferService (AccountServiceImpl): registration. */
class RegistrationServiceTest : ServiceTest() {
    @Test
    fun questionsAccountCheckAndRegistration() {
        // Signs out first, so every call in this test runs without a token.
        signOut()
        assertEquals(3, value { services.paymentStore.getSecurityQuestions(it) }.size)
        assertEquals(HOME, value { services.paymentStore.loadMoveSummary(PHONE, "1234", HOME, it) }.accountNumber)
        assertEquals(HOME, value { services.paymentStore.submitMove(HOME, "A1", "1234", it) }.accountNumber)

        // A wrong identifier, 9999 where 1234 was accepted above, is refused with a
        // protected-account code and no value.
        val wrong = result { services.paymentStore.loadMoveHistory(HOME, "19064", "9999", it) }
        assertNull(wrong.value)
        assertEquals("FN-ACCT-PROTECTED", wrong.error!!.code)

        val data = RegistrationData().apply {
            account.accountNumber = HOME
            account.identifier = "1234"
            account.phone = PHONE
            question1 = "Pet?"
            answer1 = "Fluffy"
            question2 = "City?"
            answer2 = "Springfield"
        }
        assertTrue(value { services.paymentStore.register(data, it) })
        val again = result { services.paymentStore.register(data, it) }
        assertEquals(false, again.value)
        assertEquals("FN-ACCT-REGISTERED", again.error!!.code)
    }

    @Test
    fun confirmationEmail() {
        assertTrue(value { services.paymentStore.resendEmail("pat.doe", it) })
        // An empty username is refused as an invalid request.
        assertEquals("FN-INVALID-REQUEST", result { services.paymentStore.resendEmail("", it) }.error!!.code)
    }
}
