/*
 * Checks that UnenrollBudgetBillActivity keeps its Next button off until a reason is chosen. Once
 * a reason is picked, Next finishes the activity with RESULT_OK and the chosen reason's text in
 * the UNENROLL_REASON extra.
 */
package com.draratix.mobile.budget

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.draratix.mobile.signedInAt
import com.draratix.mobile.ui.billing.budgetbill.UnenrollBudgetBillActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.StubServer

/** Leaving budget billing: Next stays off until a reason is picked, then hands the reason back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UnenrollReasonTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer.start()

    @After
    fun reset() = server.reset()

    @Test
    fun theReasonPickedGoesBackToTheCaller() {
        val ui = signedInAt(compose, Intent(ApplicationProvider.getApplicationContext(), UnenrollBudgetBillActivity::class.java))
        // Next is the sticky call-to-action button, found by its view id.
        val next = ui.activity.findViewById<android.widget.Button>(com.draratix.mobile.R.id.sticky_cta_button)
        // With no reason picked yet, Next must be disabled.
        assertFalse(next.isEnabled)
        ui.click("I'm moving")
        ui.click("Next")
        // The activity's result code and result intent are read through its Robolectric shadow.
        val shadow = shadowOf(ui.activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        // The reason comes back as a CharSequence extra whose text matches the option that was
        // clicked.
        assertEquals("I'm moving", shadow.resultIntent.getCharSequenceExtra("UNENROLL_REASON").toString())
    }
}
