/*
 * Signs in through signIn, or opens MainActivity with a chosen intent through signedInAt, then
 * walks the home tabs, the More entries, appointments and sign-out. The checks cover shown text,
 * started intents, toasts and dialogs. Each test instance starts StubServer in a field initializer
 * and resets it after the test, and the account number 1000000001 and balance $120.55 come from
 * that server.
 */
package com.draratix.mobile.home

import android.app.AlertDialog
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.draratix.mobile.UiDriver
import com.draratix.mobile.R
import com.draratix.mobile.signIn
import com.draratix.mobile.signedInAt
import androidx.test.core.app.ApplicationProvider
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.ui.unauthenticated.UnauthenticatedActivity
import com.draratix.mobile.ui.common.MainActivity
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

/** The signed-in home, its tabs and the More menu, reached from the launcher by signing in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignedInHomeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer.start()

    @After
    fun reset() = server.reset()


    @Test
    fun signingInShowsTheHomeWithTheDefaultAccount() {
        val ui = signIn(compose)
        assertTrue(ui.activity is MainActivity)
        ui.assertShows("1000000001")
        ui.assertShows("$120.55")
    }

    @Test
    fun theStartingIntentPicksTheTabAndTheNotice() {
        // The extras pick the Usage tab through EXTRA_NAVIGATION_SELECTION and ask for the
        // password-changed notice, which the test reads as the latest platform toast rather than
        // from the Compose tree.
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra(MainActivity.EXTRA_NAVIGATION_SELECTION, R.id.menu_usage)
            .putExtra("com.draratix.mobile.activity.show_password_changed", true)
        // signedInAt is used instead of signIn so that MainActivity starts with exactly this
        // intent.
        val ui = signedInAt(compose, intent)
        ui.assertShows("Energy tips")
        assertEquals("Your password was changed.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun eachTabAndEachMoreEntryOpens() {
        val ui = signIn(compose)
        ui.click("Usage")
        ui.assertShows("Energy tips")
        ui.click("More")
        val entries = listOf("Updates" to "There are no updates right now.", "Paperless billing" to "Enroll in paperless",
            "AutoPay" to "Enroll in AutoPay", "Choice ID" to "1000000001", "Terms of use" to "Back")
        // Each entry opens its own screen, and finishing that activity and settling returns to the
        // More menu so the next label can be clicked; without finish, the next click would search
        // the screen that is still open.
        for ((entry, shown) in entries) {
            ui.click(entry)
            ui.assertShows(shown)
            ui.activity.finish()
            ui.settle()
        }
        // After the loop the tab bar is visible again, and Home must show the default account once
        // more.
        ui.click("Home")
        ui.assertShows("1000000001")
    }

    @Test
    fun appointmentsListTheAccountsVisitAndCallTheSupportNumber() {
        val ui = signIn(compose)
        ui.click("More")
        ui.click("Appointments")
        ui.assertShows("8:00 AM – 12:00 PM")
        ui.click("Call us")
        // ui.started collects the intents the app started, and the last one is from Call us;
        // ACTION_DIAL only fills the dialer, so no call is placed.
        val dial = ui.started.last()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:18005550100", dial.data.toString())
    }

    @Test
    fun signingOutEndsTheSessionAndReturnsToTheLanding() {
        val ui = signIn(compose)
        ui.click("More")
        ui.click("Sign out")
        // The sign-out confirmation is a platform AlertDialog outside Compose, so its positive
        // button is pressed through ShadowAlertDialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ui.settle()
        assertTrue(ui.activity is UnauthenticatedActivity)
        // Besides the screen change, the account service itself must report that the session
        // ended.
        assertFalse(DraratixMobileApplication.serviceLocator().accountService.isLoggedIn())
    }
}
