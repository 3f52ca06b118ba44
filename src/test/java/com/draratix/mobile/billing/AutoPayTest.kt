/*
 * Runs the AutoPay screen signed in against StubServer, driving it through UiDriver by visible
 * text. The shared enroll helper fills the bank form, proves that the mismatch message appears and
 * clears, then submits. The tests then reopen the screen to read the state the server kept.
 */
package com.draratix.mobile.billing

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.draratix.mobile.ui.billing.autopay.AutoPayActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AutoPayTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * One StubServer per test instance. The reset after each test stops an enrollment made in one
     * test from leaking into the next.
     */
    private val server = StubServer.start()

    @After
    fun reset() = server.reset()

    /**
     * This helper leaves the account enrolled. It is the common first step of both tests.
     */
    private fun com.draratix.mobile.UiDriver.enroll() {
        open(AutoPayActivity::class.java)
        assertShows("Enroll in AutoPay to pay")
        type("Name on the bank account", "Pat Doe")
        type("Routing number", "021000021")
        type("Bank account number", "12345678")
        // The confirmation differs from the account number only in its last digit, to trigger the
        // mismatch message.
        type("Confirm bank account number", "12345670")
        assertShows("The account numbers do not match")
        type("Confirm bank account number", "12345678")
        // Retyping a matching confirmation must remove the message before enrolling is allowed.
        assertFalse(texts().contains("The account numbers do not match"))
        click("Enroll in AutoPay")
    }

    /** Enrolls with bank details (a mismatch shows its message first), then unenrolls with a reason. */
    @Test
    fun enrollsThenUnenrollsWithAReason() {
        val ui = signedIn(compose)
        ui.enroll()
        // The screen is reopened so it shows the enrolled state loaded after the enroll.
        ui.open(AutoPayActivity::class.java)
        ui.assertShows("You are enrolled in AutoPay")
        ui.assertShows("Bank account 12345678")
        ui.click("Unenroll from AutoPay")
        ui.click("I am moving")
        ui.click("Update")
        // Settling lets the unenroll request finish before the screen is reopened to check that it
        // took effect.
        ui.settle()
        ui.open(AutoPayActivity::class.java)
        ui.assertShows("Enroll in AutoPay to pay")
    }

    /** An enrolled account changes its bank account; the AutoPay screen shows the new one. */
    @Test
    fun changesTheBankAccount() {
        val ui = signedIn(compose)
        ui.enroll()
        ui.open(AutoPayActivity::class.java)
        ui.click("Change bank account")
        ui.type("Bank name", "Second Bank")
        ui.type("Routing number", "011000015")
        ui.type("Bank account number", "99887766")
        ui.type("Confirm bank account number", "99887766")
        ui.click("Update bank account")
        // The new account number must be on the screen right after the update, without reopening.
        ui.assertShows("Bank account 99887766")
    }
}
