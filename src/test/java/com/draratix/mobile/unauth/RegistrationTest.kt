/*
 * Drives registration from the landing screen through UnauthApp, and inspects Robolectric's record
 * of started activities instead of running the sign-up page. Two helpers are built on each other.
 * signUpPageByAccountAndZip validates by account number and ZIP code and takes the intent for the
 * sign-up page. signedUp builds the result intent that page would return. The tests feed that
 * result back with receiveResult and check the toast and the back stack. Other tests cover the
 * several-accounts selector, details the server rejects, and the field checks that stop a request
 * from being sent.
 */
package com.draratix.mobile.unauth

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.draratix.mobile.ui.unauthenticated.registration.webview.RegistrationWebviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.Base64
import java.util.concurrent.TimeUnit

/**
 * Registration from the launcher: landing, registration landing, the validate form against the
 * stand-in server, the account selector, the sign-up page and its result.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Every call builds a new UnauthApp, which resets the server. The form is ready once its type
     * selector shows the default type.
     */
    private fun openValidateForm(): UnauthApp {
        val app = UnauthApp(rule)
        app.click("Register")
        app.click("Get started")
        app.waitFor("PHONE_SSN")
        return app
    }

    private fun type(field: String, text: String) {
        // Finds the editable node whose text matches the field's label. It types into whichever
        // field currently shows that text.
        rule.onNode(hasSetTextAction() and hasText(field)).performTextInput(text)
        rule.waitForIdle()
    }

    private fun chooseType(app: UnauthApp, type: String) {
        // The dropdown is opened by clicking its current value, and the wanted type is then
        // clicked in the list.
        app.click("PHONE_SSN")
        app.click(type)
    }

    @Test
    fun phoneAndSsnWithSeveralAccountsGoesThroughTheAccountSelector() {
        val app = openValidateForm()
        type("Phone number", "5555550100")
        type("PIN", "1234")
        app.click("OK")

        // This phone number matches more than one account on the server, so the selector list and
        // its explaining dialog appear. OK dismisses the dialog.
        app.waitFor("1000000002")
        app.waitFor("Several accounts match your details")
        app.click("OK")
        // Continue stays off until an account is picked.
        assertNull(shadowOf(app.activity).nextStartedActivityForResult)

        // The account row holds more text than the number, hence the substring match.
        // hasClickAction picks the row itself rather than a bare label.
        rule.onNode(hasText("1000000002", substring = true) and hasClickAction()).performClick()
        rule.waitForIdle()
        app.click("OK")
        rule.waitForIdle()

        // nextStartedActivityForResult removes the intent it returns. The earlier null check
        // therefore proves that nothing had been started before an account was picked.
        val intent = shadowOf(app.activity).nextStartedActivityForResult.intent
        assertEquals(RegistrationWebviewActivity::class.java.name, intent.component?.className)
        assertEquals("1000000002", intent.getStringExtra("CUSTOMER_NUMBER"))
        assertEquals("Residential", intent.getStringExtra("PROFILE_TYPE"))
    }

    /** Validates by account number and ZIP code (one account) and returns the sign-up page's intent. */
    private fun signUpPageByAccountAndZip(app: UnauthApp): Intent {
        chooseType(app, "ZIP_CODE")
        type("Code", "1000000001")
        type("ZIP code", "19064")
        app.click("OK")
        // The wait polls with peek, which leaves the intent queued so that the next line can take
        // it. Polling with next would use the intent up before the return.
        rule.waitUntil(10_000) { shadowOf(app.activity).peekNextStartedActivityForResult() != null }
        return shadowOf(app.activity).nextStartedActivityForResult.intent
    }

    /** What the sign-up page returns: the address with the new profile's token in the fragment. */
    private fun signedUp(status: String): Intent {
        // The claims segment is the JSON object {"status": …} in URL-safe Base64 without padding.
        // The status is the only claim the tests vary.
        val claims = Base64.getUrlEncoder().withoutPadding().encodeToString("{\"status\":\"$status\"}".toByteArray())
        // The token sits in the fragment after id_token=, with an empty segment after its last
        // dot, and ends at the & before token_type.
        return Intent().setData(Uri.parse("draratix://mobile/registration-complete#id_token=e30.$claims.&token_type=Bearer"))
    }

    @Test
    fun accountAndZipWithOneAccountOpensTheSignUpPageAndItsResultEndsTheRegistration() {
        val app = openValidateForm()
        val started = signUpPageByAccountAndZip(app)
        assertEquals(RegistrationWebviewActivity::class.java.name, started.component?.className)
        assertEquals("1000000001", started.getStringExtra("CUSTOMER_NUMBER"))

        // The result is delivered for the same intent that was started, as if the sign-up page had
        // finished with OK.
        shadowOf(app.activity).receiveResult(started, Activity.RESULT_OK, signedUp("Active"))
        rule.waitForIdle()

        assertEquals("You are registered. Sign in with your new username and password.", ShadowToast.getTextOfLatestToast())
        // Back on the landing: the registration screens are gone from the back stack.
        app.waitFor("Sign in")
        // No node with Get started is left, so the registration landing is off the back stack and
        // not just hidden.
        assertTrue(rule.onAllNodes(hasText("Get started")).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun aBypassedProfileIsAnnouncedAtOnceAndCompletedLater() {
        val app = openValidateForm()
        val started = signUpPageByAccountAndZip(app)
        shadowOf(app.activity).receiveResult(started, Activity.RESULT_OK, signedUp("Bypass"))
        rule.waitForIdle()
        assertEquals("Your profile is almost ready. You can sign in in a minute.", ShadowToast.getTextOfLatestToast())

        // A Bypass status first shows the almost-ready toast. Advancing the main looper's clock by
        // 35 seconds runs the delayed step, after which the registered toast must be the latest
        // one.
        ShadowLooper.idleMainLooper(35, TimeUnit.SECONDS)
        assertEquals("You are registered. Sign in with your new username and password.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun leavingTheSignUpPageEndsTheRegistrationWithoutAMessage() {
        val app = openValidateForm()
        val started = signUpPageByAccountAndZip(app)
        // A cancelled result with no data ends the flow quietly and returns to the landing.
        shadowOf(app.activity).receiveResult(started, Activity.RESULT_CANCELED, null)
        rule.waitForIdle()
        assertNull(ShadowToast.getLatestToast())
        app.waitFor("Sign in")
    }

    @Test
    fun detailsThatMatchNoAccountShowTheCheckYourDetailsMessage() {
        val app = openValidateForm()
        // With Code chosen, the form asks for a PIN. The PIN 9999 does not match the account, so
        // the server rejects the details.
        chooseType(app, "Code")
        type("Code", "1000000001")
        type("PIN", "9999")
        app.click("OK")

        app.waitFor("Check your details")
        app.waitFor("The details you entered don't match our records")
        assertNull(shadowOf(app.activity).nextStartedActivityForResult)
    }

    @Test
    fun shortFieldsAreMarkedAndNothingIsSent() {
        val app = openValidateForm()
        // Both values are too short: five phone digits and a two-digit PIN. Each field gets its
        // error, no request is sent, so neither the account dialog nor a new activity appears.
        type("Phone number", "55555")
        type("PIN", "12")
        app.click("OK")

        app.waitFor("Enter a valid phone number")
        app.waitFor("Enter a valid PIN")
        assertNull(shadowOf(app.activity).nextStartedActivityForResult)
        assertTrue(rule.onAllNodes(hasText("Several accounts", substring = true)).fetchSemanticsNodes().isEmpty())
    }
}
