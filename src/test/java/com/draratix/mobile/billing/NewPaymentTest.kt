/*
 * Walks a payment on NewPaymentActivity from the wallet's checking account through to the
 * confirmation screen. It checks the empty-amount message, the disabled submit button, the
 * confirmation number and the result code handed back when Done is pressed.
 */
package com.draratix.mobile.billing

import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.draratix.mobile.ui.billing.payment.NewPaymentActivity
import com.draratix.mobile.ui.billing.payment.PaymentConfirmationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewPaymentTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer.start()

    @After
    fun reset() = server.reset()

    /**
     * Other amount left empty shows the screen's message and keeps submit off; 25.00 from the
     * wallet's checking account goes to the server, and the confirmation shows its number.
     */
    @Test
    fun paysAnOtherAmountFromTheWallet() {
        val ui = signedIn(compose)
        ui.open(NewPaymentActivity::class.java)
        // Confirms that the open reached the payment screen before any text is checked.
        assertTrue(ui.activity is NewPaymentActivity)
        ui.assertShows("Checking ****6789")

        ui.click("Other amount")
        ui.assertShows("Enter a payment amount.")
        // The submit button is checked through its view id because its enabled state is not
        // visible as text.
        assertFalse(ui.activity.findViewById<android.view.View>(com.draratix.mobile.R.id.payment_submit_button).isEnabled)

        ui.type("Amount", "25.00")
        // Once a valid amount is typed, the empty-amount message must no longer be found.
        assertFalse(ui.shows("Enter a payment amount.", 500))
        ui.click("Submit payment")
        // Submitting moves straight to the confirmation screen.
        assertTrue(ui.activity is PaymentConfirmationActivity)
        ui.assertShows("Amount: $25.00")
        // Only the CNF- prefix is checked, since the rest of the confirmation number comes from
        // the server.
        assertTrue(ui.texts().any { it.startsWith("Confirmation number: CNF-") })

        // The confirmation activity is kept before Done is clicked, so its result code can still
        // be read after the click.
        val payment = ui.activity as PaymentConfirmationActivity
        ui.click("Done")
        // Done must finish with RESULT_OK for whatever started the confirmation.
        assertEquals(Activity.RESULT_OK, shadowOf(payment).resultCode)
    }
}
