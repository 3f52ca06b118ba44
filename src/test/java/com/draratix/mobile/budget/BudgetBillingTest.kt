/*
 * Starts budget billing with the same ACCOUNT_DETAILS and BUDGET_INFO extras the bill view passes.
 * The enroll, ineligible and leave paths are driven through the UI, then the server's
 * budget-billing info is read again to confirm each outcome.
 */
package com.draratix.mobile.budget

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.UiDriver
import com.draratix.mobile.await
import com.draratix.mobile.signIn
import com.draratix.mobile.ui.billing.budget.BudgetBillingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.StubServer
import v4.BudgetBillingInfo
import v4.MoveAccount

/** Budget billing, started as the bill view starts it: the account's details and its budget-billing info. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BudgetBillingTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer.start()
    /**
     * A getter, so each use reads the service locator current at that moment.
     */
    private val services get() = DraratixMobileApplication.serviceLocator()

    @After
    fun reset() = server.reset()

    /**
     * Overrides the driver's own check so that a failure message lists the texts on screen.
     */
    private fun UiDriver.assertShows(text: String) = assertTrue("'$text' not on ${texts()}", shows(text))

    /**
     * Fetched again on every call, so a check made after an action sees the server's current
     * state.
     */
    private fun budgetInfo(account: String) = await<BudgetBillingInfo> { services.inventoryService.loadLeaveTypes(account, it) }

    /** Signs in, selects the account and opens budget billing from its bill as the bill view does. */
    private fun openBudgetBilling(account: String, enrolled: Boolean = false): UiDriver {
        signIn(compose)
        // When enrolled is true, cancelLeave is awaited first, so the info passed in below already
        // shows the account enrolled.
        if (enrolled) await<v4.BudgetBillingTransaction> { services.inventoryService.cancelLeave(account, it) }
        val sums = services.sumService
        // Passing the listed account with this number to removeSession selects it. The first
        // lookup throws if the number is not in the list.
        sums.removeSession(await<List<v4.Account>> { sums.loadSessions(it) }.first { it.accountNumber == account })
        // The details are fetched for the account just selected, read back through sums.session.
        val details = await<MoveAccount> { sums.fetchSession(sums.session, it) }
        val intent = Intent(ApplicationProvider.getApplicationContext(), BudgetBillingActivity::class.java)
            .putExtra("ACCOUNT_DETAILS", details)
            .putExtra("BUDGET_INFO", budgetInfo(account))
        // The driver starts budget billing from this intent instead of navigating there from the
        // home screen.
        return UiDriver(compose, intent)
    }

    @Test
    fun anEligibleAccountEnrolsFromOnboardingToConfirmation() {
        val ui = openBudgetBilling("1000000001")
        ui.click("Get started")
        // $115.00 is the budget amount shown for account 1000000001 after Get started.
        ui.assertShows("Monthly budget amount: $115.00")
        ui.click("Enroll")
        ui.assertShows("You're enrolled in budget billing.")
        ui.assertShows("Confirmation number: BB")
        // Enrollment is checked on the server as well as on screen.
        assertTrue(budgetInfo("1000000001").isEnrolled)
        ui.click("Done")
        // Done closes the flow by finishing the activity.
        assertTrue(ui.activity.isFinishing)
    }

    @Test
    fun anIneligibleAccountIsOfferedAPayment() {
        val ui = openBudgetBilling("1000000003")
        ui.assertShows("can't enroll in budget billing")
        ui.click("Make a payment")
        // ui.started records the intents the screen launched. The last one must target the payment
        // screen.
        assertEquals("com.draratix.mobile.ui.billing.payment.NewPaymentActivity", ui.started.last().component!!.className)
        // Offering a payment must not have enrolled the account.
        assertFalse(budgetInfo("1000000003").isEnrolled)
    }

    @Test
    fun anEnrolledAccountLeavesWithAReason() {
        val ui = openBudgetBilling("1000000001", enrolled = true)
        ui.assertShows("You are enrolled in budget billing.")
        ui.click("Leave budget billing")
        ui.assertShows("Why are you leaving?")
        ui.click("I'm moving")
        ui.click("Next")
        // Settling lets the unenroll request finish before the server's state is read.
        ui.settle()
        assertFalse(budgetInfo("1000000001").isEnrolled)
        assertTrue(ui.activity.isFinishing)
    }
}
