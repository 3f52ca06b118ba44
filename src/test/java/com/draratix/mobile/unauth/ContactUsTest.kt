/*
 * Opens Contact us from the guest menu through UnauthApp. It waits for each card heading, the
 * phone number and both social icons, then uses Navigate up and checks that the menu is shown
 * again.
 */
package com.draratix.mobile.unauth

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Contact us from the guest menu: the customer service and emergency cards and the social links,
 * and the way back up.
 */
@RunWith(RobolectricTestRunner::class)
class ContactUsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun guestMenuContactUsShowsTheCardsAndGoesBackUp() {
        val app = UnauthApp(rule)
        // Back on the landing leads to the guest menu, where Contact us is listed.
        app.click("Back")
        app.click("Contact us")

        app.waitFor("Customer service")
        app.waitFor("1-800-555-0100")
        app.waitFor("Emergencies")
        app.waitFor("Follow us")
        app.waitFor(hasContentDescription("Facebook"))
        app.waitFor(hasContentDescription("Instagram"))

        rule.onNode(hasContentDescription("Navigate up")).performClick()
        rule.waitForIdle()
        app.waitFor("Contact us")
        // An empty list of matches shows that the contact screen has closed, not merely that the
        // menu item is also visible.
        assertTrue(rule.onAllNodes(hasText("Follow us")).fetchSemanticsNodes().isEmpty())
    }
}
