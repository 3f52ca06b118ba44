/*
 * Drives RegisterAccountActivity directly with an explicit intent, against a freshly reset
 * StubServer. validate fills the five account-check fields and presses Continue. The tests then
 * either answer two security questions and reach RegistrationConfirmationActivity, or check the
 * message for an unknown account. The last test checks that the sticky Continue button still
 * reacts to field edits after the user goes back from the question step.
 */
package com.draratix.mobile.unauth

import android.content.Intent
import android.widget.Button
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.draratix.mobile.UiDriver
import com.draratix.mobile.ui.unauthenticated.registration.RegisterAccountActivity
import com.draratix.mobile.ui.unauthenticated.registration.RegistrationConfirmationActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Java registration (RegisterAccountActivity, which no first-commit screen starts): the account
 * check against the stand-in server, the two security questions, then the confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class JavaRegistrationTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun validate(accountNumber: String): UiDriver {
        server.StubServer.start().reset()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ui = UiDriver(rule, Intent(context, RegisterAccountActivity::class.java))
        // UiDriver.type finds each field by these keys, not by visible labels. Changing a field's
        // key on the screen breaks these calls.
        ui.type("text", "5555550100")
        ui.type("lastField", accountNumber)
        ui.type("lastFourSsn", "1234")
        ui.type("firstInput", "1234")
        ui.type("secondInput", "19064")
        ui.click("Continue")
        return ui
    }

    @Test
    fun anAccountIsRegisteredWithTwoSecurityQuestions() {
        val ui = validate("1000000001")
        // Each question is chosen through the Make a selection picker, and its answer field is
        // filled next. The second pick must be a different question.
        ui.click("Make a selection")
        ui.click("What was the name of your first pet?")
        ui.type("questionOneField", "Fluffy")
        ui.click("Make a selection")
        ui.click("In what city were you born?")
        ui.type("questionTwoField", "Springfield")
        ui.click("Continue")
        ui.assertShows("You are registered")
        // The confirmation is a separate activity, so the driver's current activity changes after
        // the last Continue.
        assertTrue(ui.activity is RegistrationConfirmationActivity)
    }

    @Test
    fun aWrongAccountNumberShowsTheMessage() {
        val ui = validate("1999999999")
        ui.assertShows("We could not verify your account")
        // A failed check leaves the user on the account form.
        assertTrue(ui.activity is RegisterAccountActivity)
    }

    @Test
    fun backOnTheAccountCheckTheContinueStillFollowsTheFields() {
        val ui = validate("1000000001")
        ui.assertShows("Make a selection")
        (ui.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        ui.settle()
        // Back on the account form, shortening the SSN field makes the form invalid. The sticky
        // button must then turn off again, which shows it still follows the fields after the
        // return.
        ui.type("lastFourSsn", "12")
        assertFalse(ui.activity.findViewById<Button>(com.draratix.mobile.R.id.sticky_cta_button).isEnabled)
    }
}
