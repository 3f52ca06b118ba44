/*
 * Drives the forgot-username flow with UiDriver from the app's launch intent, against a freshly
 * reset StubServer. lookUp enters a phone number and a fixed account number, then submits. answer
 * picks the masked username, continues and submits a security answer. The three tests change only
 * the phone number or the answer, and each checks where the flow ends.
 */
package com.draratix.mobile.unauth

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.draratix.mobile.UiDriver
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Forgot username from the launcher: the sign-in page's link, the lookup by phone and account
 * number against the stand-in server, the masked usernames, the security question, and the
 * username back on the sign-in page.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotUsernameTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun lookUp(phone: String): UiDriver {
        // Resetting the shared server before each lookup keeps earlier tests' changes from
        // carrying over.
        server.StubServer.start().reset()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ui = UiDriver(rule, context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        ui.click("Sign in")
        ui.click("Forgot username?")
        ui.type("Phone number", phone)
        ui.type("Account number", "1000000001")
        ui.click("Continue")
        return ui
    }

    private fun answer(ui: UiDriver, answer: String) {
        // The masked username is matched by its exact text. It must therefore match the masking
        // the server applies to the known account.
        ui.click("p*****e")
        ui.click("Continue")
        ui.type("Security answer", answer)
        ui.click("Continue")
    }

    @Test
    fun lookupReturnsTheUsernameToSignIn() {
        val ui = lookUp("5555550100")
        answer(ui, "Fluffy")
        ui.assertShows("pat.doe")
        ui.assertShows("Password")
    }

    @Test
    fun unknownPhoneShowsNotFound() {
        // This phone number is not on file, so the flow stops right after the lookup and never
        // reaches the questions.
        val ui = lookUp("5555550199")
        ui.assertShows("We could not find an account with those details.")
    }

    @Test
    fun wrongAnswerShowsTheMessage() {
        val ui = lookUp("5555550100")
        answer(ui, "Rex")
        ui.assertShows("The answer does not match our records.")
    }
}
