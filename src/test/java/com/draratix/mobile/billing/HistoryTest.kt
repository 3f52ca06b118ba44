/*
 * Opens the account-activity screen for the signed-in account and checks that the history shows a
 * bill and a payment, each for $120.55.
 */
package com.draratix.mobile.billing

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.draratix.mobile.ui.billing.history.AccountActivityActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HistoryTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer.start()

    @After
    fun reset() = server.reset()

    /** The selected account's bill and payment from the server's history. */
    @Test
    fun showsTheAccountsBillsAndPayments() {
        val ui = signedIn(compose)
        // The screen is started with isStormMode set to false through its intent extra.
        ui.open(AccountActivityActivity::class.java) { putExtra("isStormMode", false) }
        ui.assertShows("History")
        // Both label and amount must be in the same text element. The full text list is the
        // failure message, so a miss shows what was on screen.
        assertTrue(ui.texts().toString(), ui.texts().any { it.contains("Bill") && it.contains("$120.55") })
        assertTrue(ui.texts().toString(), ui.texts().any { it.contains("Payment") && it.contains("$120.55") })
    }
}
